/*
 * Single-method callback interface through which an implementer receives a PostShareSheet
 * instance.
 */
package app.fragments;

public interface EventListener {
    void onEventSelected(PostShareSheet postShareSheet);
}
