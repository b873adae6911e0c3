/*
 * Copies an action code and an answer string into a QnARequest.
 */
package app.lounge2;

import com.torritra.models.dorteRex.QnARequest;

public final class QnARequestFiller {

    public static void fillRequest(int i, QnARequest qnARequest, String str) {
        qnARequest.setAction(i);
        qnARequest.setAnswer(str);
    }
}
