/*
 * Filters an event list by state; ALL keeps every event.
 */
package com.torritra.enumeration

enum class EventListType {
    ALL,
    ONGOING,
    UPCOMING,
    ENDED
}
