package com.mobile.commonmodule.msg

/**
 * One page of the message centre.
 */
class MsgIndexRespEntity
