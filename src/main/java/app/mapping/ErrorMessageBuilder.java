package app.mapping;

public final class ErrorMessageBuilder {
   // Appends the error and a trailing separator, then returns the whole builder text.
   public static String appendError(StringBuilder builder, Throwable error, char separator) {
      // This mutates the caller's builder, so repeated calls accumulate text. A null error is
      // appended as "null".
      builder.append(error);
      builder.append(separator);
      return builder.toString();
   }
}
