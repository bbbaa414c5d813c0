package com.mobile.minemodule.ui

import android.widget.ProgressBar
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/my_grade shows the level, its range, the progress and the directions that MineApiService gets. */
@RunWith(RobolectricTestRunner::class)
class MineMyGradeActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedGrade() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=levelV1",
                """{"level":{"start":"LV.3","end":"LV.4","now":"3","value":"200","gap_value":"80","user_value":"120"},
                  "directions":[{"title":"About grades","info":"Grades grow as you play"},
                                {"title":"Level up","info":"Finish tasks"}]}"""
            )
            val activity = startScreen(MineMyGradeActivity::class.java).get()
            val grade = activity.findViewById<TextView>(R.id.mine_tv_my_grade_current_grade)
            // The expected text carries a trailing space after "LV.3", as the screen writes it;
            // waiting for it marks the answer as applied.
            waitUntil { grade.text.toString() == "LV.3 " }

            // The left and right labels come from "start" and "end", each with the same trailing
            // space.
            assertEquals("LV.3 ", activity.findViewById<TextView>(R.id.mine_tv_my_grade_left_grade).text.toString())
            assertEquals("LV.4 ", activity.findViewById<TextView>(R.id.mine_tv_my_grade_right_grade).text.toString())
            val progress = activity.findViewById<ProgressBar>(R.id.mine_pb_my_grade_current_progress)
            // The bar's max is "value" 200 and its progress is "user_value" 120; "gap_value" 80 is
            // 200 − 120 and is not checked.
            assertEquals(200, progress.max)
            assertEquals(120, progress.progress)
            // The promote line shows the second direction's info, not the first one's.
            assertEquals("Finish tasks", activity.findViewById<TextView>(R.id.mine_tv_my_grade_promote).text.toString())
        }
    }
}
