/*
 * Reads a dimension resource in pixels; requireContext throws if the fragment is not attached.
 */
package app.lounge2;

public final class ResourceDimens {

    public static float getDimension2(QnaFragment2 qnaFragment2, int id) {
        return qnaFragment2.requireContext().getResources().getDimension(id);
    }
}
