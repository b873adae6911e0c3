/*
 * Records an attendee's single-choice vote on a poll row. It updates the poll's selected-option
 * map, reports the vote to the adapter's fallbackListener and then redraws the row. Both passes
 * share one guard: the user must not be the host, and the position must index the poll list. The
 * first pass checks getPollStatus against the ACTION_LIVE string and the second checks
 * getSessionPollStatusType. The first pass returns once its status matches, so at most one vote is
 * sent per click.
 */
package app.adapters;

import android.view.View;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.models.dorteRex.PollListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class PollVoteClickListener implements View.OnClickListener {
    public final PollListAdapter adapter;
    public final int position;
    public final PollListItem pollListItem;
    /**
     * Holds this poll's options in display order, and optionIndex must be a valid index into it.
     */
    public final ArrayList optionsList;
    public final int optionIndex;
    /**
     * Passed unchanged as the fourth argument of onPollAction.
     */
    public final List options;

    public PollVoteClickListener(PollListAdapter pollListAdapter, int position, PollListItem pollListItem, ArrayList arrayList, int optionIndex, List list) {
        this.adapter = pollListAdapter;
        this.position = position;
        this.pollListItem = pollListItem;
        this.optionsList = arrayList;
        this.optionIndex = optionIndex;
        this.options = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PollListAdapter pollListAdapter = this.adapter;
        int i2 = this.position;
        PollListItem pollListItem1 = this.pollListItem;
        ArrayList<GetOptionItem> arrayList = this.optionsList;
        int i3 = this.optionIndex;
        List list = this.options;

        Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(pollListItem1, "$pollListItem");
        Intrinsics.checkNotNullParameter(arrayList, "$getOptionsList");
        Intrinsics.checkNotNullParameter(list, "$options");
        // The click does nothing for the host (config.isHost()): only attendees vote.
        if (!pollListAdapter.config.isHost()) {
            Collection polls = pollListAdapter.polls;
            // The polls list must be non-empty and the position below its size, or neither pass
            // does anything.
            if (polls != null && !polls.isEmpty() && i2 < pollListAdapter.polls.size()) {
                String pollStatus = pollListItem1.getPollStatus();
                // The status must equal the ACTION_LIVE resource text exactly, including case.
                if (pollListAdapter.context.getResources().getString(R.string.ACTION_LIVE).equals(pollStatus)) {
                    // A live poll with no options returns here, without voting and without
                    // reaching the second pass.
                    if (!arrayList.isEmpty()) {
                        pollListItem1.setShowPollReuslt(pollListAdapter.context.getResources().getString(R.string.NO_CAPS));
                        // Mark only the chosen option as selected
                        for (int i4 = 0; i4 < arrayList.size(); i4++) {
                            // Options are matched by id, not by index, so every option sharing the
                            // chosen id is marked. For example, ids 10, 11 and 12 with optionIndex
                            // 1 give 10 as NO_CAPS, 11 as YES_CAPS and 12 as NO_CAPS. A null map
                            // skips the marking, but the vote is still sent.
                            if (Intrinsics.areEqual(arrayList.get(i4).getId(), arrayList.get(i3).getId())) {
                                HashMap<String, String> selectedOptions = pollListItem1.getSelectedOptions();
                                if (selectedOptions != null) {
                                    selectedOptions.put(String.valueOf(arrayList.get(i4).getId()), pollListAdapter.context.getString(R.string.YES_CAPS));
                                }
                            } else {
                                HashMap<String, String> selectedOptions2 = pollListItem1.getSelectedOptions();
                                if (selectedOptions2 != null) {
                                    selectedOptions2.put(String.valueOf(arrayList.get(i4).getId()), pollListAdapter.context.getString(R.string.NO_CAPS));
                                }
                            }
                        }
                        // The poll id and chosen option id are sent as text, and a null id becomes
                        // "null". Two empty strings and the options list are sent with them, and
                        // then only this row is redrawn.
                        pollListAdapter.fallbackListener.onPollAction(String.valueOf(pollListItem1.getPollId()), String.valueOf(arrayList.get(i3).getId()), "", list, "");
                        pollListAdapter.notifyItemChanged(i2);
                    }
                    return;
                }
            }
        }
        // Reached only when the getPollStatus check failed or the isHost/position guard stopped
        // the first path. Applies the same vote logic, keyed on getSessionPollStatusType.
        if (!pollListAdapter.config.isHost()) {
            Collection polls = pollListAdapter.polls;
            if (polls != null && !polls.isEmpty() && i2 < pollListAdapter.polls.size()) {
                // The host and position guards repeat the ones above, so this pass votes only when
                // getPollStatus is not live but the session status is.
                String sessionPollStatusType = pollListItem1.getSessionPollStatusType();
                if (pollListAdapter.context.getResources().getString(R.string.ACTION_LIVE).equals(sessionPollStatusType)
                        && !arrayList.isEmpty()) {
                    pollListItem1.setShowPollReuslt(pollListAdapter.context.getResources().getString(R.string.NO_CAPS));
                    // getIndices spans 0 to size-1. The list was checked as non-empty, so first <=
                    // last holds here.
                    IntRange indices = CollectionsKt.getIndices(arrayList);
                    int first = indices.getFirst();
                    int last = indices.getLast();
                    if (first <= last) {
                        int i4 = first;
                        while (true) {
                            if (Intrinsics.areEqual(arrayList.get(i4).getId(), arrayList.get(i3).getId())) {
                                HashMap<String, String> selectedOptions = pollListItem1.getSelectedOptions();
                                if (selectedOptions != null) {
                                    selectedOptions.put(String.valueOf(arrayList.get(i4).getId()), pollListAdapter.context.getString(R.string.YES_CAPS));
                                }
                            } else {
                                HashMap<String, String> selectedOptions2 = pollListItem1.getSelectedOptions();
                                if (selectedOptions2 != null) {
                                    selectedOptions2.put(String.valueOf(arrayList.get(i4).getId()), pollListAdapter.context.getString(R.string.NO_CAPS));
                                }
                            }
                            // The loop breaks after handling the last index, so each option is
                            // visited exactly once.
                            if (i4 == last) {
                                break;
                            }
                            i4++;
                        }
                    }
                    pollListAdapter.fallbackListener.onPollAction(String.valueOf(pollListItem1.getPollId()), String.valueOf(arrayList.get(i3).getId()), "", list, "");
                    pollListAdapter.notifyItemChanged(i2);
                }
            }
        }
    }
}
