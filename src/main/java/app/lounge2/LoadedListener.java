package app.lounge2;

/**
 * Single-method callback that receives a QnaFragment2 instance.
 */
public interface LoadedListener {
    void onLoaded(QnaFragment2 qnaFragment2);
}
