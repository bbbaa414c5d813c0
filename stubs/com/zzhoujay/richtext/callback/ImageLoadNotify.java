// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): told as images load.
package com.zzhoujay.richtext.callback;

public interface ImageLoadNotify {
    void done(Object from);
}
