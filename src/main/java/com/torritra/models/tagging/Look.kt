/*
 * Wraps a nullable list of strings held in lookingFor.
 */
package com.torritra.models.tagging

data class Look(

	var lookingFor: List<String>?



)
