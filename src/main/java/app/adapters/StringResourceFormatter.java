/*
 * Appends a string resource, a separator and a suffix to the caller's builder and returns all of
 * its text, earlier contents included: an empty builder, resource Hall, ':' and 3 give Hall:3.
 */
package app.adapters;

import android.content.Context;

public final class StringResourceFormatter {

    public static String appendResource(Context context, int resource, StringBuilder builder,
                                        char separator, String suffix) {

        builder.append(context.getResources().getString(resource));
        builder.append(separator);
        builder.append(suffix);

        return builder.toString();
    }

}
