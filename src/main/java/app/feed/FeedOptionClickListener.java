/*
 * Second action-coded click handler for the feed creation screen, covering going back, switching
 * to an intro post, switching to photo mode and choosing the OFFER intro type; code 4 and any
 * unlisted code show the can't-post snackbar. The intro branch sets the feed type and requests
 * templates through the view model's repository as an Rx stream. On the first such click for the
 * activity, it also attaches a templates observer, then hides the preview, video and options
 * panels and updates the option toggles. All shared state sits on the activity.
 */
package app.feed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import app.observer.ResultObserver;
import app.util.AppUtils;
import app.mapping.CommonResultMapper;
import app.mapping.FeedPostRepository;
import app.mapping.ApiResponseMapper;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FeedOptionClickListener implements View.OnClickListener {

    public final int action;

    public final FeedCreateActivity activity;

    public FeedOptionClickListener(FeedCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                // Switches to the intro post type and loads its templates.
                activity.selectedTimeMillis = 0L;
                activity.setFeedTypeName(FeedType.INTRO.toString());
                // The templates request wraps a newly built FeedPostRequest with no fields set
                // here.
                FeedPostRequest request = new FeedPostRequest();
                Payload payload = new Payload<>(request);
                Request request1 = new Request<>(payload);
                FeedPostViewModel viewModel = activity.getFeedPostViewModel();
                FeedPostRepository repository = viewModel.useCase;

                Observable source = repository.getApiService().getFeedTemplates(request1).toObservable();
                Observable transform = source.map(CommonResultMapper.VARIANT_2);
                // The stream has the same shape as the post request: errors become mapped results,
                // the Loaded value is emitted first, work runs on io, and results reach
                // ResultObserver on the main thread. The disposable goes into the view model's
                // set.
                viewModel.disposables.add(transform.onErrorReturn(ApiResponseMapper.mapperFive)
                        .startWith(FeedPostRepository.TemplatesResult.Loaded.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(viewModel)));
                // The flag lives on the activity, so repeated intro clicks, even through new
                // listener instances, add only one templates observer.
                if (!activity.templatesObserved) {
                    activity.templatesObserved = true;
                    activity.getFeedPostViewModel().templatesResponse.observe(activity, new FeedCreateTagsObserver(activity, 2));
                }
                LinearLayout previewLayout = activity.binding == null ? null : activity.binding.previewLayout;
                if (previewLayout != null) {
                    previewLayout.setVisibility(View.GONE);
                }
                ImageView imageView = activity.binding == null ? null : activity.binding.previewImage;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                LinearLayout videoLayout = activity.binding == null ? null : activity.binding.videoLayout;
                if (videoLayout != null) {
                    videoLayout.setVisibility(View.GONE);
                }
                LinearLayout optionsLayout = activity.binding == null ? null : activity.binding.optionsLayout;
                if (optionsLayout != null) {
                    optionsLayout.setVisibility(View.GONE);
                }
                // Turns the intro and link options on and the poll, event, photo and video options
                // off.
                activity.updateIntroOption(true);
                activity.updatePollOption(false);
                activity.updateLinkOption(true);
                activity.updateEventOption(false);
                activity.updatePhotoOption(false);
                activity.updateVideoOption(false);
                break;
            }
            case 2: {
                // Same reset as the video path in FeedCreateClickListener, but camera mode true
                // selects photo. API 23 and later go through the storage permission check; older
                // versions open photo mode directly.
                activity.selectedTimeMillis = 0L;
                activity.setCoverUrl("");
                LinearLayout optionsLayout = activity.binding == null ? null : activity.binding.optionsLayout;
                if (optionsLayout != null) {
                    optionsLayout.setVisibility(View.GONE);
                }
                activity.setCameraMode(true);
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.checkStoragePermission(true);
                } else {
                    activity.showPhotoMode();
                }
                break;
            }
            case 3:
                // OFFER reverses the toggles LOOK sets: link off, event on.
                activity.introType = FeedCreateActivity.IntroType.OFFER.toString();
                activity.updateLinkOption(false);
                activity.updateEventOption(true);
                break;
            case 4: {
                // Code 4 shows the same snackbar as the default branch.
                String message = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                AppUtils.showSnackbar(activity, message, (ViewGroup) activity.getWindow().getDecorView());
                break;
            }
            default: {
                String message = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                AppUtils.showSnackbar(activity, message, (ViewGroup) activity.getWindow().getDecorView());
            }
        }
    }
}
