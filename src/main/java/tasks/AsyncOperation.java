package tasks;

import io.reactivex.Scheduler;

/** An operation that is told its scheduler first and then started (SessionUtil.startOnScheduler). */
public interface AsyncOperation {
    AsyncOperation runOn(Scheduler scheduler);

    void start();
}
