// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): a tap on a link;
// true when handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
