// Plain stand-in for the Agoo push SDK's TaobaoRegister: registers nothing.
package com.taobao.agoo;

import android.content.Context;

public final class TaobaoRegister {
    private TaobaoRegister() {
    }

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
