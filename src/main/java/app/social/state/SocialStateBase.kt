/*
 * Sealed MVI event base, so a when over its subclasses can be exhaustive.
 */
package app.social.state

import com.mobile.basemodule.base.mvi.MviEvent

sealed class SocialStateBase : MviEvent {

}
