/*
 * Listens for uCrop aspect-ratio changes on the crop image and passes each new ratio to the
 * overlay view. This keeps the overlay's frame matched to the image's current ratio.
 */
package cropping;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import com.yalantis.ucrop.view.UCropView;

/*
 * class hold the reference of type {@link UCropView}
 * */
public class CropViewHolder implements CropBoundsChangeListener {
  public final UCropView cropView;

  public CropViewHolder(UCropView cropHolder) {
    cropView = cropHolder;
  }

  @Override
  public void onCropAspectRatioChanged(float cropRatio) {
    cropView.getOverlayView().setTargetAspectRatio(cropRatio);
  }
}
