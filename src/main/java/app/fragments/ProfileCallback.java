package app.fragments;

/**
 * HiltLanguageTimezoneSheet and InjectableListFragment cast their component to this when they
 * first attach.
 */
public interface ProfileCallback {
    void onSelected(LanguageSheetFragment languageSheetFragment);

    void onPicked(ProfileItem profileItem);
}
