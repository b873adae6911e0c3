package app.weldetec;

/**
 * InjectedSupportFragment casts its component to this when it first attaches.
 */
public interface FragmentCallback {
    void inject(WeldeTecAnalyticsFragment weldeTecAnalyticsFragment);
}
