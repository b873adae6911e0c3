/*
 * Handles a tap on a row of a question-and-answer list, using the list, row index and adapter
 * captured at construction. Modes 0 and 1 both ask the adapter to confirm removing the ListItem at
 * that index. Mode 2 reports action 1 for a ListItem to the adapter's callback, and any other mode
 * reports the same action for a CommentsItem. Each branch first checks the index against the
 * list's current size, so a tap whose index has fallen out of range does nothing.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItemClickListener implements View.OnClickListener {

    /**
     * 0 or 1 confirm removal, 2 reports a ListItem, and any other value reports a CommentsItem;
     * the mode must match the element type in items, or the cast throws ClassCastException.
     */
    public final int mode;
    /**
     * Raw list whose size is read at tap time, not at construction.
     */
    public final ArrayList items;
    /**
     * Index fixed at binding time; if rows were inserted above this one since then, it names a
     * different element, unlike HolderClickListener, which reads the live position.
     */
    public final int position;
    public final QnaListAdapter owner;

    @Override
    public final void onClick(View view) {

        int mode = this.mode;
        QnaListAdapter owner;
        int position;
        ArrayList items;
        switch (mode) {

            case 0:
                items = this.items;
                position = this.position;
                owner = this.owner;
                Intrinsics.checkNotNullParameter(items, "$arrayList");
                Intrinsics.checkNotNullParameter(owner, "");

                // Both bounds are checked, so a negative or too-large index skips the action
                // instead of throwing.
                if (items.size() > position && position >= 0) {
                    ListItem item = (ListItem) items.get(position);
                    String itemId = item.getId();
                    // A null id is passed on as the empty string, so confirmRemove always receives
                    // a non-null id.
                    String empty2 = "";
                    if (itemId != null) {
                        empty2 = itemId;
                    }

                    owner.confirmRemove(position, empty2);

                }
                break;
            case 1:
                items = this.items;
                position = this.position;
                owner = this.owner;
                Intrinsics.checkNotNullParameter(items, "$arrayList");
                Intrinsics.checkNotNullParameter(owner, "");

                if (items.size() > position && position >= 0) {
                    ListItem item = (ListItem) items.get(position);
                    String itemId = item.getId();
                    String empty2 = "";
                    if (itemId != null) {
                        empty2 = itemId;
                    }

                    owner.confirmRemove(position, empty2);

                }
                break;
            case 2:
                items = this.items;
                position = this.position;
                owner = this.owner;
                Intrinsics.checkNotNullParameter(items, "$arrayList");
                Intrinsics.checkNotNullParameter(owner, "");

                if (items.size() > position && position >= 0) {
                    // With no callback set, the tap is ignored even though the index was valid.
                    QnaListAdapter.QnaActionListener listener = owner.callback;
                    if (listener != null) {
                        ListItem item = (ListItem) items.get(position);
                        String itemId = item.getId();
                        String empty2 = "";
                        if (itemId != null) {
                            empty2 = itemId;
                        }

                        // The arguments are action 1, two empty strings around the id, and the
                        // index; HolderClickListener sends action 2 in the same layout.
                        listener.onItemAction(1, "", empty2, "", position);

                    }
                }
                break;
            default:
                items = this.items;
                position = this.position;
                owner = this.owner;
                Intrinsics.checkNotNullParameter(items, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(owner, "");
                if (items.size() > position && position >= 0) {
                    QnaListAdapter.QnaActionListener listener = owner.callback;
                    if (listener != null) {
                        CommentsItem comment = (CommentsItem) items.get(position);
                        String itemId = comment.getId();
                        String empty2 = "";
                        if (itemId != null) {
                            empty2 = itemId;
                        }

                        listener.onItemAction(1, "", empty2, "", position);

                    }
                }
                break;
        }
    }

    public FeedItemClickListener(ArrayList items, int position, QnaListAdapter owner, int mode) {
        this.mode = mode;
        this.items = items;
        this.position = position;
        this.owner = owner;
    }
}
