/*
 * Appends the config's event id, followed by one separator character, to the given builder.
 */
package app.session2;

import app.cover.AppEnvironmentConfig;

public final class StringAppender {
    public static void appendWithSeparator(AppEnvironmentConfig appConfig, StringBuilder sb, char separator) {
        sb.append(appConfig.getEventId());
        sb.append(separator);
    }
}
