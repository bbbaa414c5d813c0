// Stand-in for the Kotlin Android Extensions accessors of layout team_dialog_create_link_play_room: each view found by its id.
package kotlinx.android.synthetic.main.team_dialog_create_link_play_room.view

import com.mobile.teammodule.R

/**
 * Every getter here looks the view up again on each access and, because its declared type is
 * non-null, throws when the id is absent, while the plugin's synthetic property yields null.
 */
val android.view.View.cb_archive: android.widget.ImageView get() = findViewById(R.id.cb_archive)
val android.view.View.item_archive_control: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.item_archive_control)
val android.view.View.iv_archive_tip: android.widget.ImageView get() = findViewById(R.id.iv_archive_tip)
val android.view.View.link_alert_dialog_btn: android.widget.TextView get() = findViewById(R.id.link_alert_dialog_btn)
val android.view.View.link_play_dialog_input_pwd: com.mobile.commonmodule.widget.LinesEditView get() = findViewById(R.id.link_play_dialog_input_pwd)
val android.view.View.link_play_dialog_input_room_name: com.mobile.commonmodule.widget.LinesEditView get() = findViewById(R.id.link_play_dialog_input_room_name)
val android.view.View.link_play_dialog_input_welcome: com.mobile.commonmodule.widget.LinesEditView get() = findViewById(R.id.link_play_dialog_input_welcome)
val android.view.View.link_play_dialog_rv_room_model: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.link_play_dialog_rv_room_model)
val android.view.View.link_play_dialog_scroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.link_play_dialog_scroll)
val android.view.View.link_play_dialog_tip: com.mobile.basemodule.widget.radius.RadiusTextView get() = findViewById(R.id.link_play_dialog_tip)
val android.view.View.link_play_dialog_title: android.widget.TextView get() = findViewById(R.id.link_play_dialog_title)
val android.view.View.link_play_dialog_tv_room_explain: android.widget.TextView get() = findViewById(R.id.link_play_dialog_tv_room_explain)
val android.view.View.link_play_dialog_tv_title_room_model: android.widget.TextView get() = findViewById(R.id.link_play_dialog_tv_title_room_model)
val android.view.View.link_play_dialog_v_close: android.widget.ImageView get() = findViewById(R.id.link_play_dialog_v_close)
val android.view.View.team_group_room_model: androidx.constraintlayout.widget.Group get() = findViewById(R.id.team_group_room_model)
val android.view.View.tv_archive: android.widget.TextView get() = findViewById(R.id.tv_archive)
