/*
 * Injection hook for BriefcaseFragment; HiltFragmentBaseY calls it on first attach.
 */
package app.profile;

public interface FragmentInjectorY {
    void  injectBriefcaseFragment( BriefcaseFragment fragment);
}
