package com.mobile.gamemodule.widget

import alert.DialogDismisser
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.commonmodule.widget.TagGroup
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.EditComboItemDialog
import com.mobile.gamemodule.dialog.EditWheelPanelItemDialog
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import app.game.gallery.GalleryController

// View for editing a game key button: its codes, combo items and wheel panel keys.
class GameKeyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {

    internal var info: GameKeyAdapterInfo? = null
    private var state = CREATE
    private var currentDirection = 0
    private var mIdCount = 0
    private var keyboardMode: Boolean = false

    //是否编辑扩展键
    private var addExtraKeycode: Boolean = false
    private var callback: ((GameKeyAdapterInfo, Int) -> Unit)? = null
    internal val isManagerRole = ServiceRegistry.mAppService.isManager()
    private var mComponentGalleryMode = false
    internal var mGalleryController: GalleryController? = null

    private var displayView: View? = null

    /**
     * Recomputes the extend info after every edit of the extend word text.
     */
    private val mExtendWordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateExtendInfo()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun addCombo(item: ComboItemInfo) {
        val keyType = info?.keyType ?: return
        // Combo lists belong only to key types 13 and 14.
        if (keyType != 13 && keyType != 14) {
            return
        }
        // If combo is null, a fresh list is built and written back below. If keyInfo itself is
        // null, the write does nothing.
        val comboKey = info?.keyInfo?.combo ?: mutableListOf()
        if (item.startDelay == null) {
            // A new item starts 80 ms after the previous one by position. With two items already
            // present, the third gets startDelay 160. An explicit startDelay is kept.
            item.startDelay = comboKey.size * 80L
        }
        comboKey.add(item)
        info?.keyInfo?.combo = comboKey

        refreshButton()
        refreshKeyButton()
    }

    private fun addWheelPanelKey(eventCode: Int, wordText: String? = null) {
        // Only key types 98 and 99 keep a wheel panel key list
        val keyType = info?.keyType ?: return
        if (keyType != 98 && keyType != 99) {
            return
        }
        val keyList = info?.keyInfo?.wheelPanelKeyList ?: mutableListOf()

        keyList.add(BaseKeyInfo().apply {
            this.word = "按键${keyList.size + 1}"
            this.code = eventCode
        }.also {
            // This runs before the add, so the id index is the count before insertion. The first
            // key gets 0, while its label above gets 1.
            it.generateId(keyList.size)
        })
        info?.keyInfo?.wheelPanelKeyList = keyList
    }

    private fun getDirectionKey(direction: Int = currentDirection): BaseKeyInfo {
        var directionKeyList = info?.keyInfo?.directionKeyList
        if (directionKeyList == null) {
            // Lazily create the four direction keys with the default code
            directionKeyList = arrayListOf()
            info?.keyInfo?.directionKeyList = directionKeyList
            repeat(4) {
                directionKeyList.add(BaseKeyInfo().apply {
                    code = 131
                })
            }
        }
        // direction must be within the list's range, 0 to 3 for the lazily created list.
        return directionKeyList[direction]
    }

