/*
 * Seat model filled by Gson from the room's seat JSON. The mic field (state) and the link-play
 * fields (seatState, gameState, ready) sit side by side, and the checks read them together with
 * the seat's user. isMe and isHost compare the seat user's uid with the logged-in user and with
 * the team service's host uid, each read on every call, so their answers follow those values as
 * they change.
 */
package com.mobile.teammodule.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.commonmodule.entity.LoginUserInfoEntity;
import com.mobile.commonmodule.utils.ZennoRioUtils;
import com.mobile.basemodule.service.ServiceRegistry;

import java.util.Objects;

/**
 * A mic seat (chat room) or a controller seat (link-play room). Seats are equal when they have the same
 * position, so a seat update replaces the seat it names.
 */
public class MikePositionInfo {

    private int position;

    @SerializedName("seat_index")
    private int seatIndex;

    /** {@link MikePositionStates} */
    private int state;

    /** {@link LinkPlayState.SeatState} */
    @SerializedName("seat_state")
    private int seatState;

    /** {@link LinkPlayState.GameState} */
    @SerializedName("game_state")
    private int gameState;

    @SerializedName("is_ready")
    private boolean ready;

    /**
     * Stays true when the JSON lacks the key, because Gson builds this class through its
     * no-argument constructor and so keeps field initializers.
     */
    @SerializedName("show_mic_state")
    private boolean showMicState = true;

    @SerializedName("user_info")
    private LoginUserInfoEntity user;

    /** 1: the seat's voice must be checked before the mic opens. */
    @SerializedName("voice_check")
    private int voiceCheck;

    public int getPosition() {
        return position;
    }

    /**
     * Position is the whole identity in equals and hashCode; changing it on a seat held in a
     * HashSet or used as a map key makes that seat unfindable there.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /** The seat's number as shown to people, counted from 1. */
    public int getIndex() {
        return position + 1;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSeatState() {
        return seatState;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isShowMicState() {
        return showMicState;
    }

    public boolean needVoiceCheck() {
        return voiceCheck == 1;
    }

    public LoginUserInfoEntity getUser() {
        return user;
    }

    public void setUser(LoginUserInfoEntity user) {
        this.user = user;
    }

    /**
     * Same field as getUser, under a second name; setUserInfo likewise writes the same field as
     * setUser.
     */
    public LoginUserInfoEntity getUserInfo() {
        return user;
    }

    public void setUserInfo(LoginUserInfoEntity user) {
        this.user = user;
    }

    /**
     * getHasUser, isOnline and isOccupied all give the same answer: whether a user sits on the
     * seat.
     */
    public boolean getHasUser() {
        return user != null;
    }

    public boolean isOnline() {
        return user != null;
    }

    public boolean isOccupied() {
        return user != null;
    }

    public boolean isMuted() {
        return state == MikePositionStates.MUTE;
    }

    public boolean isMute() {
        return isMuted();
    }

    public boolean isClosed() {
        return state == MikePositionStates.LOCK;
    }

    /**
     * Unlike isClosed, this is also true for a link-play seat whose seat state is LOCKED, so a
     * seat locked in either model counts.
     */
    public boolean isLocked() {
        return state == MikePositionStates.LOCK || seatState == LinkPlayState.SeatState.LOCKED;
    }

    public boolean isMe() {
        LoginUserInfoEntity me = ZennoRioUtils.getUserInfo();
        // False whenever the seat user, the logged-in user or the seat user's uid is null, so with
        // no one logged in no seat is "me".
        return user != null && me != null && user.getUid() != null && user.getUid().equals(me.getUid());
    }

    public boolean isHost() {
        String hostUid = ServiceRegistry.mTeamService.getHostUid();
        // When the team service knows no host uid, no seat is the host.
        return user != null && hostUid != null && user.getUid() != null && user.getUid().equals(hostUid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MikePositionInfo)) return false;
        return position == ((MikePositionInfo) o).position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(position);
    }
}
