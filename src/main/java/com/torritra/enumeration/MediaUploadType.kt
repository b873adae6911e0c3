package com.torritra.enumeration

/**
 * What an upload is for; toString() gives the uploadType of a signed-URL request.
 */
enum class MediaUploadType {
    PROFILE,
    COVER_IMAGE,
    USER_PROFILE_FIELD,
    FEED_IMAGE,
    FEED_VIDEO,
    FEED_VIDEO_THUMB,
    CONTEST_IMAGE,
    CONTEST_VIDEO,
    CONTEST_VIDEO_THUMB,
    BROCHURE,
    EXHIBITOR_PROFILE_IMAGE,
    EXHIBITOR_SPOTLIGHT_BANNER,
    EXHIBITOR_BANNER,
    SURVEY_ANSWER_IMAGE
}
