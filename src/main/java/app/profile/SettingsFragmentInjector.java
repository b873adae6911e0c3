/*
 * Cast target that SettingsFragmentBase uses to inject a SettingsFragment.
 */
package app.profile;

public interface SettingsFragmentInjector
  {
    void injectSettingsFragment(SettingsFragment settings_fragment);
  }
