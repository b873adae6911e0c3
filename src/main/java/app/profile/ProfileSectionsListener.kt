package app.profile

import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import actions.ProfileSectionAction
import app.callbacks.PermissionCallback
import profileusecases.ProfileRepository

class ProfileSectionsListener(
    val fragment: GeneralSettingsFragment,
): PermissionCallback {
    /**
     * Sends an empty delete-my-data request. Work runs on the io scheduler, and every state reaches
     * sectionUpdate on the main thread.
     */
    override fun onPositiveClick() {
        val viewModel = fragment.viewModel
        val request = Request<Any>()
        val repository = viewModel.useCase
        // Emits a loading state first, then the mapped result or error
        viewModel.disposables.add(
            repository.api.addBriefcaseItem(request)
                .toObservable()
                .map<ProfileRepository.SectionResult> { ProfileRepository.SectionResult.Success(it) }
                .onErrorReturn { ProfileRepository.SectionResult.Failure(it) }
                .startWith(ProfileRepository.SectionResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSectionAction(viewModel, 0))
        )
    }

    /**
     * Declining the dialog takes no action.
     */
    override fun onNegativeClick() {}
}
