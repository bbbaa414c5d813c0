// Stand-in for the Kotlin Android Extensions accessors of layout view_include_gift_mike_user: each view found by its id.
package kotlinx.android.synthetic.main.view_include_gift_mike_user.view

import com.mobile.teammodule.R

val android.view.View.img_avatar: android.widget.ImageView get() = findViewById(R.id.img_avatar)
val android.view.View.tv_tip: android.widget.TextView get() = findViewById(R.id.tv_tip)
