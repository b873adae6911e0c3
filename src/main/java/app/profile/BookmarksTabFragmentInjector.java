/*
 * Declares one method that injects dependencies into a given BookmarksTabFragment.
 */
package app.profile;

public interface BookmarksTabFragmentInjector
  {
    void injectBookmarksTabFragment(BookmarksTabFragment bookmarks_tab_fragment);
  }
