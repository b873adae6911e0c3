/*
 * Reacts to response updates for a notification bottom sheet and picks its behaviour by the int
 * given at construction. Kind 0 dismisses the sheet's dialog and reports the success message. Kind
 * 1 merges a page of notifications into the sheet's list and adapter, advances its paging state
 * and sets which layouts are visible. Any other kind hides the call-to-action on one adapter item.
 * Every branch reads and writes the owning sheet's fields directly and does nothing once the sheet
 * is no longer added, since requireActivity and requireContext would then throw.
 */
package app.meeting.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import app.adapters.NotificationAdapter;
import app.binding.LayoutBottomSheetBinding3;
import app.ui.BaseBindingActivity;
import app.util.AppUtils;

import java.util.ArrayList;

public final class ResponseObserver implements Observer {
    /**
     * Selects the onChanged branch: 0, 1, or any other value for the single-item update.
     */
    public final int kind;
    /**
     * The sheet whose fields every branch reads and updates.
     */
    public final NotificationListBottomSheet owner;

    public ResponseObserver(NotificationListBottomSheet notificationListBottomSheet, int i) {
        this.kind = i;
        this.owner = notificationListBottomSheet;

    }

    /**
     * Every branch casts the update to CommonResponse, so a value of any other type fails with a
     * cast exception.
     */
    @Override
    public final void onChanged(Object obj) {
        // Stays true unless another page remains to be loaded.
        boolean reachedEnd = true;
        switch (kind) {
            case 0:
                NotificationListBottomSheet notificationListBottomSheet = owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                NotificationListBottomSheet.Companion companion = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(notificationListBottomSheet, "this$0");
                // Only an error-free response is acted on; a response with an error leaves the
                // dialog open and shows nothing.
                if (notificationListBottomSheet.isAdded() && commonResponse.getError() == null) {
                    AppCompatDialog dialog = notificationListBottomSheet.bottomSheet;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    // The dialog is dismissed first. The success message is then turned into a
                    // string and passed to handleApiError with no error object.
                    dialog.dismiss();
                    FragmentActivity activity = notificationListBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    Success success = commonResponse.getSuccess();
                    AppUtils.instance.handleApiError(activity, null, String.valueOf(success == null ? null : success.getMessage()));
                }
                return;
            case 1:
                NotificationListBottomSheet notificationListBottomSheet2 = owner;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                NotificationListBottomSheet.Companion companion2 = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(notificationListBottomSheet2, "this$0");
                // When the sheet is detached, kind 1 skips everything, including the reset of
                // isLoading.
                if (notificationListBottomSheet2.isAdded()) {
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding3 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // Progress and shimmer are hidden before the response is inspected, so they
                    // clear even when the response is null or carries an error.
                    layoutBottomSheetBinding3.progressView.setVisibility(View.GONE);
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding32 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding32.recyclerView.hideShimmerAdapter();
                    com.torritra.models.error.Error error;
                    // A null response, an error or a missing success skips the list update and
                    // runs only the message check and the shared cleanup from isLoading onward.
                    if (commonResponse2 != null && commonResponse2.getError() == null && commonResponse2.getSuccess() != null) {
                        Success success2 = commonResponse2.getSuccess();
                        // This re-checks isAdded and checks that the success carries
                        // NotificationResponse data; otherwise only the message check and the
                        // shared cleanup run.
                        if ((success2 == null ? null : (NotificationResponse) success2.getData()) != null
                                && notificationListBottomSheet2.isAdded()) {
                            Success success3 = commonResponse2.getSuccess();
                            if (success3 != null) {
                                NotificationResponse notificationResponse = (NotificationResponse) success3.getData();
                                if (notificationResponse != null) {
                                    // A null or empty page leaves the list and adapter untouched
                                    // but still runs the placeholder and paging steps below.
                                    if (notificationResponse.getList() != null && !notificationResponse.getList().isEmpty()) {
                                        // Page 0 is a fresh load. Old items are dropped only here,
                                        // so a first page that comes back empty keeps whatever the
                                        // list held before.
                                        if (notificationListBottomSheet2.currentPage == 0) {
                                            notificationListBottomSheet2.notificationList.clear();
                                            LayoutBottomSheetBinding3 layoutBottomSheetBinding33 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                            if (layoutBottomSheetBinding33 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                                throw null;
                                            }
                                            // The content layout is shown at once for a non-empty
                                            // first page; the shared cleanup later sets it again
                                            // from the adapter's count.
                                            layoutBottomSheetBinding33.contentLayout.setVisibility(View.VISIBLE);
                                        }
                                        // Later pages append after the existing items, e.g. 20
                                        // items plus a page of 10 gives 30.
                                        notificationListBottomSheet2.notificationList.addAll(notificationResponse.getList());
                                        LayoutBottomSheetBinding3 layoutBottomSheetBinding34 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                        if (layoutBottomSheetBinding34 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        }
                                        ShimmerRecyclerView recyclerView = layoutBottomSheetBinding34.recyclerView;
                                        notificationListBottomSheet2.requireContext();
                                        // The layout manager is set only when none is attached yet.
                                        if (recyclerView.getLayoutManager() == null) {
                                            // The 1 is the library's vertical orientation, and
                                            // items are not reversed.
                                            recyclerView.setLayoutManager(new LinearLayoutManager(notificationListBottomSheet2.requireContext(), 1, false));
                                        }
                                        // On page 0 a new adapter is built and attached; later
                                        // pages keep the existing adapter and only notify it.
                                        if (notificationListBottomSheet2.currentPage == 0) {
                                            // Counts are overwritten only when the response
                                            // supplies them, so a missing count keeps the previous
                                            // value.
                                            if (notificationResponse.getUserNotCount() != null) {
                                                notificationListBottomSheet2.userNotCount = notificationResponse.getUserNotCount();
                                            }
                                            if (notificationResponse.getOrgNotCount() != null) {
                                                notificationListBottomSheet2.orgNotCount = notificationResponse.getOrgNotCount();
                                            }
                                            // The adapter receives the list, the sheet's simple
                                            // class name, the activity twice, the context, both
                                            // view models and a MeetingActionListener bound to
                                            // this sheet.
                                            ArrayList<ListItem> arrayList = notificationListBottomSheet2.notificationList;
                                            String simpleName = NotificationListBottomSheet.class.getSimpleName();
                                            FragmentActivity requireActivity = notificationListBottomSheet2.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                            Context requireContext = notificationListBottomSheet2.requireContext();
                                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                            MeetingInteractionViewModel meetingInteractionViewModel = notificationListBottomSheet2.getMeetingInteractionViewModel();
                                            FragmentActivity requireActivity2 = notificationListBottomSheet2.requireActivity();
                                            FeedViewModel feedViewModel = notificationListBottomSheet2.getFeedViewModel();
                                            MeetingActionListener meetingActionListener = new MeetingActionListener(notificationListBottomSheet2);
                                            // The adapter is stored in dataProvider as well as set
                                            // on the view, so later pages and the item-update
                                            // branch can reach it. It receives the
                                            // notificationList reference itself.
                                            NotificationAdapter newAdapter = notificationListBottomSheet2.dataProvider = new NotificationAdapter(arrayList, simpleName, requireActivity, requireContext, meetingInteractionViewModel, requireActivity2, feedViewModel, meetingActionListener);
                                            LayoutBottomSheetBinding3 layoutBottomSheetBinding35 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                            if (layoutBottomSheetBinding35 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                                throw null;
                                            }
                                            // Setting the adapter here makes getAdapter non-null
                                            // for the visibility check at the end.
                                            layoutBottomSheetBinding35.recyclerView.setAdapter(newAdapter);
                                        } else {
                                            if (notificationResponse.getUserNotCount() != null) {
                                                notificationListBottomSheet2.userNotCount = notificationResponse.getUserNotCount();
                                            }
                                            if (notificationResponse.getOrgNotCount() != null) {
                                                notificationListBottomSheet2.orgNotCount = notificationResponse.getOrgNotCount();
                                            }
                                            // Until a page-0 load has built an adapter,
                                            // dataProvider is null and the appended items are not
                                            // announced.
                                            RecyclerView.Adapter adapter = notificationListBottomSheet2.dataProvider;
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    // Both branches hide the placeholder layout and message, so
                                    // after any successful page they are gone whatever the list
                                    // size.
                                    if (notificationListBottomSheet2.notificationList.size() > 0) {
                                        LayoutBottomSheetBinding3 layoutBottomSheetBinding36 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                        if (layoutBottomSheetBinding36 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        }
                                        layoutBottomSheetBinding36.placeholderLayout.setVisibility(View.GONE);
                                        LayoutBottomSheetBinding3 layoutBottomSheetBinding37 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                        if (layoutBottomSheetBinding37 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        }
                                        layoutBottomSheetBinding37.placeholderMessage.setVisibility(View.GONE);
                                    } else {
                                        LayoutBottomSheetBinding3 layoutBottomSheetBinding38 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                        if (layoutBottomSheetBinding38 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        }
                                        layoutBottomSheetBinding38.placeholderLayout.setVisibility(View.GONE);
                                        LayoutBottomSheetBinding3 layoutBottomSheetBinding39 = notificationListBottomSheet2.layoutBottomSheetBinding;
                                        if (layoutBottomSheetBinding39 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        }
                                        layoutBottomSheetBinding39.placeholderMessage.setVisibility(View.GONE);
                                    }
                                    // The page total is read only on page 0 and kept for later
                                    // pages. A missing or unparsable value leaves pageSize at 0,
                                    // which ends paging at once.
                                    if (notificationListBottomSheet2.currentPage == 0) {
                                        notificationListBottomSheet2.pageSize = 0;
                                        try {
                                            if (notificationResponse.getTotalPages() != null) {
                                                notificationListBottomSheet2.pageSize = Integer.parseInt(notificationResponse.getTotalPages());
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    int pageSize = notificationListBottomSheet2.pageSize;
                                    // Worked example: with totalPages "3", successive responses
                                    // move currentPage from 0 to 1, 1 to 2 and 2 to 3, and the
                                    // response at page 3 leaves reachedEnd true. A pageSize of 0
                                    // or 1 ends paging after the first response.
                                    if (pageSize != 0 && pageSize != 1) {
                                        int currentPage = notificationListBottomSheet2.currentPage;
                                        if (pageSize != currentPage) {
                                            notificationListBottomSheet2.currentPage = currentPage + 1;
                                            reachedEnd = false;
                                        }
                                    }
                                    // hasMorePages receives reachedEnd, so it is true when
                                    // currentPage was not advanced and false right after an
                                    // advance.
                                    notificationListBottomSheet2.hasMorePages = reachedEnd;
                                    // The host's progress indicator is dismissed only when the
                                    // host is a BaseBindingActivity.
                                    if (notificationListBottomSheet2.isAdded() && notificationListBottomSheet2.requireActivity() instanceof BaseBindingActivity) {
                                        ((BaseBindingActivity) notificationListBottomSheet2.requireActivity()).dismissProgress();
                                    }
                                }
                            }
                        } else {
                            // The error is read again when data is missing; a non-null error whose
                            // message is null makes the check throw.
                            error = commonResponse2.getError();
                            if (error != null) {
                                Intrinsics.checkNotNull(error.getMessage());
                            }
                        }
                    } else {
                        // Same message check, here for a null response, an error or a missing
                        // success.
                        error = commonResponse2 == null ? null : commonResponse2.getError();
                        if (error != null) {
                            Intrinsics.checkNotNull(error.getMessage());
                        }
                    }
                    // Shared cleanup for every kind 1 outcome: loading ends, and visibility is
                    // decided from the adapter's item count rather than from this response.
                    notificationListBottomSheet2.isLoading = false;
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding314 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding314 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // getAdapter is null until a page-0 response has set an adapter, so before
                    // then this always leads to the empty state.
                    if (layoutBottomSheetBinding314.recyclerView.getAdapter() != null) {
                        LayoutBottomSheetBinding3 layoutBottomSheetBinding315 = notificationListBottomSheet2.layoutBottomSheetBinding;
                        if (layoutBottomSheetBinding315 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                        RecyclerView.Adapter currentAdapter = layoutBottomSheetBinding315.recyclerView.getAdapter();
                        Intrinsics.checkNotNull(currentAdapter);
                        // Content stays visible whenever the adapter already holds items, e.g. a
                        // failed second page after 20 loaded items still shows those 20.
                        if (currentAdapter.getItemCount() > 0) {
                            LayoutBottomSheetBinding3 layoutBottomSheetBinding316 = notificationListBottomSheet2.layoutBottomSheetBinding;
                            if (layoutBottomSheetBinding316 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            layoutBottomSheetBinding316.emptyLayout.setVisibility(View.GONE);
                            LayoutBottomSheetBinding3 layoutBottomSheetBinding317 = notificationListBottomSheet2.layoutBottomSheetBinding;
                            if (layoutBottomSheetBinding317 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            layoutBottomSheetBinding317.contentLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // No adapter, or an empty one, shows the empty state with the notification
                    // icon, and its message and action views are hidden.
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding318 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding318 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding318.contentLayout.setVisibility(View.GONE);
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding319 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding319 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding319.emptyLayout.setVisibility(View.VISIBLE);
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding320 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding320 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding320.emptyStateBinding.iconView.setImageResource(R.drawable.ic_notification);
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding321 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding321 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding321.emptyStateBinding.messageView.setVisibility(View.GONE);
                    LayoutBottomSheetBinding3 layoutBottomSheetBinding322 = notificationListBottomSheet2.layoutBottomSheetBinding;
                    if (layoutBottomSheetBinding322 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    layoutBottomSheetBinding322.emptyStateBinding.actionView.setVisibility(View.GONE);
                }
                return;
            default:
                NotificationListBottomSheet notificationListBottomSheet3 = owner;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                NotificationListBottomSheet.Companion companion3 = NotificationListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(notificationListBottomSheet3, "this$0");
                // Item-update branch: the response must be error-free and carry schedule data
                // before the adapter is touched.
                if (notificationListBottomSheet3.isAdded()) {
                    if (commonResponse3.getError() == null) {
                        Success success4 = commonResponse3.getSuccess();
                        // The data is cast to ListSchedule only to check that it is present; its
                        // contents are not read.
                        if ((success4 == null ? null : (ListSchedule) success4.getData()) != null) {
                            // dataProvider is set only by a kind 1 page-0 load; while it is null,
                            // a successful update changes nothing.
                            NotificationAdapter notificationAdapter = notificationListBottomSheet3.dataProvider;
                            if (notificationAdapter != null) {
                                // notchHeight is used as the adapter position, so it must lie
                                // within items or get throws.
                                int i2 = notificationListBottomSheet3.notchHeight;
                                ListItem listItem = notificationAdapter.items.get(i2);
                                if (listItem != null) {
                                    // A null item at that position is skipped, but the
                                    // notifications below still run.
                                    listItem.setShowCta(Boolean.FALSE);
                                }
                                // The changed row is notified first, then the whole adapter is
                                // refreshed.
                                notificationAdapter.notifyItemRangeChanged(i2, 1, null);
                                notificationAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // On failure the error's message is turned into a string and shown as
                        // plain text, with true passed as the last flag.
                        String valueOf = String.valueOf(commonResponse3.getError().getMessage());
                        FragmentActivity activity3 = notificationListBottomSheet3.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity3, "this.requireActivity()");
                        AppUtils.instance.showErrorMessage(activity3, null, valueOf, true);
                    }
                }
                return;
        }

    }
}
