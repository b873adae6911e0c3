// Stand-in for Giphy UI's GifStepAction (the Giphy UI SDK is not served): what a rendition step does once its GIF has loaded.
package com.giphy.sdk.ui.drawables;

public enum GifStepAction {
    NEXT,
    TERMINATE
}
