/*
 * A ban message carries only the common payload fields.
 */
package com.mobile.teammodule.entity

class MessageBan : MessageContent()
