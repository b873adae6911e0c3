package app.listeners

import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem

/**
 * Told what was picked in the location sheets (LocationPickerSheet: country, then state, then
 * city) and in the dial-code sheet (CountryBottomSheetFragment).
 */
interface CountrySelectionListener {
    fun onCountrySelected(regionItem: CountryStateItem)

    fun onRegionSelected(r2: RegionsItem)

    fun onCitySelected(city: CitiesItem)

    fun onCountryCodeSelected(dialCode: Country)
}
