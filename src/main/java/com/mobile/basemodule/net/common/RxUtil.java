package com.mobile.basemodule.net.common;

import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.basemodule.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes on io and observes on the main thread; with a host, the stream also ends at the host's
 * DESTROY and, when asked, shows the loading dialog for its run.
 */
public class RxUtil {

    /**
     * A null activity falls back to the plain helper: no lifecycle binding and no loading dialog,
     * whatever showLoading says.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(final RxAppCompatActivity activity, boolean showLoading) {
        if (activity == null) {
            return rxSchedulerHelper();
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
                // The dialog is shown when the stream is subscribed, and belongs to this activity.
                if (showLoading) {
                    observable = observable.compose(ProgressUtils.<T>applyProgressBar(activity));
                }
                return observable;
            }
        };
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(RxFragment fragment, boolean showLoading) {
        // A fragment without a host activity is treated like a null one, because the dialog needs
        // that activity.
        if (fragment == null || fragment.getActivity() == null) {
            return rxSchedulerHelper();
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
                if (showLoading) {
                    observable = observable.compose(ProgressUtils.<T>applyProgressBar(fragment.getActivity()));
                }
                return observable;
            }
        };
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(boolean showLoading) {
        // Only a BaseActivity on top gets lifecycle binding and the dialog. Any other activity, or
        // none, uses the plain helper.
        final BaseActivity activity = ActivityUtils.getTopActivity() instanceof BaseActivity ?
                (BaseActivity) ActivityUtils.getTopActivity() : null;
        return rxSchedulerHelper(activity, showLoading);
    }

    /**
     * Applies only the two schedulers, with no lifecycle binding and no dialog.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
