/*
 * Drives how a styled player control view shows and hides. The constructor finds the child views,
 * binds the runnables once and builds the fade, slide and overflow animators, whose listeners move
 * uxState through setUxState; setUxState also turns the whole view GONE or VISIBLE and tells the
 * visibility listeners. Auto-hide works through runnables posted on the control view:
 * resetHideCallbacks schedules hideMainBar, which hides the main bar and schedules hideProgressBar
 * 2000 ms later, and showAllBars brings the bars back from any state. onLayoutChange picks minimal
 * mode by size and, when the width changes, moves buttons between basicControls and extraControls.
 */
package com.google.android.exoplayer2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the show and hide animations of the control view styledPlayerControlView and keeps its state in uxState. Views found by
 * id may be null when the layout lacks them, so most uses check for null first.
 */
public final class StyledPlayerControlViewLayoutManager {
    /**
     * Every runnable is posted to this view and removed from it, and its size and padding decide
     * minimal mode.
     */
    public final StyledPlayerControlView styledPlayerControlView;

    public final View controlsBackground;
    public final View timeBar;

    /**
     * basicControls holds the buttons of the main row; onLayoutWidthChanged moves those that do
     * not fit into extraControls, which extraControlsScrollView shows after an overflow click.
     */
    public final ViewGroup basicControls;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup timeView;
    public final ViewGroup bottomBar;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShowButton;

    /**
     * All five sets run for 250 ms, and each one's listener moves uxState at its start and at its
     * end.
     */
    public final AnimatorSet hideMainBarAnimator;
    public final AnimatorSet showMainBarAnimator;
    public final AnimatorSet showAllBarsAnimator;
    public final AnimatorSet hideAllBarsAnimator;
    public final AnimatorSet hideProgressBarAnimator;
    /**
     * Both drive animateOverflow, one from 1 down to 0 and the other from 0 up to 1.
     */
    public final ValueAnimator overflowHideAnimator;
    public final ValueAnimator overflowShowAnimator;

