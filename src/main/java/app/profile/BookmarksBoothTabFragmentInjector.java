/*
 * Declares one method that injects dependencies into a given BookmarksBoothTabFragment.
 */
package app.profile;

public interface BookmarksBoothTabFragmentInjector
  {
    void injectBookmarksBoothTabFragment(BookmarksBoothTabFragment bookmarks_booth_tab_fragment);
  }
