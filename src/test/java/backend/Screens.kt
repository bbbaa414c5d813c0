@file:JvmName("Screens")

package backend

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A screen as the screen tests open it: built (with intent, if given) in the app's theme, then set up. */
@JvmOverloads
fun <T : Activity> startScreen(type: Class<T>, intent: Intent? = null): ActivityController<T> {
    val (controller, failure) = startScreenUntilFailure(type, intent)
    failure?.let { throw it }
    return controller
}

/**
 * A screen opened as [startScreen] opens it, for the screens whose set-up stops short (the start's
 * join report needs the native key, see README): the controller and what stopped its set-up (null if nothing).
 */
@JvmOverloads
fun <T : Activity> startScreenUntilFailure(type: Class<T>, intent: Intent? = null): Pair<ActivityController<T>, Throwable?> {
    val controller = Robolectric.buildActivity(type, intent)
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    return controller to runCatching { controller.setup() }.exceptionOrNull()
}

/** The texts of the visible text views in [view] and under it, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A logged-in user as the login leaves one: the user (with [uid]) and both tokens saved. */
fun logIn(uid: String = "7") {
    ZennoRioPrefs.init(RuntimeEnvironment.getApplication())
    ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = uid))
    ZennoRioUtils.saveToken("token")
    ZennoRioUtils.saveUToken("utoken")
}
