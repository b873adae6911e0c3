/*
 * Reacts to the result of a server call by updating the screen that asked for it. Each constructor
 * stores its screen in obj and fixes getCase, and onChanged casts obj back to that screen type
 * before acting. The feed comment, contest comment, contest entry, product and video branches
 * remove a row and refresh counts or empty views, while the two session branches only toast the
 * message and redraw one row. Cases 0, 3 and 4 read the row index from the shared SessionPrefs key
 * "itemPosition" and use the constructor's position only as its default; the other branches use
 * position directly.
 */
package app.feed;

import app.adapters.CommentsAdapter;
import app.binding.ContestBinding;
import app.contest.ui.ContestAdminFragment;
import app.contest.ui.ContestListFragment;
import app.ui2.CommentAdapter;
import app.ui2.ContestTextAdapter;
import app.exhibitor.engage.ExhibitorProductFragment;
import app.exhibitor.engage.VideoAdapter;
import app.weldetec.WeldeTecProductAndServiceFragment;
import app.weldetec.WeldeTecProductVideosFragment;
import app.fragments.SessionDetailBottomSheet;
import app.util.AppUtils;
import app.util.SessionPrefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ContestDetailResponse;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Observes a {@link CommonResponse} for one of several screens; {@code getCase} tells which screen
 * the observer was created for and {@code position} is the list position the response refers to.
 */
