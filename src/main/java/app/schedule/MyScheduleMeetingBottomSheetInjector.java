package app.schedule;

/**
 * BaseBottomSheetFragment casts its component to this when it first attaches.
 */
public interface MyScheduleMeetingBottomSheetInjector {
    void inject(MyScheduleMeetingBottomSheet myScheduleMeetingBottomSheet);
}
