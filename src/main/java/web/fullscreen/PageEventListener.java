/*
 * Receives named page events with parameters, load progress and URLs.
 */
package web.fullscreen;

public interface PageEventListener {
    void onEvent(String eventName, String eventParams);

    void onProgress(int progress);

    void onUrl(String url);
}
