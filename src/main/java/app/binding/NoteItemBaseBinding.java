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

    public final CircularImageView ivProfile;

    public final LinearLayout linAttendeeSpeakerDetails;

    public final LinearLayout linSessionDetail;

    public final CustomThemeLinearLayout linShap;

    public final CustomThemeLinearLayout relMainHeader;

    public final RelativeLayout rootLayout;

    public final CustomThemeTextView tvAttendeeSpeakerName;

    public final CustomThemeTextView tvDesignation;

    public final CustomThemeTextView tvNoteDate;

    public final CustomThemeTextView tvNoteDescription;

    public final CustomThemeTextView tvNoteName;

    public NoteItemBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgCopy, CustomThemeImageView imgDelete, CircularImageView ivProfile, LinearLayout linAttendeeSpeakerDetails, LinearLayout linSessionDetail, CustomThemeLinearLayout linShap, CustomThemeLinearLayout relMainHeader, RelativeLayout rootView, CustomThemeTextView tvAttendeeSpeakerName, CustomThemeTextView tvDesignation, CustomThemeTextView tvNoteDate, CustomThemeTextView tvNoteDescription, CustomThemeTextView tvNoteName) {
        super(bindingComponent, root, localFieldCount);
        this.imgCopy = imgCopy;
        this.imgDelete = imgDelete;
        this.ivProfile = ivProfile;
        this.linAttendeeSpeakerDetails = linAttendeeSpeakerDetails;
        this.linSessionDetail = linSessionDetail;
        this.linShap = linShap;
        this.relMainHeader = relMainHeader;
        this.rootLayout = rootView;
        this.tvAttendeeSpeakerName = tvAttendeeSpeakerName;
        this.tvDesignation = tvDesignation;
        this.tvNoteDate = tvNoteDate;
        this.tvNoteDescription = tvNoteDescription;
        this.tvNoteName = tvNoteName;
    }

    public static NoteItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_notes} through DataBinderMapperImpl, which builds NoteItemBinding for it. */
    public static NoteItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NoteItemBaseBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
    }

    public static NoteItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NoteItemBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoteItemBaseBinding bind(View view, Object component) {
        return (NoteItemBaseBinding) bind(component, view, R.layout.item_notes);
    }
}
