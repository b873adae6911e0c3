/*
 * Applies the result of a bookmark call or a product submit to the screen that started it. One
 * constructor binds a DelegateProfileBottomSheet with a mode chosen by the caller, and the other
 * binds a WeldeTecAddProductFragment with mode 2. onChanged casts each emitted value to
 * CommonResponse and switches on mode. A bookmark result updates either a members-list row or the
 * open profile's model and icon, then notifies the sheet's bookmarkListener. A product result
 * shows the server message and then either refreshes the fragment's list or navigates to the
 * exhibitor central page. Failures show the error and leave the state as it was.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.torritra.common.AppFragmentState;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import com.torritra.ecnoviembre2022.R;

import app.adapters.MembersAdapter;
import analytics.EventTracker;
import app.binding.UserOptionsSheetBinding;
import app.weldetec.WeldeTecAddProductFragment;
import app.navigation.FragmentNavigator;
import app.util.AppUtils;
import app.util.SessionPrefs;

/**
 * The target is a DelegateProfileBottomSheet for modes 0 and 1 and an
 * WeldeTecAddProductFragment for mode 2. Mode and target type must match, or the cast in
 * onChanged throws ClassCastException.
 */
public final class BookmarkResponseObserver implements Observer {
    /**
     * Picks the branch in onChanged. Any value other than 0 or 1 takes the product-fragment path.
     */
    public final int mode;
    /**
     * Held as Object so both constructors can share one field. onChanged casts it according to
     * mode.
     */
    public final Object target;
    /**
     * For bookmarks, true updates the members adapter row and false updates the open profile view.
     * For the product fragment, true refreshes its list in place and false navigates away.
     */
    public final boolean fromList;
    /**
     * The bookmark paths only pass this as the second argument of the itemPosition lookup. The
     * product path uses it directly for notifyItemRemoved.
     */
    public final int position;

    public BookmarkResponseObserver(DelegateProfileBottomSheet delegateProfileBottomSheet, boolean fromList, int position, int mode) {
        this.mode = mode;
        this.target = delegateProfileBottomSheet;
        this.fromList = fromList;
        this.position = position;
    }

    /**
     * Fixes mode at 2, which reaches the default branch of onChanged.
     */
    public BookmarkResponseObserver(WeldeTecAddProductFragment fragment, boolean fromList, int position) {
        this.mode = 2;
        this.target = fragment;
        this.fromList = fromList;
        this.position = position;
    }

