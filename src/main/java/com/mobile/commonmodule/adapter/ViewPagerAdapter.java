/*
 * PagerAdapter over a caller-supplied list of prebuilt views. Each page's key object is the view
 * itself. instantiateItem attaches the view and returns it, isViewFromObject matches by identity,
 * and destroyItem detaches it again.
 */
package com.mobile.commonmodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Stored as given, not copied, so getCount reflects later changes made to the caller's list.
     */
    private List<View> views;

    public ViewPagerAdapter(List<View> mListView) {
        this.views = mListView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returned the View itself as the page object.
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.views.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inserted at child index 0. A view that is still attached elsewhere would make addView
        // throw.
        container.addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Reference equality is enough because the page object and the view are the same instance.
        return view == object;
    }
}
