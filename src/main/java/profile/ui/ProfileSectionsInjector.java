package profile.ui;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

/**
 * Injects dependencies into a {@link ProfileSectionsActivity}.
 */
public interface ProfileSectionsInjector {
    /**
     * Called from the base class onCreate before super.onCreate runs.
     */
    void inject(ProfileSectionsActivity screen);
}
