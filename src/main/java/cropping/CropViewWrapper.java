package cropping;

import android.graphics.RectF;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

import com.yalantis.ucrop.view.UCropView;

/*
 * wrapper class used to hold the reference of type {@link UCropView}
 * */
public class CropViewWrapper implements OverlayViewChangeListener {
  public final UCropView cropView;

  /**
   * Same shape as CropViewHolder, but implements OverlayViewChangeListener instead of
   * CropBoundsChangeListener.
   */
  public CropViewWrapper(UCropView cropHolder) {
    cropView = cropHolder;
  }

  @Override
  public void onCropRectUpdated(RectF cropRect) {
    cropView.getCropImageView().setCropRect(cropRect);
  }
}
