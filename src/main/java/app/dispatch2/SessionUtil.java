/*
 * Helpers that start an async operation on the provided scheduler, and subscribe to a Maybe while
 * discarding its outcome.
 */
package app.dispatch2;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import scheduling.SchedulerProvider;
import tasks.AsyncOperation;

public final class SessionUtil {
    public static void startOnScheduler(AsyncOperation operation) {
        operation.runOn(SchedulerProvider.provide()).start();
    }

    /**
     * Starts a local store write whose result nobody reads.
     */
    public static Disposable subscribe(Maybe<?> source) {
        // Both handlers are empty, so an error is swallowed here instead of reaching RxJava's
        // global error handler.
        return source.subscribe(value -> { }, error -> { });
    }
}
