/*
 * Converts single values from an RxJava stream into result objects with one class that implements
 * the raw Function interface and chooses among 24 branches by the integer kind fixed when the
 * instance is built. A caller hands one of the shared VARIANT constants, or a new instance, to an
 * operator that takes a Function, such as map. Each apply call then casts its input to the type
 * that kind expects and wraps it in a Success, Failure or SuccessFromDB result. Nothing is stored
 * between calls, so the final kind is the only state.
 */
package app.mapping;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.session.SessionFilterResponse;
import app.lounge2.RoomParticipantFragment;
import io.reactivex.functions.Function;

/**
 * Maps a response or a throwable to the matching result object; the variant is chosen by {@code kind}.
 */
public final class ResponseMapperA implements Function {
    /**
     * Each shared instance carries a fixed kind equal to its suffix, for example VARIANT_5 holds
     * 5. Because apply reads nothing but that final int, one instance can be reused by many
     * streams instead of allocating a mapper per subscription.
     */
    public static final ResponseMapperA VARIANT_0  = new ResponseMapperA(0);
    public static final ResponseMapperA VARIANT_1  = new ResponseMapperA(1);
    public static final ResponseMapperA VARIANT_2  = new ResponseMapperA(2);
    public static final ResponseMapperA VARIANT_3  = new ResponseMapperA(3);
    public static final ResponseMapperA VARIANT_4  = new ResponseMapperA(4);
    public static final ResponseMapperA VARIANT_5  = new ResponseMapperA(5);
    public static final ResponseMapperA VARIANT_6  = new ResponseMapperA(6);
    public static final ResponseMapperA VARIANT_7  = new ResponseMapperA(7);
    public static final ResponseMapperA VARIANT_8  = new ResponseMapperA(8);
    public static final ResponseMapperA VARIANT_9  = new ResponseMapperA(9);
    public static final ResponseMapperA VARIANT_10 = new ResponseMapperA(10);
    public static final ResponseMapperA VARIANT_11 = new ResponseMapperA(11);
    public static final ResponseMapperA VARIANT_12 = new ResponseMapperA(12);
    public static final ResponseMapperA VARIANT_13 = new ResponseMapperA(13);
    public static final ResponseMapperA VARIANT_14 = new ResponseMapperA(14);
    public static final ResponseMapperA VARIANT_15 = new ResponseMapperA(15);
    public static final ResponseMapperA VARIANT_16 = new ResponseMapperA(16);
    public static final ResponseMapperA VARIANT_17 = new ResponseMapperA(17);
    public static final ResponseMapperA VARIANT_18 = new ResponseMapperA(18);
    public static final ResponseMapperA VARIANT_19 = new ResponseMapperA(19);
    public static final ResponseMapperA VARIANT_20 = new ResponseMapperA(20);
    public static final ResponseMapperA VARIANT_21 = new ResponseMapperA(21);
    public static final ResponseMapperA VARIANT_22 = new ResponseMapperA(22);
    /**
     * Kind 23 has no case label of its own, so this constant reaches the default branch and
     * expects a CommonResponse.
     */
    public static final ResponseMapperA VARIANT_23 = new ResponseMapperA(23);

    /**
     * Picks the switch branch in apply and cannot change after construction. Kinds 0 to 22 have
     * their own cases, and every other value, including 23, negatives and anything above 23, takes
     * the default branch.
     */
    public final int kind;

    /**
     * There is no range check here, so new ResponseMapperA(99) is accepted and behaves exactly
     * like VARIANT_23.
     */
    public ResponseMapperA(int kind) {
        this.kind = kind;
    }

    /**
     * Because the class implements Function without type arguments, the input arrives as Object
     * and the output leaves as Object. Type safety rests entirely on the caller pairing each kind
     * with the right input. A mismatched input, such as a CommonResponse given to kind 0, fails at
     * the cast with ClassCastException. A null input passes the cast and reaches the result
     * constructor as null.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Every even kind from 0 to 22 casts to Throwable and returns it wrapped in a
            // Failure-type result rather than rethrowing it, so the error travels onward as an
            // ordinary value.
            case 0:
                {
                    Throwable it = (Throwable) o;
                    return new ContextResourcesHelper.Result.Failure(it);
                }
            // The odd kinds expect a response object and wrap it in a Success-type result. Every
            // odd kind except kind 3 takes a CommonResponse.
            case 1:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new DimensionProvider.Result.Success(it);
                }
            case 2:
                {
                    Throwable it = (Throwable) o;
                    return new EmailTextWatcher.Result.Failure(it);
                }
            case 3:
                {
                    // Kind 3 is the one branch here that casts to SessionFilterResponse rather
                    // than CommonResponse, and it produces SuccessFromDB rather than Success.
                    // Giving it a CommonResponse would throw ClassCastException.
                    SessionFilterResponse it = (SessionFilterResponse) o;
                    return new SessionFilterState.SessionFilterResult.SuccessFromDB(it);
                }
            case 4:
                {
                    Throwable it = (Throwable) o;
                    return new PermissionRationaleHandler.Result.Failure(it);
                }
            case 5:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new PermissionRationaleHandler.Result.Success(it);
                }
            case 6:
                {
                    Throwable it = (Throwable) o;
                    return new BaseBottomSheetFragment2.Result.Failure(it);
                }
            case 7:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new BaseBottomSheetFragment2.UpdateResult.Success(it);
                }
            case 8:
                {
                    Throwable it = (Throwable) o;
                    return new BaseBottomSheetFragment2.DeleteResult.Failure(it);
                }
            case 9:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new SaveUseCase.Result.Success(it);
                }
            case 10:
                {
                    Throwable it = (Throwable) o;
                    return new RoomParticipantFragment.Result.Failure(it);
                }
            case 11:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new PostUseCase.Result.Success(it);
                }
            case 12:
                {
                    Throwable it = (Throwable) o;
                    return new SubmitUseCase.Result.Failure(it);
                }
            case 13:
                {
                    CommonResponse it = (CommonResponse) o;
                    // The result types in this and later branches are named through their
                    // package-qualified paths, because this class does not import them.
                    return new settingsusecases.SettingsUseCase.Result.Success(it);
                }
            case 14:
                {
                    Throwable it = (Throwable) o;
                    return new profileusecases.ProfileFetchUseCase.Result.Failure(it);
                }
            case 15:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.ProfileSaveUseCase.Result.Success(it);
                }
            case 16:
                {
                    Throwable it = (Throwable) o;
                    return new profileusecases.ProfileSettingsUseCase.DeleteResult.Failure(it);
                }
            case 17:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.ProfileSettingsUseCase.DeleteResult.Success(it);
                }
            case 18:
                {
                    Throwable it = (Throwable) o;
                    return new profileusecases.ProfileSettingsUseCase.UpdateResult.Failure(it);
                }
            case 19:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new profileusecases.ProfileSettingsUseCase.Result.Success(it);
                }
            case 20:
                {
                    Throwable it = (Throwable) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Failure(it);
                }
            case 21:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Success(it);
                }
            case 22:
                {
                    Throwable it = (Throwable) o;
                    return new commonusecases.CommonActionUseCase.UpdateResult.Failure(it);
                }
            // Reached by kind 23 and by any value without a case, for example -1 or 24. Such input
            // must be a CommonResponse, which is wrapped in an AddResult success.
            default:
                {
                    CommonResponse it = (CommonResponse) o;
                    return new commonusecases.CommonActionUseCase.AddResult.Success(it);
                }
        }
    }
}
