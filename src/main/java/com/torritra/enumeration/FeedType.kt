package com.torritra.enumeration

/**
 * Feed post kinds; toString() gives the feedType value of a post.
 */
enum class FeedType {
    HEADER,
    DISCUSSION,
    INTRO,
    LINKS,
    PHOTO,
    VIDEO,
    POLLS
}
