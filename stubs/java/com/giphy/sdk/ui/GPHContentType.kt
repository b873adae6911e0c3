// Stand-in for Giphy UI's GPHContentType (the Giphy UI SDK is not served): the content types the app's picker settings name.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif
}
