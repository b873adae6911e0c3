/*
 * Holds view references for a profile-edit form: themed edit texts, their labels and their
 * containing layouts. The constructor copies most of its parameters into public final fields. It
 * has two groups: @NonNull themed views taken from the leading parameters, and plainer-typed
 * fields taken from trailing ones. Whether the two groups point at the same views depends on what
 * the calling subclass passes.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class EditProfileBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * The ten fields up to firstLabel come from the trailing constructor parameters. Their types
     * are broader than the themed fields below.
     */
    public final TextView lastNameField;

    /**
     * Typed as EditText, so only EditText methods are available without a cast.
     */
    public final EditText emailField;

    public final EditText firstNameField;

    public final EditText phoneField;

    /**
     * Typed as plain View. Code that needs layout-specific methods must cast.
     */
    public final View fieldsContainer;

    public final View secondRow;

    public final View firstRow;

    public final TextView thirdLabel;

    public final TextView secondLabel;

    public final TextView firstLabel;

  @NonNull public final com.torritra.theme.views.CustomThemeEditText edtFirstName;
  @NonNull public final com.torritra.theme.views.CustomThemeEditText edtLastName;
  @NonNull public final com.torritra.theme.views.CustomThemeEditText edtDesignation;
  @NonNull public final com.torritra.theme.views.CustomThemeEditText edtCompany;
  @NonNull public final android.widget.LinearLayout llContent;
  @NonNull public final android.widget.RelativeLayout rlFirstName;
  @NonNull public final android.widget.RelativeLayout rlLastName;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtFirstName;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtLastName;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtDesignation;
  /**
   * Parameter order is fixed and must match the subclass call. bottomSheetNestedScroll is the
   * first view parameter.
   */
  public EditProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView bottomSheetNestedScroll,
      com.torritra.theme.views.CustomThemeEditText edtFirstName,
      com.torritra.theme.views.CustomThemeEditText edtLastName,
      com.torritra.theme.views.CustomThemeEditText edtDesignation,
      com.torritra.theme.views.CustomThemeEditText edtCompany, android.widget.LinearLayout llContent,
      android.widget.RelativeLayout rlFirstName, android.widget.RelativeLayout rlLastName,
      com.torritra.theme.views.CustomThemeTextView txtFirstName,
      com.torritra.theme.views.CustomThemeTextView txtLastName,
      com.torritra.theme.views.CustomThemeTextView txtDesignation, TextView lastNameField, EditText emailField, EditText firstNameField, EditText phoneField, View fieldsContainer, View secondRow, View firstRow, TextView thirdLabel, TextView secondLabel, TextView firstLabel) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtDesignation = edtDesignation;
    this.edtCompany = edtCompany;
    this.llContent = llContent;
    this.rlFirstName = rlFirstName;
    this.rlLastName = rlLastName;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtDesignation = txtDesignation;
    // From here on, the trailing plainer-typed parameters are stored.
    this.lastNameField = lastNameField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.phoneField = phoneField;
    this.fieldsContainer = fieldsContainer;
    this.secondRow = secondRow;
    this.firstRow = firstRow;
    this.thirdLabel = thirdLabel;
    this.secondLabel = secondLabel;
    this.firstLabel = firstLabel;
  }
}
