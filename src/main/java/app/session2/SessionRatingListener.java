/*
 * Reacts to rating changes the user makes on the session detail screen. It logs a rate session
 * analytics event with the session id, name and rating. It then sends the rating, with the
 * schedule type and agenda id, through the exhibitor rating view model. The response observer is
 * replaced on each change, while the error subscription is added only once per listener.
 */
package app.session2;

import android.os.Bundle;
import android.widget.RatingBar;

import app.analytics.AnalyticsTracker;
import app.binding.SessionDetailBinding;
import app.util2.CommonUtils;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.ExhibitorListRequest;
import com.torritra.ui.activity.session.SessionDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final SessionDetailActivity activity;

    // Set once the error handler has been subscribed for this screen.
    private boolean errorSubscribed;

    public SessionRatingListener(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            // Rating changes made by code, with fromUser false, log and send nothing.
            if (fromUser) {
                Bundle bundle = new Bundle();
                JSONObject properties = new JSONObject();
                properties.put("session id", activity.agendaId);
                SessionDetailBinding binding = activity.binding;
                properties.put("session name", binding.layoutSessionHeader.tvSessionName.getText().toString());
                properties.put("rating", Float.valueOf(rating));
                new AnalyticsTracker(11)
                        .logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "rate session",
                        "SessionDetailActivity", bundle, properties);
                ExhibitorListRequest request = new ExhibitorListRequest();
                // The cast drops the fraction, so a rating of 3.5 is sent as 3.
                request.setRating((int) rating);
                request.setType(activity.getResources().getString(R.string.SCHEDULE_CAPS));
                request.setTypeId(String.valueOf(activity.agendaId));
                Payload payload = new Payload<>(request);
                Request ratingRequest = new Request<>(payload);
                // Network availability is passed along with the request rather than checked here.
                activity.getExhibitorRatingViewModel().fetch(CommonUtils.isNetworkAvailable(activity), ratingRequest);
                // Removing earlier observers first keeps repeated ratings from stacking observers
                // that would each react to the same response.
                activity.getExhibitorRatingViewModel().getResponse().removeObservers(activity);
                activity.getExhibitorRatingViewModel().getResponse().observe(activity, new SessionDetailObserver(activity, 3));
                // Without this flag, every rating would add another error subscription; because
                // the flag lives on this listener, a new listener subscribes again.
                if (!errorSubscribed) {
                    errorSubscribed = true;
                    activity.disposables.add(activity.getExhibitorRatingViewModel().getError().asObservable()
                            .subscribe(new VideoClipResponseHandler(activity, 1)));
                }
            }
        } catch (JSONException e) {
            // JSONObject.put can throw the checked JSONException, for example for a NaN number; it
            // is rethrown unchanged rather than wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