public final class ResponseObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged. Each constructor fixes its own value, and any value without
     * a case of its own falls to the WeldeTecProductVideosFragment branch.
     */
    public final int getCase;
    /**
     * Holds the screen given to the constructor; its runtime type must match the cast in the
     * branch getCase selects, or onChanged throws ClassCastException.
     */
    public final Object obj;
    /**
     * Adapter index the response refers to; in cases 0, 3 and 4 it is only the fallback used when
     * SessionPrefs holds no itemPosition.
     */
    public final int position;

    public ResponseObserver(FeedDetailActivity feedDetailActivity, int itemPosition) {
        this.getCase = 0;
        this.obj = feedDetailActivity;
        this.position = itemPosition;
    }

    public ResponseObserver(SessionDetailActivity sessionDetailActivity, int itemPosition) {
        this.getCase = 1;
        this.obj = sessionDetailActivity;
        this.position = itemPosition;
    }

    public ResponseObserver(SessionDetailBottomSheet sessionDetailBottomSheet, int itemPosition) {
        this.getCase = 2;
        this.obj = sessionDetailBottomSheet;
        this.position = itemPosition;
    }

    /**
     * The contest list uses case 4 and the contest admin screen uses case 3; the switch matches on
     * these numbers, not on the order of the constructors.
     */
    public ResponseObserver(ContestListFragment contestListFragment, int itemPosition) {
        this.getCase = 4;
        this.obj = contestListFragment;
        this.position = itemPosition;
    }

    public ResponseObserver(ContestAdminFragment contestAdminFragment, int itemPosition) {
        this.getCase = 3;
        this.obj = contestAdminFragment;
        this.position = itemPosition;
    }

    public ResponseObserver(WeldeTecProductAndServiceFragment weldeTecProductAndServiceFragment, int itemPosition) {
        this.getCase = 5;
        this.obj = weldeTecProductAndServiceFragment;
        this.position = itemPosition;
    }

    public ResponseObserver(WeldeTecProductVideosFragment productVideosFragment, int itemPosition) {
        this.getCase = 6;
        this.obj = productVideosFragment;
        this.position = itemPosition;
    }

    @Override
    public final void onChanged(Object value) {
        // Shared default for the toast text in cases 1 and 2; when no success message exists it
        // stays empty and no toast is shown.
        CharSequence charSequence = "";
        switch (this.getCase) {
            case 0:
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) this.obj;
                int feedPosition = this.position;
                // Case 0 expects a non-null response, since getError is called without a null
                // check; a response carrying an error returns with no change to the screen.
                CommonResponse commonResponse = (CommonResponse) value;
                if (commonResponse.getError() == null) {
                    // SessionPrefs is created lazily and bound to a preferences file named from
                    // the app name and Store.eventType; if some screen already created it, that
                    // instance and its file are reused.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs = SessionPrefs.instance;
                        if (sessionPrefs != null) {
                            sessionPrefs.preferences = feedDetailActivity.getSharedPreferences("TORRITRA_APP_" + feedDetailActivity.getString(R.string.app_name) + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs2 = SessionPrefs.instance;
                    // The stored itemPosition takes precedence over this.position; -1 would only
                    // come from a missing SessionPrefs, which the block above has just created, so
                    // for example a stored 2 removes the third comment.
                    int removedIndex = sessionPrefs2 == null ? -1 : sessionPrefs2.getInt("itemPosition", feedPosition);
                    CommentsAdapter commentsAdapter = feedDetailActivity.commentsAdapter;
                    if (!(commentsAdapter == null || commentsAdapter.comments == null)) {
                        // The list changes before the adapter is notified, so RecyclerView sees a
                        // data size that matches the removal it is told about.
                        commentsAdapter.comments.remove(removedIndex);
                    }
                    RecyclerView.Adapter adapter = feedDetailActivity.commentsAdapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(removedIndex);
                    }
                    CommentsAdapter commentsAdapter2 = feedDetailActivity.commentsAdapter;
                    if (commentsAdapter2 != null) {
                        // Rebinds every row from the removed index onward so those holders pick up
                        // their shifted positions; the count passed is the size after removal.
                        commentsAdapter2.notifyItemRangeChanged(removedIndex, commentsAdapter2.getItemCount());
                    }
                    FeedsItem feedsItem = feedDetailActivity.getFeedItem();
                    if (feedsItem != null) {
                        Integer commentCount = feedsItem.getCommentCount();
                        // A null comment count is treated as 0 before subtracting, so 5 becomes 4
                        // and null becomes -1.
                        feedsItem.setCommentCount(Integer.valueOf((commentCount == null ? 0 : commentCount.intValue()) - 1));
                    }
                    FeedsItem feedsItem2 = feedDetailActivity.getFeedItem();
                    if (feedsItem2 != null) {
                        // Rebinding the feed item refreshes the shown header, including the
                        // comment count just lowered.
                        feedDetailActivity.bindFeed(feedsItem2);
                    }
                    AppUtils appUtils = AppUtils.instance;
                    Success success = commonResponse.getSuccess();
                    // handleApiError gets a null error and the success message; String.valueOf
                    // turns a missing message into the text "null".
                    appUtils.handleApiError(feedDetailActivity, null, String.valueOf(success == null ? null : success.getMessage()));
                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    intent.putExtra("FeedCommentData", feedDetailActivity.getFeedItem());
                    // The broadcast carries the updated feed item under the FeedCommentData extra
                    // for any receiver registered for this action.
                    feedDetailActivity.sendBroadcast(intent);
                    return;
                }
                return;
            case 1:
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) this.obj;
                int sessionPosition = this.position;
                CommonResponse commonResponse2 = (CommonResponse) value;
                Success success2;
                // Case 1 accepts a null response: the message is then null and no toast appears,
                // but the row below is still refreshed.
                String message = (commonResponse2 == null || (success2 = commonResponse2.getSuccess()) == null) ? null : success2.getMessage();
                if (!(message == null || message.length() == 0)) {
                    Success success3 = commonResponse2.getSuccess();
                    if (success3 != null) {
                        String sessionMessage = success3.getMessage();
                        if (sessionMessage != null) {
                            charSequence = sessionMessage;
                        }
                    }
                    if (charSequence.length() > 0) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(sessionDetailActivity, charSequence, 0).show();
                    }
                }
                RecyclerView.Adapter sessionListAdapter = sessionDetailActivity.fileListAdapter;
                if (sessionListAdapter != null) {
                    // Only the one row at sessionPosition is redrawn, and the null payload makes
                    // its holder do a full bind.
                    sessionListAdapter.notifyItemRangeChanged(sessionPosition, 1, null);
                    return;
                }
                return;
            case 2:
                SessionDetailBottomSheet sessionDetailBottomSheet = (SessionDetailBottomSheet) this.obj;
                int sheetPosition = this.position;
                CommonResponse commonResponse3 = (CommonResponse) value;
                // Everything is skipped once the sheet is detached, because requireActivity below
                // would throw on a fragment that is not added.
                if (sessionDetailBottomSheet.isAdded()) {
                    Success success4;
                    String message2 = (commonResponse3 == null || (success4 = commonResponse3.getSuccess()) == null) ? null : success4.getMessage();
                    if (!(message2 == null || message2.length() == 0)) {
                        FragmentActivity sheetActivity = sessionDetailBottomSheet.requireActivity();
                        Success success5 = commonResponse3.getSuccess();
                        if (success5 != null) {
                            String sheetMessage = success5.getMessage();
                            if (sheetMessage != null) {
                                charSequence = sheetMessage;
                            }
                        }
                        if (charSequence.length() > 0) {
                            Toast.makeText(sheetActivity, charSequence, 0).show();
                        }
                    }
                    RecyclerView.Adapter sheetAdapter = sessionDetailBottomSheet.sessionAdapter;
                    if (sheetAdapter != null) {
                        // Same single-row refresh as case 1, done on the sheet's sessionAdapter.
                        sheetAdapter.notifyItemRangeChanged(sheetPosition, 1, null);
                    }
                    return;
                }
                return;
            case 3:
                ContestAdminFragment contestAdminFragment = (ContestAdminFragment) this.obj;
                int commentPosition = this.position;
                CommonResponse commonResponse4 = (CommonResponse) value;
                // Case 3 follows case 0 for contest comments, but guards with requireNonNull, so a
                // missing position, count, item count or success throws NullPointerException
                // instead of falling back to a default.
                if (commonResponse4.getError() == null) {
                    Context adminContext = contestAdminFragment.requireContext();
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs3 = SessionPrefs.instance;
                        if (sessionPrefs3 != null) {
                            sessionPrefs3.preferences = adminContext.getSharedPreferences("TORRITRA_APP_" + adminContext.getString(R.string.app_name) + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs4 = SessionPrefs.instance;
                    // Boxed so the requireNonNull checks below apply; after the lazy creation
                    // above it always holds the stored itemPosition or commentPosition.
                    Integer savedPosition = sessionPrefs4 == null ? null : Integer.valueOf(sessionPrefs4.getInt("itemPosition", commentPosition));
                    CommentAdapter commentAdapter = contestAdminFragment.commentAdapter;
                    if (!(commentAdapter == null || commentAdapter.items == null)) {
                        Objects.requireNonNull(savedPosition);
                        // intValue makes this List.remove(int), which removes by index; passing
                        // the Integer itself would select remove(Object) and remove by value.
                        commentAdapter.items.remove(savedPosition.intValue());
                    }
                    CommentAdapter commentAdapter2 = contestAdminFragment.commentAdapter;
                    if (commentAdapter2 != null) {
                        Objects.requireNonNull(savedPosition);
                        commentAdapter2.notifyItemRemoved(savedPosition);
                    }
                    CommentAdapter commentAdapter3 = contestAdminFragment.commentAdapter;
                    if (commentAdapter3 != null) {
                        Objects.requireNonNull(savedPosition);
                        int startIndex = savedPosition.intValue();
                        CommentAdapter commentAdapter4 = contestAdminFragment.commentAdapter;
                        // The item count is read from the adapter after the removal, so it
                        // reflects the shorter list.
                        Integer itemCount = commentAdapter4 == null ? null : Integer.valueOf(commentAdapter4.getItemCount());
                        Objects.requireNonNull(itemCount);
                        commentAdapter3.notifyItemRangeChanged(startIndex, itemCount);
                    }
                    ResponseContestItem responseContestItem = contestAdminFragment.contestItem;
                    if (responseContestItem != null) {
                        Integer commentCount2 = responseContestItem.getCommentCount();
                        Objects.requireNonNull(commentCount2);
                        // Unlike case 0, a null comment count throws here rather than becoming -1;
                        // a count of 3 becomes 2.
                        responseContestItem.setCommentCount(commentCount2.intValue() - 1);
                    }
                    // refreshCount is called only after the decrement above.
                    contestAdminFragment.refreshCount();
                    AppUtils appUtils2 = AppUtils.instance;
                    FragmentActivity adminActivity = contestAdminFragment.requireActivity();
                    Success success6 = commonResponse4.getSuccess();
                    Objects.requireNonNull(success6);
                    appUtils2.handleApiError(adminActivity, null, String.valueOf(success6.getMessage()));
                    Intent intent2 = new Intent();
                    intent2.setAction("com.example.ACTION_SOMETHING");
                    intent2.putExtra("FeedCommentData", contestAdminFragment.contestItem);
                    // The broadcast is sent through hostActivity and skipped when that is null;
                    // its payload is the contest item, under the same extra key case 0 uses for a
                    // feed item.
                    Activity activity = contestAdminFragment.hostActivity;
                    if (activity != null) {
                        activity.sendBroadcast(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ContestListFragment contestListFragment = (ContestListFragment) this.obj;
                int entryPosition = this.position;
                CommonResponse commonResponse5 = (CommonResponse) value;
                if (commonResponse5.getError() == null) {
                    Context listContext = contestListFragment.requireContext();
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = new SessionPrefs();
                        SessionPrefs sessionPrefs5 = SessionPrefs.instance;
                        if (sessionPrefs5 != null) {
                            sessionPrefs5.preferences = listContext.getSharedPreferences("TORRITRA_APP_" + listContext.getString(R.string.app_name) + "_" + Store.eventType, 0);
                        }
                    }
                    SessionPrefs sessionPrefs6 = SessionPrefs.instance;
                    // Same itemPosition lookup as case 3, with entryPosition as the default.
                    Integer savedEntryPosition = sessionPrefs6 == null ? null : Integer.valueOf(sessionPrefs6.getInt("itemPosition", entryPosition));
                    ContestTextAdapter contestTextAdapter = contestListFragment.feedAdapter;
                    if (contestTextAdapter != null) {
                        // Writes a line to standard output whenever an entry is deleted while the
                        // adapter exists.
                        System.out.println("response deleted");
                        ContestListItem contestListItem = contestListFragment.contestListItem;
                        Integer feedCount;
                        // The new entry count is the feed count minus one, with null read as 0; a
                        // count of 4 gives 3, while 0 or null gives -1, which the check below
                        // skips so neither stored count is set below zero.
                        int entries = ((contestListItem == null || (feedCount = contestListItem.getFeedCount()) == null) ? 0 : feedCount.intValue()) - 1;
                        if (entries > -1) {
                            ContestListItem contestListItem2 = contestListFragment.contestListItem;
                            if (contestListItem2 != null) {
                                contestListItem2.setFeedCount(Integer.valueOf(entries));
                            }
                            ContestDetailResponse contestDetailResponse = contestListFragment.contestDetail;
                            if (contestDetailResponse != null) {
                                contestDetailResponse.setEntries(Integer.valueOf(entries));
                            }
                        }
                        ContestTextAdapter contestTextAdapter2 = contestListFragment.feedAdapter;
                        // The outer check already ensures feedAdapter is non-null; this one also
                        // skips the removal when its items list is null.
                        if (!(contestTextAdapter2 == null || contestTextAdapter2.items == null)) {
                            Objects.requireNonNull(savedEntryPosition);
                            contestTextAdapter2.items.remove(savedEntryPosition.intValue());
                        }
                        ContestTextAdapter contestTextAdapter3 = contestListFragment.feedAdapter;
                        if (contestTextAdapter3 != null) {
                            Objects.requireNonNull(savedEntryPosition);
                            contestTextAdapter3.notifyItemRemoved(savedEntryPosition);
                        }
                        ContestTextAdapter contestTextAdapter4 = contestListFragment.feedAdapter;
                        if (contestTextAdapter4 != null) {
                            Objects.requireNonNull(savedEntryPosition);
                            int entryStartIndex = savedEntryPosition.intValue();
                            ContestTextAdapter contestTextAdapter5 = contestListFragment.feedAdapter;
                            ArrayList<ResponseContestItem> arrayList;
                            // Uses the list size after removal; a null list leaves entryCount null
                            // and requireNonNull throws.
                            Integer entryCount = (contestTextAdapter5 == null || (arrayList = contestTextAdapter5.items) == null) ? null : Integer.valueOf(arrayList.size());
                            Objects.requireNonNull(entryCount);
                            contestTextAdapter4.notifyItemRangeChanged(entryStartIndex, entryCount);
                        }
                        ContestTextAdapter contestTextAdapter6 = contestListFragment.feedAdapter;
                        // When the last entry is gone, the list is hidden and the no-data layout
                        // shown; with entries left nothing more changes.
                        if (contestTextAdapter6 != null && contestTextAdapter6.getItemCount() == 0) {
                            ContestBinding binding = contestListFragment.binding;
                            ViewGroup viewGroup = binding == null ? null : binding.rvContest;
                            if (viewGroup != null) {
                                viewGroup.setVisibility(View.GONE);
                            }
                            ContestBinding binding2 = contestListFragment.binding;
                            View linearLayout = binding2 != null ? binding2.llNoData : null;
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                WeldeTecProductAndServiceFragment weldeTecProductAndServiceFragment = (WeldeTecProductAndServiceFragment) this.obj;
                int productPosition = this.position;
                CommonResponse commonResponse6 = (CommonResponse) value;
                // Case 5 and the default branch are the only ones that report an error response,
                // passing the error and its message to handleApiError.
                if (commonResponse6.getError() == null) {
                    AppUtils appUtils3 = AppUtils.instance;
                    FragmentActivity productActivity = weldeTecProductAndServiceFragment.requireActivity();
                    Success success8 = commonResponse6.getSuccess();
                    String message3 = success8 == null ? null : success8.getMessage();
                    // A success with no message throws here, before any adapter is notified.
                    Objects.requireNonNull(message3);
                    // The snackbar lasts 3000 ms and is attached to the host activity's decor
                    // view.
                    AppUtils.showSnackbar(productActivity, message3, (ViewGroup) weldeTecProductAndServiceFragment.requireActivity().getWindow().getDecorView(), 3000);
                    RecyclerView.Adapter adapter2 = weldeTecProductAndServiceFragment.productAdapter;
                    Objects.requireNonNull(adapter2);
                    // Removal of the single row at productPosition is announced, then
                    // notifyDataSetChanged rebinds all rows; this branch itself removes nothing
                    // from any list.
                    adapter2.notifyItemRangeRemoved(productPosition, 1);
                    RecyclerView.Adapter adapter3 = weldeTecProductAndServiceFragment.productAdapter;
                    Objects.requireNonNull(adapter3);
                    adapter3.notifyDataSetChanged();
                    ExhibitorProductFragment exhibitorProductFragment = weldeTecProductAndServiceFragment.productAdapter;
                    // An empty adapter swaps the product list for the empty view and sets its
                    // placeholder image, using the host activity's theme.
                    if (exhibitorProductFragment != null && exhibitorProductFragment.getItemCount() == 0) {
                        weldeTecProductAndServiceFragment.getBinding().emptyProductView.setVisibility(View.VISIBLE);
                        weldeTecProductAndServiceFragment.getBinding().rvProducts.setVisibility(View.GONE);
                        weldeTecProductAndServiceFragment.getBinding().ivEmptyProduct.setImageDrawable(weldeTecProductAndServiceFragment.getResources().getDrawable(com.torritra.ecnoviembre2022.R.drawable.ic_empty_ec_product, weldeTecProductAndServiceFragment.requireActivity().getTheme()));
                        return;
                    }
                    return;
                }
                AppUtils appUtils4 = AppUtils.instance;
                FragmentActivity productErrorActivity = weldeTecProductAndServiceFragment.requireActivity();
                // This path runs only when getError is non-null, so reading its message cannot hit
                // null.
                appUtils4.handleApiError(productErrorActivity, commonResponse6.getError(), String.valueOf(commonResponse6.getError().getMessage()));
                return;
            // Any getCase outside 0 to 5 lands here, which the videos constructor's 6 relies on;
            // the steps match case 5, applied to the videos adapter and its bindings.
            default:
                WeldeTecProductVideosFragment productVideosFragment = (WeldeTecProductVideosFragment) this.obj;
                int videoPosition = this.position;
                CommonResponse commonResponse7 = (CommonResponse) value;
                if (commonResponse7.getError() == null) {
                    AppUtils appUtils5 = AppUtils.instance;
                    FragmentActivity videoActivity = productVideosFragment.requireActivity();
                    Success success9 = commonResponse7.getSuccess();
                    String message4 = success9 == null ? null : success9.getMessage();
                    Objects.requireNonNull(message4);
                    AppUtils.showSnackbar(videoActivity, message4, (ViewGroup) productVideosFragment.requireActivity().getWindow().getDecorView(), 3000);
                    RecyclerView.Adapter adapter4 = productVideosFragment.adapter;
                    Objects.requireNonNull(adapter4);
                    // Like case 5, only the row at videoPosition is announced as removed before
                    // the full rebind.
                    adapter4.notifyItemRangeRemoved(videoPosition, 1);
                    RecyclerView.Adapter adapter5 = productVideosFragment.adapter;
                    Objects.requireNonNull(adapter5);
                    adapter5.notifyDataSetChanged();
                    VideoAdapter videoAdapter = productVideosFragment.adapter;
                    if (videoAdapter != null && videoAdapter.getItemCount() == 0) {
                        productVideosFragment.getBinding().linearLayout.setVisibility(View.VISIBLE);
                        productVideosFragment.getBinding().recyclerView.setVisibility(View.GONE);
                        // The placeholder's theme here comes from getActivityToPass rather than
                        // requireActivity.
                        productVideosFragment.getBinding().imageView.setImageDrawable(productVideosFragment.getResources().getDrawable(com.torritra.ecnoviembre2022.R.drawable.ic_empty_ec_video, productVideosFragment.getActivityToPass().getTheme()));
                        return;
                    }
                    return;
                }
                AppUtils appUtils6 = AppUtils.instance;
                FragmentActivity videoErrorActivity = productVideosFragment.requireActivity();
                // Reached only when getError is non-null, so its message is read without a null
                // check.
                appUtils6.handleApiError(videoErrorActivity, commonResponse7.getError(), String.valueOf(commonResponse7.getError().getMessage()));
                return;
        }
    }
}
