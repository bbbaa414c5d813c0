package app.hotfix

import android.content.Context

/** One way of lifting the hidden-API restriction; true when it took effect. */
interface ExemptPolicy {
    fun exempt(context: Context?): Boolean
}

/**
 * Stand-in: lifting the platform's hidden-API restriction needs a device's runtime internals,
 * which this build does not reach, so this policy reports that it did not take effect.
 */
class HiddenApiExemptor : ExemptPolicy {
    override fun exempt(context: Context?): Boolean = false
}
