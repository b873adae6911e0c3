// Stand-in for Giphy core's RenditionType (the Giphy SDK is not served): the renditions the app's GIF steps name.
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
    fixedWidthSmall,
    fixedWidth,
    fixedHeight,
    original
}
