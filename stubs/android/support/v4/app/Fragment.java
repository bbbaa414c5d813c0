// Shim of the old support library's Fragment, only for ARouter 1.5.2 (served), which tests a
// route's target with instanceof; nothing in this app is one. Not the support library.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
