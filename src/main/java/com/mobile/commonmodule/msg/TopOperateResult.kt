package com.mobile.commonmodule.msg

/**
 * Answer of pinning or unpinning a chat.
 */
class TopOperateResult
