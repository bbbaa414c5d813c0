package com.m4399.module_runtime.server.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Told by the app manager when a plug-in app is installed, uninstalled or started. */
public interface IAppManagerCallback extends IInterface {
    void onInstall(String pkg);

    void onUninstall(String pkg);

    void onStart(String pkg);

    /**
     * The local side of IAppManagerCallback: a service object published by the server process. asInterface
     * hands back the object behind a binder of this process; a binder of another process has no
     * proxy here (the runtime's processes all run in this one), so it gives null.
     */
    abstract class Stub extends Binder implements IAppManagerCallback {
        private static final String DESCRIPTOR = "com.m4399.module_runtime.server.pm.IAppManagerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppManagerCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAppManagerCallback ? (IAppManagerCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
