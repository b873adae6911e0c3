/*
 * Routes a tap on a bookmarked exhibitor to the booth adapter. Action 0 sends the exhibitor's id
 * as text to the category-click callback, and any other action hands the whole item to the
 * exhibitor-click callback.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.ExhibitorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExhibitorClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final BookmarkBoothAdapter boothAdapter;
    public final ExhibitorItem exhibitorItem;

    public ExhibitorClickListener(BookmarkBoothAdapter boothAdapter, ExhibitorItem exhibitorItem, int action) {
        this.action = action;
        this.boothAdapter = boothAdapter;
        this.exhibitorItem = exhibitorItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        switch (this.action) {
            case 0:
                BookmarkBoothAdapter adapter = this.boothAdapter;
                ExhibitorItem exhibitorItem = this.exhibitorItem;
                Function1<String, Unit> callback = adapter.getOnCategoryClick();
                // The integer id is turned into text, so id 42 arrives as "42"; a null item or
                // null id sends null instead.
                Integer id = exhibitorItem != null ? exhibitorItem.getId() : null;
                if (id != null) {
                    str = id.toString();
                }
                callback.invoke(str);
                return;
            default:
                BookmarkBoothAdapter adapter2 = this.boothAdapter;
                ExhibitorItem exhibitorItem2 = this.exhibitorItem;
                // The item goes through as captured, null included.
                adapter2.getOnExhibitorClick().invoke(exhibitorItem2);
                return;
        }
    }
}
