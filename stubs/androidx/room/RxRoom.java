// Stand-in for room-rxjava2's RxRoom (the registry serves room-rxjava2 only at 2.0.0, without
// createSingle, or at 2.8.4, which needs room 2.8): the Single that the generated DAOs return.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** A Single that runs the query when subscribed; a null result fails it with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                return result;
            }
        });
    }
}
