/*
 * Renders the game menu tab adapter in a real RecyclerView with two tabs, the first selected, and
 * checks each row's title text, indicator visibility and enabled state. The list makes no rows
 * until it is measured and laid out, so the test sizes it inside a parent and lays that parent out
 * by hand before reading the children. The helper builds each tab item from a title and a selected
 * flag.
 */
package com.mobile.gamemodule.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.gamemodule.R;
import com.mobile.gamemodule.entity.GameMenuTabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The game menu's tabs: only the selected tab shows its indicator and an enabled title.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTabAdapterTest {

    /**
     * The selected flag set here is the only input the adapter's marking is checked against.
     */
    private static GameMenuTabItem tab(String title, boolean selected) {
        GameMenuTabItem item = new GameMenuTabItem();
        item.setTitle(title);
        item.setSelected(selected);
        return item;
    }

    @Test
    public void onlyTheSelectedTabIsMarked() {
        // The rows are inflated from this context, so it carries an AppCompat theme rather than
        // the application's bare one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        GameMenuTabAdapter adapter = new GameMenuTabAdapter(R.layout.game_item_game_menu_tab);
        list.setAdapter(adapter);
        List<GameMenuTabItem> tabs = new ArrayList<>();
        tabs.add(tab("basic", true));
        tabs.add(tab("keys", false));
        // Order fixes positions: "basic", selected, is row 0 and "keys" is row 1.
        adapter.setNewData(tabs);
        FrameLayout parent = new FrameLayout(context);
        // Without an exact measure and layout pass the RecyclerView creates no children and
        // getChildAt returns null; the 400 by 800 box is meant to hold both rows read below.
        parent.addView(list, 400, 800);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("basic", ((TextView) first.findViewById(R.id.game_tv_game_menu_tab_text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.game_tv_game_menu_tab_indicator).getVisibility());
        assertTrue(first.findViewById(R.id.game_tv_game_menu_tab_text).isEnabled());
        // The unselected indicator is only checked not to be VISIBLE, so GONE and INVISIBLE both
        // pass.
        assertFalse(second.findViewById(R.id.game_tv_game_menu_tab_indicator).getVisibility() == View.VISIBLE);
        assertFalse(second.findViewById(R.id.game_tv_game_menu_tab_text).isEnabled());
    }
}
