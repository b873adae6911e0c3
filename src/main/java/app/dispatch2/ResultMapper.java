/*
 * Bundles several small callbacks behind one class, with each shared instance carrying a kind
 * number. Only apply reads the kind. Its branch either answers a database question, raises a
 * timeout error, or wraps a network response or error in the matching result object. Parse,
 * extract, accept and evaluate each do one fixed job, whichever constant receives the call: parse
 * builds a crash-report thread record from JSON, extract reports the app's target SDK, accept
 * signals loaded DRM keys, and evaluate filters ID3 frame ids.
 */
package app.dispatch2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;
import com.torritra.models.dorteRex.ExhibitorListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.firebase.encoders.DataEncoder;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import androidx.arch.core.util.Function;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser;
import com.google.android.exoplayer2.Player;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.android.datatransport.Encoding;
import usecases.ActionUseCase;
import app.mapping.AttendeeUseCase;
import app.mapping.BaseSessionFragment;
import app.mapping.ContestItemRepository;
import app.mapping.ContestRepository;
import app.mapping.ExhibitorAnalyticsState;
import app.mapping.ExhibitorCategoryRepository;
import app.mapping.ExhibitorDetail2;
import app.mapping.ExhibitorList;
import app.mapping.FetchUseCase;
import app.mapping.QnaRepository2;
import usecases.RequestUseCase;
import app.mapping.SaveUseCase;
import app.mapping.SubmitUseCase;
import app.mapping.UpdateUseCase;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Implements seven callback interfaces at once, so a single constant can be passed wherever any of
 * them is expected. For apply, a caller must pick the constant whose kind selects the branch it
 * needs.
 */
