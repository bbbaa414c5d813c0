/*
 * Shows GameDetailQueueBannerItem entries as banner pages, one image each. onCreateHolder makes a
 * rounded, full-size RadiusImageView with a background colour, and onBindView loads the item's
 * image into it via ImageLoadHelp with a FIT_CENTER placeholder.
 */
package com.mobile.gamemodule.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.ImageHolder;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.entity.GameDetailQueueBannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GameQueueBannerAdapter extends BannerAdapter<GameDetailQueueBannerItem, ImageHolder> {

  public GameQueueBannerAdapter(List<GameDetailQueueBannerItem> mDatas) {
    super(mDatas);
  }

  @Override
  public void onBindView(ImageHolder holder, GameDetailQueueBannerItem data, int position, int size) {
    new ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.FIT_CENTER).load(data.getImg(), holder.imageView);
  }

  @Override
  public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
    RadiusImageView holderImg = new RadiusImageView(parent.getContext());
    // MATCH_PARENT in both directions makes each image fill its banner page. The background colour
    // set below shows in that area wherever the loaded image does not cover it.
    holderImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    holderImg.setCornerRadius(ExtUtilKt.dpIntToPx(10));
    holderImg.setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg));
    return new ImageHolder(holderImg);
  }
}
