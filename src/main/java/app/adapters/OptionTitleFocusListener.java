/*
 * Copies the text of an existing poll option's field into that option's title each time the field
 * loses focus with non-empty text.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTitleFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollListAdapter adapter;
    public final int position;
    public final int optionIndex;

    public OptionTitleFocusListener(EditText editText, PollListAdapter pollListAdapter, int position, int optionIndex) {
        this.editText = editText;
        this.adapter = pollListAdapter;
        this.position = position;
        this.optionIndex = optionIndex;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        PollListAdapter pollListAdapter = this.adapter;
        int i = this.position;
        int i2 = this.optionIndex;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(pollListAdapter, "this$0");
        // Gaining focus, or leaving with an empty field, changes nothing, so clearing the field
        // never blanks a stored title.
        if (!z && editText.getText().toString().length() > 0) {
            ArrayList<GetOptionItem> option = pollListAdapter.polls.get(i).getOption();
            // A poll without an option list is skipped, but optionIndex must be in range or get
            // throws. For example, position 0, optionIndex 2 and text "Blue" set the third option
            // of the first poll to "Blue".
            GetOptionItem getOptionItem = option == null ? null : option.get(i2);
            if (getOptionItem != null) {
                getOptionItem.setTitle(editText.getText().toString());
            }
        }
    }
}
