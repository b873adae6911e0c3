/*
 * Receives results for exhibitor analytics, share details and exhibitor data, and publishes each
 * to a WeldeTecViewModel. accept casts the object to the type matching kind and passes it to a
 * static handler. The analytics and exhibitor-data handlers take Idle, Success, SuccessFromDB and
 * Failure; the share-details handler has no SuccessFromDB case. On a network success without an
 * error, the two data handlers start an asynchronous save through the view model's use case before
 * publishing, and database data is rewrapped in a CommonResponse so observers see one shape.
 * Failures become an Error on errorLiveData, filled from the throwable only when it is an
 * HttpException.
 */
package app.exhibitor2;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;
import com.torritra.models.weldetec.ExhibitorResponse;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import app.mapping.ExhibitorAnalyticsState;

import io.reactivex.functions.Consumer;

import scheduling.SchedulerProvider;


/**
 * Routes one of three result streams into WeldeTecViewModel's LiveData, chosen by kind.
 */
public final class ExhibitorAnalyticsObserver implements Consumer {
    // Selects which result stream this consumer handles
    public final int kind;
    /**
     * Target of every handler; each writes one of its LiveData fields or isLoading.
     */
    public final WeldeTecViewModel viewModel;

    /**
     * Kind 0 selects analytics results, kind 1 share-details results, and any other value
     * exhibitor-data results.
     */
    public ExhibitorAnalyticsObserver(WeldeTecViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens at the call, so a kind that doesn't match the stream's element type
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                ExhibitorAnalyticsObserver.onAnalyticsResult(this.viewModel, (ExhibitorAnalyticsState.AnalyticsResult) obj);
                return;
            case 1:
                ExhibitorAnalyticsObserver.onShareDetailsResult(this.viewModel, (ExhibitorAnalyticsState.ShareDetailsResult) obj);
                return;
            default:
                ExhibitorAnalyticsObserver.onExhibitorDataResult(this.viewModel, (ExhibitorAnalyticsState.ExhibitorDataResult) obj);
                return;
        }
    }

    /**
     * Unmatched result types fall through every branch and change nothing.
     */
    private static final void onExhibitorDataResult(WeldeTecViewModel viewModel, ExhibitorAnalyticsState.ExhibitorDataResult it) {
        if (it instanceof ExhibitorAnalyticsState.ExhibitorDataResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof ExhibitorAnalyticsState.ExhibitorDataResult.Success) {
            ExhibitorAnalyticsState.ExhibitorDataResult.Success success2 = (ExhibitorAnalyticsState.ExhibitorDataResult.Success) it;
            // Saving is skipped when the response carries an error, but the response is still
            // published below.
            if (success2.getExhibitorDataResponse().getError() == null) {
                Success<ExhibitorResponse> success = success2.getExhibitorDataResponse().getSuccess();
                ExhibitorResponse exhibitorResponse = null;
                if (success != null) {
                    exhibitorResponse = success.getData();
                }
                // With no data in the success part, this throws before either the save or the
                // publish happens.
                Objects.requireNonNull(exhibitorResponse);
                ExhibitorAnalyticsState useCase = viewModel.getWeldeTecUseCase();
                // The save's value is ignored and errors are only printed; it runs on the io
                // scheduler, and the returned subscription is not kept.
                useCase.getAnalytics().saveExhibitor(exhibitorResponse).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            // Set immediately, so observers see the network response before the save completes.
            viewModel.exhibitorResponse.setValue(success2.getExhibitorDataResponse());
        } else if (it instanceof ExhibitorAnalyticsState.ExhibitorDataResult.SuccessFromDB) {
            // Database data has no error field to copy, so only the success part is built.
            CommonResponse<ExhibitorResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorResponse> success5 = new Success<>();
            success5.setData(((ExhibitorAnalyticsState.ExhibitorDataResult.SuccessFromDB) it).getExhibitorDataResponse());
            commonResponse.setSuccess(success5);
            viewModel.exhibitorResponse.setValue(commonResponse);
        } else if (it instanceof ExhibitorAnalyticsState.ExhibitorDataResult.Failure) {
            Error error = new Error();
            try {
                // Throwables that aren't HttpException make the cast fail; the catch swallows it
                // and the Error is posted with no code or message set here.
                error.setCode(String.valueOf(((HttpException) ((ExhibitorAnalyticsState.ExhibitorDataResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((ExhibitorAnalyticsState.ExhibitorDataResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }

    /**
     * Same flow as the exhibitor-data handler, but for analytics responses stored in
     * analyticsResponse.
     */
    private static final void onAnalyticsResult(WeldeTecViewModel viewModel, ExhibitorAnalyticsState.AnalyticsResult it) {
        if (it instanceof ExhibitorAnalyticsState.AnalyticsResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof ExhibitorAnalyticsState.AnalyticsResult.Success) {
            ExhibitorAnalyticsState.AnalyticsResult.Success success2 = (ExhibitorAnalyticsState.AnalyticsResult.Success) it;
            // Example: a response with an error set skips the save and goes straight to
            // analyticsResponse.
            if (success2.getExhibitorAnalyticsResponse().getError() == null) {
                Success<ExhibitorAnalyticsResponse> success = success2.getExhibitorAnalyticsResponse().getSuccess();
                ExhibitorAnalyticsResponse analyticsResponse = success != null ? success.getData() : null;
                Objects.requireNonNull(analyticsResponse);
                ExhibitorAnalyticsState useCase = viewModel.getWeldeTecUseCase();
                // Asynchronous and detached from the publish below; a failure here is printed and
                // never reaches errorLiveData.
                useCase.getAnalytics().saveAnalytics(analyticsResponse).subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui()).subscribe(value -> { }, Throwable::printStackTrace);
            }
            viewModel.analyticsResponse.setValue(success2.getExhibitorAnalyticsResponse());
        } else if (it instanceof ExhibitorAnalyticsState.AnalyticsResult.SuccessFromDB) {
            CommonResponse<ExhibitorAnalyticsResponse> commonResponse = new CommonResponse<>();
            Success<ExhibitorAnalyticsResponse> success3 = new Success<>();
            success3.setData(((ExhibitorAnalyticsState.AnalyticsResult.SuccessFromDB) it).getExhibitorAnalyticsResponse());
            commonResponse.setSuccess(success3);
            // Database data and network data both end up in analyticsResponse, so observers can't
            // tell them apart by field.
            viewModel.analyticsResponse.setValue(commonResponse);
        } else if (it instanceof ExhibitorAnalyticsState.AnalyticsResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((ExhibitorAnalyticsState.AnalyticsResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((ExhibitorAnalyticsState.AnalyticsResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            viewModel.errorLiveData.setValue(error);
        }
    }

    /**
     * Has no SuccessFromDB case; such a result, or any other type, is ignored.
     */
    private static final void onShareDetailsResult(WeldeTecViewModel viewModel, ExhibitorAnalyticsState.ShareDetailsResult it) {
        if (it instanceof ExhibitorAnalyticsState.ShareDetailsResult.Idle) {
            viewModel.isLoading.setValue(true);
        } else if (it instanceof ExhibitorAnalyticsState.ShareDetailsResult.Success) {
            // Share-details responses are written to saveResponse.
            viewModel.saveResponse.setValue(((ExhibitorAnalyticsState.ShareDetailsResult.Success) it).getShareDetailsResponse());
        } else if (it instanceof ExhibitorAnalyticsState.ShareDetailsResult.Failure) {
            Error error = new Error();
            try {
                error.setCode(String.valueOf(((HttpException) ((ExhibitorAnalyticsState.ShareDetailsResult.Failure) it).getThrowable()).code()));
                error.setMessage(((HttpException) ((ExhibitorAnalyticsState.ShareDetailsResult.Failure) it).getThrowable()).message());
            } catch (Exception e) {
            }
            // Posted whether or not the HttpException fields could be read.
            viewModel.errorLiveData.setValue(error);
        }
    }
}
