package com.mobile.cloudgames

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.management.ManagementFactory
import javax.management.ObjectName
import java.time.Duration

/**
 * The screens within three touches of the start, on a phone of 360 x 740 dp, followed by touch: on
 * each, every shown control (a view with a click listener) and text has a size, lies on the screen
 * (or in a list or scroller that brings it there) and is what a touch on its middle reaches.
 * With -Dwalk.dump=true each screen's views are printed with their place and saved as target/walk-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    private val faults = mutableListOf<String>()

    @Test
    fun theScreensWithinThreeTouchesShowTheirControlsWholeAndReachable() {
        keepActivityInfoCreatorOutOfTheCompilers()
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val main = AppStart.launch()
            waitUntil { texts(main.window.decorView).contains("Star Racer") }
            check("teen dialog", main)
            tap(main, textView(main.window.decorView, "Know"))
            check("games tab", main)
            // (the tap's report after it needs the native key, see README)
            runCatching { tap(main, textView(main.window.decorView, "Castle Quest")) }
            check("game detail", next(main))
            // (the rank tab opens only in debug mode: a touch on it leaves the games tab)
            for (tab in listOf("Find and partner", "Mine")) {
                tap(main, textView(main.window.decorView, tab))
                check("$tab tab", main)
            }
            tap(main, byId(main, "mine_iv_index_user_action"))
            check("personal info", next(main))
            tap(main, byId(main, "mine_iv_index_msg"))
            check("sign-in", next(main))
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Checks the top layer of [activity]'s window: a dialog shown over the screen, or else the screen. */
    private fun check(screen: String, activity: Activity) {
        idle()
        val root = activity.window.decorView as ViewGroup
        val layer = (0 until root.childCount).map { root.getChildAt(it) }.last { it.visibility == View.VISIBLE }
        val window = Rect(0, 0, root.width, root.height)
        if (System.getProperty("walk.dump") != null) dump("$screen (${activity.javaClass.simpleName})", root)
        val views = shown(layer)
        val texts = views.filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
        views.filter { it.hasOnClickListeners() || it in texts }.forEach { view ->
            val place = place(view)
            val name = "$screen: ${name(view)} at $place"
            when {
                view.width <= 0 || view.height <= 0 -> if (showsSomething(view)) faults += "$name is 0 px"
                !window.contains(place) && !inScroller(view) -> faults += "$name is off the screen"
                view.hasOnClickListeners() && view.isEnabled && window.contains(place) && !reaches(root, view, place) ->
                    faults += "$name is covered by " + touched(root, place.exactCenterX(), place.exactCenterY())?.let { name(it) }
                view in texts -> texts.firstOrNull { it !== view && Rect.intersects(words(view as TextView), words(it)) }?.let { faults += "$name lies on ${name(it)}" }
            }
        }
    }

    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Whether [view] has a word, a picture, a background or a shown view inside it: an empty slot that code fills later has none. */
    private fun showsSomething(view: View): Boolean = view.background != null || when (view) {
        is TextView -> view.text.isNotEmpty() || view.compoundDrawables.any { it != null }
        is android.widget.ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { view.getChildAt(it).visibility == View.VISIBLE }
        else -> false
    }

    /** The shown part of the room that [view]'s lines of text take. */
    private fun words(view: TextView): Rect {
        val seen = seen(view)
        val layout = view.layout ?: return seen
        val left = place(view).left + view.compoundPaddingLeft - view.scrollX
        val lines = 0 until layout.lineCount
        val words = Rect(left + lines.minOf { layout.getLineLeft(it) }.toInt(), seen.top, left + lines.maxOf { layout.getLineRight(it) }.toInt(), seen.bottom)
        return if (words.intersect(seen)) words else Rect()
    }

    private fun seen(view: View) = Rect().also { if (!view.getGlobalVisibleRect(it)) it.setEmpty() }

    private fun inScroller(view: View): Boolean {
        var parent = view.parent
        while (parent is View) {
            if (parent is RecyclerView || parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView ||
                parent is AbsListView || parent is ViewPager || parent is SmartRefreshLayout || parent is androidx.viewpager2.widget.ViewPager2) return true
            parent = parent.parent
        }
        return false
    }

    /** Whether a touch down on its middle, or else on one of 3 x 3 points over [place], goes to [view] (or a view inside it), as the window hands it on. */
    private fun reaches(root: View, view: View, place: Rect): Boolean = (listOf(5 to 5) + (1..9 step 4).flatMap { i -> (1..9 step 4).map { i to it } }).any { (i, j) ->
        touched(root, place.left + place.width() * i / 10f, place.top + place.height() * j / 10f)?.let { inside(it, view) } == true
    }

    private fun touched(root: View, x: Float, y: Float): View? {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        var target: View = root
        while (target is ViewGroup) {
            val touch = firstTouchTarget.get(target) ?: break
            target = touchTargetChild.get(touch) as View
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
        return target.takeIf { it !== root }
    }

    private fun inside(view: View, group: View): Boolean = view === group || (view.parent as? View)?.let { inside(it, group) } == true

    private fun tap(activity: Activity, view: View?) {
        requireNotNull(view) { "nothing to tap on " + texts(activity.window.decorView) }
        val place = place(view)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0))
        }
        idle()
    }

    /** The activity that the last touch started on [from], set up as the system would. */
    private fun next(from: Activity): Activity = AppStart.start(requireNotNull(shadowOf(from).nextStartedActivity) { "no screen opened" })

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun byId(activity: Activity, name: String): View? =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    private fun name(view: View): String = view.javaClass.simpleName +
        (if (view.id != View.NO_ID) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else "") +
        ((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")

    private fun dump(screen: String, root: View) {
        println("== $screen")
        shown(root).forEach { println("  " + name(it) + " " + place(it)) }
        AppStart.save(root, File("target/walk-${screen.substringBefore(" (").replace(' ', '_')}.png"))
    }

    /**
     * This JVM's C2 compiler crashes (SIGSEGV in Node::uncast) compiling the framework's
     * ActivityInfo.CREATOR.createFromParcel once the walk makes it hot: every package-info query
     * copies the manifest's activities through a Parcel. A compiler directive keeps it out.
     */
    private fun keepActivityInfoCreatorOutOfTheCompilers() {
        val directives = File.createTempFile("directives", ".json")
        directives.writeText("""[{ match: "android/content/pm/ActivityInfo$1.createFromParcel", Exclude: true }]""")
        ManagementFactory.getPlatformMBeanServer().invoke(
            ObjectName("com.sun.management:type=DiagnosticCommand"), "compilerDirectivesAdd",
            arrayOf<Any>(arrayOf(directives.path)), arrayOf(Array<String>::class.java.name)
        )
        directives.delete()
    }

    private companion object {
        val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        val touchTargetChild = firstTouchTarget.type.getDeclaredField("child").apply { isAccessible = true }
    }
}