    private fun addButton() {
        // Type 13 adds combo items, type 99 adds wheel panel keys, and every other type adds extra
        // codes.
        if (info?.keyType == 13) {
            AlertDialog.Builder(context).run {
                val directionSize = GameKeyAdapterConfig.getJoystickDirectionName().size
                // Direction names come first, then key code names. With 4 direction names, index 5
                // picks key code name 1, so the click handler must split at the same
                // directionSize.
                val nameList = Array(directionSize + GameKeyAdapterConfig.getKeyCodeName().size) {
                    if (it < directionSize) {
                        GameKeyAdapterConfig.getJoystickDirectionName()[it]
                    } else {
                        GameKeyAdapterConfig.getKeyCodeName()[it - directionSize]
                    }
                }
                setItems(nameList) { _, index ->
                    if (index < directionSize) {
                        addCombo(
                            GameKeyAdapterConfig.createDirectionItem(
                                GameKeyAdapterConfig.getJoystickDirectionCode()
                                    .keyAt(
                                        GameKeyAdapterConfig.getJoystickDirectionCode()
                                            .indexOfValue(GameKeyAdapterConfig.getJoystickDirectionName()[index])
                                    )
                            )
                        )
                    } else {
                        addCombo(ComboItemInfo().apply {
                            // The code is recovered from the chosen name by finding that name's
                            // position in the code table. With duplicate names, the first match
                            // wins.
                            this.code = GameKeyAdapterConfig.getKeyCode().keyAt(
                                GameKeyAdapterConfig.getKeyCode().indexOfValue(
                                    GameKeyAdapterConfig.getKeyCodeName()[index - directionSize]
                                )
                            )
                            this.duration = 50
                        })
                    }
                }
                show()
            }
        } else if (info?.keyType == 99) {
            AlertDialog.Builder(context).run {
                val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                    GameKeyAdapterConfig.getKeyCodeName()[it]
                }
                setItems(nameList) { _, index ->
                    val keyName = GameKeyAdapterConfig.getKeyCodeName()[index]
                    addWheelPanelKey(
                        GameKeyAdapterConfig.getKeyCode().keyAt(
                            GameKeyAdapterConfig.getKeyCode().indexOfValue(keyName)
                        ), keyName
                    )
                    // addWheelPanelKey does not refresh the view itself, so the list must be
                    // redrawn here.
                    refreshButton()
                }
                show()
            }
        } else {
            AlertDialog.Builder(context).run {
                val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                    GameKeyAdapterConfig.getKeyCodeName()[it]
                }
                setItems(nameList) { _, index ->
                    val keyName = GameKeyAdapterConfig.getKeyCodeName()[index]
                    addExtraCode(
                        GameKeyAdapterConfig.getKeyCode().keyAt(
                            GameKeyAdapterConfig.getKeyCode().indexOfValue(keyName)
                        )
                    )
                    // addExtraCode only changes data, so the tag list is refreshed here.
                    refreshButton()
                }
                show()
            }
        }
    }

    private fun confirmRemoveExtraCode(codeName: String, code: Int) {
        context.run {
            CommonAlertDialog(this).apply {
                setMessage("是否删除组合键【$codeName】")
                setRightText("删除")
                setOnAlertListener(object : DialogDismisser() {
                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        // The code is removed from the data before the tag lists are rebuilt.
                        removeExtraCode(code)
                        refreshButton()
                        refreshKeyButton()
                    }

                })
            }.show()
        }
    }

    private fun getExtraCodeView(codeName: String, keycode: Int): TextView {
        return TextView(context).apply {
            // Long-press removal reads the keycode back from this tag, so it must stay an Int.
            tag = keycode
            setTextColor(0xFF333333.toInt())
            10.dpIntToPx().run {
                setPadding(this, this / 2, this, this / 2)
            }
            text = codeName
            setDebouncedClickListener { }
            // Removes without confirmation. Returning true consumes the long press.
            setOnLongClickListener {
                removeFromParent(this@apply)
                (tag as? Int)?.let { removeExtraCode(it) }
                ToastHelper.showText("已删除：$codeName")
                true
            }
        }
    }

    private fun editButton(view: View, name: String) {
        if (info?.keyType == 13) {
            editCombo(view)
        } else if (info?.keyType == 99) {
            editWheelPanelCode(view)
        } else {
            // The first tag is the main code and is replaced through selectCode. Any other tag is
            // an extra code and is only removed after confirmation.
            if (findViewById<TagGroup>(R.id.tg_button).getChildAt(0) == view) {
                AlertDialog.Builder(context).run {
                    val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                        GameKeyAdapterConfig.getKeyCodeName()[it]
                    }
                    setItems(nameList) { _, index ->
                        GameKeyAdapterConfig.run {
                            selectCode(getKeyCodeName()[index])
                        }
                    }
                    show()
                }
            } else {
                // A view without an Int tag falls back to code 0.
                confirmRemoveExtraCode(name, view.tag as? Int ?: 0)
            }
        }
    }

    private fun editCombo(view: View) {
        val item = view.tag as? ComboItemInfo ?: return
        EditComboItemDialog(context, item) {
            // A true result from the dialog means the item should be deleted.
            if (it){
                deleteCombo(item)
            }
        }.show()
    }

    private fun editWheelPanelCode(view: View) {
        val item = view.tag as? BaseKeyInfo ?: return
        EditWheelPanelItemDialog(context, item) {
            if (it) {
                // true means delete. The refresh runs either way because the dialog may have
                // edited the item in place.
                info?.keyInfo?.wheelPanelKeyList?.remove(item)
            }
            refreshButton()
            refreshKeyButton()
        }.show()
    }

    private fun deleteCombo(item: ComboItemInfo) {
        val keyType = info?.keyType ?: return
        if (keyType != 13 && keyType != 14) {
            return
        }
        // With no combo list there is nothing to remove. The empty fallback is not stored.
        val keysList = info?.keyInfo?.combo ?: mutableListOf()

        keysList.remove(item)
        refreshButton()
        refreshKeyButton()
    }

    private fun addExtraCode(eventCode: Int) {
        // Extra codes apply only to key types 0 and 4. A null info also returns, since null never
        // equals 0 or 4.
        if (info?.keyType != 0 && info?.keyType != 4) {
            return
        }
        val keyList = info?.keyInfo?.extraCode ?: mutableListOf()

        keyList.add(eventCode)
        info?.keyInfo?.extraCode = keyList
    }

    private fun addKeyButton() {
        if (info?.keyType == 13) {
            addExtraKeycode = true
            (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
        } else {
            addExtraKeycode = true
            (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
        }
    }

    private fun editKeyButton(view: View, name: String) {
        if (info?.keyType == 14) {
            editCombo(view)
        } else if (info?.keyType == 98) {
            editWheelPanelCode(view)
        } else {
            // The first tag is the main key. Opening the keyboard with addExtraKeycode false
            // replaces it, while addKeyButton sets true to append an extra code.
            if (findViewById<TagGroup>(R.id.tg_key_button).getChildAt(0) == view) {
                addExtraKeycode = false
                (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
            } else {
                // The code is rebuilt from the label text. A name KeyEvent does not know gives
                // KEYCODE_UNKNOWN (0).
                confirmRemoveExtraCode(name, KeyEvent.keyCodeFromString(name))
            }
        }
    }

    /**
     * Values for state, which starts as CREATE.
     */
    companion object {
        const val CANCEL = 0
        const val UPDATE = 1
        const val CREATE = 2
        const val DELETE = 3
        const val LIB_UPDATE = 4
    }

}
