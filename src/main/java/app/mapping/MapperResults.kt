/*
 * The owner classes here have no members of their own; each only nests one to six sealed families,
 * and each family has one or two data classes. A success holds CommonResponse<*>,
 * CommonArrayResponse<*>, a List<*> or a bare model, so a reader does not know the payload type
 * and must cast it to use it typed. Every field is a @JvmField, so Java mappers build and read it
 * as a plain public field without a getter. Because each family is sealed, a Kotlin when over it
 * is exhaustive once it names its one or two classes.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse

/*
 * Result types that the id-switch mappers of this package (ResponseMapperA/B/C, ResponseMapper,
 * CommonResultMapper, ServiceResultMapper, VoteResultMapper, ApiResponseMapper,
 * ResultResponseMapper) and app.dispatch2.ResultMapper build under these owner names. Each owner
 * holds only the results those mappers create: a success wraps the response the mapper was given,
 * a failure the Throwable.
 */

class AgendaFragment {
    /**
     * A family with only Failure means any value of this type is a failure; this owner has no
     * success result at all.
     */
    sealed class Result {
        /**
         * Throwable does not override equals, so two Failure values compare equal only when they
         * hold the very same Throwable instance.
         */
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

/**
 * AttendeeNoteAdapter.Result pairs a Failure with a Success, so one when with two branches covers
 * both outcomes.
 */
class AttendeeNoteAdapter {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class AttendeeNotesListAdapter {
    sealed class Result {
        /**
         * Holds a CommonArrayResponse where most successes here hold a CommonResponse;
         * ListUseCase.Result.Success is the only other one like it.
         */
        data class Success(@JvmField val response: CommonArrayResponse<*>) : Result()
    }
}

/**
 * Keeps one family per operation, so an AddResult.Failure and a DeleteResult.Failure are different
 * types even for the same Throwable, and a when over one family never sees the other's values.
 */
class BaseBottomSheetFragment2 {
    sealed class AddResult {
        data class Failure(@JvmField val throwable: Throwable) : AddResult()
    }
    sealed class DeleteResult {
        data class Failure(@JvmField val throwable: Throwable) : DeleteResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
    sealed class UpdateResult {
        /**
         * UpdateResult has only this class, so the family carries no failure of its own.
         */
        data class Success(@JvmField val response: CommonResponse<*>) : UpdateResult()
    }
}

class BaseFragment {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
    sealed class TeamResult {
        /**
         * Holds the bare ExhibitorTeamMemberResponse with no envelope; along with
         * ChatStateObserver.PollResult.SuccessFromDb and SessionDetailBinding.ListResult.Success,
         * it is one of three successes in this file not wrapped in a response envelope.
         */
        data class SuccessFromDb(@JvmField val response: ExhibitorTeamMemberResponse) : TeamResult()
    }
}

class BaseSessionFragment {
    sealed class Result {
        /**
         * Error and Failure both wrap a Throwable but are separate classes; which one a mapper
         * builds decides which when branch runs.
         */
        data class Error(@JvmField val throwable: Throwable) : Result()
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
    sealed class SessionResult {
        data class Error(@JvmField val throwable: Throwable) : SessionResult()
        /**
         * Success2 is the only success in SessionResult; no plain Success sits beside it here.
         */
        data class Success2(@JvmField val response: CommonResponse<*>) : SessionResult()
    }
}

class BaseTicketFragment {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class ChatErrorObserver {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class ChatEventObserver {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class ChatStateObserver {
    sealed class PollResult {
        data class Error(@JvmField val throwable: Throwable) : PollResult()
        /**
         * SuccessFromDb holds a bare GetPollResponse, and the sibling Error holds the Throwable;
         * PollResult has no envelope success.
         */
        data class SuccessFromDb(@JvmField val response: GetPollResponse) : PollResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

/**
 * Four families split the outcomes: ContextResult and Status hold only successes, State holds only
 * a failure, and Result holds both.
 */
class ContextResourcesHelper {
    sealed class ContextResult {
        data class Success2(@JvmField val response: CommonResponse<*>) : ContextResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
    sealed class State {
        data class Failure(@JvmField val throwable: Throwable) : State()
    }
    sealed class Status {
        data class Success(@JvmField val response: CommonResponse<*>) : Status()
    }
}

class DateUtils2 {
    /**
     * DateUtils2 puts its success and its failure in different families, FetchResult and
     * UpdateResult, so no single family holds both.
     */
    sealed class FetchResult {
        data class Success(@JvmField val response: CommonResponse<*>) : FetchResult()
    }
    sealed class UpdateResult {
        data class Failure(@JvmField val throwable: Throwable) : UpdateResult()
    }
}

class DialogClickListener {
    sealed class AddResult {
        data class Failure(@JvmField val throwable: Throwable) : AddResult()
    }
}

class DimensionProvider {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class EmailTextWatcher {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class FetchUseCase {
    /**
     * FetchUseCase.Result has two failure classes and no success.
     */
    sealed class Result {
        data class Error(@JvmField val throwable: Throwable) : Result()
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class HideTimeoutRunnable {
    sealed class HideResult {
        data class Error(@JvmField val throwable: Throwable) : HideResult()
        /**
         * HideResult pairs Error with Success2, not with Failure and Success.
         */
        data class Success2(@JvmField val response: CommonResponse<*>) : HideResult()
    }
}

class ListUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonArrayResponse<*>) : Result()
    }
}

class LoadUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class LookingForFragment {
    /**
     * LookingForFragment, like ProductAddFragment, keeps its success and its failure in different
     * families.
     */
    sealed class AddResult {
        data class Success(@JvmField val response: CommonResponse<*>) : AddResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class MeetingClickHandler {
    sealed class MeetingClickResult {
        data class Success2(@JvmField val response: CommonResponse<*>) : MeetingClickResult()
    }
}

class PermissionRationaleHandler {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class PostUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class ProductAddFragment {
    sealed class EditResult {
        data class Success(@JvmField val response: CommonResponse<*>) : EditResult()
    }
    sealed class UpdateResult {
        data class Failure(@JvmField val throwable: Throwable) : UpdateResult()
    }
}

class ProductEditFragment {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class QueryUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class SaveUseCase {
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class SendUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

/**
 * Six families with one class each: three successes and three failures, one per operation name.
 */
class SessionDetailBinding {
    sealed class CheckResult {
        data class Success(@JvmField val response: CommonResponse<*>) : CheckResult()
    }
    sealed class FetchResult {
        data class Success(@JvmField val response: CommonResponse<*>) : FetchResult()
    }
    sealed class ListResult {
        /**
         * Holds a plain List<*> with no envelope around it, and the reader does not know its
         * element type.
         */
        data class Success(@JvmField val response: List<*>) : ListResult()
    }
    sealed class ReadResult {
        data class Failure(@JvmField val throwable: Throwable) : ReadResult()
    }
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
    sealed class SendResult {
        data class Failure(@JvmField val throwable: Throwable) : SendResult()
    }
}

/**
 * SubmitUseCase.Result, like ToggleUseCase.Result, holds both outcomes in one family.
 */
class SubmitUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class SyncUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}

class ToggleUseCase {
    sealed class Result {
        data class Failure(@JvmField val throwable: Throwable) : Result()
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}

class UpdateUseCase {
    sealed class Result {
        /**
         * UpdateUseCase.Result holds only a success; no type in this file represents a failure of
         * this use case.
         */
        data class Success(@JvmField val response: CommonResponse<*>) : Result()
    }
}
/**
 * The bare result that ResponseMapperB kind 6 builds from a response.
 */
data class DashboardFragment(@JvmField val response: CommonResponse<*>)
