/*
 * The component returned by InjectableFragment.generatedComponent() is cast to this type to inject
 * a SessionDetailBottomSheet.
 */
package app.fragments;

public interface FragmentInjector2 {
    void inject(SessionDetailBottomSheet sessionDetailBottomSheet);
}
