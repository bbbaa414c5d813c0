// Plain stand-in for the Taobao downloader's download metrics record (named as its callers name it).
package com.taobao.downloader.util.cga;

public class cga_2 {
    public String url;
    public String host;
    public boolean mv;
    public boolean hZ;
    public String mx;
    public String mw;
    public long mz;
    public long my;
    public long mA;
}
