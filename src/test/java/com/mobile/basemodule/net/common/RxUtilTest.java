/*
 * Checks RxUtil.rxSchedulerHelper bound to a BaseActivity. A value sent through it is delivered on
 * the main looper's thread. A subscription that would never end is disposed once the activity is
 * destroyed. The activity comes from Screens.startScreen, and its controller later drives pause,
 * stop and destroy.
 */
package com.mobile.basemodule.net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import backend.Screens;
import com.mobile.basemodule.base.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    public static class HostActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void init(Bundle savedInstanceState) {
        }
    }

    @Test
    public void streamBoundToActivityEndsAtItsDestroy() throws InterruptedException {
        ActivityController<HostActivity> controller = Screens.startScreen(HostActivity.class);
        HostActivity activity = controller.get();

        List<Thread> deliveredOn = new ArrayList<>();
        Observable.just(1).compose(RxUtil.<Integer>rxSchedulerHelper(activity, false))
                .subscribe(value -> deliveredOn.add(Thread.currentThread()));
        // Delivery may pass through another thread, so the loop polls. It runs up to 200 rounds,
        // each a 5 ms sleep and a main-looper drain, about one second in all, and stops as soon as
        // a value is recorded.
        for (int i = 0; i < 200 && deliveredOn.isEmpty(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get(0));

        // Observable.never emits nothing and never completes, so only the lifecycle binding can
        // dispose this subscription.
        Disposable disposable = Observable.never().compose(RxUtil.rxSchedulerHelper(activity, false)).subscribe();
        assertFalse(disposable.isDisposed());
        controller.pause().stop().destroy();
        assertTrue(disposable.isDisposed());
    }
}
