package profile.ui;

import com.torritra.ui.activity.profile.ProfileActivity;

/**
 * Injects dependencies into a {@link ProfileActivity}.
 */
public interface ProfileActivityInjector {
    /**
     * Called from the base class onCreate before super.onCreate runs.
     */
    void inject(ProfileActivity screen);
}
