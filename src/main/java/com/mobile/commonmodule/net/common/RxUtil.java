/*
 * Builds stream transformers for network calls with four owner choices: an activity, a fragment,
 * the current top activity, or none. Each one applies the same two scheduler calls, from
 * io.reactivex.schedulers and the Android schedulers package. Where there is an owner, it then
 * adds the transformer the owner's g8 returns for its DESTROY event. A progress dialog from
 * ProgressUtils is added only when asked. Any variant without a usable owner falls back to the
 * no-owner form, which never shows a loading dialog even when showLoading is true.
 */
package com.mobile.commonmodule.net.common;

import com.mobile.basemodule.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.a_2;
import io.reactivex.e0;
import io.reactivex.f0;
import io.reactivex.schedulers.b;
import io.reactivex.z;

public class RxUtil {

    public static <T> f0<T, T> rxSchedulerHelper(final RxAppCompatActivity activity, boolean showLoading) {
        // A null activity drops both the lifecycle step and the loading dialog.
        if (activity == null) {
            return rxSchedulerHelper();
        }
        return new f0<T, T>() {
            @Override
            public e0<T> apply(z<T> upstream) {
                z<T> observable = upstream.G5(b.d())
                        .Y3(a_2.b())
                        .p0(activity.g8(ActivityEvent.DESTROY));
                // The progress step comes last, and since applyProgressBar shows the dialog when
                // called, the dialog appears when apply runs, not at subscription.
                if (showLoading) {
                    observable = observable.p0(ProgressUtils.applyProgressBar(activity));
                }
                return observable;
            }
        };
    }

    public static <T> f0<T, T> rxSchedulerHelper(RxFragment fragment, boolean showLoading) {
        // A host activity is required too, since the dialog is built from it.
        if (fragment == null || fragment.getActivity() == null) {
            return rxSchedulerHelper();
        }
        return new f0<T, T>() {

            @Override
            public e0<T> apply(z<T> upstream) {
                z<T> observable = upstream.G5(b.d())
                        .Y3(a_2.b())
                        .p0(fragment.g8(FragmentEvent.DESTROY));
                if (showLoading) {
                    observable = observable.p0(ProgressUtils.applyProgressBar(fragment.getActivity()));
                }
                return observable;
            }
        };
    }

    public static <T> f0<T, T> rxSchedulerHelper(boolean showLoading) {
        // Uses the activity returned by a_2.P() at call time, and only if it is a BaseActivity;
        // any other type counts as no owner.
        final BaseActivity activity= com.blankj.utilcode.util.a_2.P() instanceof BaseActivity ?
                        (BaseActivity)com.blankj.utilcode.util.a_2.P() : null;
        if (activity == null) {
            return rxSchedulerHelper();
        }
        return upstream -> {
            z<T> observable = upstream.G5(b.d())
                    .Y3(a_2.b())
                    .p0(activity.g8(ActivityEvent.DESTROY));
                    if (showLoading) {
                        observable = observable.p0(ProgressUtils.applyProgressBar(activity));
                    }
            return observable;
        };
    }

    /**
     * Scheduling only: no lifecycle step and no dialog.
     */
    public static <T> f0<T, T> rxSchedulerHelper() {
        return new f0<T, T>() {
            @Override
            public e0<T> apply(z<T> upstream) {
                return upstream.G5(b.d())
                        .Y3(a_2.b());
            }
        };
    }
}
