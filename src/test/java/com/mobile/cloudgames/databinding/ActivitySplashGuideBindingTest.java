/*
 * Checks under Robolectric that the generated binding for the splash guide layout inflates from
 * the application context and exposes its root frame as the mainFlSplashGuideRoot field.
 */
package com.mobile.cloudgames.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.mobile.cloudgames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashGuideBindingTest {
  @Test
  public void inflatesTheLayoutThroughItsBinding() {
    Application app = RuntimeEnvironment.getApplication();
    ActivitySplashGuideBinding binding = ActivitySplashGuideBinding.inflate(LayoutInflater.from(app));
    assertEquals(R.id.main_fl_splash_guide_root, binding.mainFlSplashGuideRoot.getId());
    // The two being equal means the layout's top-level element is the view carrying that id, not a
    // child of it.
    assertEquals(binding.getRoot(), binding.mainFlSplashGuideRoot);
  }
}
