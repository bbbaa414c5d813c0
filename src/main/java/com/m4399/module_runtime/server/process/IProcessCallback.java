package com.m4399.module_runtime.server.process;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** What the server asks of a process it has attached: to end it. */
public interface IProcessCallback extends IInterface {
    void kill(ProcessRecord pr);

    /**
     * The local side of IProcessCallback: a service object published by the server process. asInterface
     * hands back the object behind a binder of this process; a binder of another process has no
     * proxy here (the runtime's processes all run in this one), so it gives null.
     */
    abstract class Stub extends Binder implements IProcessCallback {
        private static final String DESCRIPTOR = "com.m4399.module_runtime.server.process.IProcessCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IProcessCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IProcessCallback ? (IProcessCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
