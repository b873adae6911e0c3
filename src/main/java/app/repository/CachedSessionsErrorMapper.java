package app.repository;

import app.mapping.MySessionState;
import io.reactivex.functions.Function;

/**
 * Turns a failed read of the stored schedule into MySessionState.MySessionResult.Failure.
 */
public final class CachedSessionsErrorMapper implements Function<Throwable, MySessionState.MySessionResult> {
    public static final CachedSessionsErrorMapper INSTANCE = new CachedSessionsErrorMapper();

    @Override
    public MySessionState.MySessionResult apply(Throwable it) {
        return new MySessionState.MySessionResult.Failure(it);
    }
}
