/*
 * Checks BaseMixAdapter with two presenters added through chained addItemPresenter calls. Each
 * presenter's layout id serves as its view type. The adapter reports the matching type for each
 * item, creates the holder from that layout, and binds the item through that presenter's convert.
 */
package com.mobile.basemodule.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.mobile.basemodule.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each item is drawn by the presenter of its type, in that presenter's layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMixAdapterTest {

    /**
     * Presenter for String items. Its layout resource id also serves as its view type.
     */
    static class TextPresenter extends ItemViewDelegate<String> {
        @Override
        public int getItemViewType() {
            return R.layout.test_item;
        }

        @Override
        public void convert(ViewHolder holder, String s) {
            holder.setText(R.id.test_tv_list_title, "text " + s);
        }
    }

    /**
     * Presenter for Integer items, with a different layout, so the two item types get different
     * view types. The test finds test_tv_list_title in both layouts.
     */
    static class NumberPresenter extends ItemViewDelegate<Integer> {
        @Override
        public int getItemViewType() {
            return R.layout.test_item_int;
        }

        @Override
        public void convert(ViewHolder holder, Integer i) {
            holder.setText(R.id.test_tv_list_title, "number " + i);
        }
    }

    @Test
    public void itemsGoToThePresenterOfTheirType() {
        BaseMixAdapter<Object> adapter = new BaseMixAdapter<>();
        adapter.addItemPresenter(new TextPresenter()).addItemPresenter(new NumberPresenter());
        // The list is a mutable ArrayList mixing a String and an Integer, and the adapter has to
        // send each one to the presenter for its type.
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", 7)));

        assertEquals(R.layout.test_item, adapter.getItemViewType(0));
        assertEquals(R.layout.test_item_int, adapter.getItemViewType(1));

        // A bare FrameLayout serves as the parent that the layouts are inflated against.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Position 0 must render through TextPresenter as "text a", and position 1 through
        // NumberPresenter as "number 7".
        for (int position = 0; position < 2; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            TextView title = holder.getView(R.id.test_tv_list_title);
            assertEquals(position == 0 ? "text a" : "number 7", title.getText().toString());
        }
    }
}
