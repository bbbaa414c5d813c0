/*
 * Holds one room as Gson reads it from the server. The room is passed between Android components
 * as a Parcel that holds its whole JSON text. Raw server values stay in private fields, and the
 * is, need and can methods turn them into booleans by comparing with 1, "1", the TYPE constants or
 * LiveVideoState. The same class also reads the answer to a create request, so code, msg, content,
 * getInfo and tipInfo are filled from that answer.
 */
package com.mobile.teammodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mobile.commonmodule.entity.LoginUserInfoEntity;

import java.util.ArrayList;

/**
 * A link-play room. roomType: 1 link play, 2 voice, 3 live (video), 4 relay, 5 emulator link.
 */
public class LinkPlayRoom implements Parcelable {

    /** A room goes through a Parcel as its JSON form. */
    public static final Creator<LinkPlayRoom> CREATOR = new Creator<LinkPlayRoom>() {
        @Override
        public LinkPlayRoom createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote, and Gson rebuilds every field
            // from it, so a new field travels through a Parcel with no change here; a null string
            // gives a null room.
            return new Gson().fromJson(in.readString(), LinkPlayRoom.class);
        }

        @Override
        public LinkPlayRoom[] newArray(int size) {
            // Only the array is made; its slots stay null.
            return new LinkPlayRoom[size];
        }
    };

    /**
     * The values of room_type that the is...Room methods check; any other value makes all of those
     * methods false.
     */
    public static final int TYPE_LINK_PLAY = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_LIVE = 3;
    public static final int TYPE_RELAY = 4;
    public static final int TYPE_EMULATOR_LINK = 5;

    private String rid;
    /** the host's uid */
    private String uid;
    private String gid;
    private String title;
    private String ptitle;
    private String welcome;
    /** The room's chat socket address. */
    private String room_url;
    private String pwd;
    @SerializedName("pwd_type")
    private String pwdType;
    @SerializedName("room_number")
    private String room_number;
    /**
     * When room_type is absent the field keeps its default of 1, so such a room counts as a
     * link-play room.
     */
    @SerializedName("room_type")
    private int roomType = TYPE_LINK_PLAY;
    private String avatar;
    private String online;
    @SerializedName("room_tip")
    private String roomTip;
    @SerializedName("room_tip_color")
    private String roomTipColor;
    @SerializedName("room_tip_text_color")
    private String roomTipTextColor;
    @SerializedName("vip_icon")
    private String vipIcon;
    private String lifelong;
    @SerializedName("tag")
    private String tagValue;
    @SerializedName("is_official")
    private boolean officialRoom;
    /**
     * can_join starts at 1, so a room whose answer omits it can be joined; canJoinRoom accepts
     * only the exact value 1.
     */
    @SerializedName("can_join")
    private int canJoin = 1;
    @SerializedName("user_info")
    private LoginUserInfoEntity userInfo;
    private ArrayList<MikePositionInfo> controllers;
    @SerializedName("host_game_state")
    private int hostGameState;
    @SerializedName("play_state")
    private int playState;
    @SerializedName("video_state")
    private String videoState;
    @SerializedName("like_count")
    private String likeCount;
    /**
     * Integer rather than int, so an absent like_btn_state stays null instead of becoming 0.
     */
    @SerializedName("like_btn_state")
    private Integer likeBtnState;
    @SerializedName("btn_state")
    private Integer btnState;
    /**
     * open_voice defaults to 1, so voice counts as open unless the server sends another value.
     */
    @SerializedName("open_voice")
    private int openVoice = 1;
    @SerializedName("archive_deletable_state")
    private int archiveDeletableState;
    @SerializedName("activity_like_enable")
    private int activityLikeEnable;
    @SerializedName("activity_like_count")
    private String linkActivityLikeCount;

    /** The answer to a create request: code, msg and the text (content) to put back into the form. */
    private int code;
    private String msg;
    private String content;
    @SerializedName("get_info")
    private EmulatorLinkCreatRoomGetInfo getInfo;
    @SerializedName("tip_info")
    private EmulatorLinkCreatRoomTipInfo tipInfo;

    public String getRid() { return rid; }
    public void setRid(String rid) { this.rid = rid; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getGid() { return gid; }
    public void setGid(String gid) { this.gid = gid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPtitle() { return ptitle; }
    public String getWelcome() { return welcome; }
    public String getRoom_url() { return room_url; }
    public void setWelcome(String welcome) { this.welcome = welcome; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getRoom_number() { return room_number; }
    public void setRoom_number(String room_number) { this.room_number = room_number; }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public String getAvatar() { return avatar; }
    public String getOnline() { return online; }
    public String getRoomTip() { return roomTip; }
    public String getRoomTipColor() { return roomTipColor; }
    public String getRoomTipTextColor() { return roomTipTextColor; }
    public String getVipIcon() { return vipIcon; }
    public String getLifelong() { return lifelong; }
    public String getTagValue() { return tagValue; }
    public boolean isOfficialRoom() { return officialRoom; }
    public LoginUserInfoEntity getUserInfo() { return userInfo; }
    public void setUserInfo(LoginUserInfoEntity userInfo) { this.userInfo = userInfo; }
    /**
     * Returns the stored list itself, so changes made to it show in this room and in its next
     * Parcel.
     */
    public ArrayList<MikePositionInfo> getControllers() { return controllers; }
    public void setControllers(ArrayList<MikePositionInfo> controllers) { this.controllers = controllers; }
    public int getHostGameState() { return hostGameState; }
    public void setHostGameState(int hostGameState) { this.hostGameState = hostGameState; }
    public int getPlayState() { return playState; }
    public void setPlayState(int playState) { this.playState = playState; }
    public String getVideoState() { return videoState; }
    public void setVideoState(String videoState) { this.videoState = videoState; }
    public String getLikeCount() { return likeCount; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
    public Integer getLikeBtnState() { return likeBtnState; }
    public void setLikeBtnState(Integer likeBtnState) { this.likeBtnState = likeBtnState; }
    public Integer getBtnState() { return btnState; }
    public void setBtnState(Integer btnState) { this.btnState = btnState; }
    public int getArchiveDeletableState() { return archiveDeletableState; }
    public String getLinkActivityLikeCount() { return linkActivityLikeCount; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getContent() { return content; }
    public EmulatorLinkCreatRoomGetInfo getGetInfo() { return getInfo; }
    public EmulatorLinkCreatRoomTipInfo getTipInfo() { return tipInfo; }

    /**
     * Only the exact string "1" asks for a password; null or any other text does not, and calling
     * equals on the literal keeps a null pwdType from throwing.
     */
    public boolean needPwd() { return "1".equals(pwdType); }
    /**
     * Only 1 allows joining; 0, 2 and negative values all block it.
     */
    public boolean canJoinRoom() { return canJoin == 1; }
    public boolean isOpenVoice() { return openVoice == 1; }
    public boolean isArchiveNotDeletable() { return archiveDeletableState == 1; }
    public boolean isEnableActivityLike() { return activityLikeEnable == 1; }

    /**
     * Each is...Room method compares roomType with one constant, so at most one of them is true;
     * for example, room_type 4 makes isRelayRoom and isLiveOrRelayRoom true.
     */
    public boolean isLinkPlayRoom() { return roomType == TYPE_LINK_PLAY; }
    public boolean isVoiceRoom() { return roomType == TYPE_VOICE; }
    public boolean isLiveRoom() { return roomType == TYPE_LIVE; }
    public boolean isRelayRoom() { return roomType == TYPE_RELAY; }
    public boolean isEmulatorLinkRoom() { return roomType == TYPE_EMULATOR_LINK; }
    public boolean isLiveOrRelayRoom() { return isLiveRoom() || isRelayRoom(); }
    /**
     * True for voice, live and relay (2, 3 or 4); link play and emulator link give false.
     */
    public boolean isVoiceOrLiveOrRelayRoom() { return isVoiceRoom() || isLiveOrRelayRoom(); }

    /** btn_state 1: the server hides the room's link-play button. */
    public boolean hideButton() { return btnState != null && btnState == 1; }
    /**
     * Video states are compared as strings with the constant first, so a null videoState matches
     * none of them.
     */
    public boolean isLivePlaying() { return LiveVideoState.PLAYING.equals(videoState); }
    /**
     * True for every state except PLAYING, including null, loading and stopped.
     */
    public boolean isLiveNotPlaying() { return !isLivePlaying(); }
    public boolean isLiveBlocked() { return LiveVideoState.BLOCKED.equals(videoState); }
    public boolean isLiveError() { return LiveVideoState.ERROR.equals(videoState); }
    public boolean isServerCloseGame() { return LiveVideoState.SERVER_CLOSE_GAME.equals(videoState); }
    public boolean isServerCloseAll() { return LiveVideoState.SERVER_CLOSE_ALL.equals(videoState); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole room, nested objects included, goes out as one JSON string, and
        // createFromParcel reads it back, so both directions depend on the same Gson field
        // mapping.
        dest.writeString(new Gson().toJson(this));
    }
}
