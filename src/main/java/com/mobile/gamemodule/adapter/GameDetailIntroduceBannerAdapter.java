/*
 * Feeds a list of GameIntroduceBannerItem entries into a banner, one rounded image per page.
 * onCreateHolder builds a full-size RadiusImageView with 10dp corners and a placeholder background
 * colour. onBindView loads each item's image into that view through ImageLoadHelp, with center
 * loading and a FIT_CENTER placeholder scale type.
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
import com.mobile.gamemodule.entity.GameIntroduceBannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GameDetailIntroduceBannerAdapter extends BannerAdapter<GameIntroduceBannerItem, ImageHolder> {

  public GameDetailIntroduceBannerAdapter(List<GameIntroduceBannerItem> mDatas) {
    super(mDatas);
  }

  @Override
  public void onBindView(ImageHolder holder, GameIntroduceBannerItem data, int position, int size) {
    // Holders are recycled between pages, so each bind loads the item's image afresh; position and
    // size are not used.
    new ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.FIT_CENTER).load(data.getImg(), holder.imageView);
  }

  @Override
  public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
    RadiusImageView holderImg = new RadiusImageView(parent.getContext());
    holderImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    holderImg.setCornerRadius(ExtUtilKt.dpIntToPx(10));
    holderImg.setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg));
    return new ImageHolder(holderImg);
  }
}
