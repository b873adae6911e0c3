package app.callbacks;

/**
 * The result a {@link Callbacks.Callback} is handed; MultiCallback (tag 4) passes one on to two
 * callbacks.
 */
public final class CallbackResult<T> {
}
