/*
 * The exit-game dialog combines an action view (message and buttons) with an ad view, and acts as
 * the view side of CommonExitGameAdPresenter. setData wires both views' callbacks to
 * actionCallback, or to a plain dismiss when that is null. It also hides the ad and, when showAd
 * is set, asks the presenter for an ad. Events from the ad view go through onAdEvent and become
 * presenter calls. The presenter's results come back through the contract methods and update both
 * views. dismiss releases the ad view and detaches the presenter before the window closes.
 */
package com.mobile.commonmodule.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.mobile.basemodule.dialog.BaseAlertDialog;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.contract.CommonExitGameAdContract;
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity;
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity;
import com.mobile.commonmodule.presenter.CommonExitGameAdPresenter;
import com.mobile.commonmodule.widget.ExitGameActionView;
import com.mobile.commonmodule.widget.ExitGameAdView;

import kotlin.Unit;

/**
 * The leave-the-game dialog: its text and two buttons (left and right go to the action callback,
 * which dismisses when none is set), and, when asked, the exit ad below them. A VIP gets the VIP
 * tip instead of the ad; an ad that fails to load is asked again with the failed ids left out;
 * a finished ad countdown earns the reward.
 */
public class CommonExitGameDialog extends BaseAlertDialog implements CommonExitGameAdContract.View {

    /**
     * Picks the portrait or landscape layout, and its inverse tells the ad view whether it is in
     * landscape.
     */
    private final boolean isPortrait;
    /**
     * Bound to this dialog in the constructor and detached in dismiss.
     */
    private final CommonExitGameAdPresenter mPresenter = new CommonExitGameAdPresenter();
    private ActionListener actionCallback;
    /**
     * The comma-joined ids of ads that failed to load since the last setData, sent with each new
     * request.
     */
    private String failIds = "";

    public CommonExitGameDialog(@NonNull Context context, boolean isPortrait) {
        super(context);
        this.isPortrait = isPortrait;
        mPresenter.init(this);
    }

    @Override
    public int getLayoutRes() {
        return isPortrait ? R.layout.common_dialog_exit_game : R.layout.common_dialog_exit_game_land;
    }

    public ActionListener getActionCallback() {
        return actionCallback;
    }

    public void setActionCallback(ActionListener actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setData(boolean showAd, ExitGameActionInfoEntity entity) {
        setData(showAd, entity, false);
    }

    /**
     * May be called again, and each call replaces the callbacks on both views and clears the
     * failed-id list.
     */
    public void setData(boolean showAd, ExitGameActionInfoEntity entity, boolean isZennoRio) {
        ExitGameActionView action = getActionView();
        action.setData(entity, isZennoRio);
        // left is true for the left button. With no actionCallback, either button only dismisses.
        action.setActionCallback(left -> {
            if (actionCallback == null) {
                dismiss();
            } else if (left) {
                actionCallback.onLeft(this);
            } else {
                actionCallback.onRight(this);
            }
            // The views take Kotlin lambdas, so each one returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        action.setCloseCallback(() -> {
            if (actionCallback == null) dismiss();
            else actionCallback.onClose(this);
            return Unit.INSTANCE;
        });
        ExitGameAdView ad = getAdView();
        // Hidden at the start of every setData call. Only getNativeAdSuccess gives the ad view new
        // data, and never for a VIP.
        ad.setVisibility(View.GONE);
        ad.setCallback((type, id) -> {
            onAdEvent(type, id);
            return Unit.INSTANCE;
        });
        if (showAd) {
            // Cleared so the first request leaves out no ids.
            failIds = "";
            mPresenter.getNativeAd(failIds);
        }
    }

    private ExitGameActionView getActionView() {
        return getMView().findViewById(R.id.common_exit_action);
    }

    private ExitGameAdView getAdView() {
        return getMView().findViewById(R.id.common_exit_ad);
    }

    /** type: 0 the bottom bar, 1 load failed, 2 loaded, 3 countdown finished. */
    private void onAdEvent(int type, String id) {
        switch (type) {
            case 0:
                // Without an actionCallback, a tap on the bottom bar does nothing.
                if (actionCallback != null) actionCallback.buyVip(this);
                break;
            case 1:
                // Ids accumulate, so failures of "a" and then "b" send "a" and then "a,b". Each
                // retry therefore leaves out every ad that has failed so far.
                failIds = failIds.isEmpty() ? id : failIds + "," + id;
                mPresenter.getNativeAd(failIds);
                break;
            case 2:
                mPresenter.loadNativeADSuccess(id);
                break;
            case 3:
                // The result returns through getAdRewardSuccess or getAdRewardFail.
                mPresenter.getAdReward();
                break;
            default:
                break;
        }
    }

    @Override
    public void getNativeAdSuccess(@NonNull ExitGameAdInfoEntity info) {
        // The bottom message is set for VIP and non-VIP users alike, but only non-VIP users get ad
        // data.
        getActionView().setBottomMsg(info);
        if (!info.isVip()) {
            getAdView().setData(info, !isPortrait);
        }
    }

    /**
     * Nothing changes here, because retries come only from the ad view's failure events (type 1).
     */
    @Override
    public void getNativeAdFail() {
    }

    @Override
    public void getAdRewardSuccess(@NonNull String msg) {
        // msg is not shown, and the ad view only learns that the reward succeeded.
        getAdView().getAdRewardSuccess();
    }

    @Override
    public void getAdRewardFail() {
        getAdView().getAdRewardFail();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes go only to actionCallback, and the base dialog's own handling is not
        // called.
        if (actionCallback != null) actionCallback.onFocusChanged(hasFocus, this);
    }

    @Override
    public void dismiss() {
        // Runs on every dismiss, including the ones triggered from the button callbacks above.
        getAdView().release();
        mPresenter.detachView();
        super.dismiss();
    }
}
