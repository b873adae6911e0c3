/*
 * Abstract binding type for a chat-contact row that holds three views as final fields. Its static
 * inflate and bind methods reach the mapper with the item_new_chat_contact_list layout id, which
 * builds the concrete subclass. Each shorter overload supplies defaults and calls the
 * four-argument inflate or the two-argument bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code item_new_chat_contact_list}: holds the views its users read.
 */
public abstract class ItemChatContactBinding extends ViewDataBinding {
    public final TextView nameView;

    public final TextView designationView;

    /**
     * A plain View, unlike the two TextView fields.
     */
    public final View profilePic;

    public ItemChatContactBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView designationView, View profilePic) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.designationView = designationView;
        this.profilePic = profilePic;
    }

    public static ItemChatContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_new_chat_contact_list} through DataBinderMapperImpl, which builds ItemNewChatContactListBinding for it. */
    public static ItemChatContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemChatContactBinding>inflateInternal(inflater, R.layout.item_new_chat_contact_list, root, attachToRoot, component);
    }

    public static ItemChatContactBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatContactBinding bind(View view, Object component) {
        // The cast takes whatever the mapper returns for this layout id as an instance of this
        // class.
        return (ItemChatContactBinding) bind(component, view, R.layout.item_new_chat_contact_list);
    }
}
