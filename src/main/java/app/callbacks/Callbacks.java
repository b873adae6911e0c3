/*
 * Declares a nested generic callback whose single method receives a CallbackResult of T.
 */
package app.callbacks;

public interface Callbacks<T> {
    interface Callback<T> {
        void onResult(CallbackResult<T> result);
    }
}
