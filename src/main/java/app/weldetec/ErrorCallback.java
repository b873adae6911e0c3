package app.weldetec;

/**
 * InjectedAppFragment casts its component to this when it first attaches.
 */
public interface ErrorCallback {
    void inject(WeldeTecInformationFragment weldeTecInformationFragment);
}
