// Stand-in for the Kotlin Android Extensions accessors of layout team_view_chatroom_bottom_widget: each view found by its id.
package kotlinx.android.synthetic.main.team_view_chatroom_bottom_widget.view

import com.mobile.teammodule.R

/**
 * A missing id throws in these getters, unlike the plugin's properties, which give null because
 * their types are not checked as non-null.
 */
val android.view.View.img_menu_msg: android.widget.ImageView get() = findViewById(R.id.img_menu_msg)
val android.view.View.fra_menu_speak: android.widget.FrameLayout get() = findViewById(R.id.fra_menu_speak)
val android.view.View.img_menu_speak: android.widget.ImageView get() = findViewById(R.id.img_menu_speak)
val android.view.View.fra_menu_volume: android.widget.FrameLayout get() = findViewById(R.id.fra_menu_volume)
val android.view.View.img_menu_volume: android.widget.ImageView get() = findViewById(R.id.img_menu_volume)
val android.view.View.img_menu_invite: android.widget.ImageView get() = findViewById(R.id.img_menu_invite)
val android.view.View.img_menu_gift: android.widget.ImageView get() = findViewById(R.id.img_menu_gift)
