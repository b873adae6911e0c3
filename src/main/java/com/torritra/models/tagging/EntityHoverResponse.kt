/*
 * Pairs a required mention link item with an optional CommonResponse payload, which defaults to
 * null.
 */
package com.torritra.models.tagging

import com.torritra.models.common.CommonResponse
import com.torritra.theme.views.MentionTextView

data class EntityHoverResponse(
    var linkItem: MentionTextView.MentionInfo,
    var response: CommonResponse<Any>? = null
)
