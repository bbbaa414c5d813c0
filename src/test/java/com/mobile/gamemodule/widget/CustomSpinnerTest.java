/*
 * Drives CustomSpinner through a click and a loss and regain of window focus, and checks that the
 * callbacks taking the spinner fire once each, opened before closed. The no-argument callbacks are
 * left empty, so only the overloads taking the spinner are recorded.
 */
package com.mobile.gamemodule.widget;

import static org.junit.Assert.assertEquals;

import android.widget.ArrayAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pad editor's spinner reports its drop-down opening on a click and its closing when the
 * window focus comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSpinnerTest {

    @Test
    public void reportsOpenedThenClosed() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        CustomSpinner spinner = new CustomSpinner(context);
        // Two items give the click a drop-down to open.
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{"a", "b"}));
        List<String> events = new ArrayList<>();
        spinner.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(CustomSpinner s) {
                events.add("opened");
            }

            @Override
            public void onSpinnerClosed(CustomSpinner s) {
                events.add("closed");
            }

            @Override
            public void onSpinnerOpened() {
            }

            @Override
            public void onSpinnerClosed() {
            }
        });
        // The sequence true, click, false, true must yield exactly two events, so this first focus
        // gain must not itself report anything.
        spinner.onWindowFocusChanged(true);
        spinner.performClick();
        // Losing focus while the drop-down is open and then regaining it is what must report the
        // close.
        spinner.onWindowFocusChanged(false);
        spinner.onWindowFocusChanged(true);
        assertEquals(2, events.size());
        assertEquals("opened", events.get(0));
        assertEquals("closed", events.get(1));
    }
}
