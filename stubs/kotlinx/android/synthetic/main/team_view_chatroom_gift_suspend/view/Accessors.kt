// Stand-in for the Kotlin Android Extensions accessors of layout team_view_chatroom_gift_suspend: each view found by its id.
package kotlinx.android.synthetic.main.team_view_chatroom_gift_suspend.view

import com.mobile.teammodule.R

val android.view.View.img_avatar: android.widget.ImageView get() = findViewById(R.id.img_avatar)
val android.view.View.tv_from_user: android.widget.TextView get() = findViewById(R.id.tv_from_user)
val android.view.View.tv_to_user: android.widget.TextView get() = findViewById(R.id.tv_to_user)
val android.view.View.img_icon: android.widget.ImageView get() = findViewById(R.id.img_icon)
val android.view.View.tv_number: android.widget.TextView get() = findViewById(R.id.tv_number)
val android.view.View.tv_number_effect: android.widget.TextView get() = findViewById(R.id.tv_number_effect)
