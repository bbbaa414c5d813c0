/*
 * Draws an on-screen keyboard from JSON layouts in the app assets and turns key presses into key
 * events or text sent through GamePadEventDispatcher. At construction it reads the edit-mode
 * attribute, inflates the layout and parses one table per keyboard state into stateMap;
 * loadUIByState later rebuilds the table rows for the chosen state. In normal mode, keys whose
 * first command is zero or more are sent as down and up events from onTouch, while negative
 * commands switch layouts, hide the view or open a text input dialog from onClick. In edit mode
 * nothing is sent, and clicks report the key title and command to callBack instead.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.TableRow
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.readAssetText
import com.mobile.basemodule.utils.visibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.CommonInputBottomDialog
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.Key
import com.mobile.gamemodule.entity.KeyBoardTable
import com.mobile.gamemodule.utils.GamePadEventDispatcher

class KeyBoardView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener, CommonInputBottomDialog.InputListener,
    View.OnTouchListener {


    /**
     * Only called in edit mode, with the clicked key's title and its first command.
     */
    var callBack: ((String, Int) -> Unit)? = null

    /**
     * Set only by loadUIByState; sendKeyDown and sendKeyUp read it to decide whether to wrap
     * letter codes in a shift press.
     */
    private var currentState: Int = State.NORMAL
    /**
     * A state whose asset failed to parse, or was never loaded (all but NORMAL in edit mode), maps
     * to null or is absent, and then shows an empty keyboard.
     */
    private val stateMap = HashMap<Int, KeyBoardTable?>()

    /**
     * Receives this view as its InputListener, so completeInput and sendMsg are called back here.
     */
    private val mChildInputDialog: CommonInputBottomDialog = CommonInputBottomDialog(context, this)

    /**
     * Built on first use, which is the first click on a CHINESE key.
     */
    private val mInputDialog: BasePopupView by lazy {
        XPopup.Builder(context).autoOpenSoftInput(true).asCustom(mChildInputDialog)
    }

    private val editMode: Boolean

    /**
     * Command values are negative so they cannot collide with key codes; onTouch and onClick treat
     * any first command below zero as a command rather than a key.
     */
    interface State {
        companion object {
            const val NORMAL = -1
            const val CAPITAL = -2
            const val NUM_PAD = -3
            const val SYMBOL_FIRST = -4
            const val SYMBOL_SECOND = -5
            const val CLOSE = -6
            const val CHINESE = -7
        }
    }

    init {
        mChildInputDialog.setText("\u8bf7\u8f93\u5165\u6587\u5b57", "\u786e\u5b9a")
        mChildInputDialog.setSingleLine()
        // The typed array is recycled right after the single attribute is read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.KeyBoardView)
        editMode = array.getBoolean(R.styleable.KeyBoardView_mode_edit, false)
        array.recycle()
        // Inflation must come before loadUIByState, which looks up tl_content; loadData only
        // parses, and no rows exist until show is called.
        View.inflate(context, R.layout.view_keyboard, this)
        loadData()
    }

    constructor(context: Context) : this(context, null)

    // Android key codes KEYCODE_A (29) .. KEYCODE_Z (54)
    private fun isEnglishWordCode(code: Int): Boolean {
        // For example 29 and 54 return true, while 55 returns false.
        return 29 <= code && code < 55
    }

    private fun loadData() {
        if (editMode) {
            val normalStr = "key_adaptive_keyboard.json".readAssetText(context)
            // Malformed or unreadable JSON is logged and becomes null instead of stopping
            // construction.
            val keyBoardEditTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type// 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(normalStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null

            }
            stateMap[State.NORMAL] = keyBoardEditTable
        } else {
            // Normal mode loads five tables, one per switchable state; CLOSE and CHINESE have no
            // table because they are handled as actions in onClick.
            val normalStr = "simple_keyboard_lower.json".readAssetText(context)
            val keyBoardNormalTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type// 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(normalStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null
            }
            stateMap[State.NORMAL] = keyBoardNormalTable

            val upperCaseStr = "simple_keyboard_upper.json".readAssetText(context)
            val keyBoardUpperCaseTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type// 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(upperCaseStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null
            }
            stateMap[State.CAPITAL] = keyBoardUpperCaseTable



            val numberStr = "simple_keyboard_number.json".readAssetText(context)
            val keyBoardNumberTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type// 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(numberStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null
            }
            stateMap[State.NUM_PAD] = keyBoardNumberTable


            val firstSymbolStr = "simple_keyboard_symbol_first.json".readAssetText(context)
            val keyBoardSymbolFirstTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type// 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(firstSymbolStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null
            }
            stateMap[State.SYMBOL_FIRST] = keyBoardSymbolFirstTable
            val secondSymbolStr = "simple_keyboard_symbol_second.json".readAssetText(context)
            val keyBoardSymbolSecondTable = try {
                val type = object :
                    TypeToken<KeyBoardTable>() {}.type // 使用TypeToken定义要解析的类型
                Gson().fromJson<KeyBoardTable>(secondSymbolStr, type)
            } catch (e1: JsonSyntaxException) {
                e1.printStackTrace()
                null
            } catch (e2: JsonIOException) {
                e2.printStackTrace()
                null
            }
            stateMap[State.SYMBOL_SECOND] = keyBoardSymbolSecondTable
        }
    }

    private fun loadUIByState(state: Int) {
        currentState = state
        val td = findViewById<TableLayout>(R.id.tl_content)
        // Clearing first keeps rows from the previous state from piling up under the new ones.
        td.removeAllViews()
        val keyBoard = stateMap[currentState]
        keyBoard?.rows?.forEach {
            val row = TableRow(td.context)
            it.key.forEach { key ->
                val keyTv = RadiusTextView(row.context)
                keyTv.text = key.title
                keyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                keyTv.gravity = Gravity.CENTER
                // Keys with an empty title get no background, stroke or corners.
                if (keyTv.text.isNotEmpty()) {
                    val delegate = keyTv.delegate
                    delegate.setBackgroundColor(keyTv.gColor(R.color.color_75_303030))
                    delegate.setTextColor(keyTv.gColor(R.color.app_color_white))
                    delegate.setStrokeColor(keyTv.gColor(R.color.color_90_505050))
                    delegate.setCornerRadius(4.dpIntToPx())


                    delegate.setStrokeWidth(
                        1.dpIntToPx(),
                        false
                    )
                    delegate.setPressedBackgroundColor(keyTv.gColor(R.color.transparent))
                }

                // onTouch and onClick read the Key back from this tag.
                keyTv.tag = key
                keyTv.setOnTouchListener(this)
                keyTv.setOnClickListener(this)
                // Width 0 with a weight shares the row by percent, so keys with percents 1, 1 and
                // 2 take 25%, 25% and 50% of the width; every key is 31dp tall.
                val params = TableRow.LayoutParams(0, 31.dpIntToPx(), key.percent.toFloat())
                keyTv.layoutParams = params
                row.addView(keyTv)
            }
            td.addView(row)
        }
    }

    /**
     * Sends a press and release back to back, with the same shift wrapping as a touch.
     */
    private fun sendCommand(cmd: Int) {
        sendKeyDown(cmd)
        sendKeyUp(cmd)
    }

    private fun sendKeyDown(code: Int) {
        // In CAPITAL state, pressing code 30 sends the shift down, then 30 down.
        if (currentState == State.CAPITAL && isEnglishWordCode(code)) {
            //大写按下 SHIFT_LEFT
            GamePadEventDispatcher.sendKeyboard(0x3b, 0)
        }
        GamePadEventDispatcher.sendKeyboard(code, 0)
    }

    /**
     * Releases in reverse order: the key goes up first, then the shift.
     */
    private fun sendKeyUp(code: Int) {
        GamePadEventDispatcher.sendKeyboard(code, 1)
        if (currentState == State.CAPITAL && isEnglishWordCode(code)) {
            //大写抬起 SHIFT_LEFT
            GamePadEventDispatcher.sendKeyboard(0x3b, 1)
        }
    }

    private fun sendText(word: String) {
        GamePadEventDispatcher.sendText(word)
    }


    override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
        if (editMode) {
            return false
        }
        // Views without a Key tag have their touches consumed and do nothing.
        val key = v?.tag as? Key ?: return true
        // Command keys return false so the touch falls through to the normal click handling and
        // onClick runs.
        if (CollectionUtils.isEmpty(key.cmd) || key.cmd[0] == State.CLOSE
            || key.cmd[0] == State.CHINESE || key.cmd[0] == State.CAPITAL
            || key.cmd[0] < 0
        ) {
            return false
        }
        // Other actions, such as ACTION_MOVE, send nothing but are still consumed.
        when (ev?.action) {

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sendKeyUp(key.cmd[0])
                v?.isPressed = false
            }

            MotionEvent.ACTION_DOWN -> {
                sendKeyDown(key.cmd[0])
                v?.isPressed = true
            }
        }
        // Consuming the touch means onClick never runs for these keys; the key goes down on finger
        // down and up on release or cancel, so holding repeats as the game sees fit.
        return true
    }

    override fun onClick(v: View?) {
        val key = v?.tag as? Key ?: return
        if (editMode) {
            // Keys without a command or a title are ignored in edit mode.
            if (CollectionUtils.isNotEmpty(key.cmd) && !StringUtils.isEmpty(key.title)) {
                // In edit mode a first command of -1 hides the keyboard instead of being reported.
                if (key.cmd[0] == -1) {
                    hide()
                } else {
                    callBack?.invoke(key.title.orEmpty(), key.cmd[0])
                }
            }
        } else {
            if (CollectionUtils.isEmpty(key.cmd) && StringUtils.isEmpty(key.title)) {
                return
            }
            // A key with a title but no command types its title as text.
            if (CollectionUtils.isEmpty(key.cmd) && !StringUtils.isEmpty(key.title)) {
                sendText(key.title.orEmpty())
            } else {
                when {
                    key.cmd[0] == State.CLOSE -> {
                        hide()
                    }

                    key.cmd[0] == State.CHINESE -> {
                        mInputDialog.show()
                    }

                    key.cmd[0] == State.CAPITAL -> {
                        // Toggles, so a second CAPITAL click returns to NORMAL; currentState then
                        // drops the shift wrapping.
                        loadUIByState(state = if (currentState != State.CAPITAL) State.CAPITAL else State.NORMAL)
                    }

                    // Any other negative command, such as NUM_PAD or NORMAL, is used directly as a
                    // stateMap key to rebuild the rows.
                    key.cmd[0] < 0 -> {
                        //切换键盘
                        loadUIByState(state = key.cmd[0])
                    }
                }
            }
        }
    }

    /**
     * Rebuilds from NORMAL only when the view is not already VISIBLE, so calling it again while
     * shown keeps the current layout.
     */
    fun show() {
        val isVisible = visibility == VISIBLE
        if (!isVisible) {
            loadUIByState(State.NORMAL)
            visibleReturn = true
        }
    }

    fun hide() {
        visibleReturn = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (editMode) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * This and the three overrides below report every trackball, generic motion, key and hover
     * event as unhandled and pass none of them to the keys; touch dispatch is not overridden, so
     * taps still work.
     */
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return false
    }

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * An empty message sends nothing, but the dialog is still reset and dismissed.
     */
    override fun completeInput(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            sendText(msg)
        }
        mChildInputDialog.sendMsgComplete()
        mInputDialog.dismiss()
    }

    /**
     * Unlike completeInput, the message is sent even when empty.
     */
    override fun sendMsg(msg: String) {
        GamePadEventDispatcher.sendText(msg)
        mChildInputDialog.sendMsgComplete()
        mInputDialog.dismiss()
    }

}
