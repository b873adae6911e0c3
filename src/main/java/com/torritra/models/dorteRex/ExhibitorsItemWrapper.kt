/*
 * Groups ExhibitorsItem rows under a label and a tpye Int. list starts as an empty ArrayList when
 * built in code or when the key is absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorsItemWrapper(

	@SerializedName("label")
	var label: String? = null,

	@SerializedName("tpye")
	var tpye: Int? = null,

	@SerializedName("list")
	var list: ArrayList<ExhibitorsItem> = ArrayList()
)
