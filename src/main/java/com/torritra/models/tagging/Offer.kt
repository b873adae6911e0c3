/*
 * Holds one nullable list of strings, which may itself be null.
 */
package com.torritra.models.tagging

data class Offer(
    var offering: List<String>?
)