    public StyledPlayerControlViewLayoutManager(StyledPlayerControlView playerControlView) {
        styledPlayerControlView = playerControlView;
        // Each method reference is stored once because removeCallbacks matches by instance; a
        // fresh this::hideMainBar made at removal time would not remove the one already posted.
        showAllBarsRunnable = this::showAllBars;
        hideAllBarsRunnable = this::hideAllBars;
        hideProgressBarRunnable = this::hideProgressBar;
        // Hides the main bar, then the progress bar 2000 ms later.
        hideMainBarRunnable = this::hideMainBar;
        hideControllerRunnable = this::hideController;
        // Kept in a field so that the same listener instance can be added and later removed.
        onLayoutChangeListener = this::onLayoutChange;
        animationEnabled = true;
        // Starts with every bar shown and animations on.
        uxState = 0;
        shownButtons = new ArrayList<>();
        controlsBackground = styledPlayerControlView.findViewById(R.id.exo_controls_background);
        centerControls = styledPlayerControlView.findViewById(R.id.exo_center_controls);
        minimalControls = styledPlayerControlView.findViewById(R.id.exo_minimal_controls);
        bottomBar = styledPlayerControlView.findViewById(R.id.exo_bottom_bar);
        timeView = styledPlayerControlView.findViewById(R.id.exo_time);
        timeBar = styledPlayerControlView.findViewById(R.id.exo_progress);
        basicControls = styledPlayerControlView.findViewById(R.id.exo_basic_controls);
        extraControls = styledPlayerControlView.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = styledPlayerControlView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShowButton = styledPlayerControlView.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = styledPlayerControlView.findViewById(R.id.exo_overflow_hide);
        // Both buttons share onOverflowButtonClick, which tells them apart by id; neither is wired
        // unless both exist.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(this::onOverflowButtonClick);
            overflowHideButton.setOnClickListener(this::onOverflowButtonClick);
        }
        // Fades out the background, center and minimal controls.
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
        // Linear, so alpha falls in step with time: halfway through the 250 ms, all three views
        // are half transparent.
        fadeOutAnim.setInterpolator(new LinearInterpolator());
        fadeOutAnim.addUpdateListener(
                animation -> {
                    float animatedValue = (float) animation.getAnimatedValue();
                    if (controlsBackground != null) {
                        controlsBackground.setAlpha(animatedValue);
                    }
                    if (centerControls != null) {
                        centerControls.setAlpha(animatedValue);
                    }
                    if (minimalControls != null) {
                        minimalControls.setAlpha(animatedValue);
                    }
                });
        fadeOutAnim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE rather than GONE keeps their room in the layout while they can
                        // be neither seen nor tapped.
                        if (controlsBackground != null) {
                            controlsBackground.setVisibility(View.INVISIBLE);
                        }
                        if (centerControls != null) {
                            centerControls.setVisibility(View.INVISIBLE);
                        }
                        if (minimalControls != null) {
                            minimalControls.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Skipped in minimal mode, where updateLayoutForSizeChange has already
                        // hidden the scrubber.
                        if (timeBar instanceof DefaultTimeBar && !isMinimalMode) {
                            // Shrink the scrubber along with the fade.
                            DefaultTimeBar timeBar = (DefaultTimeBar) StyledPlayerControlViewLayoutManager.this.timeBar;
                            // A scaling still running is cancelled, so the new one starts from the
                            // current scrubberScale instead of running alongside it.
                            if (timeBar.scrubberScalingAnimator.isStarted()) {
                                timeBar.scrubberScalingAnimator.cancel();
                            }
                            timeBar.scrubberScalingAnimator.setFloatValues(timeBar.scrubberScale, 0.0F);
                            timeBar.scrubberScalingAnimator.setDuration(250L);
                            timeBar.scrubberScalingAnimator.start();
                        }
                    }
                });
        // Fades in the background, center and minimal controls.
        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnim.setInterpolator(new LinearInterpolator());
        fadeInAnim.addUpdateListener(
                animation -> {
                    float animatedValue = (float) animation.getAnimatedValue();
                    if (controlsBackground != null) {
                        controlsBackground.setAlpha(animatedValue);
                    }
                    if (centerControls != null) {
                        centerControls.setAlpha(animatedValue);
                    }
                    if (minimalControls != null) {
                        minimalControls.setAlpha(animatedValue);
                    }
                });
        fadeInAnim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible at the start, so the fade in is seen from alpha 0.
                        if (controlsBackground != null) {
                            controlsBackground.setVisibility(View.VISIBLE);
                        }
                        if (centerControls != null) {
                            centerControls.setVisibility(View.VISIBLE);
                        }
                        if (minimalControls != null) {
                            // The minimal controls become visible only when isMinimalMode is set; otherwise
                            // they stay invisible through the fade.
                            minimalControls.setVisibility(
                                    isMinimalMode ? View.VISIBLE : View.INVISIBLE);
                        }
                        if (timeBar instanceof DefaultTimeBar && !isMinimalMode) {
                            // Grow the scrubber back along with the fade.
                            DefaultTimeBar timeBar = (DefaultTimeBar) StyledPlayerControlViewLayoutManager.this.timeBar;
                            if (timeBar.scrubberScalingAnimator.isStarted()) {
                                timeBar.scrubberScalingAnimator.cancel();
                            }
                            // Scrubber padding is turned back on before the scrubber grows.
                            timeBar.scrubberPaddingDisabled = false;
                            timeBar.scrubberScalingAnimator.setFloatValues(timeBar.scrubberScale, 1.0F);
                            timeBar.scrubberScalingAnimator.setDuration(250L);
                            timeBar.scrubberScalingAnimator.start();
                        }
                    }
                });
        // Combine the fades with vertical slides of the progress view and the bottom bar.
        Resources res = styledPlayerControlView.getResources();
        // bottomMargin slides the bars down by all but the progress bar's height, which leaves the
        // progress strip in view; bottomMarginMinimal slides them by the full bottom bar. With a
        // bottom bar of 60 and a progress bar of 12, the main bar hides at 48 and everything hides
        // at 60.
        float bottomMargin =
                res.getDimension(R.dimen.exo_styled_bottom_bar_height)
                        - res.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomMarginMinimal = res.getDimension(R.dimen.exo_styled_bottom_bar_height);
        hideMainBarAnimator = new AnimatorSet();
        // The set's duration overrides the duration of each animator it plays.
        hideMainBarAnimator.setDuration(250L);
        hideMainBarAnimator.addListener(
                new AnimatorListenerAdapter() {
                    // On end the state becomes 1, with only the progress bar showing.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A show requested while hiding set needToShowBars; it is answered once here by posting
                        // showAllBarsRunnable, then cleared.
                        setUxState(1);
                        if (needToShowBars) {
                            styledPlayerControlView.post(showAllBarsRunnable);
                            needToShowBars = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // State 3 makes resetHideCallbacks return early and makes showAllBars wait
                        // through needToShowBars until an end listener runs.
                        setUxState(3);
                    }
                });
        // hideMainBarAnimator and hideAllBarsAnimator play the same fadeOutAnim instance, and showMainBarAnimator and showAllBarsAnimator share fadeInAnim.
        hideMainBarAnimator
                .play(fadeOutAnim)
                .with(ofTranslationY(0, bottomMargin, timeBar))
                .with(ofTranslationY(0, bottomMargin, bottomBar));
        // Goes from progress-only to fully hidden without a fade, since hideMainBarAnimator already faded; state 2
        // makes styledPlayerControlView GONE.
        hideProgressBarAnimator = new AnimatorSet();
        hideProgressBarAnimator.setDuration(250L);
        hideProgressBarAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUxState(2);
                        if (needToShowBars) {
                            styledPlayerControlView.post(showAllBarsRunnable);
                            needToShowBars = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        setUxState(3);
                    }
                });
        // Slides from the offset where the main bar is hidden down to the full bar height, so only
        // the remaining progress strip moves.
        hideProgressBarAnimator
                .play(ofTranslationY(bottomMargin, bottomMarginMinimal, timeBar))
                .with(ofTranslationY(bottomMargin, bottomMarginMinimal, bottomBar));
        // Hides from fully shown in one step: the fade plus a slide by the whole bottom bar
        // height.
        hideAllBarsAnimator = new AnimatorSet();
        hideAllBarsAnimator.setDuration(250L);
        hideAllBarsAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Ends fully hidden; setUxState makes the control view GONE.
                        setUxState(2);
                        if (needToShowBars) {
                            styledPlayerControlView.post(showAllBarsRunnable);
                            needToShowBars = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        setUxState(3);
                    }
                });
        hideAllBarsAnimator
                .play(fadeOutAnim)
                .with(ofTranslationY(0, bottomMarginMinimal, timeBar))
                .with(ofTranslationY(0, bottomMarginMinimal, bottomBar));
        // The reverse of hideMainBarAnimator, from state 1 back to 0.
        showMainBarAnimator = new AnimatorSet();
        showMainBarAnimator.setDuration(250L);
        showMainBarAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUxState(0);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // State 4 makes any further showAllBars return without work until the end
                        // listener sets 0.
                        setUxState(4);
                    }
                });
        showMainBarAnimator
                .play(fadeInAnim)
                .with(ofTranslationY(bottomMargin, 0, timeBar))
                .with(ofTranslationY(bottomMargin, 0, bottomBar));
        // The reverse of hideAllBarsAnimator, from state 2 back to 0.
        showAllBarsAnimator = new AnimatorSet();
        showAllBarsAnimator.setDuration(250L);
        showAllBarsAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setUxState(0);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Leaving state 2 here is what makes the control view visible again before
                        // the bars slide in.
                        setUxState(4);
                    }
                });
        showAllBarsAnimator
                .play(fadeInAnim)
                .with(ofTranslationY(bottomMarginMinimal, 0, timeBar))
                .with(ofTranslationY(bottomMarginMinimal, 0, bottomBar));
        // Slides in the extra controls.
        overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
        overflowShowAnimator.setDuration(250L);
        // animateOverflow gets 0 at the start and 1 at the end, which moves the extra controls
        // from off to the right into place.
        overflowShowAnimator.addUpdateListener(
                animation -> animateOverflow((float) animation.getAnimatedValue()));
        // On start extraControlsScrollView is set one width to the right, out of view, and scrolled to its end; basicControls turns
        // invisible only after the slide.
        overflowShowAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (basicControls != null) {
                            basicControls.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (extraControlsScrollView != null) {
                            extraControlsScrollView.setVisibility(View.VISIBLE);
                            extraControlsScrollView.setTranslationX(extraControlsScrollView.getWidth());
                            extraControlsScrollView.scrollTo(extraControlsScrollView.getWidth(), 0);
                        }
                    }
                });
        // Slides out the extra controls.
        overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
        overflowHideAnimator.setDuration(250);
        // Progress runs from 1 down to 0, so the extra controls slide back out to the right while
        // timeView and basicControls fade in.
        overflowHideAnimator.addUpdateListener(
                animation -> animateOverflow((float) animation.getAnimatedValue()));
        // Reverse of overflowShowAnimator: basicControls is visible before the slide, and extraControlsScrollView is hidden only once it is out of
        // view.
        overflowHideAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (extraControlsScrollView != null) {
                            extraControlsScrollView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (basicControls != null) {
                            basicControls.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void onOverflowButtonClick(View view) {
        // Any overflow click restarts the auto-hide timer, so the controls stay up for a full
        // timeout after it.
        resetHideCallbacks();
        if (view.getId() == R.id.exo_overflow_show) {
            overflowShowAnimator.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            overflowHideAnimator.start();
        }
    }

    /**
     * Returns the height plus the top and bottom margins when the params carry margins. A null
     * view counts 0, so views that are absent add nothing to the sums in useMinimalMode. A height
     * of 40 with margins of 4 and 6 gives 50.
     */
    public static int getHeightWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int height = view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            height += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }
        return height;
    }

    /**
     * Width counterpart of getHeightWithMargins, adding left and right margins.
     */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            width += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        }
        return width;
    }

    /**
     * Animates the view's translationY property by name; the enclosing set's setDuration decides
     * how long it runs.
     */
    public static ObjectAnimator ofTranslationY(float start, float end, View view) {
        return ObjectAnimator.ofFloat(view, "translationY", start, end);
    }

    /**
     * Set by showAllBars while a hide animates; the end listener of each hide animator posts
     * showAllBarsRunnable once and clears it.
     */
    public boolean needToShowBars;

    /**
     * Posted on and removed from styledPlayerControlView; the same instances must be used for
     * both.
     */
    public final Runnable showAllBarsRunnable;
    public final Runnable hideAllBarsRunnable;
    public final Runnable hideProgressBarRunnable;

    public final Runnable hideMainBarRunnable;
    public final Runnable hideControllerRunnable;
    public final View.OnLayoutChangeListener onLayoutChangeListener;
    /**
     * When false, auto-hide and showAllBars skip the animators and change uxState directly.
     */
    public boolean animationEnabled;

    /** 0 all shown, 1 only progress shown, 2 hidden, 3 hide animating, 4 show animating. */
    public int uxState;
    /**
     * Set only by onLayoutChange, from useMinimalMode.
     */
    public boolean isMinimalMode;

    /**
     * Progress 0 puts extraControlsScrollView a full width to the right with timeView and basicControls opaque; 1 puts it in place and fades
     * them out. Width 400 at 0.25 gives offset 300.
     */
    public final void animateOverflow(float progress) {
        if (extraControlsScrollView != null) {
            // The offset is truncated to whole pixels.
            int offscreen = (int) ((1 - progress) * extraControlsScrollView.getWidth());
            extraControlsScrollView.setTranslationX(offscreen);
        }
        if (timeView != null) {
            timeView.setAlpha(1 - progress);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1 - progress);
        }
    }

    /**
     * Views shown through setShowButton; adding one twice lists it twice, and one remove drops one entry.
     */
    public final List<View> shownButtons;

    public boolean getShowButton(View view) {
        // A null view is never shown; otherwise membership is checked with contains, so a single
        // listed entry is enough.
        return view != null && this.shownButtons.contains(view);
    }

    public final void postDelayedRunnable(Runnable runnable, long delayMs) {
        // A negative delay posts nothing; a delay of 0 still posts, so the runnable runs on a
        // later pass of the loop.
        if (delayMs >= 0) {
            styledPlayerControlView.postDelayed(runnable, delayMs);
        }
    }

    public void removeHideCallbacks() {
        // Removes all four hide runnables, so only what resetHideCallbacks posts next stays
        // pending.
        styledPlayerControlView.removeCallbacks(hideControllerRunnable);
        styledPlayerControlView.removeCallbacks(hideAllBarsRunnable);
        styledPlayerControlView.removeCallbacks(hideMainBarRunnable);
        styledPlayerControlView.removeCallbacks(hideProgressBarRunnable);
    }

    /**
     * Reschedules the auto-hide. Does nothing while hiding, and a timeout of 0 or less keeps the
     * controls up. Without animationEnabled, hideControllerRunnable runs after the timeout; in state 1, hideProgressBarRunnable runs after a fixed 2000 ms;
     * otherwise hideMainBarRunnable runs after the timeout.
     */
    public void resetHideCallbacks() {
        if (uxState == 3) {
            return;
        }
        removeHideCallbacks();
        int showTimeoutMs = styledPlayerControlView.getShowTimeoutMs();
        if (showTimeoutMs > 0) {
            if (!animationEnabled) {
                postDelayedRunnable(hideControllerRunnable, showTimeoutMs);
            } else if (uxState == 1) {
                // In state 1 the main bar is already hidden, so only the progress step remains,
                // with the same 2000 ms that hideMainBar uses.
                postDelayedRunnable(hideProgressBarRunnable, 2000L);
            } else {
                postDelayedRunnable(hideMainBarRunnable, showTimeoutMs);
            }
        }
    }

    /**
     * Hidden views become GONE and leave shownButtons. Shown views join shownButtons; when isMinimalMode is set, views matched by shouldHideInMinimalMode
     * stay INVISIBLE.
     */
    public void setShowButton(View view, boolean sel) {
        if (view == null) {
            return;
        }
        if (!sel) {
            view.setVisibility(View.GONE);
            shownButtons.remove(view);
        } else {
            if (isMinimalMode && shouldHideInMinimalMode(view)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // Listed whatever visibility was set, so updateLayoutForSizeChange can reconsider the
            // view when minimal mode changes.
            shownButtons.add(view);
        }
    }

    /**
     * State 2 makes styledPlayerControlView GONE, and leaving 2 makes it visible. Listeners hear only real changes, and
     * receive styledPlayerControlView's visibility rather than the state.
     */
    public final void setUxState(int entity) {
        // The previous state tells whether state 2 is being left and whether anything changed at
        // all.
        int prevEntityState = uxState;
        uxState = entity;
        if (entity == 2) {
            styledPlayerControlView.setVisibility(View.GONE);
        } else if (prevEntityState == 2) {
            // Leaving the fully hidden state makes the control view visible again.
            styledPlayerControlView.setVisibility(View.VISIBLE);
        }

        if (prevEntityState != entity) {
            // Listeners get the view's visibility, not the state: going from 1 to 3 reports
            // VISIBLE, from 3 to 2 reports GONE, and from 2 to 4 reports VISIBLE.
            for (StyledPlayerControlView.VisibilityListener listener : styledPlayerControlView.visibilityListeners) {
                listener.onVisibilityChange(styledPlayerControlView.getVisibility());
            }
        }
    }

    /**
     * Views kept invisible while isMinimalMode is set.
     */
    public final boolean shouldHideInMinimalMode(View view) {
        // Matches the bottom bar and the exo_prev, exo_next, exo_rew and exo_ffwd buttons,
        // including the _with_amount variants.
        int id = view.getId();
        return id == R.id.exo_bottom_bar ||
                id == R.id.exo_prev ||
                id == R.id.exo_next ||
                id == R.id.exo_rew ||
                id == R.id.exo_rew_with_amount ||
                id == R.id.exo_ffwd ||
                id == R.id.exo_ffwd_with_amount;
    }

    /**
     * Without animationEnabled the state jumps to 0 with no animation. While hiding, the request waits through needToShowBars;
     * while showing, it returns without touching the timer.
     */
    public final void showAllBars() {
        if (!animationEnabled) {
            setUxState(0);
            resetHideCallbacks();
            return;
        }
        switch (uxState) {
            // From state 1, only the main bar returns.
            case 1:
                showMainBarAnimator.start();
                break;
            // From state 2, the whole control view returns; the animator's start makes it visible.
            case 2:
                showAllBarsAnimator.start();
                break;
            // While a hide runs, the request waits; resetHideCallbacks below returns at once in
            // state 3, so no timer is set until the deferred show runs.
            case 3:
                needToShowBars = true;
                break;
            case 4:
                return;
            // In state 0 nothing moves, and the timer reset below gives the shown controls another
            // full timeout.
            default:
                break;
        }
        resetHideCallbacks();
    }

    private void hideAllBars() {
        // Starts without checking uxState.
        hideAllBarsAnimator.start();
    }

    private void hideProgressBar() {
        hideProgressBarAnimator.start();
    }

    private void hideMainBar() {
        // The progress step is posted 2000 ms after this 250 ms hide starts, not after it ends.
        hideMainBarAnimator.start();
        postDelayedRunnable(hideProgressBarRunnable, 2000L);
    }

    private void hideController() {
        // Without animation, the controller jumps straight to hidden, which makes the view GONE.
        setUxState(2);
    }

    private void onLayoutChange(
            View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Recomputed on every layout pass; only a change of mode posts updateLayoutForSizeChange.
        boolean useMinimalMode = useMinimalMode();
        if (isMinimalMode != useMinimalMode) {
            isMinimalMode = useMinimalMode;
            // Posted so that the visibility and layout parameter changes happen after the current
            // layout pass instead of inside it.
            v.post(this::updateLayoutForSizeChange);
        }
        // Only the width counts here, and button redistribution is skipped in minimal mode.
        boolean widthChanged = (right - left) != (oldRight - oldLeft);
        if (!isMinimalMode && widthChanged) {
            v.post(this::onLayoutWidthChanged);
        }
    }

    private boolean useMinimalMode() {
        // The space inside the control view's padding.
        int width = styledPlayerControlView.getWidth() - styledPlayerControlView.getPaddingLeft()
                - styledPlayerControlView.getPaddingRight();
        int height = styledPlayerControlView.getHeight() - styledPlayerControlView.getPaddingBottom()
                - styledPlayerControlView.getPaddingTop();
        // The room the center controls need, with their margins counted but their own padding left
        // out.
        int defaultModeWidth = getWidthWithMargins(centerControls)
                - (centerControls != null ? (centerControls.getPaddingLeft() + centerControls.getPaddingRight()) : 0);
        int defaultModeHeight = getHeightWithMargins(centerControls)
                - (centerControls != null ? (centerControls.getPaddingTop() + centerControls.getPaddingBottom()) : 0);
        // The width needed is the larger of the center controls and the time view plus the
        // overflow button; the height needed is the center controls plus twice the bottom bar.
        defaultModeWidth = Math.max(
                defaultModeWidth, getWidthWithMargins(timeView) + getWidthWithMargins(overflowShowButton));
        defaultModeHeight = defaultModeHeight + 2 * getHeightWithMargins(bottomBar);
        // Either dimension falling short chooses minimal mode: a width of 300 against a needed 320
        // is minimal even with ample height.
        return width <= defaultModeWidth || height <= defaultModeHeight;
    }

    private void updateLayoutForSizeChange() {
        if (minimalControls != null) {
            // The minimal controls show only in minimal mode.
            minimalControls.setVisibility(isMinimalMode ? View.VISIBLE : View.INVISIBLE);
        }
        if (timeBar != null) {
            ViewGroup.MarginLayoutParams timeBarParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
            int timeBarMarginBottom = styledPlayerControlView.getResources()
                    .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            // Minimal mode drops the progress bar's bottom margin to 0; otherwise it takes
            // exo_styled_progress_margin_bottom.
            timeBarParams.bottomMargin = (isMinimalMode ? 0 : timeBarMarginBottom);
            timeBar.setLayoutParams(timeBarParams);
            if (timeBar instanceof DefaultTimeBar) {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) timeBar;
                // Minimal mode hides the scrubber with its padding disabled, and state 1 hides it
                // keeping the padding. Other states show it, except state 3, where a hide
                // animation is already shrinking it.
                if (isMinimalMode) {
                    defaultTimeBar.hideScrubber(/* disableScrubberPadding= */ true);
                } else if (uxState == 1) {
                    defaultTimeBar.hideScrubber(/* disableScrubberPadding= */ false);
                } else if (uxState != 3) {
                    defaultTimeBar.showScrubber();
                }
            }
        }
        // Each shown button is reconsidered for the new mode.
        for (View v : shownButtons) {
            v.setVisibility(isMinimalMode && shouldHideInMinimalMode(v) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void onLayoutWidthChanged() {
        if (basicControls == null || extraControls == null) {
            return;
        }
        // The width inside the padding, which is the room the controls must fit.
        int width = styledPlayerControlView.getWidth() - styledPlayerControlView.getPaddingLeft()
                - styledPlayerControlView.getPaddingRight();
        // Move back all buttons to the basic controls, keeping the last child of the extra controls.
        while (extraControls.getChildCount() > 1) {
            // Index count minus 2 takes the child just before the last, and each goes to the front
            // of basicControls, so order survives: extra [A, B, X] makes basic start [A, B, ...]
            // and leaves X alone.
            int movingChildIndex = extraControls.getChildCount() - 2;
            View controlViewToMove = extraControls.getChildAt(movingChildIndex);
            extraControls.removeViewAt(movingChildIndex);
            basicControls.addView(controlViewToMove, /* index= */ 0);
        }
        if (overflowShowButton != null) {
            overflowShowButton.setVisibility(View.GONE);
        }
        // Calculate how much of the available width is occupied: the time view and every basic
        // control but the last.
        int occupiedWidth = getWidthWithMargins(timeView);
        int endIndex = basicControls.getChildCount() - 1;
        for (int i = 0; i < endIndex; i++) {
            occupiedWidth += getWidthWithMargins(basicControls.getChildAt(i));
        }
        if (occupiedWidth > width) {
            // Too wide: show the overflow button and move controls from the front until they fit.
            if (overflowShowButton != null) {
                overflowShowButton.setVisibility(View.VISIBLE);
                // The overflow button now takes room too.
                occupiedWidth += getWidthWithMargins(overflowShowButton);
            }
            ArrayList<View> controlsToMove = new ArrayList<>();
            // Takes controls from the front until the rest fit. With width 300, occupied 360 and
            // controls of 40 and 30, the total drops to 320 and then 290, so two controls move.
            for (int i = 0; i < endIndex; i++) {
                View control = basicControls.getChildAt(i);
                occupiedWidth -= getWidthWithMargins(control);
                controlsToMove.add(control);
                if (occupiedWidth <= width) {
                    break;
                }
            }
            if (!controlsToMove.isEmpty()) {
                // The controls leave basicControls together, and each is inserted in turn before
                // the last child of extraControls: [A, B] into [X] gives [A, X] and then [A, B,
                // X].
                basicControls.removeViews(/* start= */ 0, controlsToMove.size());
                for (int i = 0; i < controlsToMove.size(); i++) {
                    int index = extraControls.getChildCount() - 1;
                    extraControls.addView(controlsToMove.get(i), index);
                }
            }
        } else {
            // Everything fits: slide the overflow out if it is showing.
            if (extraControlsScrollView != null
                    && extraControlsScrollView.getVisibility() == View.VISIBLE
                    && !overflowHideAnimator.isStarted()) {
                // The show is cancelled so that the two slides do not run at once.
                overflowShowAnimator.cancel();
                overflowHideAnimator.start();
            }
        }
    }
}
