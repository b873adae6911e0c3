package app.binding;

import com.torritra.theme.views.CustomThemeLinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import com.torritra.customview.ProgressButton;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_looking_for}: holds the views its users read.
 */
public abstract class FragmentLookingForBinding extends ViewDataBinding {
    public final ProgressButton btnSaveProfile;

    public final TextView lookingForError;

    public final TextView edtLookingFor;

    public final TextView offeringError;

    public final TextView edtOffering;

    public final TextView lookingForLabel;

    public final TextView offeringLabel;

    public FragmentLookingForBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton btnSaveProfile, TextView lookingForError, TextView edtLookingFor, TextView offeringError, TextView edtOffering, TextView lookingForLabel, TextView offeringLabel) {
        super(bindingComponent, root, localFieldCount);
        this.btnSaveProfile = btnSaveProfile;
        this.lookingForError = lookingForError;
        this.edtLookingFor = edtLookingFor;
        this.offeringError = offeringError;
        this.edtOffering = edtOffering;
        this.lookingForLabel = lookingForLabel;
        this.offeringLabel = offeringLabel;
    }

    /**
     * The content below the form: shown once the profile settings have arrived, with the
     * looking-for and offering chips in their boxes. Set by the concrete binding.
     */
    public LinearLayout contentLayout;
    public CustomThemeLinearLayout linLookingFor;
    public CustomThemeLinearLayout linOffering;
    public RecyclerView rvLookingFor;
    public RecyclerView rvOffering;

    /** The single-value looking-for and offering texts, as the settings observer names them. */
    public TextView getTvLookingFor() {
        return edtLookingFor;
    }

    public TextView getTvOffering() {
        return edtOffering;
    }

    /** The save button, as the settings observers name it. */
    public ProgressButton getBtnSave() {
        return btnSaveProfile;
    }
}
