/*
 * Shows the blocked users in a recycler view, switching to an empty-state image and title when
 * there are none. onCreate inflates the layout and wires the adapter. It then registers observers
 * on the view model's blocked-user list and response code. Last, it starts an API request that
 * runs on the IO scheduler and delivers its result on the main thread to a ViewModelCallback.
 */
package com.torritra.ui.activity.blocked.users

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel
import app.ui.BlockedUsersObserver
import app.responses.InjectableActivity
import app.responses.RecyclerLayouts
import app.responses.ResponseObserver
import app.responses.UserClickListener
import extensions.hide
import extensions.show
import app.binding.AppBarRecyclerBinding
import pg.ViewModelCallback
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.listeners.SharedClickListener2

class BlockedUsersActivity : InjectableActivity(BlockedUsersActivity::class.java.simpleName) {

    var query: String? = null

    lateinit var adapter: BlockedUsersAdapter

    /**
     * The view model is created on first access and survives configuration changes, but onCreate
     * starts a fresh request each time the activity is recreated.
     */
    private val viewModelLazy by viewModels<BlockedUsersViewModel>()
    val viewModel: BlockedUsersViewModel
        get() = viewModelLazy

    var lastPosition: Int? = null
    var userType = "attendee"

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * True hides the list and shows the image and title, and false does the reverse. Calling this
     * before onCreate assigns binding throws, because binding is lateinit.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (!isEmpty) {
            binding.recyclerView.show()
            binding.imageView.hide()
            binding.titleText.hide()

        } else {

            binding.recyclerView.hide()
            binding.imageView.show()
            binding.titleText.show()
        }
    }

    lateinit var binding: AppBarRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users)

        binding.frameContainer.setOnClickListener(SharedClickListener2(this))

        adapter = BlockedUsersAdapter(this, UserClickListener(this))

        RecyclerLayouts.applyLinearLayout(1, false, binding.recyclerView)
        binding.recyclerView.adapter = adapter

        viewModel.blockedUsers.observe(this, BlockedUsersObserver(this))
        // Request the block list and keep the subscription in the view model's disposables
        val model = viewModel
        // The !! throws a NullPointerException if the API returns null instead of an observable.
        model.blockedUsersUseCase.api.getBlockedUsers()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelCallback(model, 1))
            .addTo(model.disposables)
        viewModel.responseCode.observe(this, ResponseObserver(this))

    }

}
