/*
 * Abstract data-binding holder for a layout with an edit text, a circular profile image, a
 * container layout, a mention text view, and title and subtitle text views. The constructor hands
 * the component, root view and int to ViewDataBinding, then keeps the views in public final fields
 * that callers read directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.utils.CircularImageView;

public abstract class MentionInputBinding extends ViewDataBinding {


    public final CustomThemeEditText editText;
    public final CircularImageView profileImage;
    public final CustomThemeLinearLayout containerLayout;
    public final MentionTextView mentionText;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Being abstract, this class is built only through a subclass, which must supply every view.
     * Each field is final, so a view passed here stays bound for the life of the binding.
     */
    public MentionInputBinding(Object object, View rootView, int index, CustomThemeEditText editText, CircularImageView profileImage, CustomThemeLinearLayout containerLayout, CustomThemeLinearLayout linearLayout, CustomThemeImageView imageView, MentionTextView mentionText, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(object, rootView, index);
        this.editText = editText;
        this.profileImage = profileImage;
        this.containerLayout = containerLayout;
        this.mentionText = mentionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
