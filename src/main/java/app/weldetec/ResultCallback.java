package app.weldetec;

/**
 * InjectedDialog casts its component to this when it first attaches.
 */
public interface ResultCallback {
    void inject(AddVideoFragment addVideoFragment);
}
