/*
 * Welcome message payload; it adds no fields to MessageContent.
 */
package com.mobile.teammodule.entity

class MessageWelcome : MessageContent()
