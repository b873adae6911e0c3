// Stand-in for Giphy UI's GridType (the Giphy UI SDK is not served): the picker grid layouts the app names.
package com.giphy.sdk.ui.themes

enum class GridType {
    waterfall
}
