/*
 * Handles a tap on a question-and-answer row by reading the row's live position from its
 * ViewHolder rather than a stored index. Mode 0 sends action 2 with the CommentsItem's id to the
 * adapter's callback, and any other mode asks the adapter to confirm removing that comment. Both
 * paths check the position against the list size first, and both pass an empty string when the
 * comment has no id.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.feeds.CommentsItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {

    /**
     * 0 sends action 2 to the callback; any other value confirms removal.
     */
    public final int mode;
    public final ArrayList items;
    public final int position;
    public final QnaListAdapter owner;
    /**
     * Supplies the live adapter position, read at tap time so that rows inserted or removed above
     * are accounted for.
     */
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ArrayList sessionQnaList = items;
                // the row's place now (-1 while it is removed or laid out again): a question that came in above since it was bound moved it down
                int index = this.holder.getAbsoluteAdapterPosition();
                QnaListAdapter adapter = owner;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(sessionQnaList, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(adapter, "");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // A position of -1 fails index >= 0, so a tap during removal or relayout does
                // nothing.
                if (sessionQnaList.size() > index && index >= 0) {
                    QnaListAdapter.QnaActionListener actionListener = adapter.callback;
                    if (actionListener != null) {
                        CommentsItem comment = (CommentsItem) sessionQnaList.get(holder.getAbsoluteAdapterPosition());
                        String commentId = comment.getId();
                        String empty = "";
                        if (commentId != null) {
                            empty = commentId;
                        }

                        actionListener.onItemAction(
                                2,
                                "",
                                empty,
                                "",
                                holder.getAbsoluteAdapterPosition()
                        );
                    }
                }
                break;
            default:
                ArrayList sessionQnaList2 = items;
                int index2 = this.holder.getAbsoluteAdapterPosition();
                QnaListAdapter adapter2 = owner;
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(sessionQnaList2, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(holder2, "$holder");

                if (sessionQnaList2.size() > index2 && index2 >= 0) {
                    // pos and index2 come from the same holder within one click, so the id and the
                    // position given to confirmRemove refer to the same row.
                    int pos = holder2.getAbsoluteAdapterPosition();
                    CommentsItem comment = (CommentsItem) sessionQnaList2.get(index2);
                    String commentId = comment.getId();
                    String empty2 = "";
                    if (commentId != null) {
                        empty2 = commentId;
                    }

                    adapter2.confirmRemove(pos, empty2);
                }
        }

    }

    public HolderClickListener(ArrayList items, int position, QnaListAdapter owner, RecyclerView.ViewHolder holder,
                        int mode) {
        super();
        this.mode = mode;
        this.items = items;
        this.position = position;
        this.owner = owner;
        this.holder = holder;
    }
}
