// Plain stand-in for the Mintegral ad SDK's AlertDialogListener.
package com.mintegral.msdk.videocommon.dialog;

public interface AlertDialogListener {
    void onDialogCancel();

    void onDialogConfirm();
}
