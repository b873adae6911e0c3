/*
 * One product image with its title, description, image file name, numeric id, and a link with its
 * button label.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ProductImagesModel(

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("img_file_name")
	var img_file_name: String? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("link")
	var link: String? = null,

	@SerializedName("button_label")
	var button_label: String? = null
)
