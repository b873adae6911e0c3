package app.gif

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction
import com.google.common.base.a_2

object GifRenditionSteps {
    /**
     * One step: once fixedWidthSmall loads, TERMINATE stops any further rendition attempts.
     */
    val fallbackSteps: ArrayList<app.gif.GifStep> = a_2.c(
        GifStep(RenditionType.fixedWidthSmall, false, GifStepAction.TERMINATE)
    )

    val primarySteps: ArrayList<app.gif.GifStep> = a_2.c(
        GifStep(RenditionType.fixedWidth, false, GifStepAction.TERMINATE)
    )

    /**
     * The lists built here are not assigned to anything.
     */
    init {
        a_2.c(
            GifStep(RenditionType.fixedHeight, false, GifStepAction.TERMINATE)
        )
        a_2.c(
            GifStep(RenditionType.fixedWidth, false, GifStepAction.NEXT),
            GifStep(RenditionType.original, false, GifStepAction.TERMINATE)
        )
    }
}