    // Mode 0: bookmark removed, mode 1: bookmark added, otherwise an exhibitor central response.
    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Set only on the list path, and handed boxed to toggleBookmark.
        Integer savedPosition = null;
        switch (mode) {
            case 0:
                {
                    DelegateProfileBottomSheet sheet = (DelegateProfileBottomSheet) target;
                    boolean fromList = this.fromList;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) obj;
                    // Drops the response once the sheet is no longer added, because requireContext
                    // and requireActivity below throw on a detached fragment.
                    if (sheet.isAdded()) {
                        // A null error counts as success. The bookmark paths never read the
                        // success payload.
                        if (response.getError() == null) {
                            EventTracker tracker = sheet.eventTracker;
                            if (tracker != null) {
                                tracker.trackEvent("BOOKMARK_REMOVED");
                            }
                            if (fromList) {
                                Context context = sheet.requireContext();
                                // Creates the shared SessionPrefs singleton on first use and binds
                                // it to a private preferences file (mode 0 is
                                // Context.MODE_PRIVATE). The file name joins a fixed prefix, the
                                // app_name string and Store.prefsSuffix. Later calls reuse the
                                // existing instance, so the first file bound stays in effect.
                                if (SessionPrefs.instance == null) {
                                    SessionPrefs.instance = new SessionPrefs();
                                    SessionPrefs prefs = SessionPrefs.instance;
                                    if (prefs != null) {
                                        String appName = context.getString(R.string.app_name);
                                        prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                    }
                                }
                                SessionPrefs prefs = SessionPrefs.instance;
                                if (prefs != null) {
                                    // Looks up itemPosition with the constructor's position as the
                                    // second argument. The result, not position itself, selects
                                    // the adapter row.
                                    savedPosition = prefs.getInt("itemPosition", position);
                                }
                                // With no members adapter, bookmarkListener is not notified
                                // either, so a list-origin change needs the adapter to reach the
                                // listener.
                                MembersAdapter adapter = sheet.membersAdapter;
                                if (adapter != null) {
                                    adapter.toggleBookmark(savedPosition, true);
                                    // selectedIndex is only forwarded to the listener. A null
                                    // index skips the notification.
                                    Number index = sheet.selectedIndex;
                                    if (index != null) {
                                        int intValue = index.intValue();
                                        DelegateProfileBottomSheet.BookmarkListener listener = sheet.bookmarkListener;
                                        if (listener != null) {
                                            listener.onBookmarkChanged(intValue, true);
                                        }
                                    }
                                }
                            } else {
                                // Profile path: clears the bookmark flag on the loaded user model
                                // when there is one, so later reads of peopleDetailResponse agree
                                // with the icon.
                                PeopleDetailResponse detail = sheet.peopleDetailResponse;
                                UserInfo info;
                                if (detail == null) {
                                    info = null;
                                } else {
                                    info = detail.getUserInfo();
                                }
                                if (info != null) {
                                    info.setBookmark(Boolean.FALSE);
                                }
                                // The binding is used without a null check, so the sheet's view
                                // binding must exist when the response arrives.
                                UserOptionsSheetBinding binding = sheet.layoutBottomSheetBinding;
                                // Shows the unselected bookmark icon after a removal.
                                binding.ivBookmark.setImageResource(com.torritra.ecnoviembre2022.R.drawable.ic_bookmark);
                                Number index = sheet.selectedIndex;
                                if (index != null) {
                                    int intValue = index.intValue();
                                    DelegateProfileBottomSheet.BookmarkListener listener = sheet.bookmarkListener;
                                    if (listener != null) {
                                        listener.onBookmarkChanged(intValue, false);
                                    }
                                }
                            }
                        } else {
                            // The error message goes to a snackbar on the activity's decor view.
                            // Neither the list nor the profile model is touched.
                            String message = response.getError().getMessage();
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity activity = sheet.requireActivity();
                            AppUtils.showSnackbar(activity, message, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000);
                        }
                    }
                    // Each case returns, so control never falls through to another mode.
                    return;
                }
            case 1:
                {
                    // Same flow as case 0 with the opposite values: a BOOKMARK_ADDED event,
                    // toggleBookmark with false, setBookmark(TRUE) and the selected icon.
                    DelegateProfileBottomSheet sheet = (DelegateProfileBottomSheet) target;
                    boolean fromList = this.fromList;
                    int position = this.position;
                    CommonResponse response = (CommonResponse) obj;
                    if (sheet.isAdded()) {
                        if (response.getError() == null) {
                            EventTracker tracker = sheet.eventTracker;
                            if (tracker != null) {
                                tracker.trackEvent("BOOKMARK_ADDED");
                            }
                            // The list path reads the row from the shared itemPosition entry,
                            // exactly as in case 0.
                            if (fromList) {
                                Context context = sheet.requireContext();
                                if (SessionPrefs.instance == null) {
                                    SessionPrefs.instance = new SessionPrefs();
                                    SessionPrefs prefs = SessionPrefs.instance;
                                    if (prefs != null) {
                                        String appName = context.getString(R.string.app_name);
                                        prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                    }
                                }
                                SessionPrefs prefs = SessionPrefs.instance;
                                if (prefs != null) {
                                    savedPosition = prefs.getInt("itemPosition", position);
                                }
                                MembersAdapter adapter = sheet.membersAdapter;
                                if (adapter != null) {
                                    adapter.toggleBookmark(savedPosition, false);
                                    Number index = sheet.selectedIndex;
                                    if (index != null) {
                                        int intValue = index.intValue();
                                        DelegateProfileBottomSheet.BookmarkListener listener = sheet.bookmarkListener;
                                        if (listener != null) {
                                            listener.onBookmarkChanged(intValue, false);
                                        }
                                    }
                                }
                            } else {
                                // Profile path: marks the loaded user model as bookmarked when
                                // there is one.
                                PeopleDetailResponse detail = sheet.peopleDetailResponse;
                                UserInfo info;
                                if (detail == null) {
                                    info = null;
                                } else {
                                    info = detail.getUserInfo();
                                }
                                if (info != null) {
                                    info.setBookmark(Boolean.TRUE);
                                }
                                UserOptionsSheetBinding binding = sheet.layoutBottomSheetBinding;
                                // Shows the selected bookmark icon after an add.
                                binding.ivBookmark.setImageResource(com.torritra.ecnoviembre2022.R.drawable.ic_bookmark_selected);
                                Number index = sheet.selectedIndex;
                                if (index != null) {
                                    int intValue = index.intValue();
                                    DelegateProfileBottomSheet.BookmarkListener listener = sheet.bookmarkListener;
                                    if (listener != null) {
                                        listener.onBookmarkChanged(intValue, true);
                                    }
                                }
                            }
                        } else {
                            // Failure leaves the bookmark state unchanged and only shows the
                            // message.
                            String message = response.getError().getMessage();
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity activity = sheet.requireActivity();
                            AppUtils.showSnackbar(activity, message, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000);
                        }
                    }
                    return;
                }
            default:
                {
                    // This branch has no isAdded check, so the fragment has to be attached when
                    // the response arrives for requireActivity to succeed.
                    WeldeTecAddProductFragment fragment = (WeldeTecAddProductFragment) target;
                    boolean fromList = this.fromList;
                    int position = this.position;
                    // The value is cast to CommonResponse, as in the bookmark cases.
                    CommonResponse response = (CommonResponse) obj;
                    if (response.getError() == null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity activity = fragment.requireActivity();
                        Success success = response.getSuccess();
                        String message;
                        // Falls back to an empty string when either the success object or its
                        // message is null, so showSnackbar gets a non-null text. Example: a
                        // success with no message shows an empty snackbar.
                        if (success == null || (message = success.getMessage()) == null) {
                            message = "";
                        }
                        AppUtils.showSnackbar(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                        // List origin: enables submit again and refreshes the list in place. The
                        // other origin navigates away and does not touch the button.
                        if (fromList) {
                            fragment.getBinding().btnSubmit.setEnabled(true);
                            // Notify the adapter's observers about the removed item, then about the whole data set.
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                // Uses the constructor's position directly, not the itemPosition
                                // preference that the bookmark paths read.
                                adapter.notifyItemRemoved(position);
                            }
                            RecyclerView.Adapter currentAdapter = fragment.adapter;
                            if (currentAdapter != null) {
                                currentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // The bundle carries EC_NAVIGATION_PAGE = 1 for the EXHIBITOR_CENTRAL
                            // destination.
                            Bundle bundle = new Bundle();
                            bundle.putInt("EC_NAVIGATION_PAGE", 1);
                            // The cast requires WeldeTecActivity as the host. A null
                            // navigator skips navigation without notice.
                            FragmentNavigator navigator = ((WeldeTecActivity) fragment.requireActivity()).getFrameNavigator();
                            if (navigator != null) {
                                navigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false);
                            }
                        }
                    } else {
                        // On failure the submit button is enabled again before the error shows, so
                        // the user can submit again.
                        fragment.getBinding().btnSubmit.setEnabled(true);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity activity = fragment.requireActivity();
                        // Hands showError both the error object and its message as text.
                        appUtils.showError(activity, response.getError(), String.valueOf(response.getError().getMessage()));
                    }
                    return;
                }
        }
    }
}
