/*
 * Handles two responses for FeedsFragment, split by kind. Kind 0 receives an EntityHoverResponse
 * for an entity tagged in a feed post. For the AGENDA, ROOM and LOUNGE types, it shows a
 * not-accessible dialog when the host activity has an empty label for the matching tab; otherwise
 * it passes the response to EntityHoverHandler.handleEntityHover. Any other kind stores the
 * NavigateCallResponse on the fragment and refreshes the adapter. Both branches require the
 * fragment to be added.
 */
package app.feed.ui;

import app.util.EntityHoverHandler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.models.dorteRex.MetaBlocksResponse;
import com.torritra.models.dorteRex.MetaResponse;

import app.ui.BaseBindingActivity;

import java.util.Objects;

// open a tagged entity, or capture the navigate call response
public final class NavigateObserver implements Observer {
    /**
     * 0 selects the entity-hover handler; any other value selects the navigate-response handler.
     */
    public final int kind;
    public final FeedsFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NavigateCallResponse navigateCallResponse;
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = this.fragment;
                EntityHoverResponse entityHoverResponse = (EntityHoverResponse) obj;
                // Proceeds only for a non-null response on an added fragment whose activity is a
                // BaseBindingActivity, the type the tab label lookups below cast to.
                if (((feedsFragment.isAdded() ? entityHoverResponse : null) != null) && (feedsFragment.requireActivity() instanceof BaseBindingActivity)) {
                    MetaBlocksResponse metaBlocksResponse = entityHoverResponse.getLinkItem().getResponse();
                    MetaResponse meta = metaBlocksResponse == null ? null : metaBlocksResponse.getMeta();
                    String str = null;
                    // The entity type comes from the meta's c field on the link item's response; a
                    // missing response or meta gives null, which matches no type and falls through
                    // to the generic handler.
                    if (Objects.equals(meta != null ? meta.getC() : null, "AGENDA")) {
                        // An empty AGENDA tab label leads to the not-accessible dialog instead of
                        // opening the entity.
                        if (((BaseBindingActivity) feedsFragment.requireActivity()).getMobileTabLabel("AGENDA").length() == 0) {
                            EntityHoverHandler entityHoverHandler = EntityHoverHandler.INSTANCE;
                            FragmentActivity requireActivity = feedsFragment.requireActivity();
                            String string = feedsFragment.getString(R.string.SESSION_NOT_ACCESSIBLE);
                            entityHoverHandler.showNotAccessibleDialog(requireActivity, "AGENDA", string);
                            return;
                        }
                        EntityHoverHandler entityHoverHandler2 = EntityHoverHandler.INSTANCE;
                        FragmentActivity requireActivity2 = feedsFragment.requireActivity();
                        entityHoverHandler2.handleEntityHover(requireActivity2, entityHoverResponse, "feed post", "");
                        return;
                    }
                    MetaBlocksResponse metaBlocksResponse2 = entityHoverResponse.getLinkItem().getResponse();
                    MetaResponse meta2 = metaBlocksResponse2 == null ? null : metaBlocksResponse2.getMeta();
                    if (Objects.equals(meta2 == null ? null : meta2.getC(), "ROOM")) {
                        // A ROOM entity is checked against the ROOMS tab label, while the dialog
                        // is given ROOM.
                        if (((BaseBindingActivity) feedsFragment.requireActivity()).getMobileTabLabel("ROOMS").length() == 0) {
                            EntityHoverHandler entityHoverHandler3 = EntityHoverHandler.INSTANCE;
                            FragmentActivity requireActivity3 = feedsFragment.requireActivity();
                            String string2 = feedsFragment.getString(R.string.ROOM_NOT_ACCESSIBLE);
                            entityHoverHandler3.showNotAccessibleDialog(requireActivity3, "ROOM", string2);
                            return;
                        }
                        EntityHoverHandler entityHoverHandler4 = EntityHoverHandler.INSTANCE;
                        FragmentActivity requireActivity4 = feedsFragment.requireActivity();
                        entityHoverHandler4.handleEntityHover(requireActivity4, entityHoverResponse, "feed post", "");
                        return;
                    }
                    MetaBlocksResponse metaBlocksResponse3 = entityHoverResponse.getLinkItem().getResponse();
                    MetaResponse meta3;
                    if (metaBlocksResponse3 != null && (meta3 = metaBlocksResponse3.getMeta()) != null) {
                        str = meta3.getC();
                    }
                    if (Objects.equals(str, "LOUNGE")) {
                        // The LOUNGE check follows the same pattern, with the LOUNGE tab label and
                        // message.
                        if (((BaseBindingActivity) feedsFragment.requireActivity()).getMobileTabLabel("LOUNGE").length() == 0) {
                            EntityHoverHandler entityHoverHandler5 = EntityHoverHandler.INSTANCE;
                            FragmentActivity requireActivity5 = feedsFragment.requireActivity();
                            String string3 = feedsFragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE);
                            entityHoverHandler5.showNotAccessibleDialog(requireActivity5, "LOUNGE", string3);
                            return;
                        }
                        EntityHoverHandler entityHoverHandler6 = EntityHoverHandler.INSTANCE;
                        FragmentActivity requireActivity6 = feedsFragment.requireActivity();
                        entityHoverHandler6.handleEntityHover(requireActivity6, entityHoverResponse, "feed post", "");
                        return;
                    }
                    // Every other type, including a null one, opens directly without a tab check.
                    EntityHoverHandler entityHoverHandler7 = EntityHoverHandler.INSTANCE;
                    FragmentActivity requireActivity7 = feedsFragment.requireActivity();
                    entityHoverHandler7.handleEntityHover(requireActivity7, entityHoverResponse, "feed post", "");
                    return;
                }
                return;
            default:
                FeedsFragment feedsFragment2 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (!feedsFragment2.isAdded()) {
                    return;
                }
                // An error response leaves the previous navigateCallResponse in place.
                if (commonResponse.getError() != null) {
                    return;
                }
                Success success = commonResponse.getSuccess();
                if (success == null) {
                    // A success without a body sets the stored value to null.
                    navigateCallResponse = null;
                } else {
                    navigateCallResponse = (NavigateCallResponse) success.getData();
                }
                feedsFragment2.navigateCallResponse = navigateCallResponse;
                // Poll rows bound before this answer (the feed may come first) get their vote taps now.
                if (feedsFragment2.feedAdapter != null) feedsFragment2.feedAdapter.notifyDataSetChanged();
                return;
        }
    }

    public NavigateObserver(FeedsFragment feedsFragment, int i) {
        this.kind = i;
        this.fragment = feedsFragment;
    }
}
