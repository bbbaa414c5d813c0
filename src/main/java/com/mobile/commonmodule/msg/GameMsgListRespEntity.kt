package com.mobile.commonmodule.msg

/**
 * One page of the game system messages.
 */
class GameMsgListRespEntity
