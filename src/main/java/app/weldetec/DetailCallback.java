package app.weldetec;

/**
 * InjectedNavFragment casts its component to this when it first attaches.
 */
public interface DetailCallback {
    void onDetailReady(WeldeTecProductVideosFragment weldeTecProductVideosFragment);
}
