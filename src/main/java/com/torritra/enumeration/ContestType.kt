package com.torritra.enumeration

/**
 * Contest kinds; ALL is the filter tab that shows every kind.
 */
enum class ContestType {
    ALL,
    ENTRY,
    QUIZ,
    RESPONSE
}
