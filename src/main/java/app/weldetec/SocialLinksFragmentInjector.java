package app.weldetec;

/**
 * HiltBaseFragment casts its component to this when it first attaches.
 */
public interface SocialLinksFragmentInjector {
    void injectSocialLinksFragment(SocialLinksFragment socialLinksFragment);
}
