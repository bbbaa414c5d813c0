package com.m4399.module_runtime.server.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.net.Uri;
import android.os.Bundle;

/** The server's app manager: installs, starts, stops and removes the plug-in apps. */
public interface IAppManager extends IInterface {
    boolean isRunning(String pkg);

    Bundle getStartParam(String pkg);

    String copyApk(Uri apkFileUri, String packageName);

    void install(String pkg, String file);

    void start(String pkg, Bundle bundle);

    void kill(String pkg);

    void uninstall(String pkg);

    void register(IAppManagerCallback callback);

    /**
     * The local side of IAppManager: a service object published by the server process. asInterface
     * hands back the object behind a binder of this process; a binder of another process has no
     * proxy here (the runtime's processes all run in this one), so it gives null.
     */
    abstract class Stub extends Binder implements IAppManager {
        private static final String DESCRIPTOR = "com.m4399.module_runtime.server.pm.IAppManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAppManager ? (IAppManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
