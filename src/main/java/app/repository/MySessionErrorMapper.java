/*
 * Lets a stream of schedule results carry a failed request as a Failure value that holds its
 * throwable.
 */
package app.repository;

import app.mapping.MySessionState;
import io.reactivex.functions.Function;

/**
 * Turns a failed schedule request into MySessionState.MySessionResult.Failure.
 */
public final class MySessionErrorMapper implements Function<Throwable, MySessionState.MySessionResult> {
    /**
     * The mapper is stateless, so one shared instance is reused.
     */
    public static final MySessionErrorMapper INSTANCE = new MySessionErrorMapper();

    @Override
    public MySessionState.MySessionResult apply(Throwable it) {
        return new MySessionState.MySessionResult.Failure(it);
    }
}
