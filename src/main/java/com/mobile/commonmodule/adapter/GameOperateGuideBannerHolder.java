/*
 * Banner page holder that shows one guide image per page and opens an image preview when tapped.
 * createView must run before UpdateUI, because it inflates the layout and caches the image view
 * that UpdateUI loads into and attaches the click listener to. setData replaces the URL list that
 * every page's preview shares. It also starts an asynchronous bitmap load of the first URL, whose
 * shape sets isPortrait; until that load completes, isPortrait stays true. A tap hands the list,
 * the tapped position, the view, the activity's requested orientation and the destroy-orientation
 * flag to the common navigator.
 */
package com.mobile.commonmodule.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.navigator.Navigator;

import java.util.ArrayList;
import java.util.List;

import holder.ItemViewHolder;

public class GameOperateGuideBannerHolder implements ItemViewHolder<String> {
    /**
     * May be null, in which case the click passes orientation -1.
     */
    private Activity activity;
    /**
     * Not read here except to forward it unchanged to openImagePreview.
     */
    private boolean destroyOrientation;
    /**
     * Assigned only in createView, so it is non-null only after createView has run.
     */
    private RadiusImageView imageView;
    /**
     * Raw list shared by all pages. setData refills it in place, so previews opened later use the
     * new URLs.
     */
    private ArrayList imageUrls = new ArrayList();
    /**
     * Starts true and is overwritten by whichever first-image load completes last.
     */
    private boolean isPortrait = true;

    public GameOperateGuideBannerHolder(Activity activity, boolean isSetDestroyOrientation) {
        this.activity = activity;
        this.destroyOrientation = isSetDestroyOrientation;
    }

    /**
     * position indexes into imageUrls, so it must be within the list that setData supplied.
     */
    private void onBannerClick(Context context, int position, View view) {
        Activity activity = this.activity;
        // -1 is the value of ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, sent when no activity is
        // held.
        int orientation = -1;
        if (activity != null) {
            orientation = activity.getRequestedOrientation();
        }
        Navigator.Companion.getInstance().getCommonNavigator().openImagePreview(context, this.imageUrls, position, this.imageView, orientation, this.isPortrait, this.destroyOrientation, true);
    }

    @Override // holder.ItemViewHolder
    public void UpdateUI(final Context context, final int position, String data) {
        new ImageLoadHelp.Builder().setCenterLoad().load(data, this.imageView);
        // The listener is replaced on every bind, so the captured position and context always
        // match the latest data.
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                GameOperateGuideBannerHolder.this.onBannerClick(context, position, view);
            }
        });
    }

    @Override // holder.ItemViewHolder
    public View createView(Context context) {
        // Inflated without a parent view, so no layout params from a container are applied.
        View view = View.inflate(context, R.layout.game_item_operate_guide, null);
        this.imageView = (RadiusImageView) view.findViewById(R.id.iv_operate_guide_icon);
        return view;
    }

    public void setData(List data) {
        // Clear then addAll. A null argument makes addAll throw after the clear, which leaves the
        // list empty.
        this.imageUrls.clear();
        this.imageUrls.addAll(data);
        // An empty list starts no load, so isPortrait keeps its previous value.
        if (this.imageUrls.size() > 0) {
            // 根据首张图片的宽高判断预览是否为竖屏
            Glide.with(ServiceRegistry.mAppService.getApplicationContext()).asBitmap().load(this.imageUrls.get(0)).into(new CustomTarget<Bitmap>() {
                // The bitmap is only measured and never stored, so there is nothing to release
                // here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load leaves isPortrait unchanged.
                    super.onLoadFailed(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Example: 720×1280 gives true and 1280×720 gives false. A square 1000×1000
                    // also gives false, because the comparison is strict.
                    GameOperateGuideBannerHolder.this.isPortrait = resource.getWidth() < resource.getHeight();
                }
            });
        }
    }
}
