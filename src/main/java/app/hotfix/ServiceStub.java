/*
 * Base for placeholder services. onBind returns null, so clients binding to it get no binder.
 */
package app.hotfix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class ServiceStub extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
