/*
 * The component returned by InjectableSheetFragment.generatedComponent() is cast to this type to
 * inject a SingleDeviceAlertSheet.
 */
package app.fragments;

public interface ComponentInjector {
    void inject(SingleDeviceAlertSheet singleDeviceAlertSheet);
}
