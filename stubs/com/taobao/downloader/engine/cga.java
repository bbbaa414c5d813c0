// Plain stand-in for the Taobao downloader's transfer engine (named as its callers name it): downloads nothing, fails.
package com.taobao.downloader.engine;

import com.taobao.downloader.api.Request;
import com.taobao.downloader.util.LoaderException;

public class cga {
    public void cgf(Request request) throws LoaderException {
        throw new LoaderException(LoaderException.NOT_AVAILABLE, "downloader not available");
    }
}
