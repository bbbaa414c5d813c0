package app.view

import android.view.View

interface ViewProvider {
    /**
     * May return null, so callers must check before using it.
     */
    fun getView(): View?
}
