package search;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;

/**
 * Error observer of the search screen's speaker results. It holds no screen, so one shared
 * instance serves every search: a failed speaker page leaves the list as it was, and the error
 * is only written to the log.
 */
public final class SpeakerObserver implements Observer<Error> {
    public static final SpeakerObserver INSTANCE = new SpeakerObserver();

    private SpeakerObserver() {
    }

    @Override
    public void onChanged(Error error) {
        Log.e("Speakers", String.valueOf(error == null ? null : error.getMessage()));
    }
}
