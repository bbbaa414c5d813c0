package alert

import android.app.Dialog

open class DialogDismisser {

    open fun onClose(dialog: Dialog?) {
        dialog?.dismiss()
    }

    open fun onLeft(dialog: Dialog?) {
        dialog?.dismiss()
    }

    open fun onRight(dialog: Dialog?) {
        dialog?.dismiss()
    }


}
