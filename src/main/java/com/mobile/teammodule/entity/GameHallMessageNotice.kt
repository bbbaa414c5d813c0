/*
 * A hall notice carries only the common message fields.
 */
package com.mobile.teammodule.entity

class GameHallMessageNotice : GameHallMessageContent()
