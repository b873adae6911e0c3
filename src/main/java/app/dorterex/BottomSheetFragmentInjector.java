package app.dorterex;

/**
 * BaseBottomSheetFragment casts its component to this when it first attaches; each method injects
 * one of its two subclasses.
 */
public interface BottomSheetFragmentInjector {
    void inject(DorteRexProfileFragment dorteRexProfileFragment);

    void inject(QnAVoteSheetFragment qnAVoteSheetFragment);
}
