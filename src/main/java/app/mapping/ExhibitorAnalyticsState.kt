/*
 * Defines the outcome types for exhibitor-related requests, all nested in a class that only stores
 * an ExhibitorApi. Every sealed hierarchy here has an Idle singleton, a Success holding the
 * CommonResponse envelope and a Failure holding a Throwable. Four of them also add a SuccessFromDB
 * that holds the bare payload without the envelope. No code here converts between these types.
 * Because each hierarchy is sealed, a when over one can cover every case without an else branch.
 */
package app.mapping

import app.exhibitor.ExhibitorApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse

/**
 * The analytics field is public and is only stored, never called, in this class.
 */
class ExhibitorAnalyticsState(val analytics: ExhibitorApi) {
    sealed class AnalyticsResult {
        /**
         * Idle is an object, so every use is the same instance and can be matched with is or ==.
         */
        object Idle : AnalyticsResult()
        data class Success(val exhibitorAnalyticsResponse: CommonResponse<ExhibitorAnalyticsResponse>) : AnalyticsResult()
        /**
         * This holds the unwrapped ExhibitorAnalyticsResponse, so it carries no CommonResponse
         * fields, unlike Success.
         */
        data class SuccessFromDB(val exhibitorAnalyticsResponse: ExhibitorAnalyticsResponse) : AnalyticsResult()
        data class Failure(val throwable: Throwable) : AnalyticsResult()
    }

    sealed class ActiveUserResult {
        object Idle : ActiveUserResult()
        data class Success(val exhibitorAnalyticsActiveUserResponse: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) : ActiveUserResult()
        data class SuccessFromDB(val exhibitorAnalyticsActiveUserResponse: ExhibitorAnalyticsActiveUserResponse) : ActiveUserResult()
        data class Failure(val throwable: Throwable) : ActiveUserResult()
    }

    /**
     * There is no SuccessFromDB case, so a when here matches only Idle, Success or Failure.
     */
    sealed class AnalyticsDownloadResult {
        object Idle : AnalyticsDownloadResult()
        data class Success(val exhibitorAnalyticsDownloadResponse: CommonResponse<ExhibitorAnalyticsDownloadResponse>) : AnalyticsDownloadResult()
        data class Failure(val throwable: Throwable) : AnalyticsDownloadResult()
    }

    sealed class ExhibitorDataResult {
        object Idle : ExhibitorDataResult()
        data class Success(val exhibitorDataResponse: CommonResponse<ExhibitorResponse>) : ExhibitorDataResult()
        data class SuccessFromDB(val exhibitorDataResponse: ExhibitorResponse) : ExhibitorDataResult()
        data class Failure(val throwable: Throwable) : ExhibitorDataResult()
    }

    sealed class SaveResult {
        object Idle : SaveResult()
        /**
         * The payload type is Any, so nothing in this type fixes the shape of the save response.
         */
        data class Success(val exhibitorSaveResponse: CommonResponse<Any>) : SaveResult()
        data class Failure(val throwable: Throwable) : SaveResult()
    }

    sealed class CentralUpdateResult {
        object Idle : CentralUpdateResult()
        data class Success(val weldeTecUpdateResponse: CommonResponse<Any>) : CentralUpdateResult()
        data class Failure(val throwable: Throwable) : CentralUpdateResult()
    }

    sealed class ShareEngagementResult {
        object Idle : ShareEngagementResult()
        data class Success(val shareEngagementStatusResponse: CommonResponse<Any>) : ShareEngagementResult()
        data class Failure(val throwable: Throwable) : ShareEngagementResult()
    }

    sealed class ShareDetailsResult {
        object Idle : ShareDetailsResult()
        data class Success(val shareDetailsResponse: CommonResponse<Any>) : ShareDetailsResult()
        data class Failure(val throwable: Throwable) : ShareDetailsResult()
    }

    sealed class DownloadResult {
        object Idle : DownloadResult()
        data class Success(val downloadResponse: CommonResponse<DownloadResponse>) : DownloadResult()
        /**
         * Unlike the other SuccessFromDB cases, this payload is nullable, so readers must handle a
         * null downloadResponse.
         */
        data class SuccessFromDB(val downloadResponse: DownloadResponse?) : DownloadResult()
        data class Failure(val throwable: Throwable) : DownloadResult()
    }
}
