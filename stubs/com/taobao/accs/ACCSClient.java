// Plain stand-in for the ACCS push channel's ACCSClient: opens no connection.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
    public static boolean init(Context context, AccsClientConfig config) {
        return false;
    }
}
