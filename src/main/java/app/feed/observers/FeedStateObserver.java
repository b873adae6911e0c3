/*
 * Feeds results from several repository streams into one FeedViewModel, acting as an RxJava
 * Consumer whose behavior is fixed by the variant chosen at construction. accept casts the
 * incoming object to the variant's result type and checks the view model and the result for null.
 * It then picks among Loading, Success and Failure by instanceof. Loading raises the shared
 * loading flag, Success stores the payload in a field owned by that variant, and Failure converts
 * the throwable into an Error posted to the shared error field. Every variant writes the same
 * loading and error fields, so the last result from any stream decides their values.
 */
package app.feed.observers;

import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.mapping.FeedRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Consumer that routes repository results into FeedViewModel fields. The variant fixes the
 * expected type: 0 one post's detail, 1 poll votes, 2 a reported post, 3 comments, any other value
 * users. If obj is not of that type, the cast throws ClassCastException.
 */
public final class FeedStateObserver implements Consumer {
    // selects which of the merged callbacks runs
    public final int variant;
    /**
     * Receives every update. It is checked for null on each accept call, not in the constructor,
     * so a null here surfaces only once a result is delivered.
     */
    public final FeedViewModel viewModel;

    /**
     * No check ties the variant to the subscribed stream, so a mismatch shows up as
     * ClassCastException on the first element.
     */
    public FeedStateObserver(FeedViewModel feedViewModel, int i) {
        this.variant = i;
        this.viewModel = feedViewModel;
    }

    /**
     * At most one view model field changes per call, since each branch returns after a single
     * setValue. Results that are none of the three subtypes return without any change.
     */
    @Override
    public final void accept(Object obj) {
        com.torritra.models.error.Error error;
        Throwable th;
        Throwable th2;
        switch (this.variant) {
            case 0:
                FeedViewModel feedViewModel = this.viewModel;
                // The cast happens before any null check. A null obj passes the cast and is then
                // rejected by checkNotNullExpressionValue.
                FeedRepository.FeedItemDetailResult it = (FeedRepository.FeedItemDetailResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it instanceof FeedRepository.FeedItemDetailResult.Loading) {
                    // Loading is never cleared in this method. A later Success or Failure leaves
                    // the flag TRUE unless code elsewhere resets it.
                    feedViewModel.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it instanceof FeedRepository.FeedItemDetailResult.Success) {
                    feedViewModel.getFeedsItemResponse().setValue(((FeedRepository.FeedItemDetailResult.Success) it).data);
                    return;
                } else if (it instanceof FeedRepository.FeedItemDetailResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.FeedItemDetailResult.Failure failure = (FeedRepository.FeedItemDetailResult.Failure) it;
                    th = failure.throwable;
                    // The error code comes from the HTTP status when there is one, so a 500
                    // response yields the code "500", with message() as the text. Other exceptions
                    // get an empty code and getMessage(), possibly null. A non-Exception Throwable
                    // leaves both unset, and the blank Error is still posted.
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
                FeedRepository.VoteResult it2 = (FeedRepository.VoteResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                if (it2 instanceof FeedRepository.VoteResult.Loading) {
                    feedViewModel2.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it2 instanceof FeedRepository.VoteResult.Success) {
                    feedViewModel2.getVoteResponse().setValue(((FeedRepository.VoteResult.Success) it2).data);
                    return;
                } else if (it2 instanceof FeedRepository.VoteResult.Failure) {
                    // Each Failure builds its own Error, so posting one does not alter an Error an
                    // observer already holds from an earlier failure.
                    error = new com.torritra.models.error.Error();
                    FeedRepository.VoteResult.Failure failure = (FeedRepository.VoteResult.Failure) it2;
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
            // The answer to a report (a FeedItem). Success goes to feedItemResponse, which is separate
            // from feedsItemResponse.
            case 2:
                FeedViewModel feedViewModel3 = this.viewModel;
                FeedRepository.FeedItemResult it3 = (FeedRepository.FeedItemResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                if (it3 instanceof FeedRepository.FeedItemResult.Loading) {
                    // Reporting a post also raises the shared loading flag, so any view bound to
                    // loading reacts to a report in progress as it does to a feed load.
                    feedViewModel3.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it3 instanceof FeedRepository.FeedItemResult.Success) {
                    feedViewModel3.getFeedItemResponse().setValue(((FeedRepository.FeedItemResult.Success) it3).data);
                    return;
                } else if (it3 instanceof FeedRepository.FeedItemResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.FeedItemResult.Failure failure = (FeedRepository.FeedItemResult.Failure) it3;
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
                FeedRepository.CommentsResult it4 = (FeedRepository.CommentsResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel4, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                if (it4 instanceof FeedRepository.CommentsResult.Loading) {
                    feedViewModel4.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it4 instanceof FeedRepository.CommentsResult.Success) {
                    // Comments go to commentsItemResponse, so loading comments does not replace
                    // the post detail stored by variant 0.
                    feedViewModel4.getCommentsItemResponse().setValue(((FeedRepository.CommentsResult.Success) it4).data);
                    return;
                } else if (it4 instanceof FeedRepository.CommentsResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.CommentsResult.Failure failure = (FeedRepository.CommentsResult.Failure) it4;
                    th = failure.throwable;
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    // Comment errors share the error field with every other variant, so an
                    // observer of error cannot tell from the field alone which request failed.
                    feedViewModel4.getError().setValue(error);
                    return;
                } else {
                    return;
                }
            default:
                // The default branch handles every variant outside 0 to 3, negative numbers
                // included, and expects a UsersResult.
                FeedViewModel feedViewModel5 = this.viewModel;
                FeedRepository.UsersResult it5 = (FeedRepository.UsersResult) obj;
                Intrinsics.checkNotNullParameter(feedViewModel5, "this$0");
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                if (it5 instanceof FeedRepository.UsersResult.Loading) {
                    feedViewModel5.getLoading().setValue(Boolean.TRUE);
                    return;
                } else if (it5 instanceof FeedRepository.UsersResult.Success) {
                    // Users data is written without checking it for null or emptiness, so whatever
                    // Success carries is what observers of usersResponse see.
                    feedViewModel5.getUsersResponse().setValue(((FeedRepository.UsersResult.Success) it5).data);
                    return;
                } else if (it5 instanceof FeedRepository.UsersResult.Failure) {
                    error = new com.torritra.models.error.Error();
                    FeedRepository.UsersResult.Failure failure = (FeedRepository.UsersResult.Failure) it5;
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
