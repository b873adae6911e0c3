/*
 * Holds the views of a card layout built on a ConstraintLayout, with framed and carded
 * ShapeableImageViews and four text views, and inflates that layout through the data binding
 * library. Each inflate overload ends in the four-argument one. That overload passes
 * R.layout.item_all_events to ViewDataBinding.inflateInternal and returns the binding it creates,
 * typed as this class.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

abstract public class ShapeableCardBinding extends ViewDataBinding  {

    /**
     * Root view of the card, taken from the first view argument.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout imageFrame;
    public final ShapeableImageView avatarImage;
    public final CardView imageCard;
    public final ShapeableImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView extraText;

    public final View ivEventToCalender;

    public final ImageView ivEventLogo;

    public final View frmLogo;

    public final View ivEventLogoText;
    /**
     * Fields take their arguments by position, not by name: the TextView parameter named extraText
     * fills detailText, and the next one, materialButton, fills the extraText field.
     */
    public ShapeableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleTextView, FrameLayout SessionDate, ShapeableImageView fillSeatGroup, CardView ivLocationMarker, ShapeableImageView btnViewMeeting, Barrier topbarLayout, TextView txtSettingsTitle, TextView tvFullName, TextView extraText, TextView materialButton, View ivEventToCalender, ImageView ivEventLogo, View frmLogo, View ivEventLogoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = titleTextView;
        this.imageFrame = SessionDate;
        this.avatarImage = fillSeatGroup;
        this.imageCard = ivLocationMarker;
        this.thumbImage = btnViewMeeting;
        this.titleText = txtSettingsTitle;
        this.subtitleText = tvFullName;
        this.detailText = extraText;
        this.extraText = materialButton;
        this.ivEventToCalender = ivEventToCalender;
        this.ivEventLogo = ivEventLogo;
        this.frmLogo = frmLogo;
        this.ivEventLogoText = ivEventLogoText;
    }

    public static final int VERSION_CODE_UNUSED = 0;

    /**
     * Uses the default component set through DataBindingUtil, which is null when none has been
     * set.
     */
    public static ShapeableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code item_all_events} through DataBinderMapperImpl, which builds EventHeaderBinding for it. */
    public static ShapeableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShapeableCardBinding>inflateInternal(inflater, R.layout.item_all_events, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ShapeableCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
