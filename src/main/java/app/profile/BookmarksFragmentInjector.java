/*
 * Declares one method that injects dependencies into a given BookmarksFragment.
 */
package app.profile;

public interface BookmarksFragmentInjector
  {
    void injectBookmarksFragment(BookmarksFragment bookmarks_fragment);
  }
