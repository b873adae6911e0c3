/*
 * Shows an exhibitor's edit-profile menu of five rows and sends each tap to an editor screen
 * through whichever of two host activities runs it. Work happens in two phases. First, becoming
 * visible (in onViewCreated or setMenuVisibility) launches observeExhibitor, which asks the
 * fragment-scoped WeldeTecViewModel to load and attaches LiveData observers once per view. Then
 * each tap reads exhibitorLoaded and exhibitorResponse, serializes the exhibitor with Gson and
 * navigates. The two observer flags are shared: onViewCreated clears them and observeExhibitor
 * sets them, so each new view gets one observer per LiveData from this fragment.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentWeldeTecEditProfileBinding
import app.fragments.BindingInflater
import app.util2.CommonUtils
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Edit-profile menu for an exhibitor. Each row opens one editor screen and hands it the whole
 * loaded exhibitor as JSON. It runs inside either WeldeTecActivity or
 * ProfileSectionsActivity.
 */
class WeldeTecEditProfileFragment : InjectedBaseFragment(),
    View.OnClickListener {
    /**
     * Set in onCreateView. Every row's click listener is this fragment, so onClick only runs after
     * this is assigned.
     */
    private lateinit var binding: FragmentWeldeTecEditProfileBinding
    /**
     * The host is captured once in onCreateView, and onClick branches on its concrete type to pick
     * the navigator.
     */
    private lateinit var activityToPass: Activity
    /**
     * Scoped to the fragment rather than its view, so the model outlives view recreation, while
     * observers bound to viewLifecycleOwner are dropped with the old view.
     */
    private val viewModel by viewModels<WeldeTecViewModel>()
    /**
     * True once exhibitorResponse is observed for the current view. onViewCreated clears it
     * because a recreated view has a new lifecycle owner, and the earlier observer went away with
     * the old view.
     */
    private var observersAttached:Boolean=false;
    /**
     * Plays the same role as observersAttached, but for errorLiveData.
     */
    private var secondObserversAttached:Boolean=false;

    /**
     * Gates every row: while it is false, taps do nothing. It is public and is not set anywhere in
     * this class.
     */
    var exhibitorLoaded=false;
    /**
     * Starts as an empty ExhibitorResponse and is the object each row serializes, so replacing it
     * changes what the next tap sends.
     */
    var exhibitorResponse: ExhibitorResponse= ExhibitorResponse();

    companion object{
        const val DEFAULT_VALUE=0;
    }
    /**
     * Waits 200 ms and then asks for the exhibitor on every call, passing the current connectivity
     * state. Observers are attached only on the first call for each view. It runs in the view's
     * lifecycle scope, so it is cancelled when the view goes before the delay ends.
     */
    private suspend fun observeExhibitor(): Unit {
        delay(200)
        // Runs on every visit, not just the first. For example, showing the page, hiding it and
        // showing it again triggers two loads but attaches only one pair of observers.
        viewModel.loadAnalytics(CommonUtils.isNetworkConnected(requireContext()))
        if (!observersAttached) {
            observersAttached=true;
            // Bound to viewLifecycleOwner, so the observer gets no updates while the view is
            // stopped and is removed when the view is destroyed.
            viewModel.exhibitorResponse.observe(
                viewLifecycleOwner,
                app.contest.ui.ResponseObserver(this)
            )
        }
        if(!secondObserversAttached){
            secondObserversAttached=true;
            viewModel.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }


    /**
     * All five rows follow the same steps: skip if the exhibitor is not loaded, serialize the
     * whole exhibitorResponse with Gson, store it under "EXHIBITOR_DATA", then navigate to the
     * row's AppFragmentState with true as the third argument. Only the destination differs. A new
     * row needs an id case here, a listener in onCreateView and its own state constant.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rlBrochure -> {
                if(exhibitorLoaded) {
                    // A fresh snapshot is taken on each tap, so the editor receives whatever
                    // exhibitorResponse holds at that moment.
                    val dataString = Gson().toJson(exhibitorResponse)
                    val bundle = Bundle()
                    bundle.putString("EXHIBITOR_DATA", dataString)
                    // The two hosts expose different navigators. In WeldeTecActivity
                    // frameNavigator is nullable, so a null navigator skips navigation with no
                    // error. With any other host the click does nothing.
                    if (activityToPass is WeldeTecActivity) {
                        (activityToPass as WeldeTecActivity).frameNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER,
                            bundle,
                            true
                        )
                    } else if (activityToPass is ProfileSectionsActivity) {
                        (activityToPass as ProfileSectionsActivity).fragmentNavigator.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER,
                            bundle,
                            true
                        )
                    }
                }
            }
            // Same flow as rlBrochure, opening the custom CTA editor.
            R.id.rlCustomCTA -> {
                if(exhibitorLoaded) {
                    val dataString = Gson().toJson(exhibitorResponse)
                    val bundle = Bundle()
                    bundle.putString("EXHIBITOR_DATA", dataString)
                    if (activityToPass is WeldeTecActivity) {
                        (activityToPass as WeldeTecActivity).frameNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_CTA,
                            bundle,
                            true
                        )
                    } else if (activityToPass is ProfileSectionsActivity) {
                        (activityToPass as ProfileSectionsActivity).fragmentNavigator.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_CTA,
                            bundle,
                            true
                        )
                    }
                }
            }
            // Same flow, opening the exhibitor information editor.
            R.id.rlExhibitorInformation -> {
                if(exhibitorLoaded) {
                    val dataString = Gson().toJson(exhibitorResponse)
                    val bundle = Bundle()
                    bundle.putString("EXHIBITOR_DATA", dataString)
                    if (activityToPass is WeldeTecActivity) {
                        (activityToPass as WeldeTecActivity).frameNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION,
                            bundle,
                            true
                        )
                    } else if (activityToPass is ProfileSectionsActivity) {
                        (activityToPass as ProfileSectionsActivity).fragmentNavigator.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION,
                            bundle,
                            true
                        )
                    }
                }
            }
            // Same flow, opening the listing banner image editor.
            R.id.rlListingBannerImage -> {
                if(exhibitorLoaded) {
                    val dataString = Gson().toJson(exhibitorResponse)
                    val bundle = Bundle()
                    bundle.putString("EXHIBITOR_DATA", dataString)
                    if (activityToPass is WeldeTecActivity) {
                        (activityToPass as WeldeTecActivity).frameNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE,
                            bundle,
                            true
                        )
                    } else if (activityToPass is ProfileSectionsActivity) {
                        (activityToPass as ProfileSectionsActivity).fragmentNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE,
                            bundle,
                            true
                        )
                    }
                }
            }
            // Same flow, opening the social links editor.
            R.id.rlSocialLinks -> {

                if(exhibitorLoaded) {
                    val dataString = Gson().toJson(exhibitorResponse)
                    val bundle = Bundle()
                    bundle.putString("EXHIBITOR_DATA", dataString)
                    if (activityToPass is WeldeTecActivity) {
                        (activityToPass as WeldeTecActivity).frameNavigator?.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK,
                            bundle,
                            true
                        )
                    } else if (activityToPass is ProfileSectionsActivity) {
                        (activityToPass as ProfileSectionsActivity).fragmentNavigator.navigate(
                            com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK,
                            bundle,
                            true
                        )
                    }
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root to the container.
        binding = BindingInflater.inflateBinding<FragmentWeldeTecEditProfileBinding>(componentContext,
            R.layout.fragment_exhibitor_central_edit_profile, null,false)
        activityToPass = requireActivity()
        val context: Context = requireContext()

        // One listener instance serves all five rows, and onClick tells them apart by view id.
        binding.rlExhibitorInformation.setOnClickListener(this)
        binding.rlSocialLinks.setOnClickListener(this)
        binding.rlBrochure.setOnClickListener(this)
        binding.rlCustomCTA.setOnClickListener(this)
        binding.rlListingBannerImage.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared before the launch below, so the first observeExhibitor call for this view
        // attaches fresh observers to the new viewLifecycleOwner.
        observersAttached=false;
        secondObserversAttached=false;
        // A page created while visible starts loading now. A page created while hidden waits for
        // setMenuVisibility(true).
        if(isMenuVisible){
            viewLifecycleOwner.lifecycleScope.launch {
                observeExhibitor()
            }
        }
    }

    /**
     * Loading is tied to the page becoming visible, not to view creation. So it reruns each time
     * the page is shown, while the flags stop the observers from duplicating. The view's lifecycle
     * scope runs on the main thread, which LiveData.observe requires.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The view check matters because setMenuVisibility can be called before onCreateView, when
        // reading viewLifecycleOwner would throw. In that case onViewCreated starts the load
        // instead.
        if(menuVisible && view != null){
            viewLifecycleOwner.lifecycleScope.launch {
                observeExhibitor()
            }
        }
    }

}
