/*
 * Injection hook for BookmarksBoothTabFragment; HiltFragmentBaseO calls it on first attach.
 */
package app.profile;

public interface FragmentInjectorOne {
    void  injectFragmentOne(BookmarksBoothTabFragment fragment);
}
