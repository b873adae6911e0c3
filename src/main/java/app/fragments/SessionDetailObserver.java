/*
 * Feeds androidx Observer callbacks into a session-detail bottom sheet, with a single class
 * serving three roles chosen by observerId at construction. Id 0, and any id other than 0 or 1,
 * receives an Error or null: both show a non-null error, and the default role also closes the
 * sheet when it is resumed. Id 1 receives a CommonResponse. On success it fills the file list,
 * builds or patches the sheet's agendaItem, refreshes the action view and, while the item has no
 * exhibitor list, builds the exhibitor grid; on failure it shows a snackbar. All shared state
 * lives on the sheet, whose fields binding, agendaItem, isFirstLoad, speakerAdapterHolder,
 * sessionSource and agendaId are read and written directly.
 */
package app.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaInfo;
import com.torritra.models.session.AgendaInfoDetail;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.Engagement;
import com.torritra.models.session.ExhibitorsItem;
import com.torritra.models.session.ExhibitorsItemDetail;
import com.torritra.models.session.MultipleFileItemDetail;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.dorteRex.ProductFilesModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ExhibitorsAdapter;
import app.adapters.FileListAdapter;
import app.binding.DetailScreenBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SessionDetailObserver implements Observer<Object> {
    // Selects which of the observer behaviours below this instance runs.
    public final int observerId;

    /**
     * The sheet that every branch reads from and writes to; its fields are accessed directly, not
     * through methods.
     */
    public final SessionDetailBottomSheet bottomSheet;

    public SessionDetailObserver(SessionDetailBottomSheet bottomSheet, int observerId) {
        this.observerId = observerId;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 and the default branch expect an Error or null. Id 1 expects a non-null
        // CommonResponse, since its error getter is called with no null check. Any other id, for
        // example 2, falls into default.
        switch (this.observerId) {
            case 0:
                Fragment sessionDetailBottomSheet = this.bottomSheet;
                // A null value means no error and is ignored. requireActivity throws when the
                // sheet is detached, and this branch does not check isAdded, so a non-null error
                // must arrive while the sheet is attached.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                SessionDetailBottomSheet.Companion companion = SessionDetailBottomSheet.Companion;
                if (error != null) {
                    AppUtils instance = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = sessionDetailBottomSheet.requireActivity();
                    // Nothing else happens for id 0, so the sheet stays open after the message is
                    // shown.
                    instance.showErrorMessage(requireActivity, error, "", false);
                    return;
                }
                return;
            case 1:
                SessionDetailBottomSheet sessionDetailBottomSheet4 = this.bottomSheet;
                CommonResponse commonResponse = (CommonResponse) obj;
                SessionDetailBottomSheet.Companion companion4 = SessionDetailBottomSheet.Companion;
                // Responses that arrive while the sheet is not added are dropped, and no error is
                // shown for them either.
                if (sessionDetailBottomSheet4.isAdded()) {
                    // isAdded was checked just above, so in practice the else branch runs when the
                    // response carries an error.
                    if (commonResponse.getError() == null && sessionDetailBottomSheet4.isAdded()) {
                        Success success2 = commonResponse.getSuccess();
                        // A missing success block or missing data becomes a fresh
                        // SessionDetailResponse, so every getter below is called on a real object
                        // instead of on null.
                        SessionDetailResponse sessionDetailResponse = (SessionDetailResponse) (success2 == null ? null : success2.getData());
                        if (sessionDetailResponse == null) {
                            sessionDetailResponse = new SessionDetailResponse();
                        }
                        AgendaInfoDetail agendaInfo2 = sessionDetailResponse.getAgendaInfo();
                        List<MultipleFileItemDetail> multipleFile = agendaInfo2 == null ? null : agendaInfo2.getMultipleFile();
                        // With no attached files, including a null agendaInfo, the subtitle row is
                        // hidden. Otherwise it is shown and
                        // the speaker list displays the files.
                        if (multipleFile == null || multipleFile.isEmpty() || !sessionDetailBottomSheet4.isAdded()) {
                            // Each binding access follows the same rule: binding must be set
                            // before this observer fires. Otherwise the Kotlin intrinsic throws an
                            // UninitializedPropertyAccessException naming
                            // layoutBottomSheetBinding, and the throw null after it is never
                            // reached.
                            DetailScreenBinding detailScreenBinding = sessionDetailBottomSheet4.binding;
                            if (detailScreenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            detailScreenBinding.subtitleRow.setVisibility(View.GONE);
                        } else {
                            if (sessionDetailBottomSheet4.isAdded()) {
                                DetailScreenBinding detailScreenBinding2 = sessionDetailBottomSheet4.binding;
                                if (detailScreenBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                detailScreenBinding2.subtitleRow.setVisibility(View.VISIBLE);
                                DetailScreenBinding detailScreenBinding3 = sessionDetailBottomSheet4.binding;
                                if (detailScreenBinding3 != null) {
                                    detailScreenBinding3.speakerList.setLayoutManager(new LinearLayoutManager(sessionDetailBottomSheet4.requireContext()));
                                    ArrayList<ProductFilesModel> arrayList = new ArrayList<>();
                                    FragmentActivity requireActivity3 = sessionDetailBottomSheet4.requireActivity();
                                    // The adapter starts from an empty ProductFilesModel list and
                                    // receives the session files as the separate multipleFile
                                    // argument. Its source tag is the fixed text
                                    // SessionDetailActivity, not this sheet's class name.
                                    FileListAdapter fileListAdapter = new FileListAdapter(arrayList, requireActivity3, sessionDetailBottomSheet4.requireContext(), "SessionDetailActivity", multipleFile, EmptyProductFilesHandler.INSTANCE, new BriefcaseFileSubmitter(sessionDetailBottomSheet4), "");
                                    // Stored on the sheet; each successful emission that has files
                                    // replaces the previous adapter with a new one.
                                    sessionDetailBottomSheet4.speakerAdapterHolder = fileListAdapter;
                                    DetailScreenBinding detailScreenBinding4 = sessionDetailBottomSheet4.binding;
                                    if (detailScreenBinding4 != null) {
                                        detailScreenBinding4.speakerList.setAdapter(fileListAdapter);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                            }
                        }
                        List<Engagement> engagements = sessionDetailResponse.getEngagements();
                        // isFirstLoad here records whether any engagements exist: 3 engagements
                        // give true, while an empty or null list counts as 0 and gives false. The
                        // value becomes AgendaInfo's last constructor argument or is passed to
                        // setEngagementOptionAvailable below.
                        sessionDetailBottomSheet4.isFirstLoad = (engagements == null ? 0 : engagements.size()) > 0;
                        AgendaItemItem agendaItemItem = sessionDetailBottomSheet4.agendaItem;
                        // With no agendaItem yet, a full item is built from the response. An
                        // existing item is only patched with type, engagement flag, registration
                        // count and chat tagging, and all its other fields keep their values.
                        if (agendaItemItem == null) {
                            AgendaInfoDetail agendaInfo5 = sessionDetailResponse.getAgendaInfo();
                            Integer id = agendaInfo5 == null ? null : agendaInfo5.getId();
                            AgendaInfoDetail agendaInfo6 = sessionDetailResponse.getAgendaInfo();
                            // String.valueOf turns a missing value into the text "null". So with
                            // no agendaInfo, playerTypeId and selfHosted become "null", unlike the
                            // fields converted with toString below.
                            String playerTypeId = String.valueOf(agendaInfo6 == null ? null : agendaInfo6.getPlayerTypeId());
                            AgendaInfoDetail agendaInfo7 = sessionDetailResponse.getAgendaInfo();
                            String selfHosted = String.valueOf(agendaInfo7 == null ? null : agendaInfo7.isSelfHosted());
                            AgendaInfoDetail agendaInfo8 = sessionDetailResponse.getAgendaInfo();
                            Integer streamTypeId = agendaInfo8 == null ? null : agendaInfo8.getStreamTypeId();
                            AgendaInfoDetail agendaInfo9 = sessionDetailResponse.getAgendaInfo();
                            String meetingId = agendaInfo9 == null ? null : agendaInfo9.getMeetingId();
                            AgendaInfoDetail agendaInfo10 = sessionDetailResponse.getAgendaInfo();
                            Integer letUnregisterValue;
                            // For letUnregister, playerMetaTypeId, stream, attendeeRegistration,
                            // preRecordedIsReplayVideo and waitlistRegistration, the Integer is
                            // read once into a local and converted with toString only when
                            // non-null: 1 becomes "1", and a missing value stays a real null.
                            String letUnregister = (agendaInfo10 == null || (letUnregisterValue = agendaInfo10.isLetUnregister()) == null) ? null : letUnregisterValue.toString();
                            AgendaInfoDetail agendaInfo11 = sessionDetailResponse.getAgendaInfo();
                            Integer playerMetaTypeIdValue;
                            String playerMetaTypeId = (agendaInfo11 == null || (playerMetaTypeIdValue = agendaInfo11.getPlayerMetaTypeId()) == null) ? null : playerMetaTypeIdValue.toString();
                            AgendaInfoDetail agendaInfo12 = sessionDetailResponse.getAgendaInfo();
                            Integer streamValue;
                            String stream = (agendaInfo12 == null || (streamValue = agendaInfo12.isStream()) == null) ? null : streamValue.toString();
                            AgendaInfoDetail agendaInfo13 = sessionDetailResponse.getAgendaInfo();
                            String description = agendaInfo13 == null ? null : agendaInfo13.getDescription();
                            AgendaInfoDetail agendaInfo14 = sessionDetailResponse.getAgendaInfo();
                            Integer registrationStatusOpen = agendaInfo14 == null ? null : agendaInfo14.isRegistrationStatusOpen();
                            AgendaInfoDetail agendaInfo16 = sessionDetailResponse.getAgendaInfo();
                            Integer attendeeRegistrationValue;
                            String attendeeRegistration = (agendaInfo16 == null || (attendeeRegistrationValue = agendaInfo16.isAttendeeRegistration()) == null) ? null : attendeeRegistrationValue.toString();
                            AgendaInfoDetail agendaInfo17 = sessionDetailResponse.getAgendaInfo();
                            Integer preRecordedIsReplayVideoValue;
                            String preRecordedIsReplayVideo = (agendaInfo17 == null || (preRecordedIsReplayVideoValue = agendaInfo17.getPreRecordedIsReplayVideo()) == null) ? null : preRecordedIsReplayVideoValue.toString();
                            AgendaInfoDetail agendaInfo19 = sessionDetailResponse.getAgendaInfo();
                            String endTimeMilli = agendaInfo19 == null ? null : agendaInfo19.getEndTimeMilli();
                            AgendaInfoDetail agendaInfo20 = sessionDetailResponse.getAgendaInfo();
                            String registrationStartTimeMilli = agendaInfo20 == null ? null : agendaInfo20.getRegistrationStartTimeMilli();
                            AgendaInfoDetail agendaInfo21 = sessionDetailResponse.getAgendaInfo();
                            String startTimeMilli = agendaInfo21 == null ? null : agendaInfo21.getStartTimeMilli();
                            AgendaInfoDetail agendaInfo22 = sessionDetailResponse.getAgendaInfo();
                            String hostingProperties = agendaInfo22 == null ? null : agendaInfo22.getHostingProperties();
                            AgendaInfoDetail agendaInfo23 = sessionDetailResponse.getAgendaInfo();
                            String trackName = agendaInfo23 == null ? null : agendaInfo23.getTrackName();
                            AgendaInfoDetail agendaInfo24 = sessionDetailResponse.getAgendaInfo();
                            String streamLink = agendaInfo24 == null ? null : agendaInfo24.getStreamLink();
                            AgendaInfoDetail agendaInfo25 = sessionDetailResponse.getAgendaInfo();
                            String waitlistAfterLimit;
                            // The assignment inside the condition already leaves the getter's
                            // value in waitlistAfterLimit when agendaInfo exists; the body only
                            // matters when agendaInfo is null.
                            if (agendaInfo25 == null || (waitlistAfterLimit = agendaInfo25.isWaitlistAfterLimit()) == null) {
                                waitlistAfterLimit = null;
                            }
                            AgendaInfoDetail agendaInfo26 = sessionDetailResponse.getAgendaInfo();
                            String tags = agendaInfo26 == null ? null : agendaInfo26.getTags();
                            AgendaInfoDetail agendaInfo27 = sessionDetailResponse.getAgendaInfo();
                            String registrationEndTimeMilli = agendaInfo27 == null ? null : agendaInfo27.getRegistrationEndTimeMilli();
                            AgendaInfoDetail agendaInfo28 = sessionDetailResponse.getAgendaInfo();
                            Integer waitlistRegistrationValue;
                            String waitlistRegistration = (agendaInfo28 == null || (waitlistRegistrationValue = agendaInfo28.isWaitlistRegistration()) == null) ? null : waitlistRegistrationValue.toString();
                            AgendaInfoDetail agendaInfo29 = sessionDetailResponse.getAgendaInfo();
                            String streamRecordingLink = agendaInfo29 == null ? null : agendaInfo29.getStreamRecordingLink();
                            AgendaInfoDetail agendaInfo30 = sessionDetailResponse.getAgendaInfo();
                            String agendaImage = agendaInfo30 == null ? null : agendaInfo30.getAgendaImage();
                            AgendaInfoDetail agendaInfo32 = sessionDetailResponse.getAgendaInfo();
                            Integer restricted = agendaInfo32 == null ? null : agendaInfo32.isRestricted();
                            AgendaInfoDetail agendaInfo33 = sessionDetailResponse.getAgendaInfo();
                            String location = agendaInfo33 == null ? null : agendaInfo33.getLocation();
                            AgendaInfoDetail agendaInfo35 = sessionDetailResponse.getAgendaInfo();
                            Boolean chatTagging = agendaInfo35 == null ? null : agendaInfo35.isChatTagging();
                            AgendaInfoDetail agendaInfo37 = sessionDetailResponse.getAgendaInfo();
                            String type = agendaInfo37 == null ? null : agendaInfo37.getType();
                            // Arguments are positional, so each one must stay in the constructor's
                            // order. Fields the response does not supply are filled with null or
                            // empty strings, and the final argument carries the engagement flag
                            // computed above.
                            AgendaInfo agendaInfo4 = new AgendaInfo(id, playerTypeId, selfHosted, null, streamTypeId, meetingId, letUnregister, playerMetaTypeId, stream, description,
                                    registrationStatusOpen, "", attendeeRegistration, preRecordedIsReplayVideo, "", endTimeMilli, registrationStartTimeMilli, startTimeMilli, hostingProperties, null, trackName, null, null, streamLink,
                                    waitlistAfterLimit, null, tags, registrationEndTimeMilli, waitlistRegistration, "", streamRecordingLink, agendaImage, null, restricted, null, "",
                                    null, null, null, null, "", null, null, "", "", "", null, null, "", null, chatTagging,
                                    location, type, sessionDetailBottomSheet4.isFirstLoad);
                            // A missing registration limit or count becomes the text "null" here,
                            // whereas the patch branch below writes "0" for a missing count.
                            String registrationLimit = String.valueOf(sessionDetailResponse.getRegistrationLimit());
                            String registrationCount = String.valueOf(sessionDetailResponse.getRegistrationCount());
                            String registred = sessionDetailResponse.isRegistred();
                            String registrationStatus = sessionDetailResponse.getRegistrationStatus();
                            String registrationUnlimited = String.valueOf(sessionDetailResponse.isRegistrationUnlimited());
                            String title = sessionDetailResponse.getTitle();
                            AgendaInfoDetail agendaInfo38 = sessionDetailResponse.getAgendaInfo();
                            // The new item's id comes from agendaInfo, so it is null when
                            // agendaInfo is missing; the sheet's own agendaId field is not used
                            // here.
                            Integer agendaId = agendaInfo38 == null ? null : agendaInfo38.getId();
                            sessionDetailBottomSheet4.agendaItem = new AgendaItemItem(registrationLimit, registrationCount, registred, agendaInfo4, registrationStatus, null, registrationUnlimited, null,
                                    title, agendaId);
                            // Both branches refresh actionTextView2 only after agendaItem has been
                            // built or patched for this emission.
                            sessionDetailBottomSheet4.updateActionView(sessionDetailBottomSheet4.actionTextView2);
                        } else {
                            // The patch branch copies type and chat tagging straight from the
                            // response, so a response without agendaInfo overwrites both with null
                            // on the existing item.
                            AgendaInfo info = agendaItemItem.getAgendaInfo();
                            if (info != null) {
                                AgendaInfoDetail agendaInfo39 = sessionDetailResponse.getAgendaInfo();
                                info.setType(agendaInfo39 == null ? null : agendaInfo39.getType());
                            }
                            AgendaItemItem agendaItemItem2 = sessionDetailBottomSheet4.agendaItem;
                            AgendaInfo agendaInfo40 = agendaItemItem2 == null ? null : agendaItemItem2.getAgendaInfo();
                            if (agendaInfo40 != null) {
                                // Gives the existing AgendaInfo the same engagement flag that the
                                // build branch passes as AgendaInfo's final argument.
                                agendaInfo40.setEngagementOptionAvailable(sessionDetailBottomSheet4.isFirstLoad);
                            }
                            AgendaItemItem agendaItemItem3 = sessionDetailBottomSheet4.agendaItem;
                            if (agendaItemItem3 != null) {
                                Integer registrationCount = sessionDetailResponse.getRegistrationCount();
                                // A missing count is written as "0", while a count of 12 is
                                // written as "12".
                                agendaItemItem3.setRegistrationCount(String.valueOf(registrationCount == null ? 0 : registrationCount.intValue()));
                            }
                            AgendaItemItem agendaItemItem4 = sessionDetailBottomSheet4.agendaItem;
                            AgendaInfo agendaInfo41 = agendaItemItem4 == null ? null : agendaItemItem4.getAgendaInfo();
                            if (agendaInfo41 != null) {
                                AgendaInfoDetail agendaInfo42 = sessionDetailResponse.getAgendaInfo();
                                agendaInfo41.setChatTagging(agendaInfo42 == null ? null : agendaInfo42.isChatTagging());
                            }
                            sessionDetailBottomSheet4.updateActionView(sessionDetailBottomSheet4.actionTextView2);
                        }
                        AgendaItemItem agendaItemItem5 = sessionDetailBottomSheet4.agendaItem;
                        // agendaItem is non-null by this point, so this block runs only while the
                        // item reports no exhibitor list. An item that already carries one, even
                        // an empty list, keeps it, and the grid is not rebound on later emissions.
                        if ((agendaItemItem5 == null ? null : agendaItemItem5.getExhibitors()) == null) {
                            AgendaItemItem agendaItemItem6 = sessionDetailBottomSheet4.agendaItem;
                            if (agendaItemItem6 != null) {
                                // The empty list is installed before the loop so the appends below
                                // have a list to add to.
                                agendaItemItem6.setExhibitors(new ArrayList<>());
                            }
                            List<ExhibitorsItemDetail> exhibitors = sessionDetailResponse.getExhibitors();
                            if (exhibitors != null) {
                                for (ExhibitorsItemDetail exhibitorsItemDetail : exhibitors) {
                                    // A null entry is not skipped: it becomes an ExhibitorsItem
                                    // with every field null.
                                    String profileImg = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getProfileImg();
                                    Integer exhibitorId = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getExhibitorId();
                                    Integer organiserId = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getOrganiserId();
                                    String name = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getName();
                                    Integer itemId = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getId();
                                    Integer aseId = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getAseId();
                                    Integer exhibitorAgendaId = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.getAgendaId();
                                    Boolean bookmark = exhibitorsItemDetail == null ? null : exhibitorsItemDetail.isBookmark();
                                    ExhibitorsItem exhibitorsItem = new ExhibitorsItem(profileImg, exhibitorId, organiserId, name, itemId, aseId, exhibitorAgendaId, bookmark);
                                    AgendaItemItem agendaItemItem7 = sessionDetailBottomSheet4.agendaItem;
                                    ArrayList<ExhibitorsItem> exhibitors2 = agendaItemItem7 == null ? null : agendaItemItem7.getExhibitors();
                                    // Entries are appended through getExhibitors; if the item
                                    // returns no list, the entry is dropped.
                                    if (exhibitors2 != null) {
                                        exhibitors2.add(exhibitorsItem);
                                    }
                                }
                            }
                            DetailScreenBinding detailScreenBinding5 = sessionDetailBottomSheet4.binding;
                            if (detailScreenBinding5 != null) {
                                // Two-column grid. The adapter is given an empty list when the
                                // item has none, so it never receives null.
                                detailScreenBinding5.exhibitorList.setLayoutManager(new GridLayoutManager(sessionDetailBottomSheet4.requireActivity(), 2));
                                RecyclerView recyclerView = sessionDetailBottomSheet4.binding.exhibitorList;
                                AgendaItemItem agendaItemItem8 = sessionDetailBottomSheet4.agendaItem;
                                ArrayList<ExhibitorsItem> exhibitors3 = agendaItemItem8 == null ? null : agendaItemItem8.getExhibitors();
                                if (exhibitors3 == null) {
                                    exhibitors3 = new ArrayList<>();
                                }
                                FragmentActivity requireActivity4 = sessionDetailBottomSheet4.requireActivity();
                                FragmentActivity requireActivity5 = sessionDetailBottomSheet4.requireActivity();
                                String simpleName = SessionDetailBottomSheet.class.getSimpleName();
                                List listener = CollectionsKt.emptyList();
                                String sessionSource = sessionDetailBottomSheet4.sessionSource;
                                // agendaId is passed as text through String.valueOf, and a null
                                // title is passed as an empty string.
                                String valueOf = String.valueOf(sessionDetailBottomSheet4.agendaId);
                                String title = sessionDetailResponse.getTitle();
                                if (title == null) {
                                    title = "";
                                }
                                recyclerView.setAdapter(new ExhibitorsAdapter(exhibitors3, requireActivity4, requireActivity5, simpleName, listener, sessionSource, valueOf, title));
                                AgendaItemItem agendaItemItem9 = sessionDetailBottomSheet4.agendaItem;
                                ArrayList<ExhibitorsItem> exhibitors4 = agendaItemItem9 == null ? null : agendaItemItem9.getExhibitors();
                                if (exhibitors4 == null) {
                                    exhibitors4 = new ArrayList<>();
                                }
                                // rowNotes is only ever made visible here; with zero exhibitors
                                // its visibility is left unchanged.
                                if (exhibitors4.size() > 0) {
                                    DetailScreenBinding detailScreenBinding6 = sessionDetailBottomSheet4.binding;
                                    if (detailScreenBinding6 != null) {
                                        detailScreenBinding6.rowNotes.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                        }
                    } else {
                        // Error path: a missing message is shown as empty snackbar text.
                        com.torritra.models.error.Error error3 = commonResponse.getError();
                        String message = error3 == null ? null : error3.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        // isAdded is checked before the snackbar because requireActivity throws on
                        // a detached fragment.
                        if (sessionDetailBottomSheet4.isAdded()) {
                            AppUtils instance4 = AppUtils.INSTANCE;
                            FragmentActivity requireActivity6 = sessionDetailBottomSheet4.requireActivity();
                            // The snackbar is anchored to the activity window's decor view, not to
                            // the sheet's own layout.
                            AppUtils.showSnackbar(requireActivity6, message, (ViewGroup) sessionDetailBottomSheet4.requireActivity().getWindow().getDecorView(), 3000);
                        }
                    }
                }
                return;
            default:
                // Shows the error as id 0 does, then closes the sheet if it is resumed, whether or
                // not an error arrived. A null value still dismisses a resumed sheet, and a sheet
                // that is not resumed stays open.
                SessionDetailBottomSheet sessionDetailBottomSheet5 = this.bottomSheet;
                com.torritra.models.error.Error error4 = (com.torritra.models.error.Error) obj;
                SessionDetailBottomSheet.Companion companion5 = SessionDetailBottomSheet.Companion;
                if (error4 != null) {
                    AppUtils instance5 = AppUtils.INSTANCE;
                    // requireActivity throws when detached, so a non-null error must arrive while
                    // the sheet is attached.
                    FragmentActivity requireActivity7 = sessionDetailBottomSheet5.requireActivity();
                    instance5.showErrorMessage(requireActivity7, error4, "", false);
                }
                if (sessionDetailBottomSheet5.isResumed()) {
                    sessionDetailBottomSheet5.dismiss();
                    return;
                }
                return;
        }
    }
}
