/*
 * Injection hook for SocialLinksFragment; HiltFragmentBaseW calls it on first attach.
 */
package app.profile;

public interface FragmentInjectorW {
    void  injectSocialLinksFragment(SocialLinksFragment fragment);
}
