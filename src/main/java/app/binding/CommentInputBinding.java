/*
 * Abstract data-binding base whose constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores a set of widgets and nested bindings as public final
 * fields. Three of the fields hold bindings of included layouts, so their inner views are reached
 * through those fields rather than directly on this class.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentInputBinding extends ViewDataBinding {
    public final EditText edtMessage;

    public final FrameLayout containerInput;

    public final ImageView btnCancel;

    /**
     * Nested binding of an included layout; its own views are read as viewFooter.someView.
     */
    public final FooterBinding viewFooter;

    public final RelativeLayout containerEdit;

    public final MessageImageLabelBinding viewImageLabel;

    public final TextView tvEditMessage;

    public final TextView tvHint;

    public final TextView tvMaximumCharacter;

    public final ImageLabelBinding includedCounter;

    public final LayoutForgotPasswordHeaderBinding includedLayout;

    public final ImageView imageView;

    /**
     * Declared as plain View, like hintText, so code that needs methods of a View subclass has to
     * cast first.
     */
    public final View frameLayout;

    public final View hintText;

    public final TextView counterText;

    public final TextView inputEdit;

    public final TextView labelText;

    /**
     * Parameters are matched by position only, and several share a type; tvEditMessage, tvHint,
     * tvMaximumCharacter, counterText, inputEdit and labelText are all TextView. A subclass
     * passing two of them in swapped order still compiles but puts the wrong widget into a field.
     */
    public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMessage,
            FrameLayout containerInput, ImageView btnCancel, LinearLayout inputLayout, FooterBinding viewFooter,
            RelativeLayout containerEdit, MessageImageLabelBinding viewImageLabel,
            RelativeLayout viewImageLabelEdit, TextView tvEditMessage, TextView tvHint, TextView tvMaximumCharacter, ImageLabelBinding includedCounter, LayoutForgotPasswordHeaderBinding includedLayout, ImageView imageView, View frameLayout, View hintText, TextView counterText, TextView inputEdit, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtMessage = edtMessage;
        this.containerInput = containerInput;
        this.btnCancel = btnCancel;
        this.viewFooter = viewFooter;
        this.containerEdit = containerEdit;
        this.viewImageLabel = viewImageLabel;
        this.tvEditMessage = tvEditMessage;
        this.tvHint = tvHint;
        this.tvMaximumCharacter = tvMaximumCharacter;
        this.includedCounter = includedCounter;
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.hintText = hintText;
        this.counterText = counterText;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
    }
}
