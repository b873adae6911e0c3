/*
 * Handles a tap that asks the server to download the user's schedule, tagged with the device's
 * local time zone ID. When the network is available, it shows a progress dialog if the host is a
 * BaseBindingActivity. It then calls the API on an IO thread and delivers Idle, followed by
 * Success or Failure, to an ExhibitorListObserver on the main thread. The subscription is kept in
 * the view model's disposables. When offline, it shows a short no-connection toast instead.
 */
package app.hilt;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.exhibitor2.ExhibitorListObserver;
import app.mapping.ExhibitorAnalyticsState;
import app.repository.WeldeTecRepository;
import app.ui.BaseBindingActivity;
import app.util.DateHelper;
import app.util2.CommonUtils;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.mySchedule.DownloadRequest;
import com.torritra.models.mySchedule.DownloadResponse;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DownloadClickListener implements View.OnClickListener {

    /**
     * The field is stored as Object and cast back to CommunityPanel in onClick; the constructor
     * accepts only a CommunityPanel, so that cast holds.
     */
    public final Object fragment;

    public DownloadClickListener(CommunityPanel communityPanel) {
        this.fragment = communityPanel;
    }

    @Override
    public final void onClick(View view) {
        CommunityPanel panel = (CommunityPanel) fragment;
        DownloadRequest request = new DownloadRequest();
        DateHelper dateHelper = DateHelper.INSTANCE;
        Context context = panel.requireContext();
        request.setTimeZone(dateHelper.getLocalTimeZone(context).getID());
        Payload<DownloadRequest> payload = new Payload<>(request);
        Request<DownloadRequest> downloadRequest = new Request<>(payload);
        if (CommonUtils.isNetworkAvailable(panel.requireContext())) {
            if (panel.requireActivity() instanceof BaseBindingActivity) {
                BaseBindingActivity bindingActivity = (BaseBindingActivity) panel.requireActivity();
                Context activityContext = panel.requireContext();
                bindingActivity.showProgressDialog(activityContext);
            }
            WeldeTecViewModel model = panel.getViewModel();
            WeldeTecRepository repository = model.repository;
            Observable<CommonResponse<DownloadResponse>> response = repository.getApiService().downloadMySession(downloadRequest).toObservable();
            // Every emitted response becomes a Success whatever its contents; only an error thrown
            // in the stream becomes a Failure.
            Observable<ExhibitorAnalyticsState.DownloadResult> mapped = response.map(ExhibitorAnalyticsState.DownloadResult.Success::new);
            // startWith makes the observer see Idle before the outcome. subscribeOn runs the call
            // on the IO scheduler, and observeOn delivers the results on the main thread.
            model.disposables.add(mapped.onErrorReturn(ExhibitorAnalyticsState.DownloadResult.Failure::new).startWith(ExhibitorAnalyticsState.DownloadResult.Idle.INSTANCE)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExhibitorListObserver(model, 1)));
        } else {
            FragmentActivity activity = panel.requireActivity();
            String string = panel.requireContext().getString(R.string.NO_INTERNET_CONNECTION);
            // If the string resource is empty, no toast is shown.
            if (string.length() > 0) {
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
