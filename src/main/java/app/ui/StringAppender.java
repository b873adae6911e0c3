/*
 * Appends the activity's string for resId, then separator, to the caller's builder.
 */
package app.ui;

public final class StringAppender {
   public static void appendResourceString(BaseBindingActivity activity, int resId, StringBuilder builder, char separator) {
      builder.append(activity.getString(resId));
      builder.append(separator);
   }
}
