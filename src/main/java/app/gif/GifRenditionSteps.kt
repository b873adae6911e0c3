/*
 * Provides two one-step rendition lists for loading GIFs. The fallback list uses the small
 * fixed-width rendition and the primary list uses the fixed-width one, and each step terminates
 * once its rendition has loaded.
 */
package app.gif

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction

object GifRenditionSteps {
    /**
     * These lists are shared and mutable, so a change made by any caller is seen by every later
     * user.
     */
    val fallbackSteps: ArrayList<app.gif.GifStep> = arrayListOf(
        GifStep(RenditionType.fixedWidthSmall, false, GifStepAction.TERMINATE)
    )

    val primarySteps: ArrayList<app.gif.GifStep> = arrayListOf(
        GifStep(RenditionType.fixedWidth, false, GifStepAction.TERMINATE)
    )

    init {
        arrayListOf(
            GifStep(RenditionType.fixedHeight, false, GifStepAction.TERMINATE)
        )
        arrayListOf(
            GifStep(RenditionType.fixedWidth, false, GifStepAction.NEXT),
            GifStep(RenditionType.original, false, GifStepAction.TERMINATE)
        )
    }
}
