/*
 * Holds the views of a note list item and offers static factories that inflate or bind the
 * item_notes layout through the data binding library. Fifteen views arrive through the
 * constructor, and several are stored under more than one field name, so deleteIcon and imgDelete,
 * for example, refer to the same view object. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the overloads that take
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Base binding of NoteItemBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class NoteItemBaseBinding extends ViewDataBinding {
    public final CustomThemeImageView imgCopy;

    public final CustomThemeImageView imgDelete;

    public final CustomThemeImageView deleteIcon;

    public final CircularImageView ivProfile;

    public final CircularImageView profileContainer;

    public final LinearLayout linAttendeeSpeakerDetails;

    public final LinearLayout linSessionDetail;

    public final CustomThemeLinearLayout linShap;

    public final CustomThemeLinearLayout relMainHeader;

    public final RelativeLayout rootView;

    public final RelativeLayout rootLayout;

    public final CustomThemeTextView tvAttendeeSpeakerName;

    public final CustomThemeTextView agendaName;

    public final CustomThemeTextView nameText;

    public final CustomThemeTextView tvDesignation;

    public final CustomThemeTextView tvNoteDate;

    public final CustomThemeTextView dateText;

    public final CustomThemeTextView noteText;

    public final CustomThemeTextView tvNoteDescription;

    public final CustomThemeTextView descriptionText;

    public final CustomThemeTextView tvNoteName;

    public final View editIcon;

    public final View agendaContainer;

    public NoteItemBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgCopy, CustomThemeImageView imgDelete, CircularImageView ivProfile, LinearLayout linAttendeeSpeakerDetails, LinearLayout linSessionDetail, CustomThemeLinearLayout linShap, CustomThemeLinearLayout relMainHeader, RelativeLayout rootView, CustomThemeTextView tvAttendeeSpeakerName, CustomThemeTextView tvDesignation, CustomThemeTextView tvNoteDate, CustomThemeTextView tvNoteDescription, CustomThemeTextView tvNoteName, View editIcon, View agendaContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imgCopy = imgCopy;
        this.imgDelete = imgDelete;
        // Alias of imgDelete: both fields hold the one view passed in, so code using either name
        // acts on the same widget.
        this.deleteIcon = imgDelete;
        this.ivProfile = ivProfile;
        // profileContainer is the same CircularImageView as ivProfile.
        this.profileContainer = ivProfile;
        this.linAttendeeSpeakerDetails = linAttendeeSpeakerDetails;
        this.linSessionDetail = linSessionDetail;
        this.linShap = linShap;
        this.relMainHeader = relMainHeader;
        this.rootView = rootView;
        // rootLayout and rootView are one RelativeLayout under two names.
        this.rootLayout = rootView;
        this.tvAttendeeSpeakerName = tvAttendeeSpeakerName;
        // The speaker name view is exposed three times: as tvAttendeeSpeakerName, agendaName and
        // nameText.
        this.agendaName = tvAttendeeSpeakerName;
        this.nameText = tvAttendeeSpeakerName;
        this.tvDesignation = tvDesignation;
        this.tvNoteDate = tvNoteDate;
        // dateText and noteText both point at tvNoteDate; text set through any of the three names
        // lands in that one view.
        this.dateText = tvNoteDate;
        this.noteText = tvNoteDate;
        this.tvNoteDescription = tvNoteDescription;
        // descriptionText is tvNoteDescription under another name.
        this.descriptionText = tvNoteDescription;
        this.tvNoteName = tvNoteName;
        this.editIcon = editIcon;
        this.agendaContainer = agendaContainer;
    }

    public static NoteItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_notes} through DataBinderMapperImpl, which builds NoteItemBinding for it. */
    public static NoteItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and binds it; with attachToRoot true and a non-null
        // root the item view is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<NoteItemBaseBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
    }

    public static NoteItemBaseBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NoteItemBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoteItemBaseBinding bind(View view, Object component) {
        // Binds an already inflated item_notes view instead of inflating a new one, and casts the
        // result down to this type.
        return (NoteItemBaseBinding) bind(component, view, R.layout.item_notes);
    }
}
