package com.mobile.teammodule.listener

import team.chat.room.observer.IRoomObserver

/** The chat room screen's view of the room's events. */
interface ChatRoomMessageListener : IRoomObserver
