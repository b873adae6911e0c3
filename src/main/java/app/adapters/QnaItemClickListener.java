/*
 * Handles two kinds of tap on a question row in a Q&A list, picked by which constructor built the
 * listener. The vote handler opens QnAVoteSheetFragment for the tapped question when it has at
 * least one like, and briefly disables the row's more label. The answer handler makes the answer
 * input non-focusable and then sets the visibility of the row's answer, input, edit, action,
 * approve, reject and answer-button layouts. That choice depends on whether the question has a
 * non-empty answer, whether the adapter is a host in exhibitor view, the adapter's viewMode and
 * the str source tag. Both handlers take the row position from the holder at tap time and read the
 * adapter's fields as shared state.
 */
package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.PostItemBinding;
import app.dorterex.QnAVoteSheetFragment;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.theme.views.CustomThemeTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * View.OnClickListener for QnaListAdapter — two handlers in one class.
 *
 * <p>mode 0 → opens the vote sheet if likes > 0 and disables moreLabel
 *               for 200 ms to debounce taps.
 *
 * <p>other → makes the answer input non-focusable, then shows/hides the
 *               answer and action layouts based on the answer state and viewMode.
 */
public final class QnaItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the vote sheet. Any other value, which the first constructor sets as 1, runs the
     * answer handler.
     */
    public final int mode;
    /**
     * Shared list of ListItem questions, read at tap time and indexed by the holder's current
     * position.
     */
    public final ArrayList arrayList;
    public final int position;
    /**
     * Supplies the tap-time position and the PostItemBinding. Every view access goes through that
     * binding, which may be null, and each access is skipped when it is.
     */
    public final QnaListAdapter.QuestionViewHolder questionViewHolder;
    public final QnaListAdapter qnaListAdapter;
    /**
     * Source tag passed to the vote sheet. In the answer handler, "ROOMS" and "SessionQnA" leave
     * the reject icon untouched, while any other value, null included, sets it to ic_delete.
     */
    public final String str;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Both stay null until a binding supplies a view. layout is reused below for
        // editAnswerLayout or rejectLayout, and each path assigns it before use.
        CustomThemeTextView moreLabel = null;
        RelativeLayout layout = null;
        switch (mode) {
            case 0: {
                ArrayList arrayList = this.arrayList;
                int position = this.questionViewHolder.getAdapterPosition();
                QnaListAdapter qnaListAdapter = this.qnaListAdapter;
                String str = this.str;
                QnaListAdapter.QuestionViewHolder questionViewHolder = this.questionViewHolder;
                Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
                Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questionViewHolder, "$holder");
                // position is read from the holder at the tap. An out-of-range tap is ignored
                // rather than throwing.
                if (arrayList.size() > position && position >= 0) {
                    Integer likes = ((ListItem) arrayList.get(position)).getLikes();
                    // A null like count is treated as zero, so a question with no likes or a null
                    // count opens nothing.
                    if ((likes == null ? 0 : likes.intValue()) > 0) {
                        // The sheet receives the adapter's exhibitorId first and the question id
                        // second, with an empty string for a null id. The source tag comes third
                        // and the room channel id fourth, with an empty string if that id is null.
                        String eventId = qnaListAdapter.exhibitorId;
                        String id = ((ListItem) arrayList.get(position)).getId();
                        String itemId = id == null ? "" : id;
                        String sourceId = qnaListAdapter.roomChannelId;
                        DialogFragment voteSheet = QnAVoteSheetFragment.newInstance(eventId, itemId, str, sourceId != null ? sourceId : "");
                        // The cast requires the adapter's activity to be a FragmentActivity, or it
                        // throws ClassCastException. The sheet is registered under
                        // QnAVoteSheetFragment.TAG.
                        FragmentManager supportFragmentManager = ((FragmentActivity) qnaListAdapter.activity)
                                .getSupportFragmentManager();
                        voteSheet.show(supportFragmentManager, QnAVoteSheetFragment.TAG);
                        // The label is disabled only if the binding exists at tap time. The
                        // delayed re-enable checks the binding again when it runs.
                        PostItemBinding binding = questionViewHolder.binding;
                        if (binding != null) {
                            moreLabel = binding.moreLabel;
                        }
                        if (moreLabel != null) {
                            moreLabel.setEnabled(false);
                        }
                        // Runs on the main looper 200 ms after the tap and re-enables the label.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (questionViewHolder.binding != null) questionViewHolder.binding.moreLabel.setEnabled(true); }, 200L);
                    }
                }
                return;
            }
            default: {
                ArrayList arrayList = this.arrayList;
                int position = this.questionViewHolder.getAdapterPosition();
                QnaListAdapter.QuestionViewHolder questionViewHolder = this.questionViewHolder;
                QnaListAdapter qnaListAdapter = this.qnaListAdapter;
                String str = this.str;
                Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
                Intrinsics.checkNotNullParameter(questionViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
                // An out-of-range position changes nothing, not even the input's focus.
                if (arrayList.size() > position && position >= 0) {
                    // Both focus flags are cleared, so the input can take focus neither from keys
                    // nor from touch. This happens before any layout change, whatever the answer
                    // state.
                    PostItemBinding focusBinding = questionViewHolder.binding;
                    EditText focusInput;
                    if (focusBinding == null) {
                        focusInput = null;
                    } else {
                        focusInput = focusBinding.answerInput;
                    }
                    if (focusInput != null) {
                        focusInput.setFocusable(false);
                    }
                    PostItemBinding touchBinding = questionViewHolder.binding;
                    EditText touchInput;
                    if (touchBinding == null) {
                        touchInput = null;
                    } else {
                        touchInput = touchBinding.answerInput;
                    }
                    if (touchInput != null) {
                        touchInput.setFocusableInTouchMode(false);
                    }
                    // An answer counts only when it is non-null and non-empty. An empty string
                    // skips this block and falls through to the unanswered layouts below.
                    if (((ListItem) arrayList.get(position)).getAnswer() != null) {
                        String answer = ((ListItem) arrayList.get(position)).getAnswer();
                        if (answer != null && answer.length() > 0) {
                            // Question already answered
                            PostItemBinding answerBinding = questionViewHolder.binding;
                            LinearLayout answerLayout;
                            if (answerBinding == null) {
                                answerLayout = null;
                            } else {
                                answerLayout = answerBinding.answerLayout;
                            }
                            if (answerLayout != null) {
                                // The answer itself is shown to every viewer. What follows depends
                                // on the viewer's role.
                                answerLayout.setVisibility(View.VISIBLE);
                            }
                            // isHost is compared with Boolean.TRUE, so a null isHost counts as not
                            // a host. Both this and isExhibitorView must hold to get the
                            // moderation actions.
                            if (Intrinsics.areEqual(qnaListAdapter.isHost, Boolean.TRUE) && qnaListAdapter.isExhibitorView) {
                                PostItemBinding inputLayoutBinding = questionViewHolder.binding;
                                RelativeLayout answerInputLayout;
                                if (inputLayoutBinding == null) {
                                    answerInputLayout = null;
                                } else {
                                    answerInputLayout = inputLayoutBinding.answerInputLayout;
                                }
                                if (answerInputLayout != null) {
                                    // A host in exhibitor view gets no answer input for an
                                    // answered question, only the actions row.
                                    answerInputLayout.setVisibility(View.GONE);
                                }
                                PostItemBinding actionsBinding = questionViewHolder.binding;
                                LinearLayout actionsLayout;
                                if (actionsBinding == null) {
                                    actionsLayout = null;
                                } else {
                                    actionsLayout = actionsBinding.actionsLayout;
                                }
                                if (actionsLayout != null) {
                                    actionsLayout.setVisibility(View.VISIBLE);
                                }
                                // The chain is inverted: the innermost test handles 3, its else
                                // handles 2, and the outermost else handles 1. Any other value
                                // leaves the approve, reject and answer-button layouts as they
                                // were.
                                int viewMode = qnaListAdapter.viewMode;
                                if (viewMode != 1) {
                                    if (viewMode != 2) {
                                        // viewMode 3 shows approve and hides both reject and the
                                        // answer button.
                                        if (viewMode == 3) {
                                            PostItemBinding approveBinding = questionViewHolder.binding;
                                            RelativeLayout approveLayout;
                                            if (approveBinding == null) {
                                                approveLayout = null;
                                            } else {
                                                approveLayout = approveBinding.approveLayout;
                                            }
                                            if (approveLayout != null) {
                                                approveLayout.setVisibility(View.VISIBLE);
                                            }
                                            PostItemBinding rejectBinding = questionViewHolder.binding;
                                            RelativeLayout rejectLayout;
                                            if (rejectBinding == null) {
                                                rejectLayout = null;
                                            } else {
                                                rejectLayout = rejectBinding.rejectLayout;
                                            }
                                            if (rejectLayout != null) {
                                                rejectLayout.setVisibility(View.GONE);
                                            }
                                            PostItemBinding answerButtonBinding = questionViewHolder.binding;
                                            RelativeLayout answerButtonLayout;
                                            if (answerButtonBinding == null) {
                                                answerButtonLayout = null;
                                            } else {
                                                answerButtonLayout = answerButtonBinding.answerButtonLayout;
                                            }
                                            if (answerButtonLayout != null) {
                                                answerButtonLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // viewMode 2 hides approve, shows reject and hides the
                                        // answer button.
                                        PostItemBinding approveBinding = questionViewHolder.binding;
                                        RelativeLayout approveLayout;
                                        if (approveBinding == null) {
                                            approveLayout = null;
                                        } else {
                                            approveLayout = approveBinding.approveLayout;
                                        }
                                        if (approveLayout != null) {
                                            approveLayout.setVisibility(View.GONE);
                                        }
                                        PostItemBinding rejectBinding = questionViewHolder.binding;
                                        RelativeLayout rejectLayout;
                                        if (rejectBinding == null) {
                                            rejectLayout = null;
                                        } else {
                                            rejectLayout = rejectBinding.rejectLayout;
                                        }
                                        if (rejectLayout != null) {
                                            rejectLayout.setVisibility(View.VISIBLE);
                                        }
                                        // The delete icon is set only for sources other than ROOMS
                                        // and SessionQnA. The same test recurs in every branch
                                        // below that shows reject.
                                        if (!Intrinsics.areEqual(str, "ROOMS") && !Intrinsics.areEqual(str, "SessionQnA")) {
                                            PostItemBinding iconBinding = questionViewHolder.binding;
                                            if (iconBinding != null) {
                                                AppCompatImageView rejectIcon = iconBinding.rejectIcon;
                                                if (rejectIcon != null) {
                                                    rejectIcon.setImageResource(R.drawable.ic_delete);
                                                }
                                            }
                                        }
                                        PostItemBinding answerButtonBinding = questionViewHolder.binding;
                                        RelativeLayout answerButtonLayout;
                                        if (answerButtonBinding == null) {
                                            answerButtonLayout = null;
                                        } else {
                                            answerButtonLayout = answerButtonBinding.answerButtonLayout;
                                        }
                                        if (answerButtonLayout != null) {
                                            answerButtonLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // viewMode 1 shows both approve and reject and hides the
                                    // answer button.
                                    PostItemBinding approveBinding = questionViewHolder.binding;
                                    RelativeLayout approveLayout;
                                    if (approveBinding == null) {
                                        approveLayout = null;
                                    } else {
                                        approveLayout = approveBinding.approveLayout;
                                    }
                                    if (approveLayout != null) {
                                        approveLayout.setVisibility(View.VISIBLE);
                                    }
                                    PostItemBinding rejectBinding = questionViewHolder.binding;
                                    RelativeLayout rejectLayout;
                                    if (rejectBinding == null) {
                                        rejectLayout = null;
                                    } else {
                                        rejectLayout = rejectBinding.rejectLayout;
                                    }
                                    if (rejectLayout != null) {
                                        rejectLayout.setVisibility(View.VISIBLE);
                                    }
                                    if (!Intrinsics.areEqual(str, "ROOMS") && !Intrinsics.areEqual(str, "SessionQnA")) {
                                        PostItemBinding iconBinding = questionViewHolder.binding;
                                        if (iconBinding != null) {
                                            AppCompatImageView rejectIcon = iconBinding.rejectIcon;
                                            if (rejectIcon != null) {
                                                rejectIcon.setImageResource(R.drawable.ic_delete);
                                            }
                                        }
                                    }
                                    PostItemBinding answerButtonBinding = questionViewHolder.binding;
                                    RelativeLayout answerButtonLayout;
                                    if (answerButtonBinding == null) {
                                        answerButtonLayout = null;
                                    } else {
                                        answerButtonLayout = answerButtonBinding.answerButtonLayout;
                                    }
                                    if (answerButtonLayout != null) {
                                        answerButtonLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Any viewer who is not a host in exhibitor view sees the answer
                                // input and no actions row for an answered question.
                                PostItemBinding inputLayoutBinding = questionViewHolder.binding;
                                RelativeLayout answerInputLayout;
                                if (inputLayoutBinding == null) {
                                    answerInputLayout = null;
                                } else {
                                    answerInputLayout = inputLayoutBinding.answerInputLayout;
                                }
                                if (answerInputLayout != null) {
                                    answerInputLayout.setVisibility(View.VISIBLE);
                                }
                                PostItemBinding actionsBinding = questionViewHolder.binding;
                                LinearLayout actionsLayout;
                                if (actionsBinding == null) {
                                    actionsLayout = null;
                                } else {
                                    actionsLayout = actionsBinding.actionsLayout;
                                }
                                if (actionsLayout != null) {
                                    actionsLayout.setVisibility(View.GONE);
                                }
                            }
                            // Every answered path reaches this point, so the edit layout ends
                            // hidden whenever a binding exists.
                            PostItemBinding editBinding = questionViewHolder.binding;
                            if (editBinding != null) {
                                layout = editBinding.editAnswerLayout;
                            }
                            if (layout == null) {
                                return;
                            }
                            layout.setVisibility(View.GONE);
                            // Returning here keeps the answered case from also running the
                            // unanswered layout changes below.
                            return;
                        }
                    }
                    // Question not answered yet
                    PostItemBinding answerBinding = questionViewHolder.binding;
                    LinearLayout answerLayout;
                    if (answerBinding == null) {
                        answerLayout = null;
                    } else {
                        answerLayout = answerBinding.answerLayout;
                    }
                    if (answerLayout != null) {
                        answerLayout.setVisibility(View.GONE);
                    }
                    PostItemBinding editBinding = questionViewHolder.binding;
                    RelativeLayout editAnswerLayout;
                    if (editBinding == null) {
                        editAnswerLayout = null;
                    } else {
                        editAnswerLayout = editBinding.editAnswerLayout;
                    }
                    if (editAnswerLayout != null) {
                        editAnswerLayout.setVisibility(View.GONE);
                    }
                    PostItemBinding inputLayoutBinding = questionViewHolder.binding;
                    RelativeLayout answerInputLayout;
                    if (inputLayoutBinding == null) {
                        answerInputLayout = null;
                    } else {
                        answerInputLayout = inputLayoutBinding.answerInputLayout;
                    }
                    if (answerInputLayout != null) {
                        answerInputLayout.setVisibility(View.GONE);
                    }
                    PostItemBinding actionsBinding = questionViewHolder.binding;
                    LinearLayout actionsLayout;
                    if (actionsBinding == null) {
                        actionsLayout = null;
                    } else {
                        actionsLayout = actionsBinding.actionsLayout;
                    }
                    if (actionsLayout != null) {
                        // For an unanswered question the actions row is shown to any viewer.
                        // isHost and isExhibitorView are not consulted on this path.
                        actionsLayout.setVisibility(View.VISIBLE);
                    }
                    // This is the same inverted chain as above, except that the innermost branch
                    // here is every value other than 1, 2 or 3. answerButtonLayout is never
                    // changed on this path.
                    int viewMode = qnaListAdapter.viewMode;
                    if (viewMode != 1) {
                        if (viewMode != 2) {
                            if (viewMode != 3) {
                                // Any other viewMode hides approve and shows reject, with the
                                // delete-icon rule applied.
                                PostItemBinding approveBinding = questionViewHolder.binding;
                                RelativeLayout approveLayout;
                                if (approveBinding == null) {
                                    approveLayout = null;
                                } else {
                                    approveLayout = approveBinding.approveLayout;
                                }
                                if (approveLayout != null) {
                                    approveLayout.setVisibility(View.GONE);
                                }
                                PostItemBinding rejectBinding = questionViewHolder.binding;
                                if (rejectBinding != null) {
                                    // layout is still null here because the answered path has
                                    // already returned. A missing binding therefore leaves it null
                                    // and the visibility call is skipped.
                                    layout = rejectBinding.rejectLayout;
                                }
                                if (layout != null) {
                                    layout.setVisibility(View.VISIBLE);
                                }
                                if (!Intrinsics.areEqual(str, "ROOMS") && !Intrinsics.areEqual(str, "SessionQnA")) {
                                    PostItemBinding iconBinding = questionViewHolder.binding;
                                    if (iconBinding != null) {
                                        AppCompatImageView rejectIcon = iconBinding.rejectIcon;
                                        if (rejectIcon != null) {
                                            rejectIcon.setImageResource(R.drawable.ic_delete);
                                        }
                                    }
                                }
                            } else {
                                // viewMode 3 shows approve and hides reject, with no icon change.
                                PostItemBinding approveBinding = questionViewHolder.binding;
                                RelativeLayout approveLayout;
                                if (approveBinding == null) {
                                    approveLayout = null;
                                } else {
                                    approveLayout = approveBinding.approveLayout;
                                }
                                if (approveLayout != null) {
                                    approveLayout.setVisibility(View.VISIBLE);
                                }
                                PostItemBinding rejectBinding = questionViewHolder.binding;
                                if (rejectBinding != null) {
                                    layout = rejectBinding.rejectLayout;
                                }
                                if (layout != null) {
                                    layout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // viewMode 2 matches the default case: approve hidden, reject shown.
                            PostItemBinding approveBinding = questionViewHolder.binding;
                            RelativeLayout approveLayout;
                            if (approveBinding == null) {
                                approveLayout = null;
                            } else {
                                approveLayout = approveBinding.approveLayout;
                            }
                            if (approveLayout != null) {
                                approveLayout.setVisibility(View.GONE);
                            }
                            PostItemBinding rejectBinding = questionViewHolder.binding;
                            if (rejectBinding != null) {
                                layout = rejectBinding.rejectLayout;
                            }
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                            if (!Intrinsics.areEqual(str, "ROOMS") && !Intrinsics.areEqual(str, "SessionQnA")) {
                                PostItemBinding iconBinding = questionViewHolder.binding;
                                if (iconBinding != null) {
                                    AppCompatImageView rejectIcon = iconBinding.rejectIcon;
                                    if (rejectIcon != null) {
                                        rejectIcon.setImageResource(R.drawable.ic_delete);
                                    }
                                }
                            }
                        }
                    } else {
                        // viewMode 1 shows both approve and reject.
                        PostItemBinding approveBinding = questionViewHolder.binding;
                        RelativeLayout approveLayout;
                        if (approveBinding == null) {
                            approveLayout = null;
                        } else {
                            approveLayout = approveBinding.approveLayout;
                        }
                        if (approveLayout != null) {
                            approveLayout.setVisibility(View.VISIBLE);
                        }
                        PostItemBinding rejectBinding = questionViewHolder.binding;
                        if (rejectBinding != null) {
                            layout = rejectBinding.rejectLayout;
                        }
                        if (layout != null) {
                            layout.setVisibility(View.VISIBLE);
                        }
                        if (!Intrinsics.areEqual(str, "ROOMS") && !Intrinsics.areEqual(str, "SessionQnA")) {
                            PostItemBinding iconBinding = questionViewHolder.binding;
                            if (iconBinding != null) {
                                AppCompatImageView rejectIcon = iconBinding.rejectIcon;
                                if (rejectIcon != null) {
                                    rejectIcon.setImageResource(R.drawable.ic_delete);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /** mode 1 constructor — answer state handler. */
    public QnaItemClickListener(ArrayList arrayList, int position, QnaListAdapter.QuestionViewHolder questionViewHolder, QnaListAdapter qnaListAdapter, String str) {
        // This constructor puts the holder third and sets mode 1. The other constructor puts the
        // holder last.
        this.mode = 1;
        this.arrayList = arrayList;
        this.position = position;
        this.questionViewHolder = questionViewHolder;
        this.qnaListAdapter = qnaListAdapter;
        this.str = str;
    }

    /** mode 0 constructor — vote sheet handler. */
    public QnaItemClickListener(ArrayList arrayList, int position, QnaListAdapter qnaListAdapter, String str, QnaListAdapter.QuestionViewHolder questionViewHolder) {
        // This constructor puts the holder last and sets mode 0, so its handler opens the vote
        // sheet.
        this.mode = 0;
        this.arrayList = arrayList;
        this.position = position;
        this.qnaListAdapter = qnaListAdapter;
        this.str = str;
        this.questionViewHolder = questionViewHolder;
    }
}
