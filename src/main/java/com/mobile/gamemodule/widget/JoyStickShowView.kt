/*
 * Shows a panel of gamepad buttons that turns each tap into a one-key ComboItemInfo and passes it
 * to callBack. The two JoyStickRestView children pass their own ComboItemInfo values through the
 * same doAction path, so one listener receives both kinds. Tapping the space background hides the
 * panel. A caller should set callBack after construction, because taps arriving before that are
 * dropped by the null-safe invoke.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig

class JoyStickShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout must be inflated first, because initView and initListener look up its children
     * with findViewById.
     */
    init {
        View.inflate(context, R.layout.game_view_macro_joy_stick_edit, this)
        initView()
        iniData()
        initListener()
    }
    /**
     * Kotlin runs this initializer after the init block above. A value assigned to callBack inside
     * init would therefore be reset to null.
     */
    var callBack:((ComboItemInfo)->Unit)? = null

    private fun iniData() {

    }

    private fun initListener() {
        // The action background gets an empty handler, while the space background closes the
        // panel.
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_action_bg)) {}
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_space_bg)) { close() }
        // The first argument indexes GameKeyAdapterConfig.getKeyCodeName(), so these numbers must
        // follow that table's order.
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_x)) { getJoyStickButtonViewInfo(0,"X")}
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_a)) { getJoyStickButtonViewInfo(1,"A")}
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_b)) { getJoyStickButtonViewInfo(2,"B")}
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_y)) { getJoyStickButtonViewInfo(3,"Y")}
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_lb)) { getJoyStickButtonViewInfo(4,"LB") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_rb)) { getJoyStickButtonViewInfo(5,"RB") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_lt)) { getJoyStickButtonViewInfo(6,"LT") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_rt)) { getJoyStickButtonViewInfo(7,"RT") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_back)) { getJoyStickButtonViewInfo(8, "SELECT") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_start)) { getJoyStickButtonViewInfo(9, "START") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_ls)) { getJoyStickButtonViewInfo(10,"LS") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_rs)) { getJoyStickButtonViewInfo(11,"RS") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_directionkey_left)) { getJoyStickButtonViewInfo(12,"十字键左") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_directionkey_top)) { getJoyStickButtonViewInfo(13,"十字键上") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_directionkey_right)) { getJoyStickButtonViewInfo(14,"十字键右") }
        setDebouncedClick(findViewById(R.id.game_v_macro_joy_stick_edit_directionkey_bottom)) {getJoyStickButtonViewInfo(15,"十字键下") }

        // Both rest views forward to doAction, so their events reach callBack in the same way as
        // single-button taps.
        findViewById<JoyStickRestView>(R.id.game_v_macro_joy_stick_edit_rest_let)
            .callBack = {
                doAction(it)
            }
        findViewById<JoyStickRestView>(R.id.game_v_macro_joy_stick_edit_rest_right)
            .callBack = {
                doAction(it)
            }
    }

    private fun initView() {
        // isLeft is set here, before initListener wires the callbacks, so each rest view knows its
        // side from the start.
        findViewById<JoyStickRestView>(R.id.game_v_macro_joy_stick_edit_rest_let)
            .isLeft = true
        findViewById<JoyStickRestView>(R.id.game_v_macro_joy_stick_edit_rest_right)
            .isLeft = false

    }

    /**
     * Only hides the view. callBack stays set, so the panel works again when it is shown.
     */
    fun close(){
        setVisibleReturn(this,false)
    }

    fun doAction(info: ComboItemInfo){
        callBack?.invoke(info)
    }

    /**
     * Does a reverse lookup. It takes the name at postion in getKeyCodeName(), finds where that
     * name sits among the values of getKeyCode(), and returns the key at that index. For example,
     * postion 2 picks the third name, and the key stored beside it becomes code. showText is used
     * only as the label and in the log, never in the lookup.
     */
    fun getJoyStickButtonViewInfo(postion:Int,showText:String){
        val keyCode = GameKeyAdapterConfig.getKeyCode().keyAt(
            GameKeyAdapterConfig.getKeyCode().indexOfValue(
                GameKeyAdapterConfig.getKeyCodeName()[postion]))
        LogUtils.dTag("aa",showText,keyCode)
        ComboItemInfo().apply {
            code = keyCode
            // Every button tap produces the same fixed duration of 50.
            duration = 50
            this.showText = showText
        }.also { doAction(it) }
    }

}
