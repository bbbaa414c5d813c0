package com.mobile.commonmodule.entity

/**
 * Answer of the mute call; the callers only need that it arrived.
 */
class UserMuteRespEntity
