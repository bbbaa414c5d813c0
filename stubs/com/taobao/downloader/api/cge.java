// Plain stand-in for the Taobao downloader's queued request (named as its callers name it).
package com.taobao.downloader.api;

public interface cge {
    String bG();

    void bI();
}
