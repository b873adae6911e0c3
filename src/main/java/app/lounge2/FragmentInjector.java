/*
 * Declares the single hook through which a component injects a SessionPollFragment.
 */
package app.lounge2;

public interface FragmentInjector {
  // Injection methods
  void injectFragment(SessionPollFragment pollFragment);
}
