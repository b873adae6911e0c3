/*
 * Declares the typed views of a lounge list row and the static entry points that produce them. The
 * inflate overloads all end in the four-argument form, which passes the layout id to
 * inflateInternal; the bind overloads end in ViewDataBinding.bind with the same id and cast the
 * result. Either way the concrete subclass comes from the data binding mapper, whose constructor
 * fills the nine fields in the order of this class's constructor parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding type of {@code lounge_list_item}: holds the views its users read.
 */
public abstract class LoungeListItemBinding extends ViewDataBinding {
    public final View loungeImageContainer;

    public final View extraParticipantsText;

    public final View participantsLayout;

    public final TextView spotsText;

    public final View spotsLayout;

    public final TextView topicText;

    public final TextView tableNameText;

    public final RecyclerView participantsRecycler;

    public final android.widget.ImageView loungeImageView;

    /**
     * participantsRecycler and loungeImageView are the only fields typed beyond TextView; the rest
     * are plain View, so callers needing widget-specific methods on them must cast.
     */
    public LoungeListItemBinding(Object bindingComponent, View root, int localFieldCount, View loungeImageContainer, View extraParticipantsText, View participantsLayout, TextView spotsText, View spotsLayout, TextView topicText, TextView tableNameText, RecyclerView participantsRecycler, android.widget.ImageView loungeImageView) {
        super(bindingComponent, root, localFieldCount);
        this.loungeImageContainer = loungeImageContainer;
        this.extraParticipantsText = extraParticipantsText;
        this.participantsLayout = participantsLayout;
        this.spotsText = spotsText;
        this.spotsLayout = spotsLayout;
        this.topicText = topicText;
        this.tableNameText = tableNameText;
        this.participantsRecycler = participantsRecycler;
        this.loungeImageView = loungeImageView;
    }

    public static LoungeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code lounge_list_item} through DataBinderMapperImpl, which builds LoungeItemBinding for it. */
    public static LoungeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LoungeListItemBinding>inflateInternal(inflater, R.layout.lounge_list_item, root, attachToRoot, component);
    }

    public static LoungeListItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached row, and layout params that a
        // parent would supply are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeListItemBinding bind(View view, Object component) {
        // The cast relies on the mapper returning a LoungeListItemBinding subclass for this layout
        // id.
        return (LoungeListItemBinding) bind(component, view, R.layout.lounge_list_item);
    }
}
