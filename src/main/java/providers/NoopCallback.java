/*
 * One shared instance stands in wherever a Callbacks.Callback must be given but its result needs
 * no action.
 */
package providers;

import app.callbacks.CallbackResult;
import app.callbacks.Callbacks;

/** A callback that ignores its result. */
public final class NoopCallback implements Callbacks.Callback<Object> {
    public static final NoopCallback INSTANCE = new NoopCallback();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private NoopCallback() {
    }

    @Override
    public void onResult(CallbackResult<Object> result) {
    }
}
