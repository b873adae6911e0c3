/*
 * Re-enables a CircularImageView when run. Both modes end with the view enabled.
 */
package app.adapters;

import com.torritra.utils.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class EnableImageRunnable implements Runnable {
    /**
     * Only decides whether a null check on the view runs before it is enabled.
     */
    public final int mode;
    public final CircularImageView imageView;

    public EnableImageRunnable(CircularImageView imageView, int mode) {
        this.mode = mode;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CircularImageView imgProfile = imageView;
                Intrinsics.checkNotNullParameter(imgProfile, "$imgProfile");
                imgProfile.setEnabled(true);
                break;

            default:
                imageView.setEnabled(true);
        }
    }
}
