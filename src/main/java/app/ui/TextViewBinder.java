package app.ui;

import com.torritra.theme.views.CustomThemeTextView;

public final class TextViewBinder {
   public static void bindText(String text, CustomThemeTextView view) {
      // The view shows the toString of dj.n_2.z0's result, not text as given.
      view.setText(dj.n_2.z0(text).toString());
   }
}
