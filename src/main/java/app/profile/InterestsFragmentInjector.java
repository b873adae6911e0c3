package app.profile;

/**
 * InterestsFragmentBase casts its component to this when it first attaches.
 */
public interface InterestsFragmentInjector {
    void injectInterestsFragment(InterestsFragment interestsFragment);
}
