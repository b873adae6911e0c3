/*
 * Switches a question row between its answered and unanswered layouts when tapped. The click first
 * checks the captured position against the list's bound, then stops the answer field from taking
 * focus. It then shows or hides the row's layouts based on whether the question has an answer,
 * whether the adapter is a host exhibitor view, and the adapter's view mode. Any of the views may
 * be null, and each null one is skipped.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import java.util.ArrayList;

import feed.FeedListChecker;

public final class QnaAnswerClickListener implements View.OnClickListener {
    /**
     * Raw list whose elements are read as CommentsItem; the captured position indexes into it.
     */
    public final ArrayList sessionQnAList;
    public final int position;
    public final CustomThemeEditText editText;
    public final LinearLayout linearLayout;
    public final QnaListAdapter adapter;
    public final CustomThemeRelativeLayout relativeLayout;
    public final LinearLayout linearLayout2;
    public final CustomThemeRelativeLayout relativeLayout2;
    public final CustomThemeRelativeLayout relativeLayout3;
    public final CustomThemeRelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;

    public QnaAnswerClickListener(ArrayList arrayList, int i, CustomThemeEditText editText, LinearLayout linearLayout, QnaListAdapter qnaListAdapter, CustomThemeRelativeLayout relativeLayout, LinearLayout linearLayout2, CustomThemeRelativeLayout relativeLayout2, CustomThemeRelativeLayout relativeLayout3, CustomThemeRelativeLayout relativeLayout4, RelativeLayout relativeLayout5) {
        this.sessionQnAList = arrayList;
        this.position = i;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.adapter = qnaListAdapter;
        this.relativeLayout = relativeLayout;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList list = this.sessionQnAList;
        int i = this.position;
        EditText editText = this.editText;
        LinearLayout linearLayout = this.linearLayout;
        QnaListAdapter adapter = this.adapter;
        RelativeLayout relativeLayout = this.relativeLayout;
        LinearLayout linearLayout2 = this.linearLayout2;
        RelativeLayout relativeLayout2 = this.relativeLayout2;
        RelativeLayout relativeLayout3 = this.relativeLayout3;
        RelativeLayout relativeLayout4 = this.relativeLayout4;
        RelativeLayout relativeLayout5 = this.relativeLayout5;
        // The value checkSize returns is used as an upper bound: a position at or beyond it, or a
        // negative one, leaves every view as it was.
        if (FeedListChecker.checkSize(list, "$sessionQnAList", adapter, "this$0") <= i || i < 0) {
            return;
        }
        // Both focus flags are cleared so the field can no longer take focus, whether by touch or
        // otherwise.
        if (editText != null) {
            editText.setFocusable(false);
        }
        if (editText != null) {
            editText.setFocusableInTouchMode(false);
        }
        String answer = ((CommentsItem) list.get(i)).getAnswer();
        boolean hasAnswer = true;
        // Only a null or zero-length answer counts as unanswered; text made only of spaces counts
        // as answered.
        if (answer == null || answer.length() <= 0) {
            hasAnswer = false;
        }
        if (hasAnswer) {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            // Boolean.TRUE.equals treats a null isHost as false, so such an adapter takes the
            // non-host branch below.
            if (Boolean.TRUE.equals(adapter.isHost) && adapter.isExhibitorView) {
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                // For a host exhibitor view with an answer, mode 1 shows both relativeLayout2 and
                // relativeLayout3, mode 2 shows only relativeLayout3, and mode 3 shows only
                // relativeLayout2, with relativeLayout4 hidden in all three. Any other mode leaves
                // these three views untouched.
                int mode = adapter.viewMode;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode == 3) {
                            if (relativeLayout2 != null) {
                                relativeLayout2.setVisibility(View.VISIBLE);
                            }
                            if (relativeLayout3 != null) {
                                relativeLayout3.setVisibility(View.GONE);
                            }
                            if (relativeLayout4 != null) {
                                relativeLayout4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (relativeLayout2 != null) {
                            relativeLayout2.setVisibility(View.GONE);
                        }
                        if (relativeLayout3 != null) {
                            relativeLayout3.setVisibility(View.VISIBLE);
                        }
                        if (relativeLayout4 != null) {
                            relativeLayout4.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(View.VISIBLE);
                    }
                    if (relativeLayout3 != null) {
                        relativeLayout3.setVisibility(View.VISIBLE);
                    }
                    if (relativeLayout4 != null) {
                        relativeLayout4.setVisibility(View.GONE);
                    }
                }
            } else {
                // Outside the host exhibitor view, an answered row swaps the other way:
                // relativeLayout shows and linearLayout2 hides, while the mode-driven views keep
                // their current state.
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
            }
            // relativeLayout5 is hidden on the answered path whichever branch ran above.
            if (relativeLayout5 != null) {
                relativeLayout5.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // On the unanswered path, linearLayout, relativeLayout5 and relativeLayout are hidden and
        // linearLayout2 is shown, regardless of isHost or isExhibitorView.
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        if (relativeLayout5 != null) {
            relativeLayout5.setVisibility(View.GONE);
        }
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
        // Here the mode chooses between relativeLayout2 and relativeLayout3 only, and
        // relativeLayout4 is never touched; for example, mode 3 shows relativeLayout2 and hides
        // relativeLayout3.
        int mode2 = adapter.viewMode;
        if (mode2 != 1) {
            if (mode2 != 2) {
                // Any mode other than 1, 2 or 3 behaves like mode 2, showing relativeLayout3 and
                // hiding relativeLayout2.
                if (mode2 != 3) {
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(View.GONE);
                    }
                    if (relativeLayout3 != null) {
                        relativeLayout3.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(View.VISIBLE);
                }
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(View.GONE);
            }
            if (relativeLayout3 != null) {
                relativeLayout3.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Mode 1 shows both views.
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        if (relativeLayout3 != null) {
            relativeLayout3.setVisibility(View.VISIBLE);
        }
    }
}
