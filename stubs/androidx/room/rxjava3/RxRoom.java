/*
 * Stand-in for androidx.room:room-rxjava3 (androidx.room.rxjava3.RxRoom): the Single that a
 * Room DAO query returns. Each subscription runs the query again on the subscribing thread.
 */
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
