// Stand-in for Giphy UI's GPHTheme (the Giphy UI SDK is not served): the picker themes the app names.
package com.giphy.sdk.ui.themes

enum class GPHTheme {
    Automatic
}
