/*
 * Click handler for the feed creation screen, where the action code given at construction picks
 * the behaviour, so one class serves several buttons. Action 0 reads the activity's feed type,
 * input text, link preview, uploaded media and poll controls into a FeedPostRequest. It wraps that
 * request in Payload and Request and sends it through the view model's repository as an Rx stream
 * that feeds the view model. Actions 1 to 3 switch to video mode, set the intro type or open the
 * time picker, and any other code shows a snackbar. Apart from one flag of its own, all the state
 * it reads or writes lives on the activity.
 */
package app.feed;

import android.app.TimePickerDialog;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.dorteRex.MetaBlocks;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.observer.ViewModelConsumer;
import app.util.AppUtils;
import app.util2.CommonUtils;
import app.mapping.FeedPostRepository;
import app.mapping.ResultResponseMapper;
import app.mapping.ReactionResponseMappers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;

public final class FeedCreateClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 posts, 1 enters video mode, 2 sets the LOOK intro type, 3
     * opens the time picker, and any other value shows the can't-post message.
     */
    public final int action;

    public final FeedCreateActivity activity;

    /**
     * Becomes true once this listener instance has registered its result observer. A poll rejected
     * for too few options returns before that point and leaves it false.
     */
    private boolean resultObserverRegistered;

    public FeedCreateClickListener(FeedCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                // Builds the post request for the selected feed type and submits it.
                activity.setPostButtonEnabled(false);
                FeedPostRequest request = new FeedPostRequest();
                ArrayList<MetaBlocks> metaBlocks = request.getMetaBlocks();
                List<MetaBlocks> mentionText = null;
                // Mention blocks from the input are appended to the request's own list. A missing
                // binding or input, or a null result, adds nothing instead of failing.
                if (activity.binding != null && activity.binding.postInput != null) {
                    mentionText = activity.binding.postInput.getMentionText();
                }
                metaBlocks.addAll(mentionText == null ? new ArrayList<MetaBlocks>() : mentionText);
                // Feed type names are compared ignoring case (the third argument true), so
                // "discussion" still matches DISCUSSION. The first matching branch wins, and a
                // name that matches none leaves only the meta blocks set.
                if (StringsKt.equals(activity.getFeedTypeName(), FeedType.DISCUSSION.toString(), true)) {
                    request.setFeedType(FeedType.DISCUSSION.toString());
                    request.setUserId(null);
                    // A missing input view gives a null Editable, and String.valueOf turns that
                    // into the text null, which trim keeps.
                    Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                } else if (StringsKt.equals(activity.getFeedTypeName(), FeedType.LINKS.toString(), true)) {
                    request.setFeedType(FeedType.LINKS.toString());
                    request.setUserId(null);
                    Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    // Link metadata is copied only when a preview exists. The image is the og
                    // image when that is non-empty, otherwise the first entry of the image list,
                    // otherwise an empty string; for example, no og image and images [a, b] gives
                    // a.
                    if (activity.getPreviewLink() != null) {
                        request.setTitle(activity.getPreviewLink().getTitle());
                        String description = activity.getPreviewLink() == null ? null : activity.getPreviewLink().getDescription();
                        // The description is set only when it is non-empty, so an empty one leaves
                        // the request field untouched.
                        if (description != null && description.length() != 0) {
                            request.setDescription(activity.getPreviewLink() == null ? null : activity.getPreviewLink().getDescription());
                        }
                        String ogImage = activity.getPreviewLink() == null ? null : activity.getPreviewLink().getOgImage();
                        if (ogImage != null && ogImage.length() != 0) {
                            request.setImageUrl(activity.getPreviewLink() == null ? null : activity.getPreviewLink().getOgImage());
                        } else {
                            List<String> images = activity.getPreviewLink() == null ? null : activity.getPreviewLink().getImages();
                            if (images != null && !images.isEmpty()) {
                                List<String> previewImages = activity.getPreviewLink() == null ? null : activity.getPreviewLink().getImages();
                                request.setImageUrl(previewImages == null ? null : previewImages.get(0));
                            } else {
                                request.setImageUrl("");
                            }
                        }
                    }
                } else if (StringsKt.equals(activity.getFeedTypeName(), FeedType.PHOTO.toString(), true)) {
                    // Photo fields, the feed type and the info are filled only when the uploaded
                    // image name is non-empty; otherwise the request goes on with just the meta
                    // blocks.
                    if (activity.getUploadedImageName() != null && activity.getUploadedImageName().length() != 0) {
                        request.setFeedType(FeedType.PHOTO.toString());
                        request.setImageWidth(activity.getImageWidth());
                        request.setImageHeight(activity.getImageHeight());
                        request.setImage(activity.getUploadedImageName());
                        Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                        request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    }
                } else if (StringsKt.equals(activity.getFeedTypeName(), FeedType.VIDEO.toString(), true)) {
                    // The video branch depends on the uploaded video name. It sends the uploaded
                    // image name as imageUrl, marks the subtype NATIVE and takes width and height
                    // from the same activity fields the photo branch uses.
                    if (activity.getUploadedVideoName() != null && activity.getUploadedVideoName().length() != 0) {
                        request.setFeedType(FeedType.VIDEO.toString());
                        request.setImageUrl(activity.getUploadedImageName());
                        request.setVideo(activity.getUploadedVideoName());
                        Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                        request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                        request.setVideoSubType("NATIVE");
                        request.setImageWidth(activity.getImageWidth());
                        request.setImageHeight(activity.getImageHeight());
                    }
                } else if (StringsKt.equals(activity.getFeedTypeName(), FeedType.INTRO.toString(), true)) {
                    // Intro posts take the intro type set by action 2 here or action 3 in
                    // FeedOptionClickListener, along with the template type and the cover URL as
                    // template.
                    request.setFeedType(FeedType.INTRO.toString());
                    request.setIntroType(activity.introType);
                    request.setTemplateType(activity.templateType);
                    request.setTemplate(activity.getCoverUrl());
                    Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                } else if (StringsKt.equals(activity.getFeedTypeName(), FeedType.POLLS.toString(), true)) {
                    ArrayList<String> customTags = new ArrayList<>();
                    request.setFeedType(FeedType.POLLS.toString());
                    // The custom tag list is always sent empty.
                    request.setCustomTag(customTags);
                    // The poll starts when it is posted. Its end time is selectedTimeMillis, which
                    // the gallery, camera and intro handlers reset to 0.
                    request.setPollStartMilli(Calendar.getInstance().getTimeInMillis());
                    request.setPollEndMilli(activity.selectedTimeMillis);
                    Editable text = activity.binding != null && activity.binding.postInput != null ? activity.binding.postInput.getText() : null;
                    // For polls, the trimmed input text becomes the question instead of the info.
                    request.setPollQuestion(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    // An unchecked box or a missing view gives NO here and RADIO below, so only a
                    // visible, checked box changes either value.
                    if (activity.binding != null && activity.binding.selection != null
                            && activity.binding.selection.appCheckBox != null && activity.binding.selection.appCheckBox.isChecked()) {
                        request.setOther("YES");
                    } else {
                        request.setOther("NO");
                    }
                    if (activity.binding != null && activity.binding.selection != null
                            && activity.binding.selection.checkBox != null && activity.binding.selection.checkBox.isChecked()) {
                        request.setPollType(FeedCreateActivity.PollsType.CHECK.toString());
                    } else {
                        request.setPollType(FeedCreateActivity.PollsType.RADIO.toString());
                    }
                    // Options are checked and attached only when a tag adapter exists; without
                    // one, the poll is sent with no options.
                    if (activity.getTagAdapter() != null) {
                        activity.getTagAdapter().getOptions();
                        // A poll needs at least two filled options.
                        if ((activity.getTagAdapter() != null ? activity.getTagAdapter().getFilledTitlesCount() : 0) < 2) {
                            // Shows the error and returns before loading is shown or any request
                            // is sent; for example, one filled option gives 1 < 2 and stops here.
                            AppUtils.instance.handleApiError(activity, null, activity.getString(R.string.FILL_AT_LEAST_TWO_OPTIONS));
                            return;
                        }
                        request.setOptions(activity.getTagAdapter() == null ? null : activity.getTagAdapter().getOptions());
                    }
                }
                // Loading is shown only once every check has passed, right before the request goes
                // out.
                activity.setPostLoading(true);
                Payload payload = new Payload<>(request);
                Request request1 = new Request<>(payload);
                FeedPostViewModel feedPostViewModel = activity.getFeedPostViewModel();
                CommonUtils.isNetworkConnected(activity);
                FeedPostRepository feedPostRepository = feedPostViewModel.useCase;

                // The API call is turned into an Observable and each response is mapped into a
                // result value for the view model.
                Observable source = feedPostRepository.getApiService().createFeed(request1).toObservable();
                Observable transform = source.map(ReactionResponseMappers.mapper);
                // onErrorReturn turns a failure into a mapped result, so the stream completes
                // normally instead of ending in an error. startWith emits Loading before any
                // response, the call runs on the io scheduler, and results reach ViewModelConsumer
                // on the main thread. The disposable is kept in the view model's set.
                feedPostViewModel.disposables.add(transform.onErrorReturn(ResultResponseMapper.mapperThree)
                        .startWith(FeedPostRepository.FeedPostResult.Loading.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelConsumer(feedPostViewModel)));
                // This observer is registered on the first post click only, guarded by a flag like
                // the templates observer in FeedOptionClickListener.
                if (!resultObserverRegistered) {
                    resultObserverRegistered = true;
                    activity.getFeedPostViewModel().feedPostResponse.observe(activity, new FeedCreateResultObserver(activity, 1));
                }
                break;
            }
            case 1: {
                // Clears the poll end time and the cover URL so an earlier poll or intro choice
                // does not carry into the video path.
                activity.selectedTimeMillis = 0L;
                activity.setCoverUrl("");
                CustomThemeLinearLayout optionsLayout = activity.binding == null ? null : activity.binding.optionsLayout;
                if (optionsLayout != null) {
                    optionsLayout.setVisibility(View.GONE);
                }
                // Camera mode false marks the video path. On API 23 and later, where storage
                // access is granted at runtime, the permission check runs first; older versions go
                // straight to video mode.
                activity.setCameraMode(false);
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.checkStoragePermission(false);
                } else {
                    activity.showVideoMode();
                }
                break;
            }
            case 2:
                // LOOK turns the link option on and the event option off; OFFER in
                // FeedOptionClickListener sets the opposite pair.
                activity.introType = FeedCreateActivity.IntroType.LOOK.toString();
                activity.updateLinkOption(true);
                activity.updateEventOption(false);
                break;
            case 3: {
                // The activity's time picker is read without a null check, so it must be set
                // before this button is clicked.
                TimePickerDialog timePicker = activity.timePicker;
                timePicker.show();
                break;
            }
            // Any unlisted action code, including negative ones, shows the can't-post message on
            // the window's decor view.
            default: {
                String string = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                AppUtils.showSnackbar(activity, string, (ViewGroup) activity.getWindow().getDecorView());
            }
        }
    }
}
