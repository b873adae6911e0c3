/*
 * Handles two kinds of tap on a Q&A list row, picked by which constructor built the listener. The
 * like handler flips an item's liked flag between "YES" and "NO" and moves its like count by one.
 * It then recolours the icon from the theme, reports the change through the adapter's optional
 * callback and asks the adapter to refresh the row through updateLike. The other handler asks the
 * adapter to show its popup menu for the row. Both read the shared list at tap time and do nothing
 * for an out-of-range position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

/**
 * View.OnClickListener for QnaListAdapter — two handlers in one class.
 *
 * <p>mode 0 → toggles the like state, tints the icon, fires the callback
 *               and calls updateLike.
 *
 * <p>other → opens the popup menu for actions.
 */
public final class LikeClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the like toggle, 1 for the popup menu. onClick treats
     * any non-zero value as the menu.
     */
    public final int mode;
    public final ArrayList items;
    public final int position;
    public final QnaListAdapter qnaListAdapter;
    /**
     * Tinted by the like handler and passed to showPopupMenu by the menu handler.
     */
    public final CustomThemeImageView likeIcon;
    /**
     * Its binding adapter position is read again at each use, so the like handler follows moves
     * made after binding.
     */
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ArrayList items = this.items;
                RecyclerView.ViewHolder holder = this.holder;
                QnaListAdapter qnaListAdapter = this.qnaListAdapter;
                int position = this.position;
                ImageView likeIcon = this.likeIcon;
                Intrinsics.checkNotNullParameter(items, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
                // The bounds check uses the holder's current position. Taps are ignored entirely
                // while the adapter is in exhibitor view.
                if (items.size() > holder.getBindingAdapterPosition() && holder.getBindingAdapterPosition() >= 0
                        && !qnaListAdapter.isExhibitorView) {
                    // Only the exact text "YES" counts as liked, so "NO", null and "yes" all take
                    // the like path. The flag and the callback id are read at the captured
                    // position, while the writes below go to the holder's current position.
                    boolean liked = Intrinsics.areEqual(((CommentsItem) items.get(position)).isLiked(), "YES");
                    Integer noLikes = null;
                    if (liked) {
                        ThemeColors themeColors = ThemeColors.INSTANCE;
                        Context context = qnaListAdapter.context;
                        // Unliking restores the primary font colour. ThemeColors resolves the
                        // colour from the value of this string resource.
                        String string = context.getString(R.string.PRIMARY_FONT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIMARY_FONT_COLOR)");
                        // mask 12 keeps the last two arguments at their defaults
                        likeIcon.setColorFilter(themeColors.getColor(context, string));
                        ((CommentsItem) items.get(holder.getBindingAdapterPosition())).setLiked("NO");
                        CommentsItem item = (CommentsItem) items.get(holder.getBindingAdapterPosition());
                        Integer likes = ((CommentsItem) items.get(holder.getBindingAdapterPosition())).getLikes();
                        // A null count stays null instead of becoming -1. For example, 5 likes
                        // becomes 4.
                        item.setLikes(likes != null ? Integer.valueOf(likes.intValue() - 1) : noLikes);
                        QnaListAdapter.QnaActionListener callback = qnaListAdapter.callback;
                        if (callback != null) {
                            String id = ((CommentsItem) items.get(position)).getId();
                            // Sends action code 4, the new flag and the item id, with an empty
                            // string standing in for a null id. Nothing is sent when no callback
                            // is set.
                            callback.onItemAction(4, "NO", id == null ? "" : id, "", position);
                        }
                        // Runs after the model and icon are updated, so the adapter sees the new
                        // flag and count.
                        qnaListAdapter.updateLike(holder.getBindingAdapterPosition());
                    } else {
                        ((CommentsItem) items.get(holder.getBindingAdapterPosition())).setLiked("YES");
                        CommentsItem item = (CommentsItem) items.get(holder.getBindingAdapterPosition());
                        Integer likes = ((CommentsItem) items.get(holder.getBindingAdapterPosition())).getLikes();
                        // Likewise, 5 likes becomes 6 and a null count stays null.
                        item.setLikes(likes != null ? Integer.valueOf(likes.intValue() + 1) : noLikes);
                        ThemeColors themeColors = ThemeColors.INSTANCE;
                        Context context = qnaListAdapter.context;
                        // Liking tints the icon with the accent colour. In this path the tint is
                        // applied after the model change rather than before.
                        String string = context.getString(R.string.ACCENT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ACCENT_COLOR)");
                        // mask 12 keeps the last two arguments at their defaults
                        likeIcon.setColorFilter(themeColors.getColor(context, string));
                        QnaListAdapter.QnaActionListener callback = qnaListAdapter.callback;
                        if (callback != null) {
                            String id = ((CommentsItem) items.get(position)).getId();
                            callback.onItemAction(4, "YES", id == null ? "" : id, "", position);
                        }
                        qnaListAdapter.updateLike(holder.getBindingAdapterPosition());
                    }
                }
                return;
            }
            default: {
                ArrayList items = this.items;
                int position = this.position;
                QnaListAdapter qnaListAdapter = this.qnaListAdapter;
                CustomThemeImageView likeIcon = this.likeIcon;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(items, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The menu handler checks the captured position rather than the holder's, and runs
                // in exhibitor view too. The adapter receives isExhibitorView as the first
                // argument.
                if (items.size() > position && position >= 0) {
                    qnaListAdapter.showPopupMenu(qnaListAdapter.isExhibitorView, likeIcon, position, holder);
                }
                return;
            }
        }
    }

    /** mode 1 constructor — popup menu handler. */
    public LikeClickListener(ArrayList items, int position, QnaListAdapter qnaListAdapter, CustomThemeImageView likeIcon, RecyclerView.ViewHolder holder) {
        this.mode = 1;
        this.items = items;
        this.position = position;
        this.qnaListAdapter = qnaListAdapter;
        this.likeIcon = likeIcon;
        this.holder = holder;
    }

    /** mode 0 constructor — like toggle handler. */
    public LikeClickListener(ArrayList items, RecyclerView.ViewHolder holder, QnaListAdapter qnaListAdapter, int position, CustomThemeImageView likeIcon) {
        // The two constructors differ only in parameter order, which is how a caller picks the
        // mode.
        this.mode = 0;
        this.items = items;
        this.holder = holder;
        this.qnaListAdapter = qnaListAdapter;
        this.position = position;
        this.likeIcon = likeIcon;
    }
}
