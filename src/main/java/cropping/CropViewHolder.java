package cropping;

import ah.c_2;

import com.yalantis.ucrop.view.UCropView;

/*
 * class hold the reference of type {@link UCropView}
 * */
public class CropViewHolder implements c_2 {
  public final UCropView cropView;

  /**
   * Stores the given UCropView as passed; no null check is made.
   */
  public CropViewHolder(UCropView cropHolder) {
    cropView = cropHolder;
  }
}
