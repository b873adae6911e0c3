package app.dorterex;

/**
 * DorteRexDialogFragment casts its component to this when it first attaches.
 */
public interface DorteRexUserMeetDialogInjector {
    void inject(DorteRexUserMeetDialog dorteRexUserMeetDialog);
}
