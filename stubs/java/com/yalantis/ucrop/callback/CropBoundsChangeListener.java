// Stand-in for uCrop's CropBoundsChangeListener (uCrop is not served by any registry here): told when the crop image's aspect ratio changes.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
