/*
 * Shows either a rewards screen or a leaderboard points screen, chosen by the "camefrom" extra,
 * and loads the points into the view model. onCreate tints the status bar, inflates the layout and
 * sets the title. It then builds one Rx stream that reads saved points when offline or fetches
 * them when online. The stream's states pass through ViewModelConsumer into the view model, and
 * the activity observes the view model's pointsResponse and error. The view model's
 * compositeDisposable holds the subscription.
 */
package com.torritra.ui.activity.leaderboard

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import ui.leaderboard.HiltLeaderboardActivity
import app.binding.ExhibitorListBinding
import androidx.core.graphics.ColorUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import app.observer.ViewModelConsumer
import scheduling.SchedulerProvider
import app.mapping.LeaderBoardRepository
import mapping.RemotePointsMapper
import mapping.SavedPointsMapper
import app.ui.ResponseObserver
import app.ui.ResponseObserver2
import theme.ThemeColors
import app.util2.CommonUtils
import io.reactivex.rxkotlin.addTo

class LeadearboardPointsRewardActivity : HiltLeaderboardActivity("LeadearboardPointsRewardActivity"), View.OnClickListener {

    lateinit var binding: ExhibitorListBinding
    val viewModel by viewModels<LeaderBoardPointViewModel>()
    var cameFrom: String = ""

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Finishes the activity only when the clicked view's id is frmCancel; any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.frmCancel ->{
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.getPrimaryColor(this)

        // Light status bar icons on a dark color, dark icons on a light one
        var flags: Int
        // Luminance runs from 0 to 1; for example, a primary color with luminance 0.2 counts as
        // dark, so the light-status-bar flag is cleared and the icons draw light.
        val iconLightColor = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        window.decorView.also { decor ->
            flags = decor.systemUiVisibility
            // Below API 23 the flags are read and written back unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = if (iconLightColor) {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            decor.systemUiVisibility = flags
        }


        binding = DataBindingUtil.setContentView(
                this,
                R.layout.layout_leaderboard_points
        )

        // cameFrom stays "" unless the extra is present and non-empty.
        intent.extras?.let { bundle ->
            if (bundle.get("camefrom") != null && bundle.getString("camefrom")!!.isNotEmpty()) {
                cameFrom = bundle.getString("camefrom","")
            }
        }

        binding.frameContainer.setOnClickListener(this)

        // Only the exact value "rewards" selects the rewards title and subtitle; any other value,
        // or none, shows leaderboard points with the shimmer list visible.
        if(cameFrom == "rewards") {
            binding.titleText.setText(resources.getString(R.string.REWARDS))
            binding.subtitleText.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        }else {
            binding.titleText.setText(resources.getString(R.string.LEADER_POINTS))
            binding.subtitleText.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }


        // The request body is wrapped twice, first in Payload and then in Request; only the online
        // branch sends it.
        val body = LeaderBoardPointRequest()
        val payload = Payload(body)
        val datum = Request(payload)

        val model = viewModel
        // Connectivity is checked once here, so the data source does not change if the network
        // changes later.
        val isOnline = CommonUtils.isNetworkAvailable(this)
        val repository = model.repository
        // Offline: use the saved points; online: request them from the server
        val points = if (!isOnline) {
            // Each branch emits Loading first and then the mapped result; an error ends the stream
            // with a Failure state instead of an onError.
            repository.api.observeLeaderBoardPoints().toObservable()
                    .map(SavedPointsMapper)
                    .startWith(LeaderBoardRepository.LeaderBoardState.Loading)
                    .onErrorReturn { LeaderBoardRepository.LeaderBoardState.Failure(it) }
        } else {
            repository.api.fetchLeaderBoardPoints(datum).toObservable()
                    .map(RemotePointsMapper)
                    .startWith(LeaderBoardRepository.LeaderBoardState.Loading)
                    .onErrorReturn { LeaderBoardRepository.LeaderBoardState.Failure(it) }
        }
        // The work runs on the io scheduler, and each state reaches ViewModelConsumer on the main
        // thread.
        points.subscribeOn(SchedulerProvider.io)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(ViewModelConsumer(model))
                .addTo(model.compositeDisposable)

        // These observers are tied to this activity's lifecycle, so they receive updates only
        // while it is active.
        viewModel.pointsResponse.observe(this, ResponseObserver(this))
        viewModel.error.observe(this, ResponseObserver2(this))

        // The placeholder rows use the shimmer item layout until real items replace them; in the
        // rewards case the list is already hidden.
        binding.shimmerList.setDemoLayoutReference(R.layout.leaderboard_list_point_item_shimmer_placeholder)
        binding.shimmerList.showShimmerAdapter()

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
        } else {
            // In portrait
        }

    }
}
