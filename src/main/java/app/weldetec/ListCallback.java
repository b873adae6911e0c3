package app.weldetec;

/**
 * InjectedBaseFragment casts its component to this when it first attaches.
 */
public interface ListCallback {
    void inject(WeldeTecEditProfileFragment weldeTecEditProfileFragment);
}
