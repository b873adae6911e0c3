package app.weldetec;

/**
 * HiltFragment casts its component to this when it first attaches.
 */
public interface ExhibitorTeamMemberFragmentInjector {
    void injectExhibitorTeamMemberFragment(ExhibitorTeamMemberFragment exhibitorTeamMemberFragment);
}
