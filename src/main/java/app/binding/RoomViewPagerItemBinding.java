/*
 * Gives typed access to the ten views of the room pager item layout, and provides static entry
 * points that either inflate that layout or attach to an already inflated view. Every inflate
 * overload ends in the four-argument one, and both bind overloads end in the two-argument one.
 * Where no component is given, DataBindingUtil's default component is filled in. getRoomCard
 * returns the click area under a second name.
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
 * Binding type of {@code layout_room_viewpager_item}: holds the views its users read.
 */
public abstract class RoomViewPagerItemBinding extends ViewDataBinding {
    public final TextView roomNameText;

    public final View exhibitorLogoLayout;

    public final TextView openLabel;

    public final View roomInfoLayout;

    public final View layoutRoomCardview;

    public final TextView startTimeText;

    public final View roomClickArea;

    public final View roomItemRoot;

    public final android.widget.ImageView exhibitorLogoImage;

    public final android.widget.ImageView bannerImage;

    /**
     * Two TextViews, six plain Views and two ImageViews arrive by position; since several share a
     * type, a reordered call would still compile but map names to the wrong views.
     */
    public RoomViewPagerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView roomNameText, View exhibitorLogoLayout, TextView openLabel, View roomInfoLayout, View layoutRoomCardview, TextView startTimeText, View roomClickArea, View roomItemRoot, android.widget.ImageView exhibitorLogoImage, android.widget.ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.roomNameText = roomNameText;
        this.exhibitorLogoLayout = exhibitorLogoLayout;
        this.openLabel = openLabel;
        this.roomInfoLayout = roomInfoLayout;
        this.layoutRoomCardview = layoutRoomCardview;
        this.startTimeText = startTimeText;
        this.roomClickArea = roomClickArea;
        this.roomItemRoot = roomItemRoot;
        this.exhibitorLogoImage = exhibitorLogoImage;
        this.bannerImage = bannerImage;
    }

    public static RoomViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set globally through DataBindingUtil applies
        // here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_room_viewpager_item} through DataBinderMapperImpl, which builds LayoutRoomViewpagerItemBinding for it. */
    public static RoomViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RoomViewPagerItemBinding>inflateInternal(inflater, R.layout.layout_room_viewpager_item, root, attachToRoot, component);
    }

    public static RoomViewPagerItemBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so layout_ attributes on the root are not
        // turned into layout params and the caller must add the root view to a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RoomViewPagerItemBinding bind(View view) {
        // Looks up the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RoomViewPagerItemBinding bind(View view, Object component) {
        // The layout id tells the library which layout the view came from, so it builds the
        // matching binding; the cast relies on that binding extending this class.
        return (RoomViewPagerItemBinding) bind(component, view, R.layout.layout_room_viewpager_item);
    }

    /** The tappable room card, as the room click handler names it. */
    public View getRoomCard() {
        return roomClickArea;
    }
}
