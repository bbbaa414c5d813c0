/*
 * Launches SplashGuideActivity with two image URLs in its "param" extra and checks that its pager
 * gets two pages. The test then walks the guide: next on the first page moves the pager to item 1.
 * On that page the same button shows the enter string, and its jump button finishes the activity.
 */
package com.mobile.cloudgames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.mobile.cloudgames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashGuideActivityTest {

    /** "Next" turns the page; the last page's button enters instead, and "skip" leaves the guide. */
    @Test
    public void pagesThroughTheGuideImages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashGuideActivity.class)
                .putStringArrayListExtra("param", new ArrayList<>(Arrays.asList("http://127.0.0.1:8765/1.png", "http://127.0.0.1:8765/2.png")));
        SplashGuideActivity activity = Robolectric.buildActivity(SplashGuideActivity.class, intent).setup().get();
        // Idling lets the pager attach its adapter and lay out pages before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on the pager being the first child of the root frame, so adding a view
        // before it in the layout breaks this lookup.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(R.id.main_fl_splash_guide_root)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());

        // The activity-wide lookup takes a next button from the laid-out page, and afterwards the
        // pager must sit on item 1.
        activity.findViewById(R.id.main_iv_splash_guide_banner_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // The pager's first child is its internal RecyclerView. Looking up the holder for position
        // 1 reaches the second page's own views, since every page repeats the same ids. It is null
        // if that page is not laid out.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        TextView next = page.findViewById(R.id.main_iv_splash_guide_banner_next);
        assertEquals(activity.getString(R.string.main_splash_guide_enter), next.getText().toString());

        page.findViewById(R.id.main_iv_splash_guide_banner_jump).performClick();
        assertTrue(activity.isFinishing());
    }
}
