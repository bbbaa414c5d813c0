// Stand-in for the Kotlin Android Extensions accessors of layout common_dialog_alert_tip: each view found by its id.
package kotlinx.android.synthetic.main.common_dialog_alert_tip.view

import com.mobile.commonmodule.R

/**
 * A missing id makes these getters throw here, since the declared non-null type is checked; the
 * plugin's synthetic properties give null.
 */
val android.view.View.common_alert_tip_dialog_tv_left: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_alert_tip_dialog_tv_left)
val android.view.View.common_alert_tip_dialog_tv_message: android.widget.TextView get() = findViewById(R.id.common_alert_tip_dialog_tv_message)
val android.view.View.common_alert_tip_dialog_tv_right: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_alert_tip_dialog_tv_right)
val android.view.View.common_alert_tip_dialog_tv_tip: android.widget.TextView get() = findViewById(R.id.common_alert_tip_dialog_tv_tip)
val android.view.View.common_alert_tip_dialog_v_close: android.widget.ImageView get() = findViewById(R.id.common_alert_tip_dialog_v_close)
