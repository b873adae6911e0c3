package com.torritra.enumeration

/**
 * Media kinds, compared with a content type ignoring case.
 */
enum class MediaContentType {
    Photo,
    video
}
