/*
 * Binds one banner item to either a still picture or an inline video player. For a video, onBind
 * loads the cover into an off-screen thumbnail view. It reads a WIDTHxHEIGHT pair from the cover
 * URL to choose the player's show type and whether a blurred copy of the cover fills the backdrop.
 * It then configures the reused option builder, the callbacks and the Wi-Fi tip listener before
 * optionally starting playback. Fullscreen events are relayed to the host context when it
 * implements FullscreenListener.
 */
package com.mobile.gamemodule.gamedetailbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.commonmodule.utils.VideoAutoPlayManager;
import com.mobile.commonmodule.utils.WifiTipPlayCallback;
import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.commonmodule.widget.FullscreenListener;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.entity.GameDetailShowItem;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.alterac.blurkit.BlurKit;
import callback.SampleVideoCallBack;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public static final String TAG = "RecyclerView2List";

    /**
     * Held weakly so the holder does not keep the host context alive; every use goes through
     * get(), which returns null once the context has been collected.
     */
    protected WeakReference<Context> context = null;

    /**
     * Never added to the layout; it only receives the cover image and is handed to the option
     * builder as the player's thumbnail.
     */
    ImageView imageView;

    ImageView ivImgPic;

    SampleCoverVideo gsyVideoPlayer;

    ImageView ivBackMark;

    /**
     * One builder per holder, reused across binds; each video bind sets the options again and
     * calls build on the player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Tracks the pending blurred-backdrop load so that a later bind can cancel it before starting
     * another.
     */
    private CustomTarget<Bitmap> backMarkTarget;

    public RecyclerItemNormalHolder(Context context, View itemView, boolean readVideoFullScreen) {
        super(itemView);
        this.context = new WeakReference<>(context);

        imageView = new ImageView(context);

        ivImgPic = itemView.findViewById(R.id.game_iv_detail_show_pic);
        gsyVideoPlayer = itemView.findViewById(R.id.video_item_player);
        ivBackMark = itemView.findViewById(R.id.back_mark);

        gsyVideoPlayer.setLongStyle(readVideoFullScreen);

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * Scans the URL for every digits-x-digits run and keeps the last one, so
     * ".../cover_1080x1920.jpg" yields (1080, 1920). With no match the point stays (-1, -1), and
     * -1 is also the fallback passed for each part.
     */
    private Point getUrlRadio(String url) {
        Point point = new Point(-1, -1);
        Pattern pattern = Pattern.compile("[0-9]+x[0-9]+");
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            String s = matcher.group();
            String[] split = s.split("x");
            point.x = ExtUtilKt.parseIntOrDefault(split[0], -1);
            point.y = ExtUtilKt.parseIntOrDefault(split[1], -1);
        }
        return point;
    }

    /**
     * Enters window fullscreen using the context as read at click time.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context.get(), false, false);
    }


    public void onBind(final int position, GameDetailShowItem gsyVideoModel) {
        //数据绑定
        if (gsyVideoModel.isVideo()) {
            ivImgPic.setVisibility(View.INVISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            new ImageLoadHelp.Builder().setCenterLoad().load(gsyVideoModel.getImg(), imageView);

            String url = gsyVideoModel.getUrl();

            //需要根据url宽高获取方向
            Point point = getUrlRadio(gsyVideoModel.getImg());
            boolean b = false;
            if (point.x > 0 && point.y > 0) {
                if (point.y > point.x) {
                    b = true;
                } else {
                    b = false;
                }
            }
            // The portrait case uses show type 4 and every other case uses type 1. The type is set
            // through a static call, so it is not tied to this player instance.
            if (b) {
                GSYVideoType.setShowType(4);
            } else {
                GSYVideoType.setShowType(1);
            }
            // The blurred backdrop is shown only for video that is not portrait.
            ivBackMark.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
            // Cancels any backdrop load from an earlier bind of this recycled holder, so a late
            // result cannot overwrite the backdrop of the item now bound.
            if (backMarkTarget != null) {
                Glide.with(ivBackMark).clear(backMarkTarget);
                backMarkTarget = null;
            }
            if (!b && context.get() != null) {
                backMarkTarget = Glide.with(context.get())
                        .asBitmap()
                        .load(gsyVideoModel.getImg())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    // Blurs with radius 18; any failure is printed and leaves the
                                    // backdrop image unchanged.
                                    Bitmap bitmap = BlurKit.getInstance().blur(resource, 18);
                                    ivBackMark.setImageBitmap(bitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            //局部设置自定义全屏和退出全屏按键资源
            gsyVideoPlayer.setEnlargeImageRes(R.mipmap.common_ic_video_enlarge);
            gsyVideoPlayer.setShrinkImageRes(R.mipmap.common_ic_video_shrink);

            // Position and TAG are passed so the player is tagged with this item's index. The
            // callbacks below refresh the mute style on prepare, start and fullscreen changes.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setUrl(url)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(TAG)
                    .setStartAfterPrepared(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new SampleVideoCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Forces the custom progress bar to full when playback ends on its
                            // own.
                            gsyVideoPlayer.setCustomBarProgress(100);
                        }

                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            gsyVideoPlayer.updateMuteStyle();
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            // Uses the first extra argument as the fullscreen title, cast to
                            // String.
                            gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            gsyVideoPlayer.updateMuteStyle();
                            // Only a context that implements FullscreenListener receives the
                            // event; other hosts are skipped.
                            if (context != null && context.get() != null && context.get() instanceof FullscreenListener) {
                                ((FullscreenListener) context.get()).onEnterFullscreen(url, objects);
                            }
                        }


                        @Override
                        public void onStartPrepared(String url, Object... objects) {
                            super.onStartPrepared(url, objects);
                            gsyVideoPlayer.updateMuteStyle();

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            gsyVideoPlayer.updateMuteStyle();
                            if (context != null && context.get() != null && context.get() instanceof FullscreenListener) {
                                ((FullscreenListener) context.get()).onQuitFullscreen(url, objects);
                            }
                        }
                    }).build(gsyVideoPlayer);
            // Called on every video bind with the current auto-play permission and this player's
            // Wi-Fi tip flag.
            GSYVideoManager.instance().setPlayerInitSuccessListener(
                    WifiTipPlayCallback.configure(
                            VideoAutoPlayManager.getInstance().isAutoPlayAllowed(),
                            gsyVideoPlayer.isNeedShowWifiTip()
                    )
            );
            //隐藏标题
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            // Auto-play updates the mute style before starting, then requests start-after-prepare
            // and begins the play logic.
            if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed()) {
                gsyVideoPlayer.updateMuteStyle();
                gsyVideoPlayer.startAfterPrepared();
                gsyVideoPlayer.startPlayLogic();
            }

            //设置全屏按键功能
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(gsyVideoPlayer);
                }
            });
        } else {
            // For a picture, the item URL itself is loaded into the picture view, which is then
            // made visible.
            new ImageLoadHelp.Builder().setCenterLoad().load(gsyVideoModel.getUrl(), ivImgPic);
            ivImgPic.setVisibility(View.VISIBLE);
        }


    }
}
