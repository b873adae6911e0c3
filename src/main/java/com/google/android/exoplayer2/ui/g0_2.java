package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

/** Provides names for formats. */
public interface g0_2 {

    /**
     * Returns a name for the specified format.
     *
     * @param format A {@link Format}.
     * @return The name.
     */
    String a(Format format);
}
