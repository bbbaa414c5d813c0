// Plain stand-in for the Taobao downloader's request result (named as its callers name it).
package com.taobao.downloader.cga;

public class cgh {
    public int errorCode;
    public String lA;
    public long lD;
}