public final class ResultMapper implements ObjectParser, SQLiteEventStore.Function, ListenerSet.IterationFinishedEvent, Consumer, Id3Decoder.FramePredicate, LibraryVersionComponent.VersionExtractor, Function {
    /**
     * These are shared instances whose kind is final. The number passed in is what apply switches
     * on, and the constant's name only labels it.
     */
    public static final ResultMapper WAL_CHECK = new ResultMapper(0);
    public static final ResultMapper TIMEOUT_MAPPER = new ResultMapper(1);
    public static final ResultMapper CURSOR_COUNT_CHECK = new ResultMapper(2);
    public static final ResultMapper THREAD_PARSER = new ResultMapper(3);
    public static final ResultMapper VERSION_EXTRACTOR = new ResultMapper(5);
    public static final ResultMapper DRM_DISPATCH = new ResultMapper(6);
    public static final ResultMapper FRAME_PREDICATE = new ResultMapper(7);
    public static final ResultMapper ATTENDEE_SUCCESS = new ResultMapper(8);
    public static final ResultMapper REQUEST_ERROR = new ResultMapper(9);
    public static final ResultMapper ACTION_SUCCESS = new ResultMapper(10);
    public static final ResultMapper ACTION_ERROR = new ResultMapper(11);
    public static final ResultMapper CONTEST_RESPONSE_SUCCESS = new ResultMapper(12);
    public static final ResultMapper CONTEST_ENTRY_FAILURE = new ResultMapper(13);
    public static final ResultMapper CONTEST_SUCCESS = new ResultMapper(14);
    public static final ResultMapper CREATE_CONTEST_FAILURE = new ResultMapper(15);
    public static final ResultMapper CREATE_QNA_SUCCESS = new ResultMapper(16);
    public static final ResultMapper CREATE_QNA_FAILURE = new ResultMapper(17);
    public static final ResultMapper SUBMIT_SUCCESS = new ResultMapper(18);
    public static final ResultMapper FETCH_ERROR = new ResultMapper(19);
    public static final ResultMapper UPDATE_SUCCESS = new ResultMapper(20);
    public static final ResultMapper EXHIBITOR_CATEGORY_ERROR = new ResultMapper(21);
    public static final ResultMapper ANALYTICS_FROM_DB = new ResultMapper(22);
    public static final ResultMapper EXHIBITOR_DATA_FAILURE = new ResultMapper(23);
    public static final ResultMapper ANALYTICS_DOWNLOAD_SUCCESS = new ResultMapper(24);
    public static final ResultMapper CENTRAL_UPDATE_FAILURE = new ResultMapper(25);
    public static final ResultMapper EXHIBITOR_LIST_FROM_DB = new ResultMapper(26);
    public static final ResultMapper EXHIBITOR_DETAIL_FAILURE = new ResultMapper(27);
    public static final ResultMapper SAVE_SUCCESS = new ResultMapper(28);
    public static final ResultMapper SESSION_ERROR = new ResultMapper(29);
    /**
     * Chooses the apply branch. Kinds 0 to 2 are handled by the first switch and 8 to 28 by the
     * second. Any other value, including 29, falls to the session error branch.
     */
    public final int kind;
    /**
     * Reads one JSON object field by field, with keys in any order, and the last occurrence of a
     * repeated key wins. For example, {"name":"main","importance":4,"frames":[]} yields a thread
     * named main with importance 4 and no frames. An object holding only name throws, and the
     * message lists importance and frames.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        // The reader must sit at an object start. Parsing ends after the matching endObject,
        // leaving the reader on whatever follows.
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        ImmutableList frames = null;
        // Each pass must consume exactly one name and its value, so the reader stays aligned with
        // the object's structure.
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                // Array elements are parsed as stack frames in order. An empty array still counts
                // as present, because frames becomes a non-null empty list.
                case "frames": {
                    ArrayList list = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        list.add(CrashlyticsReportJsonTransform.parseEventFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = ImmutableList.from(list);
                    break;
                }
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                // Unrecognised keys are skipped whole, nested values included, so extra fields in
                // the JSON do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Collects every missing field before failing, so one exception names all of them. Each
        // name carries a leading space so it follows the colon in the message.
        String missing = name == null ? " name" : "";
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // All three values are known to be non-null here, so the builder receives a complete
        // thread record.
        return com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.builder().setName(name).setImportance(importance).setFrames(frames).build();
    }
    /**
     * Behaviour depends entirely on kind. The argument must be of the type the chosen branch casts
     * to, or a ClassCastException is thrown.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 reports whether the database has write-ahead logging enabled, boxed for
                // the generic return type.
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled());
            case 1:
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // Kind 1 never returns a value. It rethrows the throwable it receives inside a
                // synchronization exception, keeping the original as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            case 2:
                Encoding encoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                // Kind 2 gives true for a cursor with one or more rows and false for an empty
                // cursor.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                // Each remaining kind passes the argument to one result object. Even kinds from 8
                // to 28 take a success payload, and odd kinds take a Throwable.
                switch (this.kind) {
                    case 8:
                        CommonResponse commonResponse = (CommonResponse) obj;
                        // A null argument throws here, before any result object is created. Every
                        // branch of this switch repeats the same check.
                        Intrinsics.checkNotNullParameter(commonResponse, "it");
                        return new AttendeeUseCase.Result.Success(commonResponse);
                    case 9:
                        Throwable error = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error, "it");
                        return new RequestUseCase.Result.Error(error);
                    case 10:
                        CommonResponse commonResponse2 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse2, "it");
                        return new ActionUseCase.Result.Success(commonResponse2);
                    case 11:
                        Throwable error2 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error2, "it");
                        return new ActionUseCase.Result.Error(error2);
                    case 12:
                        CommonResponse commonResponse3 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse3, "it");
                        return new ContestRepository.ResponseResult.ResponseSuccess(commonResponse3);
                    case 13:
                        Throwable error4 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error4, "it");
                        return new ContestRepository.EntryResult.EntryFailure(error4);
                    case 14:
                        CommonResponse commonResponse4 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse4, "it");
                        return new ContestRepository.ContestResult.ContestSuccess(commonResponse4);
                    case 15:
                        Throwable error5 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error5, "it");
                        return new ContestItemRepository.CreateContestResult.CreateContestFailure(error5);
                    case 16:
                        CommonResponse commonResponse5 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse5, "it");
                        return new QnaRepository2.CreateQnaRawState.Success(commonResponse5);
                    case 17:
                        Throwable error6 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error6, "it");
                        return new QnaRepository2.CreateQnaState.Failure(error6);
                    case 18:
                        CommonResponse commonResponse6 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse6, "it");
                        return new SubmitUseCase.Result.Success(commonResponse6);
                    case 19:
                        Throwable error7 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error7, "it");
                        return new FetchUseCase.Result.Error(error7);
                    case 20:
                        CommonResponse commonResponse7 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse7, "it");
                        return new UpdateUseCase.Result.Success(commonResponse7);
                    case 21:
                        Throwable error8 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error8, "it");
                        return new ExhibitorCategoryRepository.ExhibitorCategoryResult.Error(error8);
                    // Unlike the other success branches, kinds 22 and 26 expect the typed
                    // analytics or exhibitor list response rather than a CommonResponse.
                    case 22:
                        ExhibitorAnalyticsResponse exhibitorAnalyticsResponse = (ExhibitorAnalyticsResponse) obj;
                        Intrinsics.checkNotNullParameter(exhibitorAnalyticsResponse, "it");
                        return new ExhibitorAnalyticsState.AnalyticsResult.SuccessFromDB(exhibitorAnalyticsResponse);
                    case 23:
                        Throwable error9 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error9, "it");
                        return new ExhibitorAnalyticsState.ExhibitorDataResult.Failure(error9);
                    case 24:
                        CommonResponse commonResponse8 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse8, "it");
                        return new ExhibitorAnalyticsState.AnalyticsDownloadResult.Success(commonResponse8);
                    case 25:
                        Throwable error10 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error10, "it");
                        return new ExhibitorAnalyticsState.CentralUpdateResult.Failure(error10);
                    case 26:
                        ExhibitorListResponse exhibitorListResponse = (ExhibitorListResponse) obj;
                        Intrinsics.checkNotNullParameter(exhibitorListResponse, "it");
                        return new ExhibitorList.ExhibitorListResult.SuccessFromDB(exhibitorListResponse);
                    case 27:
                        Throwable error11 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error11, "it");
                        return new ExhibitorDetail2.ExhibitorDetailResult.Failure(error11);
                    case 28:
                        CommonResponse commonResponse9 = (CommonResponse) obj;
                        Intrinsics.checkNotNullParameter(commonResponse9, "it");
                        return new SaveUseCase.Result.Success(commonResponse9);
                    // Reached by kind 29 and by any kind not matched above, such as 3 or 7. In all
                    // of these cases the argument must be a Throwable.
                    default:
                        Throwable error12 = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(error12, "it");
                        return new BaseSessionFragment.Result.Error(error12);
                }
        }
    }
    /**
     * Ignores kind, and the argument must be a Context. A target SDK of 33 comes back as the
     * string "33". When the context has no application info, the result is an empty string.
     */
    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
    /**
     * Ignores kind. Any argument other than a DRM event dispatcher fails the cast before
     * drmKeysLoaded is called.
     */
    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }
    // Matches the COMM and MLLT frame ids; for major version 2 only the first three characters count.
    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        Id3Decoder.FramePredicate filter = Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE;
        // The fourth id matters only when the version is not 2. For version 2, any fourth id
        // passes once the first three match this group.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) {
            return true;
        }
        // Anything that matches neither group's first three ids is rejected here, whatever the
        // version.
        if (id0 != 77 || id1 != 76 || id2 != 76) {
            return false;
        }
        // For example, version 3 with the first three ids matching this group passes only if the
        // fourth id is 84, while version 2 passes regardless.
        return id3 == 84 || version == 2;
    }
    /**
     * The constructor is public, so callers can create further instances with any kind; apply then
     * sends unknown kinds to its final branch.
     */
    public ResultMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public void invoke(Object obj, ExoFlags flags) {
        Player.EventListener listener = (Player.EventListener) obj;
        Player.Events eventFlags = (Player.Events) flags;
    }
}
