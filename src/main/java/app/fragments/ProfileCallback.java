package app.fragments;

/**
 * HiltLanguageTimezoneSheet and InjectableListFragment cast their component to this when they
 * first attach.
 */
public interface ProfileCallback {
    void onSelected(LanguageTimezoneSheet languageTimezoneSheet);

    void onPicked(ProfileItem profileItem);
}
