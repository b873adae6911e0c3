/*
 * Single-method callback handing an EditCoverImageDialog to its implementer.
 */
package app.fragments;

public interface ResultListener2 {
    void onResult(EditCoverImageDialog editCoverImageDialog);
}
