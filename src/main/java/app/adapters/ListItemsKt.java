package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemsKt {
    public static final Object getItem(List this_listItems, FileListAdapter.FileViewHolder holder) {
        // Throws if the list is null. The index from holder.getAdapterPosition() must lie within the list's bounds.
        Intrinsics.checkNotNull(this_listItems);
        return this_listItems.get(holder.getAdapterPosition());
    }
}
