/*
 * Gson wrapper holding the main sponsor ads as SponsorAdsMain entries, null when the key is
 * absent.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class SponsorAdsData(

	@SerializedName("mainAd")
	val mainAd: List<SponsorAdsMain>? = null
)
