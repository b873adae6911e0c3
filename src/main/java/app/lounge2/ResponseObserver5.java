/*
 * Observes LiveData results for a ReceptionFragment, with the branch number given at construction
 * choosing how each emission is handled. Branch 0 fills the agenda and the date list from a
 * session response, and branch 1 hides the loading indicator and fills the exhibitor list with
 * speakers. Branches 2 and 3 show API errors, and any other branch shows the success message as a
 * snackbar. Views are reached through the fragment's nullable binding, so a branch that finds no
 * binding skips its view work. The emitted object must match the branch's cast, or a
 * ClassCastException follows.
 */
package app.lounge2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AgendaAdapter2;
import app.adapters.SpeakerListAdapter;
import app.binding.SessionListBinding;
import app.util.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.session.SpeakersItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResponseObserver5 implements Observer {
    public final int branch;
    public final ReceptionFragment owner;

    public ResponseObserver5(ReceptionFragment owner, int i) {
        this.branch = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.branch;
        // recyclerView starts as null and is set only when the binding exists, which lets branches
        // 0 and 1 skip adapter setup once the view is gone.
        RecyclerView recyclerView = null;
        switch (i) {
            case 0: {
                ReceptionFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                int index = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A response that carries an error leaves the agenda list and all views unchanged.
                if (commonResponse.getError() == null) {
                    SessionResponse sessionResponse;
                    LinearLayout linearLayout;
                    Success success = commonResponse.getSuccess();
                    if (success == null) {
                        sessionResponse = null;
                    } else {
                        sessionResponse = (SessionResponse) success.getData();
                    }
                    // checkNotNull throws NullPointerException when success or its data is
                    // missing, even though the error is null.
                    Intrinsics.checkNotNull(sessionResponse);
                    // The shared agendaItems list is cleared before it is refilled, so each
                    // emission replaces the previous agenda instead of appending to it.
                    fragment.agendaItems.clear();
                    // A null or empty agenda hides the body. The adapter below is
                    // still set, with an empty list.
                    if (sessionResponse.getAgenda() == null || sessionResponse.getAgenda().isEmpty()) {
                        SessionListBinding binding = fragment.binding;
                        if (!(binding == null || (linearLayout = binding.bodyContainer) == null)) {
                            linearLayout.setVisibility(View.GONE);
                        }
                    } else {
                        SessionListBinding binding = fragment.binding;
                        if (!(binding == null || (linearLayout = binding.bodyContainer) == null)) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        ArrayList<AgendaItemItem> arrayList = fragment.agendaItems;
                        List<AgendaItemItem> agenda = sessionResponse.getAgenda();
                        Intrinsics.checkNotNull(agenda);
                        arrayList.addAll(agenda);
                    }
                    // The width comes from the system Resources, so it is the device display width
                    // rather than the width of the fragment's views.
                    int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                    SessionListBinding binding = fragment.binding;
                    if (binding != null) {
                        recyclerView = binding.dateList;
                    }
                    if (recyclerView != null) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // A new AgendaAdapter2 is built on every emission. It is handed the
                        // fragment's own agendaItems list and this class's simple name.
                        recyclerView.setAdapter(new AgendaAdapter2(activity, context, false, widthPixels, fragment.agendaItems, ReceptionFragment.class.getSimpleName()));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ReceptionFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                int index = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SessionListBinding binding = fragment.binding;
                // The loading indicator is hidden before the error check, so it also disappears
                // for failed responses.
                ProgressBar progressBar = binding == null ? null : binding.loadingIndicator;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (commonResponse.getError() == null) {
                    LinearLayout linearLayout;
                    Success success = commonResponse.getSuccess();
                    SpeakerResponse speakerResponse = success == null ? null : (SpeakerResponse) success.getData();
                    // Both the response data and its speakers list must be non-null, or
                    // checkNotNull throws NullPointerException.
                    Intrinsics.checkNotNull(speakerResponse);
                    Collection speakers = speakerResponse.getSpeakers();
                    Intrinsics.checkNotNull(speakers);
                    // An empty speakers list changes nothing further: emptyContainer keeps its
                    // earlier visibility and exhibitorList keeps its earlier adapter.
                    if (!speakers.isEmpty()) {
                        SessionListBinding containerBinding = fragment.binding;
                        if (!(containerBinding == null || (linearLayout = containerBinding.emptyContainer) == null)) {
                            // emptyContainer is shown when speakers exist.
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        SessionListBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            recyclerView = listBinding.exhibitorList;
                        }
                        if (recyclerView != null) {
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            List<SpeakersItem> speakerItems = speakerResponse.getSpeakers();
                            List empty = CollectionsKt.emptyList();
                            String simpleName = ReceptionFragment.class.getSimpleName();
                            // Row selections go to a TeamMemberSelectListener bound to this
                            // fragment. The remaining adapter arguments are empty lists, an empty
                            // string, 0 and a new blank AgendaItemItem.
                            TeamMemberSelectListener selectListener = new TeamMemberSelectListener(fragment);
                            AgendaItemItem item = new AgendaItemItem();
                            recyclerView.setAdapter(new SpeakerListAdapter(activity, context, speakerItems, empty, simpleName, empty, selectListener, "", 0, item));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                ReceptionFragment fragment = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int index = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Error emission is ignored. Otherwise showApiError is called with an empty
                // string and false.
                if (error != null) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showApiError(activity, error, "", false);
                    return;
                }
                return;
            }
            // Handles its Error emission exactly as branch 2 does.
            case 3: {
                ReceptionFragment fragment = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int index = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (error != null) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showApiError(activity, error, "", false);
                    return;
                }
                return;
            }
            default: {
                ReceptionFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                int index = ReceptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (commonResponse.getError() == null) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    Success success = commonResponse.getSuccess();
                    // String.valueOf turns a missing success or a missing message into the text
                    // "null", so the snackbar always has some text.
                    AppUtils.showSnackbar(activity, String.valueOf(success == null ? null : success.getMessage()), (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                    return;
                }
                // When an error is present, nothing is shown. checkNotNull only throws
                // NullPointerException if the error has no message.
                Intrinsics.checkNotNull(commonResponse.getError().getMessage());
                return;
            }
        }
    }
}
