package com.torritra.enumeration

/**
 * Contest states; toString() gives the name sent to and compared with the API.
 */
enum class ContestStatus {
    ONGOING,
    UPCOMING,
    ENDED
}
