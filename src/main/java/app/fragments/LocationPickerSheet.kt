/*
 * A bottom-sheet dialog lists countries, cities or regions and reports the entry the user marked
 * when Done is tapped. onCreateDialog inflates and styles the sheet, reads the "cameFrom",
 * "SelectedCountry" and "CityListData" arguments, and installs one adapter: countries parsed from
 * a bundled JSON asset, the city list from the arguments, or the regions of the selected country
 * through showRegions. Each adapter receives this sheet and the empty-screen container. onClick
 * checks the adapters in the order country, state, city, takes the first selected item and hands
 * it to the listener before dismissing. newInstance attaches an empty Bundle, so callers must put
 * these keys into arguments before the dialog is created.
 */
package app.fragments

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem
import app.adapters.CityAdapter
import app.adapters.CitySelectAdapter
import app.adapters.StateAdapter
import app.binding.CountryBottomSheetBinding
import app.binding.EmptyScreenBinding2
import app.dialog.CallbackBottomSheetDialog
import app.listeners.CountrySelectionListener
import app.util.AppUtils
import theme.ThemeColors
import java.io.InputStream

class LocationPickerSheet : CallbackBottomSheetDialog(TAG), View.OnClickListener {

    /**
     * Assigned in onCreateDialog. Calling showRegions, enableDoneButton or onClick before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var layoutBottomSheetBinding: CountryBottomSheetBinding
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Taken from the container that wraps the content view, so it is only available after
     * setContentView.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Normally only one of these is set per dialog. If several are set, onClick uses the country
     * adapter first, then the state adapter, then the city adapter.
     */
    private var countryAdapter: CitySelectAdapter? = null
    private var stateAdapter: StateAdapter? = null
    private var cityAdapter: CityAdapter? = null

    /**
     * Held only in this field by newInstance. The arguments bundle carries no reference to it, so
     * a null listener makes selections silently do nothing.
     */
    private var listener: CountrySelectionListener? = null
    /**
     * Filled from the "SelectedCountry" argument. Its regions feed showRegions when cameFrom is
     * neither Country nor City.
     */
    private var selectedCountry: CountryStateItem? = null
    /**
     * Filled from the "CityListData" argument. It is read only when the bundle has no
     * "SelectedCountry" key.
     */
    private var cityList: ArrayList<CitiesItem>? = null

    companion object {

        /**
         * Passed to the CallbackBottomSheetDialog constructor and also usable as the fragment tag.
         */
        @JvmField
        val TAG: String = LocationPickerSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(listener: CountrySelectionListener): LocationPickerSheet {

            val locationPicker = LocationPickerSheet()
            locationPicker.listener = listener
            val bundle = Bundle()
            locationPicker.arguments = bundle
            return locationPicker
        }
    }

    /**
     * Only sets the image and texts. Showing or hiding relEmptyScreen is left to the callers.
     */
    private fun enableEmptyView(
        emptyScreen: EmptyScreenBinding2,
        title: String,
        description: String,
        imageRes: Int
    ) {
        emptyScreen.emptyImage.setImageResource(imageRes)
        emptyScreen.emptyTitle.text = title
        emptyScreen.emptyDescription.text = description
    }

    /**
     * A non-empty list gets a fresh StateAdapter that replaces any earlier one, and the list is
     * shown. An empty list hides the list and shows the empty screen instead.
     */
    fun showRegions(regionsList: ArrayList<RegionsItem>) {

        if (regionsList.isNotEmpty()) {
            layoutBottomSheetBinding.run {
                // The empty-screen texts are filled in even when the list is shown, so the screen
                // already has its content if it is revealed later.
                enableEmptyView(
                    layoutBottomSheetBinding.emptyScreen,
                    getString(R.string.NO_RESULT_FOUND),
                    getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
                    R.drawable.ic_no_state
                )
                layoutBottomSheetBinding.relEmptyScreen.visibility=View.GONE
                layoutBottomSheetBinding.optionList.visibility=View.VISIBLE
                stateAdapter = StateAdapter(
                    regionsList,
                    requireActivity(),
                    requireContext(),
                    layoutBottomSheetBinding.relEmptyScreen,
                    this@LocationPickerSheet
                )
                optionList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                optionList.adapter = stateAdapter
            }
        } else {
            layoutBottomSheetBinding.run {
                layoutBottomSheetBinding.relEmptyScreen.visibility=View.VISIBLE
                layoutBottomSheetBinding.optionList.visibility=View.GONE
                enableEmptyView(
                    layoutBottomSheetBinding.emptyScreen,
                    getString(R.string.NO_RESULT_FOUND),
                    getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
                    R.drawable.ic_no_state
                )
            }
        }
    }

