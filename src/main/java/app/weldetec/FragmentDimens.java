/*
 * Reads a dimension resource in pixels; requireContext throws if the fragment is not attached.
 */
package app.weldetec;

public final class FragmentDimens {
    public static float getDimen(WeldeTecInformationFragment fragment, int resId) {
        return fragment.requireContext().getResources().getDimension(resId);
    }
}
