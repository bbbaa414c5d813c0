/*
 * Carries the room-info answer, read by Gson: the room, its controllers, the random-mic block, the
 * activity config and the pending control requests. State and code are Integer, so when either is
 * absent it reads as null, not 0.
 */
package com.mobile.teammodule.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A room's full state as the room-info request returns it; state (and code) > 0 while the room is open.
 */
public class LinkPlayRoomInfo {

    private Integer state;
    private Integer code;
    private String msg;
    private LinkPlayRoom room;
    private ArrayList<MikePositionInfo> controllers;
    @SerializedName("random_mic")
    private TeamRandomMicInfoEntity randomMic;
    private Config config;
    @SerializedName("message_control")
    private MessageControlEntity messageControl;

    public Integer getState() { return state; }
    public Integer getCode() { return code; }
    public String getMsg() { return msg; }
    public LinkPlayRoom getRoom() { return room; }
    public ArrayList<MikePositionInfo> getControllers() { return controllers; }
    public TeamRandomMicInfoEntity getRandomMic() { return randomMic; }
    public Config getConfig() { return config; }
    public MessageControlEntity getMessageControl() { return messageControl; }

    /**
     * Wraps the activity block inside config; getActivityInfo returns null when the server sends
     * none.
     */
    public static class Config {
        @SerializedName("activity")
        private LinkPlayActivityInfo activityInfo;

        public LinkPlayActivityInfo getActivityInfo() { return activityInfo; }
    }
}
