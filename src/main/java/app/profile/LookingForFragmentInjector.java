package app.profile;

/**
 * LookingForFragmentBase casts its component to this when it first attaches.
 */
public interface LookingForFragmentInjector {
    void injectLookingForFragment(LookingForFragment lookingForFragment);
}
