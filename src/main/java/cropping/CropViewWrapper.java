package cropping;

import ah.d_2;

import com.yalantis.ucrop.view.UCropView;

/*
 * wrapper class used to hold the reference of type {@link UCropView}
 * */
public class CropViewWrapper implements d_2 {
  public final UCropView cropView;

  /**
   * Same shape as CropViewHolder, but implements d_2 instead of c_2.
   */
  public CropViewWrapper(UCropView cropHolder) {
    cropView = cropHolder;
  }
}
