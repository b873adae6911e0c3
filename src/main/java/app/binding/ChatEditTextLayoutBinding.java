/*
 * Holds eight child views of one layout group as public final fields that a subclass constructor
 * sets once, so callers read them straight off the binding without looking views up.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by ChatEditTextLayoutBindingImpl over that group's view.
 */
public abstract class ChatEditTextLayoutBinding extends ViewDataBinding {
    public final View imgSend;

    public final View linReply;

    public final View imgReplyCancel;

    public final View imgAttachment;

    public final View linEditText;

    public final EditText edtSendMessage;

    public final TextView tvCharCount;

    public final View ivGiphy;

    /**
     * Arguments after localFieldCount must come in the order the subclass unpacks its mapped
     * slots. Six of the eight share the plain View type, so swapping two of them still compiles
     * but binds the wrong views.
     */
    public ChatEditTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, View imgSend, View linReply, View imgReplyCancel, View imgAttachment, View linEditText, EditText edtSendMessage, TextView tvCharCount, View ivGiphy) {
        super(bindingComponent, root, localFieldCount);
        this.imgSend = imgSend;
        this.linReply = linReply;
        this.imgReplyCancel = imgReplyCancel;
        this.imgAttachment = imgAttachment;
        this.linEditText = linEditText;
        this.edtSendMessage = edtSendMessage;
        this.tvCharCount = tvCharCount;
        this.ivGiphy = ivGiphy;
    }
}
