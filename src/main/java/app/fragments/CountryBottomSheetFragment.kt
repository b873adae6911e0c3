/*
 * Shows a bottom sheet dialog where the user can search for and pick a country from the bundled
 * country_code.json asset. onCreateDialog builds the dialog and inflates the binding. It then
 * styles the notch, the search field and the Done button, parses the JSON with Gson and attaches a
 * CountryAdapter to the vertical list. Each edit in the search field is passed to the adapter's
 * filter. Tapping Done reports the first selected country to listener and dismisses the sheet, so
 * onClick relies on onCreateDialog having set layoutBottomSheetBinding and bottomSheet.
 */
package app.fragments

import app.country.CountryAdapter
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.util.RoundedDrawableFactory
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.CountryData
import compat.ColorResolver
import dialog.AppBaseBottomSheetFragment
import app.listeners.CountrySelectionListener
import app.util.AppUtils

class CountryBottomSheetFragment :
    AppBaseBottomSheetFragment(CountryBottomSheetFragment::class.java.simpleName),
    View.OnClickListener {

    /**
     * Set by the caller; when it is null, Done still dismisses the sheet but reports nothing.
     */
    var listener: CountrySelectionListener? = null
    lateinit var layoutBottomSheetBinding: CountryBottomSheetBinding
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Stays null when the JSON holds no countries, so search and selection then do nothing.
     */
    private var adapter: CountryAdapter? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private fun getBottomSheet() = bottomSheet


    companion object {
        val TAG: String = CountryBottomSheetFragment::class.java.simpleName


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.txtDone.id -> {
                // Only the first entry with isSelected set is reported; with no selection the
                // listener is skipped and the sheet still closes.
                adapter?.countryList?.firstOrNull {
                    it.isSelected
                }?.let {
                    listener?.onCountryCodeSelected(it)
                }

                getBottomSheet().dismiss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Must be assigned before any getBottomSheet call, here and in onClick.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window: Window = getBottomSheet().window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.country_bottom_sheet_layout,
                null,
                false
            )
        getBottomSheet().setContentView(layoutBottomSheetBinding.root)
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val pxNotch = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams<ViewGroup.LayoutParams> {
            height = pxNotch
        }

        // Uses the system display height in pixels, not the window's, so the peek height covers
        // the whole screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // A peek height equal to the screen height makes the sheet open at full height instead of
        // partway.
        bottomSheetBehavior.peekHeight = screenHeight
        AppUtils.applyViewBackground(requireActivity(), layoutBottomSheetBinding.etTxtSearch, 0)
        layoutBottomSheetBinding.txtDone.setOnClickListener(this@CountryBottomSheetFragment)

        layoutBottomSheetBinding.etTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke refilters the adapter's list with the full current text; while
                // adapter is null this does nothing.
                adapter?.filter?.filter(s)


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        layoutBottomSheetBinding.txtTitle.text = getString(R.string.COUNTRY_CODE)

        val backgroundColor = ColorResolver.resolveColor(requireContext(), R.color.color_4E59B8)
        val strokeColor = ColorResolver.resolveColor(requireContext(), R.color.color_4E59B8)
        val strokeWidth = requireContext().resources.getDimension(R.dimen._1sdp).toInt()
        layoutBottomSheetBinding.txtDone.background = RoundedDrawableFactory.createRoundedDrawable(
            backgroundColor,
            requireContext().resources.getDimension(R.dimen._100sdp),
            strokeWidth,
            strokeColor,
            0
        )

        // open throws IOException if the asset is missing; use closes the reader after the whole
        // file is read into one string.
        val inputStream = requireActivity().application.assets.open("country_code.json")
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val country: CountryData = Gson().fromJson(jsonString, CountryData::class.java)
        if (!country.countries.isNullOrEmpty()) {
            val countries = country.countries
            if (!countries.isNullOrEmpty()) {
                // The adapter is built only from a non-empty country list, so an empty file leaves
                // the RecyclerView without an adapter.
                adapter = CountryAdapter(
                    countries,
                    requireActivity(),
                    requireContext()
                )
                layoutBottomSheetBinding.rvCountry.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                layoutBottomSheetBinding.rvCountry.adapter = adapter
            }
        }



        return getBottomSheet()

    }
}
