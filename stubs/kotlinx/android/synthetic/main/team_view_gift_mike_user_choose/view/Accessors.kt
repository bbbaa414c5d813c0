// Stand-in for the Kotlin Android Extensions accessors of layout team_view_gift_mike_user_choose: each view found by its id.
package kotlinx.android.synthetic.main.team_view_gift_mike_user_choose.view

import com.mobile.teammodule.R

val android.view.View.img_all_mike: android.widget.ImageView get() = findViewById(R.id.img_all_mike)
val android.view.View.tv_all_mike: android.widget.TextView get() = findViewById(R.id.tv_all_mike)
val android.view.View.ll_mike_user: android.widget.LinearLayout get() = findViewById(R.id.ll_mike_user)
