/*
 * Single-method hook taking a DelegateProfileBottomSheet. HiltFragment calls it on that fragment's
 * first attach.
 */
package app.fragments;

public interface FragmentInjector {
    void injectProfileBottomSheet(DelegateProfileBottomSheet delegateProfileBottomSheet);
}
