@file:JvmName("Screens")

package backend

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** A screen as the screen tests open it: built (with intent, if given) in the app's theme, then set up. */
@JvmOverloads
fun <T : Activity> startScreen(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    val controller = Robolectric.buildActivity(type, intent)
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    return controller.setup()
}
