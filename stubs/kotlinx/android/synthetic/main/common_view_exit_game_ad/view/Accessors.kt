// Stand-in for the Kotlin Android Extensions accessors of layout common_view_exit_game_ad: each view found by its id.
package kotlinx.android.synthetic.main.common_view_exit_game_ad.view

import com.mobile.commonmodule.R

/**
 * Each getter throws when its id is missing from the view, as the non-null type is checked, where
 * the plugin's property gives null.
 */
val android.view.View.common_iv_exit_game_ad_bottom_icon: android.widget.ImageView get() = findViewById(R.id.common_iv_exit_game_ad_bottom_icon)
val android.view.View.common_tv_exit_game_ad_bottom_action: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_tv_exit_game_ad_bottom_action)
val android.view.View.common_tv_exit_game_ad_bottom_bg: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_tv_exit_game_ad_bottom_bg)
val android.view.View.common_tv_exit_game_ad_bottom_msg: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_tv_exit_game_ad_bottom_msg)
val android.view.View.common_tv_exit_game_ad_content: com.mobile.basemodule.widget.RealRadiusFrameLayout get() = findViewById(R.id.common_tv_exit_game_ad_content)
val android.view.View.common_tv_exit_game_ad_top_msg: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.common_tv_exit_game_ad_top_msg)
