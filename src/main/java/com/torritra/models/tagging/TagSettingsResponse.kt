/*
 * Holds one flag, isChatTagging, which is false when it is not given.
 */
package com.torritra.models.tagging

data class TagSettingsResponse(
    val isChatTagging: Boolean = false
)
