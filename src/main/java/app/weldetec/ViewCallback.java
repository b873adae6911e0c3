package app.weldetec;

/**
 * InjectedSupportSheet casts its component to this when it first attaches.
 */
public interface ViewCallback {
    void inject(WeldeTecEngagementFragment weldeTecEngagementFragment);
}
