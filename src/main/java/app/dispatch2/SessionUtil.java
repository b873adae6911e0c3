package app.dispatch2;

import scheduling.SchedulerProvider;
import tasks.AsyncOperation;

public final class SessionUtil {
    /**
     * runOn is applied before start, so the operation starts with the provided scheduler already
     * set.
     */
    public static void startOnScheduler(AsyncOperation operation) {
        operation.runOn(SchedulerProvider.provide()).start();
    }
}
