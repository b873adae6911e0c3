/*
 * Callback type that receives a QnaFragment to act on.
 */
package app.lounge2;

public interface SessionResultListener {

    void handle(QnaFragment publicCallback);
}
