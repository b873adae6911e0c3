/*
 * Maps one stream value, a response model, a list or a Throwable, to a result or state object
 * through a single Function implementation that switches on the final integer kind it was built
 * with. Kinds 0 to 29 are exposed as VARIANT constants and kind 30 as SET_MEETING, so an operator
 * that takes a Function can receive a shared instance. On each apply call the input is cast to the
 * type expected by the selected kind and passed to the matching result constructor. Up to kind 29,
 * even kinds take a response and odd kinds take a Throwable. Kind 30 and the default branch also
 * take a Throwable.
 */
package app.mapping;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

import java.util.List;
import usecases.ExhibitorRemoveBookmarkUseCase;
import io.reactivex.functions.Function;

/**
 * Maps a response or a throwable to the matching result object; the variant is chosen by {@code kind}.
 */
public final class ResponseMapperC implements Function {
    /**
     * Each constant holds the kind equal to its suffix. Since apply uses no other state, one
     * instance can be shared by any number of streams.
     */
    public static final ResponseMapperC VARIANT_0  = new ResponseMapperC(0);
    public static final ResponseMapperC VARIANT_1  = new ResponseMapperC(1);
    public static final ResponseMapperC VARIANT_2  = new ResponseMapperC(2);
    public static final ResponseMapperC VARIANT_3  = new ResponseMapperC(3);
    public static final ResponseMapperC VARIANT_4  = new ResponseMapperC(4);
    public static final ResponseMapperC VARIANT_5  = new ResponseMapperC(5);
    public static final ResponseMapperC VARIANT_6  = new ResponseMapperC(6);
    public static final ResponseMapperC VARIANT_7  = new ResponseMapperC(7);
    public static final ResponseMapperC VARIANT_8  = new ResponseMapperC(8);
    public static final ResponseMapperC VARIANT_9  = new ResponseMapperC(9);
    public static final ResponseMapperC VARIANT_10 = new ResponseMapperC(10);
    public static final ResponseMapperC VARIANT_11 = new ResponseMapperC(11);
    public static final ResponseMapperC VARIANT_12 = new ResponseMapperC(12);
    public static final ResponseMapperC VARIANT_13 = new ResponseMapperC(13);
    public static final ResponseMapperC VARIANT_14 = new ResponseMapperC(14);
    public static final ResponseMapperC VARIANT_15 = new ResponseMapperC(15);
    public static final ResponseMapperC VARIANT_16 = new ResponseMapperC(16);
    public static final ResponseMapperC VARIANT_17 = new ResponseMapperC(17);
    public static final ResponseMapperC VARIANT_18 = new ResponseMapperC(18);
    public static final ResponseMapperC VARIANT_19 = new ResponseMapperC(19);
    public static final ResponseMapperC VARIANT_20 = new ResponseMapperC(20);
    public static final ResponseMapperC VARIANT_21 = new ResponseMapperC(21);
    public static final ResponseMapperC VARIANT_22 = new ResponseMapperC(22);
    public static final ResponseMapperC VARIANT_23 = new ResponseMapperC(23);
    public static final ResponseMapperC VARIANT_24 = new ResponseMapperC(24);
    public static final ResponseMapperC VARIANT_25 = new ResponseMapperC(25);
    public static final ResponseMapperC VARIANT_26 = new ResponseMapperC(26);
    public static final ResponseMapperC VARIANT_27 = new ResponseMapperC(27);
    public static final ResponseMapperC VARIANT_28 = new ResponseMapperC(28);
    /**
     * There is no case 29, so VARIANT_29 runs the default branch: its input must be a Throwable,
     * and it becomes a SyncUseCase failure.
     */
    public static final ResponseMapperC VARIANT_29 = new ResponseMapperC(29);
    /** Maps the failure of the meeting-slot location check to MeetingInteractionState.Failure. */
    public static final ResponseMapperC SET_MEETING = new ResponseMapperC(30);

    /**
     * Selects the branch in apply and never changes after construction. The explicit labels are 0
     * to 28 and 30, and any other value, such as 29, 31 or a negative number, takes the default
     * branch.
     */
    public final int kind;

    /**
     * No bounds check is made, so new ResponseMapperC(100) is valid and acts like VARIANT_29.
     */
    public ResponseMapperC(int kind) {
        this.kind = kind;
    }

