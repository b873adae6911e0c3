/*
 * Turns repository results into FeedViewModel updates as an RxJava Consumer, with the int variant
 * fixed at construction choosing which result type accept expects. Each variant except 3 follows
 * the same path. Loading sets the view model's loading flag to TRUE, and Success posts its payload
 * to a field owned by that variant. Failure builds an Error from the wrapped throwable and posts
 * it to the shared error field. Variant 3 hands the whole result to the view model's handleResult.
 * Every variant writes into the one view model, so loading and error are shared by all result
 * streams fed through instances of this class.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.mapping.FeedRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FeedEventObserver implements Consumer {
    // selects which of the merged callbacks runs
    public final int variant;
    /**
     * View model that every variant writes into. Its null check runs inside accept, not here, so a
     * null passed to the constructor fails only when the first result arrives.
     */
    public final FeedViewModel viewModel;

    /**
     * The variant must match the stream this consumer is subscribed to: 0 feeds, 1 likes, 2 one
     * post's like, 3 a generic Result, and anything else interests. Otherwise the cast in accept
     * throws ClassCastException.
     */
    public FeedEventObserver(FeedViewModel feedViewModel, int i) {
        this.variant = i;
        this.viewModel = feedViewModel;
    }

    /**
     * Each branch returns right after one setValue, so a single call updates at most one view
     * model field. A result that is none of Loading, Success or Failure is dropped without any
     * update.
     */
    @Override
    public final void accept(Object obj) {
        com.torritra.models.error.Error error;
        Throwable th;
        Throwable th2;
        switch (this.variant) {
            case 0:
                FeedViewModel feedViewModel = this.viewModel;
                // The cast comes first and succeeds for null, so a null result is only rejected by
                // the not-null check that follows, before any field is touched.
                FeedRepository.FeedsResult it = (FeedRepository.FeedsResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only loading is set here. No branch in this method sets it back to false on
                // Success or Failure.
                if (it instanceof FeedRepository.FeedsResult.Loading) {
                    feedViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it instanceof FeedRepository.FeedsResult.Success) {
                    feedViewModel.getFeedsList().setValue(((FeedRepository.FeedsResult.Success) it).getFeeds());
                    return;
                } else if (it instanceof FeedRepository.FeedsResult.Failure) {
                    // A fresh Error is built for each failure, so Errors posted earlier to the
                    // view model are not changed.
                    error = new com.torritra.models.error.Error();
                    FeedRepository.FeedsResult.Failure failure = (FeedRepository.FeedsResult.Failure) it;
                    th = failure.throwable;
                    // For an HttpException the status code becomes its decimal text, so 404 gives
                    // the code "404", and the message comes from HttpException.message(). Any
                    // other Exception gets an empty code and getMessage(), which may be null. A
                    // Throwable that is not an Exception, such as a java.lang.Error, skips both
                    // setters, yet the blank Error object is still posted below.
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    feedViewModel.getError().setValue(error);
                    return;
                } else {
                    return;
                }
            case 1:
                FeedViewModel feedViewModel2 = this.viewModel;
                FeedRepository.LikesResult it2 = (FeedRepository.LikesResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                if (it2 instanceof FeedRepository.LikesResult.Loading) {
                    feedViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it2 instanceof FeedRepository.LikesResult.Success) {
                    feedViewModel2.getLikesResponse().setValue(((FeedRepository.LikesResult.Success) it2).data);
                    return;
                } else if (it2 instanceof FeedRepository.LikesResult.Failure) {
                    // Failure handling matches variant 0 and posts to the same error field, so an
                    // observer of error cannot tell which stream failed.
                    error = new com.torritra.models.error.Error();
                    FeedRepository.LikesResult.Failure failure = (FeedRepository.LikesResult.Failure) it2;
                    th2 = failure.throwable;
                    if (th2 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th2).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (th2 instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    feedViewModel2.getError().setValue(error);
                    return;
                } else {
                    return;
                }
            case 2:
                FeedViewModel feedViewModel3 = this.viewModel;
                FeedRepository.FeedLikeResult it3 = (FeedRepository.FeedLikeResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                if (it3 instanceof FeedRepository.FeedLikeResult.Loading) {
                    feedViewModel3.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it3 instanceof FeedRepository.FeedLikeResult.Success) {
                    // The result of liking one post goes to feedLikeResponse, which is separate
                    // from the likes data posted by variant 1.
                    feedViewModel3.getFeedLikeResponse().setValue(((FeedRepository.FeedLikeResult.Success) it3).data);
                    return;
                } else if (it3 instanceof FeedRepository.FeedLikeResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.FeedLikeResult.Failure failure = (FeedRepository.FeedLikeResult.Failure) it3;
                    th2 = failure.throwable;
                    if (th2 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th2).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (th2 instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    feedViewModel3.getError().setValue(error);
                    return;
                } else {
                    return;
                }
            case 3:
                FeedViewModel feedViewModel4 = this.viewModel;
                FeedRepository.Result it4 = (FeedRepository.Result) obj;
                Intrinsics.checkNotNullParameter(feedViewModel4, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                // The result is not unpacked here. It is passed whole to handleResult, with false
                // as the second argument.
                feedViewModel4.handleResult(it4, false);
                return;
            default:
                // Default catches every variant other than 0 to 3, negative values included, and
                // treats obj as an InterestsResult.
                FeedViewModel feedViewModel5 = this.viewModel;
                FeedRepository.InterestsResult it5 = (FeedRepository.InterestsResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel5, "this$0");
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                if (it5 instanceof FeedRepository.InterestsResult.Loading) {
                    feedViewModel5.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it5 instanceof FeedRepository.InterestsResult.Success) {
                    feedViewModel5.getInterestsResponse().setValue(((FeedRepository.InterestsResult.Success) it5).data);
                    return;
                } else if (it5 instanceof FeedRepository.InterestsResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.InterestsResult.Failure failure = (FeedRepository.InterestsResult.Failure) it5;
                    th2 = failure.throwable;
                    if (th2 instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th2).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (th2 instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    feedViewModel5.getError().setValue(error);
                    return;
                } else {
                    return;
                }
        }
    }
}
