/*
 * Pages a fixed list of ready-made views in a ViewPager, using each view itself as the page key
 * object.
 */
package com.mobile.gamemodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PhotoPagerAdapte extends PagerAdapter {

  List<View> views;

  public PhotoPagerAdapte(List<View> list) {
    views = list;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    container.addView(views.get(position));
    return views.get(position);
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
    // changes to the list appear.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getCount() {
    // A null or empty list gives zero pages.
    if (views != null && views.size() > 0) {
      return views.size();
    } else {
      return 0;
    }
  }
}
