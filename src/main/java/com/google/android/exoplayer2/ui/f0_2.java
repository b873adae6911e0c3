package com.google.android.exoplayer2.ui;

/**
 * A bar that shows a position, a buffered position and a duration.
 */
public interface f0_2 {
    /**
     * Receives position callbacks from the bar.
     */
    interface a_2 {

        void b(f0_2 timeBar, long position);

        /**
         * Unlike b and d, this callback also carries a canceled flag.
         */
        void c(f0_2 timeBar, long position, boolean canceled);

        void d(f0_2 timeBar, long position);
    }

    void a(a_2 listener);

    void setDuration(long duration);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setAdGroupTimesMs(
            long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount);

    void setEnabled(boolean enabled);

    long getPreferredUpdateDelay();
}
