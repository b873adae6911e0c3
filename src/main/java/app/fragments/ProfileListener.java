/*
 * One-method callback that passes a PeopleProfileBottomSheetFragment to its implementer.
 */
package app.fragments;

public interface ProfileListener {
    void onProfileUpdated(PeopleProfileBottomSheetFragment peopleProfileBottomSheetFragment);
}
