package app.profile

import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import qc.DialogClickListener
import yf.ProfileSectionsRepository

class ProfileSectionsListener(
    val fragment: GeneralSettingsFragment,
): DialogClickListener {
    /**
     * Sends an empty request. Work runs on the io scheduler, and every state reaches
     * webSettingsState on the main thread.
     */
    override fun onPositiveClick() {
        val viewModel = fragment.getViewModel()
        val request = Request<Any>()
        val repository = viewModel.repository
        // Emits a loading state first, then the mapped result or error
        viewModel.disposables.add(
            repository.apiService.updateWebSettings(request)
                .toObservable()
                .map<ProfileSectionsRepository.State> { ProfileSectionsRepository.State.Success(it) }
                .onErrorReturn { ProfileSectionsRepository.State.Error(it) }
                .startWith(ProfileSectionsRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.webSettingsState.value = it }
        )
    }

    /**
     * Declining the dialog takes no action.
     */
    override fun onNegativeClick() {}
}
