/*
 * Turns a single stream value, either a response model or a Throwable, into a result object
 * through one Function implementation whose behaviour is chosen by a final integer kind. The
 * static VARIANT constants give ready instances for kinds 0 to 22, so an operator taking a
 * Function can receive a shared mapper. Each apply call casts its input to the type required by
 * that kind and builds the matching result object. Unlike the other mapper in this package, odd
 * kinds here take a Throwable and even kinds take a response.
 */
package app.mapping;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.roomresponse.RoomResponse;
import app.lounge2.RoomParticipantFragment;
import io.reactivex.functions.Function;

/**
 * Maps a response or a throwable to the matching result object; the variant is chosen by {@code kind}.
 */
public final class ResponseMapperB implements Function {
    /**
     * Each constant wraps the kind matching its suffix. apply depends on nothing else, so one
     * instance can serve many subscriptions at once without any per-call setup.
     */
    public static final ResponseMapperB VARIANT_0 = new ResponseMapperB(0);
    public static final ResponseMapperB VARIANT_1 = new ResponseMapperB(1);
    public static final ResponseMapperB VARIANT_2 = new ResponseMapperB(2);
    public static final ResponseMapperB VARIANT_3 = new ResponseMapperB(3);
    public static final ResponseMapperB VARIANT_4 = new ResponseMapperB(4);
    public static final ResponseMapperB VARIANT_5 = new ResponseMapperB(5);
    public static final ResponseMapperB VARIANT_6 = new ResponseMapperB(6);
    public static final ResponseMapperB VARIANT_7 = new ResponseMapperB(7);
    public static final ResponseMapperB VARIANT_8 = new ResponseMapperB(8);
    public static final ResponseMapperB VARIANT_9 = new ResponseMapperB(9);
    public static final ResponseMapperB VARIANT_10 = new ResponseMapperB(10);
    public static final ResponseMapperB VARIANT_11 = new ResponseMapperB(11);
    public static final ResponseMapperB VARIANT_12 = new ResponseMapperB(12);
    public static final ResponseMapperB VARIANT_13 = new ResponseMapperB(13);
    public static final ResponseMapperB VARIANT_14 = new ResponseMapperB(14);
    public static final ResponseMapperB VARIANT_15 = new ResponseMapperB(15);
    public static final ResponseMapperB VARIANT_16 = new ResponseMapperB(16);
    public static final ResponseMapperB VARIANT_17 = new ResponseMapperB(17);
    public static final ResponseMapperB VARIANT_18 = new ResponseMapperB(18);
    public static final ResponseMapperB VARIANT_19 = new ResponseMapperB(19);
    public static final ResponseMapperB VARIANT_20 = new ResponseMapperB(20);
    public static final ResponseMapperB VARIANT_21 = new ResponseMapperB(21);
    /**
     * No case label matches 22, so this constant goes through the default branch, which casts the
     * input to CommonResponse.
     */
    public static final ResponseMapperB VARIANT_22 = new ResponseMapperB(22);

    /**
     * Fixed at construction and read on every apply call to select a branch. Values 0 to 21 have
     * explicit cases, and everything else falls to default.
     */
    public final int kind;

    /**
     * Accepts any int without validation. For example, new ResponseMapperB(-3) gets default
     * handling, the same as VARIANT_22.
     */
    public ResponseMapperB(int kind) {
        this.kind = kind;
    }

    /**
     * The input is typed as Object because the interface is used raw, so a wrong input type
     * surfaces only at runtime as ClassCastException from the cast in the chosen branch. Null
     * passes any of the casts and is handed on to the constructor.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a RoomResponse rather than a CommonResponse and yields the
                    // SuccessFromDB variant of RoomResult.
                    RoomResponse it = (RoomResponse) o;
                    return new RoomUseCase.RoomResult.SuccessFromDB(it);
                }
            case 1:
                {
                    // From kind 1 through kind 21, every odd kind casts to Throwable and wraps the
                    // error in a Failure-type result, so the error is returned as data rather than
                    // propagated.
                    Throwable it = (Throwable) o;
                    return new FetchUseCase.Result.Failure(it);
                }
            case 2:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new ProductEditFragment.Result.Success(it);
                }
            case 3:
                {
                    Throwable it = (Throwable) o;
                    return new PermissionRationaleHandler.Result.Failure(it);
                }
            case 4:
                {
                    // Kind 4 is the only branch in this class that takes a CommonArrayResponse. A
                    // CommonResponse passed here fails the cast.
                    CommonArrayResponse it = (CommonArrayResponse) o;
                    return new ListUseCase.Result.Success(it);
                }
            case 5:
                {
                    Throwable it = (Throwable) o;
                    return new BaseBottomSheetFragment2.AddResult.Failure(it);
                }
            case 6:
                {
                    CommonResponse it = (CommonResponse) o;
                    // Kind 6 returns a DashboardFragment constructed from the response, not one of
                    // the nested result types the other branches build. Code that inspects the
                    // mapped value receives a different kind of object for this variant.
                    return new DashboardFragment(it);
                }
            case 7:
                {
                    Throwable it = (Throwable) o;
                    return new LoadUseCase.Result.Failure(it);
                }
            case 8:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new UpdateUseCase.Result.Success(it);
                }
            case 9:
                {
                    Throwable it = (Throwable) o;
                    return new RoomParticipantFragment.Result.Failure(it);
                }
            case 10:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new SubmitUseCase.Result.Success(it);
                }
            case 11:
                {
                    Throwable it = (Throwable) o;
                    return new SendUseCase.Result.Failure(it);
                }
            case 12:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.ProfileUseCase.Result.Success(it);
                }
            case 13:
                {
                    Throwable it = (Throwable) o;
                    return new profileusecases.ProfileLoadUseCase.Result.Failure(it);
                }
            case 14:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.FileActionUseCase.FilesActionResult.Success2(it);
                }
            case 15:
                {
                    Throwable it = (Throwable) o;
                    // Kinds 15 and 17 build the same failure type, so either constant produces
                    // identical output for the same Throwable.
                    return new profileusecases.ProfileSettingsUseCase.DeleteResult.Failure(it);
                }
            case 16:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.ProfileSettingsUseCase.DeleteResult.Success(it);
                }
            case 17:
                {
                    Throwable it = (Throwable) o;
                    return new profileusecases.ProfileSettingsUseCase.DeleteResult.Failure(it);
                }
            case 18:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new commonusecases.CommonPostUseCase.Result.Success(it);
                }
            case 19:
                {
                    Throwable it = (Throwable) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Failure(it);
                }
            case 20:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Success(it);
                }
            case 21:
                {
                    Throwable it = (Throwable) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Failure(it);
                }
            // Handles kind 22 and every kind without a case label. The input must be a
            // CommonResponse, which becomes a CommonSaveUseCase success.
            default:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new commonusecases.CommonSaveUseCase.Result.Success(it);
                }
        }
    }
}
