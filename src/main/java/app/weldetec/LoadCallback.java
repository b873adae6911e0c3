package app.weldetec;

/**
 * InjectedPagerFragment casts its component to this when it first attaches.
 */
public interface LoadCallback {
    void inject(WeldeTecProductAndServiceFragment weldeTecProductAndServiceFragment);
}
