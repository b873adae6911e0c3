/*
 * Holds the sponsor-card views as final fields, filled once by the constructor: logo, live marker,
 * banner, sponsor name and category, the active-user list and the view-more control. There is no
 * binding logic here; the subclass only passes the views in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of DorteRexSponsorBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BoothProfileBindingAlt extends ViewDataBinding {
    public final PorterShapeImageView emptyProfileLogo;

    public final AppCompatImageView ivLive;

    public final CustomThemeImageView ivViewMore;

    public final AppCompatImageView ivDorteRexBanner;

    public final LinearLayout llSponsor;

    public final CustomThemeCardView lvLogo;

    public final LinearLayout lvUsers;

    public final CustomThemeLinearLayout lvViewMore;

    public final RelativeLayout relShaped;

    public final RelativeLayout relDorteRexBanner;

    /**
     * An image view, not a layout, even though it shares the rel prefix of the RelativeLayout
     * fields.
     */
    public final AppCompatImageView relDorteRexSponsorImage;

    public final RelativeLayout rootView;

    /**
     * Holds the same view as rootView; the constructor fills both from one parameter, so either
     * name reaches that view.
     */
    public final RelativeLayout rootLayout;

    public final RecyclerView rvActiveUser;

    public final CustomThemeTextView tvSponsorCategory;

    public final TextView tvSponsorName;

    public final TextView tvUser;

    /**
     * Takes sixteen views but fills seventeen fields, because rootLayout has no parameter of its
     * own and reuses rootView.
     */
    public BoothProfileBindingAlt(Object bindingComponent, View root, int localFieldCount, PorterShapeImageView emptyProfileLogo, AppCompatImageView ivLive, CustomThemeImageView ivViewMore, AppCompatImageView ivDorteRexBanner, LinearLayout llSponsor, CustomThemeCardView lvLogo, LinearLayout lvUsers, CustomThemeLinearLayout lvViewMore, RelativeLayout relShaped, RelativeLayout relDorteRexBanner, AppCompatImageView relDorteRexSponsorImage, RelativeLayout rootView, RecyclerView rvActiveUser, CustomThemeTextView tvSponsorCategory, TextView tvSponsorName, TextView tvUser) {
        super(bindingComponent, root, localFieldCount);
        this.emptyProfileLogo = emptyProfileLogo;
        this.ivLive = ivLive;
        this.ivViewMore = ivViewMore;
        this.ivDorteRexBanner = ivDorteRexBanner;
        this.llSponsor = llSponsor;
        this.lvLogo = lvLogo;
        this.lvUsers = lvUsers;
        this.lvViewMore = lvViewMore;
        this.relShaped = relShaped;
        this.relDorteRexBanner = relDorteRexBanner;
        this.relDorteRexSponsorImage = relDorteRexSponsorImage;
        this.rootView = rootView;
        // Since both fields are final, this aliasing is fixed for the life of the binding.
        this.rootLayout = rootView;
        this.rvActiveUser = rvActiveUser;
        this.tvSponsorCategory = tvSponsorCategory;
        this.tvSponsorName = tvSponsorName;
        this.tvUser = tvUser;
    }
}
