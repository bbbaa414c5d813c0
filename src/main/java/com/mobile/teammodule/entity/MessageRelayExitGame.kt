/*
 * Relay exit-game message payload, adding no fields to MessageContent.
 */
package com.mobile.teammodule.entity

class MessageRelayExitGame : MessageContent()
