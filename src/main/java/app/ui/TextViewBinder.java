package app.ui;

import com.torritra.theme.views.CustomThemeTextView;
import kotlin.text.StringsKt;

public final class TextViewBinder {
   public static void bindText(String text, CustomThemeTextView view) {
      // The view shows the toString of StringsKt.trim's result, not text as given.
      view.setText(StringsKt.trim(text).toString());
   }
}
