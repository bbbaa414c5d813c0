/*
 * Starts GameMainActivity and checks that its content root is a ConstraintLayout, which shows that
 * its layout was inflated.
 */
package com.mobile.gamemodule.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import backend.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

    @Test
    public void opensWithItsLayout() {
        GameMainActivity activity = Screens.startScreen(GameMainActivity.class).get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of `android.R.id.content` is the root view of the activity's own layout.
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
    }
}
