package com.torritra.enumeration

/**
 * Whose profile a note or bookmark belongs to.
 */
enum class NoteType {
    ATTENDEE,
    SPEAKER
}
