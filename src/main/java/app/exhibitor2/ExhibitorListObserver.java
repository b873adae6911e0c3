/*
 * Publishes share-engagement, download and central-update results to a WeldeTecViewModel, picking
 * the handler from the kind fixed at construction. accept casts the incoming object to the chosen
 * handler's result type. Each handler sets isLoading on Idle, writes the success payload to one
 * response field and turns Failure into an Error on errorLiveData. The download handler also
 * answers a SuccessFromDB result with a success response that holds no data.
 */
package app.exhibitor2;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.mySchedule.DownloadResponse;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.mapping.ExhibitorAnalyticsState.CentralUpdateResult;
import app.mapping.ExhibitorAnalyticsState.DownloadResult;
import app.mapping.ExhibitorAnalyticsState.ShareEngagementResult;

import io.reactivex.functions.Consumer;

public final class ExhibitorListObserver implements Consumer {
    // Selects which result stream this consumer handles
    public final int kind;
    public final WeldeTecViewModel viewModel;

    /**
     * Kind 0 selects share-engagement results, kind 1 download results, and any other value
     * central-update results.
     */
    public ExhibitorListObserver(WeldeTecViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A kind that doesn't match the stream's element type throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                ExhibitorListObserver.onShareEngagementResult(this.viewModel, (ShareEngagementResult) obj);
                return;
            case 1:
                ExhibitorListObserver.onDownloadResult(this.viewModel, (DownloadResult) obj);
                return;
            default:
                ExhibitorListObserver.onCentralUpdateResult(this.viewModel, (CentralUpdateResult) obj);
                return;
        }
    }

    /**
     * Idle only sets isLoading to true; this handler never clears it.
     */
    private static final void onShareEngagementResult(WeldeTecViewModel viewModel, ShareEngagementResult it) {
        if (it instanceof ShareEngagementResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof ShareEngagementResult.Success) {
            // Share-engagement responses are written to removeResponse.
            viewModel.removeResponse.setValue(((ShareEngagementResult.Success) it).getShareEngagementStatusResponse());
        } else if (it instanceof ShareEngagementResult.Failure) {
            Error error = new Error();
            try {
                // Only an HttpException yields a code and message; any other throwable fails the
                // cast, the catch swallows it, and an Error with neither set here is posted.
                error.setCode(String.valueOf(((HttpException) ((ShareEngagementResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((ShareEngagementResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }

    private static final void onDownloadResult(WeldeTecViewModel viewModel, DownloadResult it) {
        if (it instanceof DownloadResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof DownloadResult.Success) {
            viewModel.downloadResponse.setValue(((DownloadResult.Success) it).getDownloadResponse());
        } else if (it instanceof DownloadResult.SuccessFromDB) {
            // Unlike the other handlers' database cases, nothing is taken from the result: the
            // success part is built with null data.
            CommonResponse<DownloadResponse> commonResponse = new CommonResponse<>();
            Success<DownloadResponse> success = new Success<>();
            // Observers of downloadResponse therefore get a success whose data is null whenever
            // the result came from the database.
            success.setData(null);
            commonResponse.setSuccess(success);
            viewModel.downloadResponse.setValue(commonResponse);
        } else if (it instanceof DownloadResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((DownloadResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((DownloadResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }

    /**
     * Handles Idle, Success and Failure; any other result type changes nothing.
     */
    private static final void onCentralUpdateResult(WeldeTecViewModel viewModel, CentralUpdateResult it) {
        if (it instanceof CentralUpdateResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof CentralUpdateResult.Success) {
            // Central-update responses are written to uploadResponse.
            viewModel.uploadResponse.setValue(((CentralUpdateResult.Success) it).getWeldeTecUpdateResponse());
        } else if (it instanceof CentralUpdateResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((CentralUpdateResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((CentralUpdateResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            // Posted after the try, so every Failure reaches errorLiveData.
            viewModel.errorLiveData.setValue(error);
        }
    }
}
