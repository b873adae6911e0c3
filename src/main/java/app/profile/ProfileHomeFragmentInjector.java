/*
 * Cast target that ProfileHomeFragmentBase uses to inject a ProfileHomeFragment.
 */
package app.profile;

public interface ProfileHomeFragmentInjector
  {
    void injectProfileHomeFragment(ProfileHomeFragment profile_home_fragment);
  }
