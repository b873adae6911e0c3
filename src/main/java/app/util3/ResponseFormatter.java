/*
 * Appends the response's string form and a separator character to sbLogs, then returns the
 * builder's full accumulated text.
 */
package app.util3;

import com.torritra.models.common.CommonResponse;

public final class ResponseFormatter
{
    public static String appendResponse(StringBuilder sbLogs, CommonResponse commonResponse, char ch)
    {
        return sbLogs.append(commonResponse).append(ch).toString();
    }
}
