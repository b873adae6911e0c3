package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import app.repository.NavigationRepository

class NavigateCalls(val navigateApi: NavigationRepository) {

    /**
     * NavigateCallSuccess holds the CommonResponse envelope. NavigateCallSuccessFromDb holds the bare response, so
     * consumers unwrap each differently.
     */
    sealed class NavigateCallResult {
        object NavigateCallEmpty : NavigateCallResult()
        data class NavigateCallSuccess(@JvmField val response: CommonResponse<NavigateCallResponse>) :
            NavigateCallResult()

        data class NavigateCallSuccessFromDb(@JvmField val data: NavigateCallResponse) :
            NavigateCallResult()

        data class NavigateCallFailure(@JvmField val throwable: Throwable) : NavigateCallResult()
    }

    /**
     * Tag settings have no database variant: only Empty, wrapped TagSettingsSuccess or Failure.
     */
    sealed class TagSettingsResult {
        object TagSettingsEmpty : TagSettingsResult()
        data class TagSettingsSuccess(@JvmField val tagSettings: CommonResponse<TagSettingsResponse>) : TagSettingsResult()
        data class Failure(@JvmField val throwable: Throwable) : TagSettingsResult()
    }
}
