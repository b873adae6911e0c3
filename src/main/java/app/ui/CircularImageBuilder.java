package app.ui;

import com.torritra.utils.CircularImageView;

import u8.e_2;

public final class CircularImageBuilder {
   public static StringBuilder createStringBuilder(CircularImageView view, String expression) {
      // Every call returns a new empty builder, and view only goes to e_2.f.
      e_2.f(view, expression);
      return new StringBuilder();
   }
}