    /**
     * Restores full opacity as well as the enabled and clickable flags, so the Done button both
     * looks and acts active.
     */
    fun enableDoneButton() {
        layoutBottomSheetBinding.done.isEnabled = true
        layoutBottomSheetBinding.done.alpha = 1.0F
        layoutBottomSheetBinding.done.isClickable = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Throws ClassCastException if the superclass returns a Dialog that is not a
        // BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // on the next line.
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.country_bottom_sheet_layout, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // BottomSheetBehavior.from throws if this parent view has no BottomSheetBehavior, so this
        // must follow setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        notchParams.height = notchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        // Using the full display height in pixels as the peek height makes the collapsed state
        // show as much of the sheet as fits on screen.
        bottomSheetBehavior.setPeekHeight(heightPixels)
        AppUtils.applyViewBackground(
            requireActivity(),
            layoutBottomSheetBinding.etTxtSearch,
            0
        )
        layoutBottomSheetBinding.done.setOnClickListener(this)
        layoutBottomSheetBinding.etTxtSearch.addTextChangedListener(LocationSearchWatcher(this))
        // Both colours come from the same call with the same argument, so the button's fill and
        // stroke match.
        val buttonColor = ThemeColors.getThemeColor(requireActivity(), 0)
        val borderColor = ThemeColors.getThemeColor(requireActivity(), 0)
        val borderWidth = requireContext().resources.getDimension(R.dimen._1sdp).toInt()
        // Builds a rounded rectangle with a fill, a stroke of _1sdp and a corner radius of
        // _100sdp, and uses it as the Done button's background.
        val buttonBackground = GradientDrawable()
        buttonBackground.shape = GradientDrawable.RECTANGLE
        buttonBackground.setColor(buttonColor)
        buttonBackground.cornerRadius = requireContext().resources.getDimension(R.dimen._100sdp)
        buttonBackground.setStroke(borderWidth, borderColor)
        layoutBottomSheetBinding.done.background = buttonBackground

        // Without a "cameFrom" argument this stays empty, and the dialog falls through to the
        // region branch below.
        var cameFrom = ""
        arguments?.run {

            // The when block takes only the first matching key. With both keys present, only
            // "SelectedCountry" is read and cityList stays null.
            when {
                containsKey("SelectedCountry") -> {
                    selectedCountry = this.getSerializable("SelectedCountry") as CountryStateItem?
                }
                containsKey("CityListData") -> {
                    cityList = this.getSerializable("CityListData") as ArrayList<CitiesItem>?
                }
            }

            if (containsKey("cameFrom")) {
                // The cast throws if the stored value is null or is not a String.
                cameFrom = this.getSerializable("cameFrom") as String
            }
        }

        // Matching ignores case, so "country" and "COUNTRY" both select this branch.
        if (cameFrom.equals("Country", ignoreCase = true)) {
            layoutBottomSheetBinding.titleText.text = getString(R.string.SELECT_COUNTRY)
            val activity: Activity = requireActivity()
            // The asset is read and parsed every time the dialog is created. The use block closes
            // the reader even if reading fails.
            val inputStream: InputStream = activity.application.assets.open("country_state_name.json")
            val jsonStr = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val gson = Gson()
            // Gson throws JsonSyntaxException on malformed JSON, which aborts dialog creation.
            val data: CountryState = gson.fromJson(jsonStr, CountryState::class.java)
            val countryState: ArrayList<CountryStateItem>? = data.countryState
            // A null or empty country list sets no adapter and leaves the list and empty-screen
            // visibility as the layout defines them. Done then does nothing.
            if (!countryState.isNullOrEmpty()) {
                layoutBottomSheetBinding.run {
                    layoutBottomSheetBinding.relEmptyScreen.visibility=View.GONE
                    layoutBottomSheetBinding.optionList.visibility=View.VISIBLE
                    enableEmptyView(
                        layoutBottomSheetBinding.emptyScreen,
                        getString(R.string.NO_RESULT_FOUND),
                        getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
                        R.drawable.ic_no_state
                    )
                    countryAdapter = CitySelectAdapter(
                        countryState,
                        requireActivity(),
                        requireContext(),
                        layoutBottomSheetBinding.relEmptyScreen,
                        this@LocationPickerSheet
                    )
                    optionList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    optionList.adapter = countryAdapter
                }
            }
        } else if (cameFrom.equals("City", ignoreCase = true)) {
            layoutBottomSheetBinding.titleText.text = getString(R.string.SELECT_CITY)
            // A null or empty city list also leaves every adapter null, so Done has no effect.
            cityList?.let { cities ->
                if (cities.isNotEmpty()) {
                    layoutBottomSheetBinding.run {
                        layoutBottomSheetBinding.relEmptyScreen.visibility=View.GONE
                        layoutBottomSheetBinding.optionList.visibility=View.VISIBLE
                        enableEmptyView(
                            layoutBottomSheetBinding.emptyScreen,
                            getString(R.string.NO_RESULT_FOUND),
                            getString(R.string.NO_RESULT_FOUND_DESCRIPTION),
                            R.drawable.ic_no_state
                        )
                        cityAdapter = CityAdapter(
                            cities,
                            requireActivity(),
                            requireContext(),
                            layoutBottomSheetBinding.relEmptyScreen,
                            this@LocationPickerSheet
                        )
                        optionList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        optionList.adapter = cityAdapter
                    }
                }
            }
        } else {
            layoutBottomSheetBinding.titleText.text = getString(R.string.SELECT_STATE)
            // run returns showRegions' Unit result, which is never null. The elvis branch
            // therefore runs only when selectedCountry is null, and shows the empty screen. A
            // country whose regions are null throws at the double-bang.
            selectedCountry?.run {
                showRegions(this.regions!!)
            } ?: showRegions(ArrayList())
        }
        return bottomSheet
    }

