/*
 * Declares the injection entry point that HiltActivityFragment calls for CommunityPanel.
 */
package app.hilt;

public interface ViewInjector {
    void injectView(CommunityPanel communityPanel);
}
