package com.mobile.basemodule.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在 io 线程执行任务, 结果回到主线程
 */
public class RxJavaUtils {

    public abstract static class DoTaskCallback<T> {
        /** 在 io 线程执行, 可返回 null */
        public abstract T onDoTask();

        /** 在主线程收到 onDoTask 的结果 */
        public abstract void onTaskCompleted(T t);
    }

    @SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
    public static <T> void doTask(final DoTaskCallback<T> callback) {
        // The result rides in an array: RxJava carries no null, and onDoTask may return one.
        Observable.fromCallable(() -> new Object[]{callback.onDoTask()})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onTaskCompleted((T) result[0]), Throwable::printStackTrace);
    }

    public static <T> void execute(DoTaskCallback<T> callback) {
        doTask(callback);
    }

    /** 只在 io 线程执行, 没有结果 */
    public static void runInBackground(final Runnable task) {
        doTask(new DoTaskCallback<Object>() {
            @Override
            public Object onDoTask() {
                task.run();
                return null;
            }

            @Override
            public void onTaskCompleted(Object o) {
            }
        });
    }
}
