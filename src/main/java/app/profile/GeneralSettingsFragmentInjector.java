/*
 * Cast target that GeneralSettingsFragmentBase uses to inject a GeneralSettingsFragment.
 */
package app.profile;

public interface GeneralSettingsFragmentInjector
  {
    void injectGeneralSettingsFragment(GeneralSettingsFragment general_settings_fragment);
  }
