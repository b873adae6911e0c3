/*
 * Declares the views of the take-note sheet as public final fields that a subclass fills through
 * one constructor. Two fields are aliases rather than separate views: rootLayout is the same
 * LinearLayout as rootView, and noteInput is the same edit text as edtTakeNote. Code reading
 * either name therefore works on one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of TakeNoteSheetBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class TakeNoteBase extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;

    public final LinearLayout rootView;

    /**
     * Not a constructor parameter; it is set from rootView.
     */
    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final ImageButton cancelBtn;

    public final CustomThemeDividerLine dividerNotes;

    public final CustomThemeEditText edtTakeNote;

    /** The note field under the name the notes sheet (ProfileItem, SaveNoteListener) reads. */
    public final CustomThemeEditText noteInput;

    public final RelativeLayout linMain;

    public final LinearLayout profileLayout;

    public final RelativeLayout relNotch;

    public final RelativeLayout relTakeNote;

    public final CustomThemeTextView tvTakeNoteCount;

    public final CustomThemeTextView txtDelete;

    public final CustomThemeTextView txtSubmit;

    public final CustomThemeTextView txtTitle;

    /**
     * Subclasses must follow this parameter order; the aliases take no parameter of their own.
     */
    public TakeNoteBase(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, ImageButton cancelBtn, CustomThemeDividerLine dividerNotes, CustomThemeEditText edtTakeNote, RelativeLayout linMain, LinearLayout profileLayout, RelativeLayout relNotch, RelativeLayout relTakeNote, CustomThemeTextView tvTakeNoteCount, CustomThemeTextView txtDelete, CustomThemeTextView txtSubmit, CustomThemeTextView txtTitle) {
        // localFieldCount is handed to ViewDataBinding, which sizes its storage for observed
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        // Both names refer to one object, so a change made through either, such as visibility,
        // shows on the same view.
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.dividerNotes = dividerNotes;
        this.edtTakeNote = edtTakeNote;
        // edtTakeNote and noteInput share one view, so text set through one is read back through
        // the other.
        this.noteInput = edtTakeNote;
        this.linMain = linMain;
        this.profileLayout = profileLayout;
        this.relNotch = relNotch;
        this.relTakeNote = relTakeNote;
        this.tvTakeNoteCount = tvTakeNoteCount;
        this.txtDelete = txtDelete;
        this.txtSubmit = txtSubmit;
        this.txtTitle = txtTitle;
    }
}
