package app.fragments;


/**
 * HiltBaseFragmentC casts its component to this when it first attaches.
 */
public interface PeopleProfileBottomSheetFragmentInjector {
    void injectPeopleProfileBottomSheetFragment(PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment);
}
