/*
 * Pairs a GIF rendition type with the action to take once that rendition has loaded.
 */
package app.gif

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction

class GifStep(val type: RenditionType, isThumb: Boolean, val actionIfLoaded: GifStepAction)
