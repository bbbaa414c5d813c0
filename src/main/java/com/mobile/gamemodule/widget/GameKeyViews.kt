/*
 * Builds the on-screen game control views described by GameKeyAdapterInfo records. createKeyView
 * creates a view class based on keyType, then hands it to the matching applyTo extension, which
 * copies text, text size, icons, rotation and event codes from keyInfo onto the view. Every
 * applyTo function stores the info as the view's tag, so the record can be read back from the
 * view. Each one also sets alpha from info.alpha, or from the stored transparency default when
 * that is null. Missing keyInfo fields fall back to fixed defaults such as text size 14 and empty
 * text.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.view.View
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * defAlpha turns the stored transparency percentage into a 0–1 alpha, so a stored 60 gives 0.6.
 */
fun GameKeyAdapterInfo.createKeyView(context: Context, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) : View? {
    // keyType picks the view; unknown types give no view
    when(keyType){
        0, 4, 13, 14, 100, 101 -> {
            return  JoyStickButtonView(context).applyToButton(this, defAlpha)
        }
        1 -> {
            return JoystickView(context).applyToJoystick(this, defAlpha)
        }
        2, 5 -> {
            return JoyStickDirectionKeyView(context).applyToDirectionKeyView(this, defAlpha)
        }
        3 -> {
            // plain placeholder view; position and area are reset
            return View(context).apply {
                // The placeholder carries the info as its tag like the other views, but no alpha
                // is applied, and the reset changes the caller's info object itself.
                tag = this@createKeyView
                this@createKeyView.xAxis = 0f
                this@createKeyView.yAxis = 0f
                this@createKeyView.area = 0
            }
        }
        6, 7, 10 -> {
            return JoyStickMouseButtonView(context).applyToMouseButton(this, defAlpha)
        }
        8 -> {
            return GamePadSwitchView(context).applyToGamePadSwitch(this, defAlpha)
        }
        9 -> {
            return JoyStickBothwayButton(context).applyToBothwayButton(this, defAlpha)
        }
        11 -> {
            // Type 11 gives no view while the current strategy reports multi-controller mode, so
            // callers must handle null even for a listed type.
            if(GamePlayingManager.getGameStrategy().isMultiController()) return null

            return MultiControllerSwitchView(context).applyToMultiControllerSwitch(this, defAlpha)
        }
        12 -> {
            return GameMouseClickModeView(context).applyToMouseClickMode(this, defAlpha)
        }
        98, 99 -> {
            return WheelPanelView(context).applyToWheelPanel(this, defAlpha)
        }
    }
    return null
}

fun JoyStickButtonView.applyToButton(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) : JoyStickButtonView
    = apply {
    // Missing fields give size 14, empty text, icon mode 0 and rotation 0.
    setTextSize((info.keyInfo?.textSize?:14).toFloat())
    setText(info.keyInfo?.word?:"")
    setIconMode(info.keyInfo?.icon?:0)
    setRotation((info.keyInfo?.rotation?:0).toFloat())
    tag = info
    // A per-key alpha always wins; the shared default is used only when info.alpha is null.
    alpha = info.alpha?: defAlpha
}


fun JoyStickDirectionKeyView.applyToDirectionKeyView(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    // Text size and bias are set per entry index, with bias defaulting to 20.
    info.keyInfo?.directionKeyList?.forEachIndexed { index,h->
        setTextSize((h.textSize?:14).toFloat(), index)
        setTextBias(h.bias?:20, index)
    }
    // The four pairs take the word and code at indices 0 to 3 in order; a null list gives empty
    // words and code 96 for all four.
    bindEventCode(
        Pair(info.keyInfo?.directionKeyList?.get(0)?.word?:"", info.keyInfo?.directionKeyList?.get(0)?.code?:96),
        Pair(info.keyInfo?.directionKeyList?.get(1)?.word?:"", info.keyInfo?.directionKeyList?.get(1)?.code?:96),
        Pair(info.keyInfo?.directionKeyList?.get(2)?.word?:"", info.keyInfo?.directionKeyList?.get(2)?.code?:96),
        Pair(info.keyInfo?.directionKeyList?.get(3)?.word?:"", info.keyInfo?.directionKeyList?.get(3)?.code?:96)
    )
    alpha = info.alpha?: defAlpha
    tag = info
    // Only an explicit true enables corner touch; null counts as false.
    needCorner = info.enableCornerTouch == true
    needCornerUi = info.enableCornerTouchUI ?: false
}

