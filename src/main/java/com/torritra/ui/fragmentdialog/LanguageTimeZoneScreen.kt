package com.torritra.ui.fragmentdialog

/**
 * The page the language and time zone sheet shows: the main page with both fields, or the list
 * of one of them.
 */
enum class LanguageTimeZoneScreen {
    LANGUAGE_TIMEZONE_MAIN_SCREEN,
    LANGUAGE_LISTING_SCREEN,
    TIMEZONE_LISTING_SCREEN
}
