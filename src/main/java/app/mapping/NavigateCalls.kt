package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import app.repository.NavigationRepository

class NavigateCalls(val navigateApi: NavigationRepository) {

    /**
     * Success holds the CommonResponse envelope. SuccessFromDB holds the bare response, so
     * consumers unwrap each differently.
     */
    sealed class NavigateCallResult {
        object NavigateCallEmpty : NavigateCallResult()
        data class Success(val navigateCallResponse: CommonResponse<NavigateCallResponse>) :
            NavigateCallResult()

        data class SuccessFromDB(val navigateCallResponse: NavigateCallResponse) :
            NavigateCallResult()

        data class Failure(val throwable: Throwable) : NavigateCallResult()
    }

    /**
     * Tag settings have no database variant: only Empty, wrapped Success or Failure.
     */
    sealed class TagSettingsResult {
        object TagSettingsEmpty : TagSettingsResult()
        data class Success(val tagSettings: CommonResponse<TagSettingsResponse>) : TagSettingsResult()
        data class Failure(val throwable: Throwable) : TagSettingsResult()
    }
}