    /**
     * Works with the raw Function interface, so input and output are plain Object. A caller must
     * pair each kind with its expected input type, or the cast in that branch throws
     * ClassCastException. A null input passes the cast and is given to the result constructor as
     * null.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // Even kinds cast to a response type. Most take CommonResponse, but kinds 2,
                    // 4, 8, 20, 22 and 28 each expect a different model, listed at those branches.
                    CommonResponse it = (CommonResponse) o;
                    return new DateUtils2.FetchResult.Success(it);
                }
            case 1:
                {
                    // Every odd kind from 1 to 27 casts to Throwable and returns a Failure-type
                    // result holding it, rather than letting the error propagate.
                    Throwable it = (Throwable) o;
                    return new DateUtils2.UpdateResult.Failure(it);
                }
            case 2:
                {
                    // Kind 2 needs an ExhibitorDetailResponse and yields the SuccessFromDB variant
                    // of the exhibitor detail result.
                    ExhibitorDetailResponse it = (ExhibitorDetailResponse) o;
                    return new ExhibitorDetail2.ExhibitorDetailResult.SuccessFromDB(it);
                }
            case 3:
                {
                    Throwable it = (Throwable) o;
                    return new BaseSessionFragment.Result.Failure(it);
                }
            case 4:
                {
                    // Kind 4 takes an ExhibitorRemoveBookmarkResponse and wraps it in the Cached
                    // state of ExhibitorRemoveBookmarkUseCase, not in a Success result.
                    ExhibitorRemoveBookmarkResponse it = (ExhibitorRemoveBookmarkResponse) o;
                    return new ExhibitorRemoveBookmarkUseCase.State.Cached(it);
                }
            case 5:
                {
                    Throwable it = (Throwable) o;
                    return new AgendaFragment.Result.Failure(it);
                }
            case 6:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new BaseFragment.Result.Success(it);
                }
            case 7:
                {
                    Throwable it = (Throwable) o;
                    return new DialogClickListener.AddResult.Failure(it);
                }
            case 8:
                {
                    // This cast is unchecked: at runtime only the List type is verified, not its
                    // elements. A list holding unexpected element types passes here and can fail
                    // later, wherever an element is read as a specific type.
                    List<? extends Object> it = (List<? extends Object>) o;
                    return new SessionDetailBinding.ListResult.Success(it);
                }
            case 9:
                {
                    Throwable it = (Throwable) o;
                    return new SessionDetailBinding.SendResult.Failure(it);
                }
            case 10:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new SessionDetailBinding.CheckResult.Success(it);
                }
            case 11:
                {
                    Throwable it = (Throwable) o;
                    return new SessionDetailBinding.ReadResult.Failure(it);
                }
            case 12:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new SessionDetailBinding.FetchResult.Success(it);
                }
            case 13:
                {
                    Throwable it = (Throwable) o;
                    return new SessionDetailBinding.Result.Failure(it);
                }
            case 14:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new AttendeeNoteAdapter.Result.Success(it);
                }
            case 15:
                {
                    Throwable it = (Throwable) o;
                    return new ChatStateObserver.Result.Failure(it);
                }
            case 16:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new ChatEventObserver.Result.Success(it);
                }
            case 17:
                {
                    Throwable it = (Throwable) o;
                    return new ChatErrorObserver.Result.Failure(it);
                }
            case 18:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new ProductAddFragment.EditResult.Success(it);
                }
            case 19:
                {
                    Throwable it = (Throwable) o;
                    return new ProductAddFragment.UpdateResult.Failure(it);
                }
            case 20:
                {
                    // Kind 20 expects a JoinRoomResponse and produces the SuccessFromDB form of
                    // RoomRepository's JoinRoomState.
                    JoinRoomResponse it = (JoinRoomResponse) o;
                    return new RoomRepository.JoinRoomState.SuccessFromDB(it);
                }
            case 21:
                {
                    Throwable it = (Throwable) o;
                    return new BaseTicketFragment.Result.Failure(it);
                }
            case 22:
                {
                    // Kind 22 is the only branch here that takes a CommonArrayResponse. Giving it
                    // a single CommonResponse fails the cast.
                    CommonArrayResponse it = (CommonArrayResponse) o;
                    return new AttendeeNotesListAdapter.Result.Success(it);
                }
            case 23:
                {
                    Throwable it = (Throwable) o;
                    return new QueryUseCase.Result.Failure(it);
                }
            case 24:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new ToggleUseCase.Result.Success(it);
                }
            case 25:
                {
                    Throwable it = (Throwable) o;
                    return new ToggleUseCase.Result.Failure(it);
                }
            // Kinds 24 and 25 build the Success and Failure forms of the same ToggleUseCase
            // result, so a success mapper and an error mapper for one operation can be paired.
            case 26:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new LookingForFragment.AddResult.Success(it);
                }
            case 27:
                {
                    Throwable it = (Throwable) o;
                    return new LookingForFragment.Result.Failure(it);
                }
            case 28:
                {
                    // Kind 28 casts to MeetingResponse and builds the Success2 variant of
                    // MeetingsResult.
                    MeetingResponse it = (MeetingResponse) o;
                    return new MeetingsUseCase.MeetingsResult.Success2(it);
                }
            // The label order does not matter to the switch, so case 30 follows case 28 directly.
            // Kind 29 matches neither label and goes to default.
            case 30:
                {
                    Throwable it = (Throwable) o;
                    return new MeetingInteractionRepository.MeetingInteractionState.Failure(it);
                }
            // Unlike the defaults of the other two mappers in this package, this branch expects a
            // Throwable, not a CommonResponse. It serves kind 29 and every unlisted kind,
            // returning a SyncUseCase failure.
            default:
                {
                    Throwable it = (Throwable) o;
                    return new SyncUseCase.Result.Failure(it);
                }
        }
    }
}