    override fun onClick(v: View?) {

        // Only the Done button is registered with this listener, so any other id is ignored.
        when (v?.id) {
            layoutBottomSheetBinding.done.id -> {
                if (countryAdapter != null) {
                    countryAdapter?.run {
                        // This local shadows the field of the same name, so the stored
                        // selectedCountry is never changed here.
                        var selectedCountry: CountryStateItem? = null
                        // The first selected item wins. For example, with items [A unselected, B
                        // selected, C selected], B is reported and C is ignored.
                        if (!itemsList.isNullOrEmpty()) {
                            itemsList.run {
                                val listSize = this.size
                                if (listSize > 0) {
                                    for (i in 0 until listSize) {
                                        if (this[i].isSelected) {
                                            selectedCountry = this[i]
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        // If nothing is selected, no callback fires and the sheet stays open.
                        selectedCountry?.run {
                            // The label makes this resolve to the sheet's listener rather than a
                            // member of the adapter that run has brought into scope.
                            this@LocationPickerSheet.listener?.onCountrySelected(this)
                            bottomSheet.dismiss()
                        }
                    }
                } else if (stateAdapter != null) {
                    stateAdapter?.run {

                        var selectedRegion: RegionsItem? = null
                        if (!itemsList.isNullOrEmpty()) {
                            itemsList.run {
                                val listSize = this.size
                                if (listSize > 0) {
                                    for (i in 0 until listSize) {
                                        if (this[i].isSelected) {
                                            selectedRegion = this[i]
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        selectedRegion?.run {
                            listener?.onRegionSelected(this)
                            bottomSheet.dismiss()
                        }
                    }
                } else {
                    // Reached when neither of the other adapters exists. A null cityAdapter makes
                    // the click a no-op.
                    cityAdapter?.run {

                        var selectedCity: CitiesItem? = null
                        if (!itemsList.isNullOrEmpty()) {
                            itemsList.run {
                                val listSize = this.size
                                if (listSize > 0) {
                                    for (i in 0 until listSize) {
                                        if (this[i].isSelected) {
                                            selectedCity = this[i]
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // Reports the city and closes the sheet only if a selected city was found.
                        selectedCity?.run {
                            this@LocationPickerSheet.listener?.onCitySelected(this)
                            bottomSheet.dismiss()
                        }
                    }
                }
            }
        }
    }
}
