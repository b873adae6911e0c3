// Stand-in for Giphy UI's GPHSettings (the Giphy UI SDK is not served): the settings the app hands to the GIF picker.
package com.giphy.sdk.ui

import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType

data class GPHSettings(
    var gridType: GridType = GridType.waterfall,
    var theme: GPHTheme = GPHTheme.Automatic,
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var stickerColumnCount: Int = 2,
    var selectedContentType: GPHContentType = GPHContentType.gif
)
