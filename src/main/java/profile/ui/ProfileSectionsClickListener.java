/*
 * One click listener per popup menu item, with the kind chosen when it is built. Every click
 * closes the popup if it is open and then switches the activity to one section. Kinds 0 to 5 each
 * call one show method on the activity. Kind 6 hides two toolbar buttons, navigates to the
 * exhibitor central fragment and sets the toolbar title itself. Any other kind opens the language
 * and timezone section.
 */
package profile.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.common.AppFragmentState;
import com.torritra.ecnoviembre2022.R;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;

/**
 * Handles the profile menu popup items; kind selects the section to open.
 */
public final class ProfileSectionsClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final ProfileSectionsActivity activity;
    public final int kind;

    /**
     * The switch has only a case 0 that is also the default, so every kind stores both references;
     * kind is not checked against a range.
     */
    public ProfileSectionsClickListener(PopupWindow popupWindow, ProfileSectionsActivity activity, int kind) {
        this.kind= kind;
        switch (kind)
        {
            case 0:
            default:
                this.popupWindow= popupWindow;
                this.activity= activity;
                break;
        }
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                PopupWindow popupWindow= this.popupWindow;
                ProfileSectionsActivity activity= this.activity;
                int defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                // The popup is closed before the section changes.
                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showEditProfileSection();
                break;

            case 1:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showBriefcaseSection();
                break;

            case 2:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showBookmarkSection();
                break;

            case 3:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showTicketInvoicesSection();
                break;

            case 4:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showSessionHistorySection();
                break;

            case 5:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showSettingsSection();
                break;

            case 6:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                // Unlike the other kinds, this one does its own screen change: it hides the
                // download and session history buttons, navigates with no arguments, then sets the
                // title from a string resource.
                activity.getBinding().downloadButton.setVisibility(View.GONE);
                activity.getBinding().sessionHistoryButton.setVisibility(View.GONE);
                activity.fragmentNavigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL, null, false);
                String title= activity.getString(R.string.EXHIBITORS_DASHBOARD_TITLE);
                activity.getBinding().toolBarTitle.setText(title);
                break;

            // Any kind outside 0 to 6, for example 7 or -1, ends up here.
            default:
                popupWindow= this.popupWindow;
                activity= this.activity;
                defaultIndex= ProfileSectionsActivity.DEFAULT_INDEX;

                if (popupWindow.isShowing())
                    popupWindow.dismiss();

                activity.showLanguageTimezoneSection();
        }
    }
}