fun JoyStickMouseButtonView.applyToMouseButton(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) : JoyStickMouseButtonView
        = apply {
    setTextSize((info.keyInfo?.textSize?:14).toFloat())
    // Mouse buttons use the circle icon mode whatever keyInfo.icon says.
    setIconMode(JoyStickButtonView.Mode.CIRCLE.ordinal)
    setText(info.keyInfo?.word?:"")
    // Type 10 shows the wheel icon chosen by mouseWheelType (default 0); types 6 and 7 pass the
    // leftMouse flag, with null treated as false.
    if (info.keyType == 10) {
        updateWheelIcon(info.keyInfo?.mouseWheelType?:0)
    } else {
        updateIcon (info.keyInfo?.leftMouse == true)
    }
    setRotation((info.keyInfo?.rotation?:0).toFloat())
    tag = info
    alpha = info.alpha?: defAlpha
}

fun JoystickView.applyToJoystick(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) : JoystickView {
    return this.apply {
        enableShowPointer(info.keyInfo?.showPointer == true)
        enableCornerTouch(info.enableCornerTouch == true)
        // circleSize is in dp, default 54, and is converted to pixels.
        setCircleSize(dpIntToPx(info.keyInfo?.circleSize ?: 54))
        setCircleText(info.keyInfo?.word ?: "")
        // Direction codes are bound only when enableDirectionStick is set, and the fallback code
        // here is 131 rather than 96.
        if(info.enableDirectionStick) {
            bindEventCode(
                Pair(info.keyInfo?.directionKeyList?.get(0)?.word?:"", info.keyInfo?.directionKeyList?.get(0)?.code?:131),
                Pair(info.keyInfo?.directionKeyList?.get(1)?.word?:"", info.keyInfo?.directionKeyList?.get(1)?.code?:131),
                Pair(info.keyInfo?.directionKeyList?.get(2)?.word?:"", info.keyInfo?.directionKeyList?.get(2)?.code?:131),
                Pair(info.keyInfo?.directionKeyList?.get(3)?.word?:"", info.keyInfo?.directionKeyList?.get(3)?.code?:131)
            )
        }
        alpha = info.alpha?: defAlpha
        tag = info
    }
}

fun GameMouseClickModeView.applyToMouseClickMode(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    tag = info
    alpha = info.alpha?: defAlpha
}

fun GamePadSwitchView.applyToGamePadSwitch(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    // word labels the true state and wordExtra the false state; switchOn picks the initial state,
    // false when absent.
    setText(info.keyInfo?.word?:"", true)
    setText(info.keyInfo?.wordExtra?:"", false)
    setTextSize(info.keyInfo?.textSize?:14)
    select((info.keyInfo?.switchOn)?:false)
    tag = info
    alpha = info.alpha?: defAlpha
}

fun JoyStickBothwayButton.applyToBothwayButton(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    // The codes at indices 0 and 1 are passed as they are, with no fallback value.
    bindCode(Pair(info.keyInfo?.directionKeyList?.get(0)?.code, info.keyInfo?.directionKeyList?.get(1)?.code))
    setTextSize(info.keyInfo?.textSize?:14)
    setText(info.keyInfo?.word?:"")
    tag = info
    alpha = info.alpha?: defAlpha
}

fun MultiControllerSwitchView.applyToMultiControllerSwitch(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    tag = info
    // extendWord fills one slot per index; without it, word and wordExtra fill slots 0 and 1.
    if(info.keyInfo?.extendWord != null) {
        info.keyInfo?.extendWord?.forEachIndexed { index, s ->
            setText(index, s)
        }
    } else {
        setText(0, info.keyInfo?.word?:"")
        setText(1, info.keyInfo?.wordExtra?:"")
    }
    setTextSize(info.keyInfo?.textSize?:14)
    // The slot count follows extendWord, so three strings give 3, and it is 2 when extendWord is
    // absent.
    refreshView(info.keyInfo?.extendWord?.size?:2)
    alpha = info.alpha?: defAlpha
}

fun WheelPanelView.applyToWheelPanel(info: GameKeyAdapterInfo, defAlpha: Float = DaoMmkv.gameMenuKeysTransparent / 100f) = apply {
    tag = info
    setTextSize((info.keyInfo?.textSize?:12).toFloat())
    alpha = info.alpha?: defAlpha
    // keyType 98 marks a keyboard wheel, and 99 does not.
    isKeyBoardWheel = info.keyType == 98
    // The tap style is used unless isSlideType is explicitly true.
    setTouchStyle(info.keyInfo?.isSlideType != true)
    // Each option pairs its list index with a (code, word) pair, so a second key with null code
    // and word "A" becomes (1, (96, "A")).
    val optionList = ArrayList<Pair<Int, Pair<Int, String>>>()
    info.keyInfo?.wheelPanelKeyList?.forEachIndexed { index, key ->
        optionList.add(Pair(index, Pair((key.code?:96), (key.word?:""))))
    }
    addOptions(optionList)
}
