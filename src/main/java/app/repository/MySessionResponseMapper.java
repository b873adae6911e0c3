/*
 * Turns the fetched schedule, still in its common response envelope, into the Success2 result.
 * CachedSessionsMapper instead wraps the bare stored schedule.
 */
package app.repository;

import app.mapping.MySessionState;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.mysession.MySessionResponse;
import io.reactivex.functions.Function;

/**
 * Wraps the fetched schedule as MySessionState.MySessionResult.Success2.
 */
public final class MySessionResponseMapper implements Function<CommonResponse<MySessionResponse>, MySessionState.MySessionResult> {
    /**
     * The mapper is stateless, so a single shared instance is reused.
     */
    public static final MySessionResponseMapper INSTANCE = new MySessionResponseMapper();

    @Override
    public MySessionState.MySessionResult apply(CommonResponse<MySessionResponse> it) {
        return new MySessionState.MySessionResult.Success2(it);
    }
}
