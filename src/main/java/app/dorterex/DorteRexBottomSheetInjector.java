package app.dorterex;

/**
 * BaseBottomSheetFragment2 casts its component to this when it first attaches.
 */
public interface DorteRexBottomSheetInjector {
    void inject(DorteRexBottomSheet dorteRexBottomSheet);
}
