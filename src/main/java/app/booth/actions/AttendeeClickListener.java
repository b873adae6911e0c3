/*
 * Handles a tap on one attendee row in a booth's member list, and the mode chooses one of three
 * actions. Mode 0 opens the attendee's profile sheet. Mode 1 logs an analytics event and starts a
 * chat screen. Any other mode flips the attendee's bookmark through the adapter's bookmark
 * listener. The adapter supplies the attendee list, both contexts, the booth details and the
 * listener, and the view holder supplies the row binding that the profile and bookmark branches
 * update. The position is fixed when the listener is built and does not follow later moves of the
 * row.
 */
package app.booth.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ecnoviembre2022.R;
import com.torritra.ui.activity.chat.NewChatActivity;

import app.binding.BoothMemberItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.dorterex.DorteRexProfileFragment;

import app.fragments.DelegateProfileBottomSheet;

import app.analytics.AnalyticsTracker;

public final class AttendeeClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick. The three-argument constructor always sets 0, and the
     * four-argument one accepts any value.
     */
    public final int mode;

    public final AttendeeAdapter adapter;
    /**
     * Row index captured at construction. The chat and bookmark branches read the attendee list at
     * this index.
     */
    public final int position;
    public final AttendeeAdapter.AttendeeViewHolder holder;

    @Override
    public void onClick(final View view) {
        AttendeeAdapter.AttendeeViewHolder holder;
        int position;
        AttendeeAdapter attendeeAdapter;
        AttendeeAdapter adapterD;
        AttendeeAdapter.AttendeeViewHolder holderV;
        int position2;

        try {
            // mode 0 opens the attendee profile, 1 starts a chat, any other mode toggles the bookmark
            switch (mode) {
                case 0:
                    attendeeAdapter = adapter;
                    holder = this.holder;
                    position = this.position;
                    final Bundle arguments = new Bundle();
                    // The attendee is found through holder.getAdapterPosition(), while the sheet below also
                    // receives the position captured when the listener was created.
                    arguments.putString("AttendeeId", attendeeAdapter.attendees.get(holder.getAdapterPosition()).getUserId());
                    // The sheet gets the captured position, the profile fragment's simple class
                    // name and the user id of the item at the holder's current adapter position,
                    // turned into a string.
                    final DelegateProfileBottomSheet bottomSheet = DelegateProfileBottomSheet.newInstance(position, DorteRexProfileFragment.class.getSimpleName(), "", String.valueOf(attendeeAdapter.attendees.get(holder.getAdapterPosition()).getUserId()));
                    bottomSheet.listener = new app.chat.NoOpCallback();
                    // The cast throws ClassCastException if activityContext is not a
                    // FragmentActivity, because the sheet needs that activity's support
                    // FragmentManager to be shown.
                    final FragmentManager supportFragmentManager = ((FragmentActivity)attendeeAdapter.activityContext).getSupportFragmentManager();
                    final DelegateProfileBottomSheet.Companion companion = DelegateProfileBottomSheet.Companion;
                    bottomSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                    final BoothMemberItemBinding binding = holder.binding;
                    // The profile button is disabled for this tap. Unlike the booth cards, the
                    // button is enabled again 500 ms later, not 50 ms.
                    binding.profileView.setEnabled(false);
                    // The re-enable is posted to the main looper, the thread views must be changed
                    // on. The lambda holds the row binding until it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.profileView.setEnabled(true), 500L);
                    break;
                case 1:
                    attendeeAdapter = adapter;
                    position2 = this.position;
                    holderV = this.holder;
                    final Bundle bundle = new Bundle();
                    final JSONObject eventPropertyJson = new JSONObject();
                    // JSONObject.put declares the checked JSONException, which is why the whole
                    // switch sits inside the try block.
                    eventPropertyJson.put("source", "booth");
                    eventPropertyJson.put("booth id", attendeeAdapter.boothId);
                    eventPropertyJson.put("booth name", attendeeAdapter.boothName);
                    eventPropertyJson.put("booth type", attendeeAdapter.boothType);
                    // Analytics and TARGET_ID use the position captured when the listener was
                    // created, while the chat name is built from the index given by holderV.getAbsoluteAdapterPosition().
                    eventPropertyJson.put("attendee id", attendeeAdapter.attendees.get(position2).getId());
                    // The name is the first and last name joined by one space, so "Ada" and
                    // "Lovelace" give "Ada Lovelace". A null part shows up as the text "null"
                    // through string concatenation.
                    eventPropertyJson.put("attendee name", attendeeAdapter.attendees.get(position2).getFirstName() + " " + attendeeAdapter.attendees.get(position2).getLastName());
                    final AnalyticsTracker tracker = new AnalyticsTracker(11);
                    final Context context = attendeeAdapter.activityContext;
                    final String string = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString();
                    final String eventName = "click chat with booth member";
                    final String value = AttendeeAdapter.class.getSimpleName();
                    final JSONObject eventPropertyJson2 = eventPropertyJson;
                    // The event is sent before the chat screen starts, with the adapter's simple
                    // class name as the screen value and an empty bundle.
                    tracker.trackEvent(context, string, eventName, value, bundle, eventPropertyJson2);
                    final String chatName = attendeeAdapter.attendees.get(holderV.getAbsoluteAdapterPosition()).getFirstName() + " " + attendeeAdapter.attendees.get(holderV.getAbsoluteAdapterPosition()).getLastName();
                    // The chat intent is built and started from the adapter's context, not from
                    // the activityContext that the profile branch uses.
                    final Intent intent = new Intent(attendeeAdapter.context, NewChatActivity.class);
                    intent.putExtra("IsFromChatMessages", true);
                    intent.putExtra("CHAT_ID", "");
                    intent.putExtra("TARGET_ID", attendeeAdapter.attendees.get(position2).getUserId());
                    intent.putExtra("CHAT_NAME", chatName);
                    attendeeAdapter.context.startActivity(intent);
                    break;
                default:
                    holder = this.holder;
                    position = this.position;
                    adapterD = adapter;
                    // Boolean.TRUE.equals treats a null bookmark flag as not bookmarked, so a null
                    // flag takes the else branch and asks for the bookmark to be added.
                    if (Boolean.TRUE.equals(adapterD.attendees.get(position).isBookmark())) {
                        // The listener receives the new state (false here), the user id as a
                        // string and the captured position. After that the icon switches to the
                        // unselected drawable.
                        adapterD.bookmarkListener.onBookmarkChanged(false, String.valueOf(adapterD.attendees.get(position).getUserId()), position);
                        final BoothMemberItemBinding binding2 = holder.binding;
                        // The icon changes only when both the binding and its bookmark view exist.
                        // Otherwise the listener is told and the icon stays as it was.
                        if (binding2 != null) {
                            final AppCompatImageView bookmarkIcon = binding2.bookmarkIcon;
                            if (bookmarkIcon != null) {
                                bookmarkIcon.setImageResource(R.drawable.ic_meet_bookmark);
                            }
                        }
                    }
                    else {
                        // Mirrors the branch above: it reports true and shows the selected
                        // drawable.
                        adapterD.bookmarkListener.onBookmarkChanged(true, String.valueOf(adapterD.attendees.get(position).getUserId()), position);
                        final BoothMemberItemBinding binding3 = holder.binding;
                        if (binding3 != null) {
                            final AppCompatImageView bookmarkIcon2 = binding3.bookmarkIcon;
                            if (bookmarkIcon2 != null) {
                                bookmarkIcon2.setImageResource(R.drawable.ic_bookmark_selected);
                            }
                        }
                    }
                    break;
            }
        } catch (JSONException e) {
            // The JSONException is rethrown unchanged and escapes as an unchecked throw, so
            // onClick keeps the throws-free signature of View.OnClickListener. The throw keyword
            // lets the compiler see that this path ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Profile-mode constructor, which fixes mode at 0.
     */
    public AttendeeClickListener(AttendeeAdapter adapter, AttendeeAdapter.AttendeeViewHolder holder, int position) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * General constructor. Position comes before holder here, the reverse of the other
     * constructor's order.
     */
    public AttendeeClickListener(AttendeeAdapter adapter, int position, AttendeeAdapter.AttendeeViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the
        // exception leaves the method as its original type.
        throw (T) thrown;
    }
}
