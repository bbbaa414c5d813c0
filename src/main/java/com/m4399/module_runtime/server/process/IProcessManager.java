package com.m4399.module_runtime.server.process;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The server's table of the plug-in processes: which stub process runs which app, started and attached. */
public interface IProcessManager extends IInterface {
    void attachApp(String stubProcessName, String pkg, String processName);

    void attachProcess(int pid, String stubProcessName, IProcessCallback callback);

    ProcessRecord getCachedProcess(String pkg, String processName);

    boolean isRunning(String pkg, String processName);

    void registerProcessCallback(IProcessCallback callback);

    void startProcess(String pkg);

    /**
     * The local side of IProcessManager: a service object published by the server process. asInterface
     * hands back the object behind a binder of this process; a binder of another process has no
     * proxy here (the runtime's processes all run in this one), so it gives null.
     */
    abstract class Stub extends Binder implements IProcessManager {
        private static final String DESCRIPTOR = "com.m4399.module_runtime.server.process.IProcessManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IProcessManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IProcessManager ? (IProcessManager) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
