/*
 * Builds the on-screen keyboard as a flat list of KeyBoardItemEntity values, one per key. Each
 * call to buildKeyItems creates a new entity for every key, sets its title, and where needed its
 * icon, hPercent and cmd, then appends it in display order. The object holds no fields, so nothing
 * is shared between calls. The only input is showMouse, which controls whether the five mouse
 * entries are marked isHolder; the length and order of the list are the same either way.
 */
package com.mobile.gamemodule.widget

import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.KeyBoardItemEntity

object KeyBoardItemProvider {

    // 虚拟键盘布局配置 ↓↓↓↓↓
    fun buildKeyItems(showMouse: Boolean = true): List<KeyBoardItemEntity> {
        // No entity gets a row or column field here, so the order of the add calls is the only
        // position information the list carries. Inserting or removing an entry shifts the index
        // of every later key. The finished list has 100 entries for either value of showMouse.
        val list = arrayListOf<KeyBoardItemEntity>()

        // The mouse group is the five entries from here to scroll-down. All five use hPercent 3
        // and set isHolder to !showMouse. With showMouse false they are flagged the same way as
        // the placeholder below, but they stay in the list, so later indexes do not move. Their
        // cmd values run in order: left 8194, right 8195, middle 8196, scroll up 8197, scroll down
        // 8198.
        KeyBoardItemEntity().let {
            it.title = "鼠标左键"
            it.icon = R.mipmap.game_ic_keyboard_mouse_left
            it.hPercent = 3
            // With the default showMouse = true this is false. A caller that passes false turns
            // all five mouse entries into holders at once.
            it.isHolder = !showMouse
            it.cmd = 8194
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "鼠标右键"
            it.icon = R.mipmap.game_ic_keyboard_mouse_right
            it.hPercent = 3
            it.isHolder = !showMouse
            it.cmd = 8195
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "鼠标中键"
            it.icon = R.mipmap.game_ic_keyboard_mouse_center
            it.hPercent = 3
            it.isHolder = !showMouse
            it.cmd = 8196
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "鼠标滚轮上"
            it.icon = R.mipmap.game_ic_keyboard_mouse_scroll_up
            it.hPercent = 3
            it.isHolder = !showMouse
            it.cmd = 8197
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "鼠标滚轮下"
            it.icon = R.mipmap.game_ic_keyboard_mouse_scroll_down
            it.hPercent = 3
            it.isHolder = !showMouse
            it.cmd = 8198
            list.add(it)
        }

        // This placeholder always has isHolder = true, whatever showMouse is. It sets no icon and
        // no cmd, so both keep the defaults declared in KeyBoardItemEntity. It shares hPercent 3
        // with the mouse entries before it.
        KeyBoardItemEntity().let {
            it.title = "占位"
            it.hPercent = 3
            it.isHolder = true
            list.add(it)
        }

        // From here on, most keys set no hPercent and keep the entity's default. Only Back, Tab,
        // Caps, Enter, both Shifts, both Ctrls and both Alts override it with 2, and Space
        // overrides it with 5.
        KeyBoardItemEntity().let {
            it.title = "Esc"
            it.cmd = 111
            list.add(it)
        }

        // F1 to F12 use the consecutive cmd values 131 to 142, so F5 gets 131 + 4 = 135 and F12
        // gets 131 + 11 = 142.
        KeyBoardItemEntity().let {
            it.title = "F1"
            it.cmd = 131
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F2"
            it.cmd = 132
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F3"
            it.cmd = 133
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F4"
            it.cmd = 134
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F5"
            it.cmd = 135
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F6"
            it.cmd = 136
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F7"
            it.cmd = 137
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F8"
            it.cmd = 138
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F9"
            it.cmd = 139
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F10"
            it.cmd = 140
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F11"
            it.cmd = 141
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "F12"
            it.cmd = 142
            list.add(it)
        }

        // These five navigation entries have unrelated cmd values (124, 112, 92, 93, 122), so
        // their codes cannot be derived from their position.
        KeyBoardItemEntity().let {
            it.title = "Ins"
            it.cmd = 124
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Del"
            it.cmd = 112
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Pgup"
            it.cmd = 92
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Pgdn"
            it.cmd = 93
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Home"
            it.cmd = 122
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "`"
            it.cmd = 68
            list.add(it)
        }

        // The top-row digits 1 to 9 map to cmd 8 to 16, one after another. The 0 key comes after 9
        // in the list but uses cmd 7, the smallest of the ten.
        KeyBoardItemEntity().let {
            it.title = "1"
            it.cmd = 8
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "2"
            it.cmd = 9
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "3"
            it.cmd = 10
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "4"
            it.cmd = 11
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "5"
            it.cmd = 12
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "6"
            it.cmd = 13
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "7"
            it.cmd = 14
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "8"
            it.cmd = 15
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "9"
            it.cmd = 16
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "0"
            it.cmd = 7
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "-"
            it.cmd = 69
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "="
            it.cmd = 70
            list.add(it)
        }

        // Back is the first entry in this part of the list with hPercent 2.
        KeyBoardItemEntity().let {
            it.title = "Back"
            it.hPercent = 2
            it.cmd = 67
            list.add(it)
        }

        // These three entries use cmd 154, 155 and 156. Their titles repeat other keys: this '-'
        // differs from the '-' at cmd 69, and this '/' differs from the '/' at cmd 76. Titles are
        // therefore not unique, and only cmd tells such entries apart.
        KeyBoardItemEntity().let {
            it.title = "/"
            it.cmd = 154
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "*"
            it.cmd = 155
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "-"
            it.cmd = 156
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Tab"
            it.hPercent = 2
            it.cmd = 61
            list.add(it)
        }

        // The letter keys are listed in keyboard order, not alphabetical order, and their cmd
        // values are not sequential along the row. For example, Q is 45, W is 51 and E is 33.
        KeyBoardItemEntity().let {
            it.title = "Q"
            it.cmd = 45
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "W"
            it.cmd = 51
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "E"
            it.cmd = 33
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "R"
            it.cmd = 46
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "T"
            it.cmd = 48
            list.add(it)
        }

        KeyBoardItemEntity().let {
            it.title = "Y"
            it.cmd = 53
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "U"
            it.cmd = 49
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "I"
            it.cmd = 37
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "O"
            it.cmd = 43
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "P"
            it.cmd = 44
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "["
            it.cmd = 71
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "]"
            it.cmd = 72
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "\\"
            it.cmd = 73
            list.add(it)
        }
        // The second set of digits follows a fixed rule: digit n uses cmd 144 + n. For example, 3
        // gets 147, 9 gets 153, and the 0 at the end of the list gets 144. Each group of three is
        // added after the keys of the row it follows.
        KeyBoardItemEntity().let {
            it.title = "1"
            it.cmd = 145
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "2"
            it.cmd = 146
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "3"
            it.cmd = 147
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Caps"
            it.hPercent = 2
            it.cmd = 115
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "A"
            it.cmd = 29
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "S"
            it.cmd = 47
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "D"
            it.cmd = 32
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "F"
            it.cmd = 34
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "G"
            it.cmd = 35
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "H"
            it.cmd = 36
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "J"
            it.cmd = 38
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "K"
            it.cmd = 39
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "L"
            it.cmd = 40
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = ";"
            it.cmd = 74
            list.add(it)
        }
        KeyBoardItemEntity().let {
            // In Kotlin, the escaped quote is just an apostrophe, so this title is one character
            // long.
            it.title = "\'"
            it.cmd = 75
            list.add(it)
        }
        // Enter closes the letter row with hPercent 2. It is followed by the second-set digits 4,
        // 5 and 6 (cmd 148 to 150).
        KeyBoardItemEntity().let {
            it.title = "Enter"
            it.hPercent = 2
            it.cmd = 66
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "4"
            it.cmd = 148
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "5"
            it.cmd = 149
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "6"
            it.cmd = 150
            list.add(it)
        }
        // The two Shift entries share a title and differ only in cmd (59 here, 60 for the second
        // one). Alt (57 and 58) and Ctrl (113 and 114) are paired the same way further down.
        KeyBoardItemEntity().let {
            it.title = "Shift"
            it.hPercent = 2
            it.cmd = 59
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Z"
            it.cmd = 54
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "X"
            it.cmd = 52
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "C"
            it.cmd = 31
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "V"
            it.cmd = 50
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "B"
            it.cmd = 30
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "N"
            it.cmd = 42
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "M"
            it.cmd = 41
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = ","
            it.cmd = 55
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "."
            it.cmd = 56
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "/"
            it.cmd = 76
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Shift"
            it.hPercent = 2
            it.cmd = 60
            list.add(it)
        }
        // The up arrow sits after the second Shift, on a different row from the other three
        // arrows. The four arrows use cmd 19 to 22: up 19, down 20, left 21, right 22. The bottom
        // row adds them as left, down, right, so their cmd values appear as 21, 20, 22.
        KeyBoardItemEntity().let {
            it.title = "↑"
            it.cmd = 19
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "7"
            it.cmd = 151
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "8"
            it.cmd = 152
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "9"
            it.cmd = 153
            list.add(it)
        }
        // The bottom row is mirrored around Space. It reads Ctrl, Alt, Space, Alt, Ctrl, with the
        // left-hand Ctrl and Alt using the lower cmd of each pair.
        KeyBoardItemEntity().let {
            it.title = "Ctrl"
            it.hPercent = 2
            it.cmd = 113
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Alt"
            it.hPercent = 2
            it.cmd = 57
            list.add(it)
        }
        // Space has the largest hPercent in the list, 5, compared with 2 for the other wide keys
        // and 3 for the mouse group.
        KeyBoardItemEntity().let {
            it.title = "Space"
            it.hPercent = 5
            it.cmd = 62
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Alt"
            it.hPercent = 2
            it.cmd = 58
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "Ctrl"
            it.hPercent = 2
            it.cmd = 114
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "←"
            it.cmd = 21
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "↓"
            it.cmd = 20
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "→"
            it.cmd = 22
            list.add(it)
        }
        // The last two entries are the second-set 0 (cmd 144) and '.' (cmd 158). They come after
        // the arrows, so they are the final two items of the returned list.
        KeyBoardItemEntity().let {
            it.title = "0"
            it.cmd = 144
            list.add(it)
        }
        KeyBoardItemEntity().let {
            it.title = "."
            it.cmd = 158
            list.add(it)
        }
        // The list is returned as a read-only List type, but it holds entities built during this
        // call. Changing an entity from one result has no effect on the lists built by later
        // calls.
        return list
    }

}
