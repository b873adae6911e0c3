package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class ProfileImageBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  
  public final CircularImageView avatarImage;
  
  /**
   * The avatar view is supplied by a concrete binding and stays fixed for that binding's lifetime.
   */
  public ProfileImageBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView avatarImage)
  {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
  }
}
