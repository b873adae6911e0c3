package app.meeting.dialog;

/** Injects the dependencies of the notification bottom sheet. */
public interface BottomSheetInjector {
    
    /**
     * Called once per sheet from BaseBottomSheetFragment, when its component context is first
     * created.
     */
    void injectBottomSheet(NotificationListBottomSheet sheet);
    
}
