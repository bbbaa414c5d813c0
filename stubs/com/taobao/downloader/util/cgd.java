// Plain stand-in for the Taobao downloader's size helper (named as its callers name it).
package com.taobao.downloader.util;

public final class cgd {
    private cgd() {
    }

    /** A byte count as text in whole KB, e.g. 2048 gives "2KB". */
    public static String cgd(long bytes) {
        return (bytes / 1024) + "KB";
    }
}
