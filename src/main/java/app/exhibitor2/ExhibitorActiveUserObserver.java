/*
 * Turns result objects from reactive streams into updates on a WeldeTecViewModel's LiveData
 * fields. The kind given at construction picks one of three static handlers in accept, and the
 * incoming object is cast to that handler's result type, so a kind paired with the wrong stream
 * throws ClassCastException. Each handler maps Idle to the loading flag, Success to a response
 * field and Failure to an Error on errorLiveData. The active-user handler also starts an
 * asynchronous save of fresh server data through the view model's use case, and wraps data read
 * from the database in a response object.
 */
package app.exhibitor2;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import app.mapping.ExhibitorAnalyticsState;
import app.mapping.ExhibitorAnalyticsState.ActiveUserResult;
import app.mapping.ExhibitorAnalyticsState.AnalyticsDownloadResult;
import app.mapping.ExhibitorAnalyticsState.SaveResult;

import io.reactivex.functions.Consumer;

import scheduling.SchedulerProvider;


public final class ExhibitorActiveUserObserver implements Consumer {
    // Selects which result stream this consumer handles
    public final int kind;
    /**
     * View model shared by all three handlers; every handled result ends up in one of its LiveData
     * fields.
     */
    public final WeldeTecViewModel viewModel;

    /**
     * Kind 0 handles analytics download results, kind 1 active-user results, and any other value
     * save results.
     */
    public ExhibitorActiveUserObserver(WeldeTecViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0 or 1 reaches the save handler, so kind 2 and kind 7 behave alike.
        switch (this.kind) {
            case 0:
                ExhibitorActiveUserObserver.onAnalyticsDownloadResult(this.viewModel, (AnalyticsDownloadResult) obj);
                return;
            case 1:
                ExhibitorActiveUserObserver.onActiveUserResult(this.viewModel, (ActiveUserResult) obj);
                return;
            default:
                ExhibitorActiveUserObserver.onSaveResult(this.viewModel, (SaveResult) obj);
                return;
        }
    }

    /**
     * Result types other than Idle, Success and Failure are ignored. Idle sets isLoading to true
     * and this handler never sets it back.
     */
    private static final void onSaveResult(WeldeTecViewModel viewModel, SaveResult it) {
        if (it instanceof SaveResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof SaveResult.Success) {
            viewModel.actionResponse.setValue(((SaveResult.Success) it).getExhibitorSaveResponse());
        } else if (it instanceof SaveResult.Failure) {
            Error error = new Error();
            try {
                // The throwable is cast to HttpException; for any other throwable the cast throws,
                // the empty catch swallows it, and the Error goes out with no code or message set
                // here.
                error.setCode(String.valueOf(((HttpException) ((SaveResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((SaveResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            // Sits after the try so every Failure reaches errorLiveData, whether or not its fields
            // were filled.
            viewModel.errorLiveData.setValue(error);
        }
    }

    private static final void onActiveUserResult(WeldeTecViewModel viewModel, ActiveUserResult it) {
        if (it instanceof ActiveUserResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof ActiveUserResult.Success) {
            ActiveUserResult.Success success2 = (ActiveUserResult.Success) it;
            // Only a response without an error is saved; a response carrying an error is still
            // published below.
            if (success2.getExhibitorAnalyticsActiveUserResponse().getError() == null) {
                Success<ExhibitorAnalyticsActiveUserResponse> success = success2.getExhibitorAnalyticsActiveUserResponse().getSuccess();
                ExhibitorAnalyticsActiveUserResponse activeUserResponse = success != null ? success.getData() : null;
                // A success whose data is missing throws NullPointerException here, before
                // anything is published.
                Objects.requireNonNull(activeUserResponse);
                ExhibitorAnalyticsState useCase = viewModel.getWeldeTecUseCase();
                // The save runs on the io scheduler, its value is discarded and errors are only
                // printed, so a failed save leaves the LiveData update below unaffected.
                useCase.getAnalytics().saveActiveUserAnalytics(activeUserResponse).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            // Published right away in both branches, without waiting for the asynchronous save to
            // finish.
            viewModel.activeUserResponse.setValue(success2.getExhibitorAnalyticsActiveUserResponse());
        } else if (it instanceof ActiveUserResult.SuccessFromDB) {
            // Rewraps database data in a success-only CommonResponse so observers get the same
            // shape as a network result; no error is set.
            CommonResponse<ExhibitorAnalyticsActiveUserResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorAnalyticsActiveUserResponse> success3 = new Success<>();
            success3.setData(((ActiveUserResult.SuccessFromDB) it).getExhibitorAnalyticsActiveUserResponse());
            commonResponse.setSuccess(success3);
            viewModel.activeUserResponse.setValue(commonResponse);
        } else if (it instanceof ActiveUserResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((ActiveUserResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((ActiveUserResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }

    private static final void onAnalyticsDownloadResult(WeldeTecViewModel viewModel, AnalyticsDownloadResult it) {
        if (it instanceof AnalyticsDownloadResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof AnalyticsDownloadResult.Success) {
            viewModel.analyticsDownloadResponse.setValue(((AnalyticsDownloadResult.Success) it).getExhibitorAnalyticsDownloadResponse());
        } else if (it instanceof AnalyticsDownloadResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((AnalyticsDownloadResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((AnalyticsDownloadResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }
}
