/*
 * Turns a schedule read from local storage into a session result that is marked as coming from the
 * database.
 */
package app.repository;

import app.mapping.MySessionState;
import com.torritra.models.mysession.MySessionResponse;
import io.reactivex.functions.Function;

/**
 * Wraps the stored schedule as MySessionState.MySessionResult.SuccessFromDb.
 */
public final class CachedSessionsMapper implements Function<MySessionResponse, MySessionState.MySessionResult> {
    /**
     * The mapper is stateless, so one shared instance serves every stream.
     */
    public static final CachedSessionsMapper INSTANCE = new CachedSessionsMapper();

    @Override
    public MySessionState.MySessionResult apply(MySessionResponse it) {
        return new MySessionState.MySessionResult.SuccessFromDb(it);
    }
}
