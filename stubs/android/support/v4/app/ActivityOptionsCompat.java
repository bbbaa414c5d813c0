// Shim of the old support library's ActivityOptionsCompat, only for ARouter 1.5.2 (served), whose
// Postcard.withOptionsCompat takes one; wraps androidx.core's. Not the support library.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
