/*
 * Turns the text typed into a poll's new-option field into an option on that poll when the field
 * loses focus. The listener remembers the option it created, so later edits of the same field
 * retitle that option instead of appending duplicates.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NewOptionFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollListAdapter adapter;
    public final int position;
    /**
     * This stays null until the first append. It belongs to this listener, so a new listener for
     * the same field starts fresh and appends again.
     */
    private GetOptionItem addedOption;


    public NewOptionFocusListener(EditText editText, PollListAdapter pollListAdapter, int position) {
        this.editText = editText;
        this.adapter = pollListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        PollListAdapter pollListAdapter = this.adapter;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
        // Acts only when focus leaves a non-empty field. The first such focus loss appends an
        // option; later ones update the title of that same option.
        if (!z && editText.getText().toString().length() > 0) {
            // The position must index an existing poll, and checkNotNull throws if that poll has
            // no option list.
            ArrayList<GetOptionItem> option = pollListAdapter.polls.get(i2).getOption();
            Intrinsics.checkNotNull(option);
            // If the remembered option was removed from the list, the contains check fails and a
            // fresh option is appended. For example, blurring with "Red" appends one option, and
            // editing it to "Rose" and blurring again retitles it, leaving the list size
            // unchanged.
            if (addedOption != null && option.contains(addedOption)) {
                addedOption.setTitle(editText.getText().toString());
                return;
            }
            GetOptionItem getOptionItem = new GetOptionItem();
            getOptionItem.setTitle(editText.getText().toString());
            option.add(getOptionItem);
            addedOption = getOptionItem;
        }
    }
}
