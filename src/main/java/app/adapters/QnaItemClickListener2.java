/*
 * Handles taps inside a Q&A question row, with three actions picked by mode. Mode 0 opens the
 * asker's profile bottom sheet unless the asker's first name is Anonymous, and mode 1 opens the
 * adapter's popup menu on the user icon. Any other mode sends the message input's text through the
 * adapter's QnaActionListener. Every branch reads the row index from the holder at tap time and
 * ignores the tap when that index falls outside the list, and each branch checks the holder's
 * binding and views for null before use.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragments.DelegateProfileBottomSheet;

import com.torritra.models.dorteRex.ListItem;
import com.torritra.models.dorteRex.QnaQuestionUser;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class QnaItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ArrayList arrayList;
    /**
     * Stored at construction, but the branches take the index from holder.getAdapterPosition()
     * instead, so the two can differ after rows move.
     */
    public final int position;
    public final QnaListAdapter.QuestionViewHolder holder;
    public final QnaListAdapter host;
    
    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ArrayList<ListItem> qnaList = (ArrayList<ListItem>) this.arrayList;
                // getAdapterPosition returns -1 once the holder is unbound. That value fails the
                // bounds check below, so the tap is ignored.
                int qnaIdx = this.holder.getAdapterPosition();
                QnaListAdapter.QuestionViewHolder qnaHolder = this.holder;
                QnaListAdapter qnaHost = this.host;
                Intrinsics.checkNotNullParameter(qnaList, "$arrayList");
                Intrinsics.checkNotNullParameter(qnaHolder, "$holder");
                Intrinsics.checkNotNullParameter(qnaHost, "this$0");
                if (qnaList.size() > qnaIdx && qnaIdx >= 0) {
                    // anonymous askers have no profile to open
                    QnaQuestionUser user = qnaList.get(qnaIdx).getUser();
                    // A null user gives a null first name, which does not match, so the profile
                    // still opens. The match ignores case, so "anonymous" is also skipped.
                    String fName = user != null ? user.getFirstName() : null;

                    boolean isAnon = StringsKt.equals(fName, "Anonymous", true);
                    if (isAnon == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("AttendeeId", qnaList.get(qnaIdx).getUserId());

                        // The sheet gets the row index and the user id as a string. A null user id
                        // is passed as "null".
                        DelegateProfileBottomSheet qnaBottomSheet = DelegateProfileBottomSheet.newInstance(
                                qnaIdx,
                                QnaListAdapter.class.getSimpleName(),
                                "",
                                String.valueOf(qnaList.get(qnaIdx).getUserId())
                        );
                        qnaBottomSheet.listener = new NoOpCallback();

                        // The adapter's activity must be a FragmentActivity at runtime, or this
                        // cast throws ClassCastException.
                        FragmentManager fm = ((FragmentActivity) qnaHost.activity).getSupportFragmentManager();
                        qnaBottomSheet.show(fm, DelegateProfileBottomSheet.TAG);

                        // disabled until the delayed runnable re-enables it, to avoid double taps
                        CircularImageView userAvatarView = qnaHolder.binding != null ? qnaHolder.binding.userAvatar : null;
                        if (userAvatarView != null) {
                            userAvatarView.setEnabled(false);
                        }

                        // Runs on the main thread after 500 ms. The lambda captures the same view
                        // that was disabled above, so that view is the one re-enabled.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (userAvatarView != null) userAvatarView.setEnabled(true); }, 500L);
                    }
                }
                return;
            }
            case 1: {
                ArrayList<ListItem> qnaList = (ArrayList<ListItem>) this.arrayList;
                int qnaIdx = this.holder.getAdapterPosition();
                QnaListAdapter.QuestionViewHolder qnaHolder = this.holder;
                QnaListAdapter qnaHost = this.host;
                Intrinsics.checkNotNullParameter(qnaList, "$arrayList");
                Intrinsics.checkNotNullParameter(qnaHolder, "$holder");
                Intrinsics.checkNotNullParameter(qnaHost, "this$0");
                if (qnaList.size() > qnaIdx && qnaIdx >= 0) {
                    CustomThemeImageView userIcon = qnaHolder.binding != null ? qnaHolder.binding.userIcon : null;
                    if (userIcon != null) {
                        // The popup is anchored on the user icon and gets the adapter's
                        // isExhibitorView flag, the row index and the holder. A missing binding or
                        // icon ignores the tap.
                        qnaHost.showPopupMenu(qnaHost.isExhibitorView, userIcon, qnaIdx, qnaHolder);
                    }
                }
                return;
            }
            default: {
                ArrayList<ListItem> qnaList = (ArrayList<ListItem>) this.arrayList;
                int qnaIdx = this.holder.getAdapterPosition();
                QnaListAdapter.QuestionViewHolder qnaHolder = this.holder;
                QnaListAdapter qnaHost = this.host;
                Intrinsics.checkNotNullParameter(qnaList, "$arrayList");
                Intrinsics.checkNotNullParameter(qnaHolder, "$holder");
                Intrinsics.checkNotNullParameter(qnaHost, "this$0");
                if (qnaList.size() > qnaIdx && qnaIdx >= 0) {
                    if (qnaHolder.binding != null) {
                        AppCompatEditText editText = qnaHolder.binding.messageInput;
                        CharSequence txt = editText != null ? editText.getText() : null;
                        // Only the raw length is checked, so text of only spaces is sent, and it
                        // is not trimmed.
                        boolean shouldSend = txt != null && txt.length() > 0 ? true : false;
                        if (shouldSend) {
                            RelativeLayout overlayLayoutView = qnaHolder.binding != null ? qnaHolder.binding.overlayLayout : null;
                            if (overlayLayoutView != null) {
                                // The overlay hides before the listener null
                                // check.
                                overlayLayoutView.setVisibility(View.GONE);
                            }
                            QnaListAdapter.QnaActionListener qnaListener = qnaHost.callback;
                            if (qnaListener != null) {
                                // A null question id is sent as an empty string, together with
                                // action code 3 and an empty second argument.
                                String id = qnaList.get(qnaIdx).getId();
                                String questionId = id == null ? "" : id;
                                CharSequence userQuestionText = null;
                                if (qnaHolder.binding != null && qnaHolder.binding.messageInput != null) {
                                    userQuestionText = qnaHolder.binding.messageInput.getText();
                                }
                                qnaListener.onItemAction(3, "", questionId, String.valueOf(userQuestionText), qnaIdx);
                            }
                        }
                    }

                }
                return;
            }
        }
    }

    /**
     * Any mode other than 0 or 1 reaches the send branch.
     */
    public QnaItemClickListener2(ArrayList arrayList, int position, QnaListAdapter.QuestionViewHolder holder, QnaListAdapter host, int mode) {
        this.mode = mode;
        this.arrayList = arrayList;
        this.position = position;
        this.holder = holder;
        this.host = host;
    }
}
