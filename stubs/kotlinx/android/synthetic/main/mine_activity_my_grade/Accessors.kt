// Stand-in for the Kotlin Android Extensions accessors of layout mine_activity_my_grade: each view found by its id.
package kotlinx.android.synthetic.main.mine_activity_my_grade

import com.mobile.minemodule.R

/**
 * Each access calls findViewById again and throws on a missing id; the plugin's activity
 * properties cache each found view and give null for a missing one.
 */
val android.app.Activity.mine_iv_my_grade_icon: com.mobile.basemodule.widget.radius.RadiusImageView get() = findViewById(R.id.mine_iv_my_grade_icon)
val android.app.Activity.mine_pb_my_grade_current_progress: android.widget.ProgressBar get() = findViewById(R.id.mine_pb_my_grade_current_progress)
val android.app.Activity.mine_tv_my_grade_current_grade: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_current_grade)
val android.app.Activity.mine_tv_my_grade_introduce: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_introduce)
val android.app.Activity.mine_tv_my_grade_introduce_title: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_introduce_title)
val android.app.Activity.mine_tv_my_grade_left_grade: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_left_grade)
val android.app.Activity.mine_tv_my_grade_msg: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_msg)
val android.app.Activity.mine_tv_my_grade_promote: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_promote)
val android.app.Activity.mine_tv_my_grade_promote_title: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_promote_title)
val android.app.Activity.mine_tv_my_grade_right_grade: android.widget.TextView get() = findViewById(R.id.mine_tv_my_grade_right_grade)
val android.app.Activity.mine_tv_my_grade_title: com.mobile.basemodule.widget.title.TitleView get() = findViewById(R.id.mine_tv_my_grade_title)
