/*
 * An announcement uses the common payload fields alone.
 */
package com.mobile.teammodule.entity

class MessageAnnouncement : MessageContent()
