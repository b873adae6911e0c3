/*
 * Abstract holder for a single circular avatar view. Its static inflate overloads all end in the
 * four-argument form, which lets ViewDataBinding.inflateInternal inflate layout_room_detail_host.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class ProfileImageBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  
  public final CircularImageView avatarImage;
  
  public ProfileImageBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView avatarImage)
  {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  public static ProfileImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates {@code layout_room_detail_host} through DataBinderMapperImpl, which builds HostImageBinding for it. */
  public static ProfileImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument casts the result to ProfileImageBinding on return, so whatever
    // binding the mapper builds for this layout must be one, or a ClassCastException is thrown
    // here.
    return ViewDataBinding.<ProfileImageBinding>inflateInternal(inflater, R.layout.layout_room_detail_host, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, again under the default component.
   */
  public static ProfileImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
