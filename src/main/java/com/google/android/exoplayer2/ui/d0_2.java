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
 * Runs the show and hide animations of the control view a and keeps its state in z. Views found by
 * id may be null when the layout lacks them, so most uses check for null first.
 */
public final class d0_2 {
    public final StyledPlayerControlView a;

    public final View b;
    public final View j;

    public final ViewGroup f;
    public final ViewGroup c;
    public final ViewGroup e;
    public final ViewGroup i;
    public final ViewGroup d;
    public final ViewGroup g;
    public final ViewGroup h;
    public final View k;

    public final AnimatorSet l;
    public final AnimatorSet o;
    public final AnimatorSet p;
    public final AnimatorSet n;
    public final AnimatorSet m;
    public final ValueAnimator r;
    public final ValueAnimator q;

    public d0_2(StyledPlayerControlView playerControlView) {
        a = playerControlView;
        s = new c0_2(this, 0);
        t = new c0_2(this, 1);
        u = new b0_2(this, 0);
        // Hides the main bar, then the progress bar 2000 ms later.
        v = () -> { this.l.start(); g(this.u, 2000L); };
        w = new c0_2(this, 2);
        x = new a0_2(this);
        C = true;
        z = 0;
        y = new ArrayList<>();
        b = a.findViewById(R.id.exo_controls_background);
        c = a.findViewById(R.id.exo_center_controls);
        e = a.findViewById(R.id.exo_minimal_controls);
        d = a.findViewById(R.id.exo_bottom_bar);
        i = a.findViewById(R.id.exo_time);
        j = a.findViewById(R.id.exo_progress);
        f = a.findViewById(R.id.exo_basic_controls);
        g = a.findViewById(R.id.exo_extra_controls);
        h = a.findViewById(R.id.exo_extra_controls_scroll_view);
        k = a.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = a.findViewById(R.id.exo_overflow_hide);
        // The overflow buttons are wired only when both exist, so a slide out can always be slid
        // back.
        if (k != null && overflowHideButton != null) {
            k.setOnClickListener(new r_2(this));
            overflowHideButton.setOnClickListener(view -> a(this, view));
        }
        // Fades out the background, center and minimal controls.
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnim.setInterpolator(new LinearInterpolator());
        fadeOutAnim.addUpdateListener(
                new z_2(this, 1));
        fadeOutAnim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (b != null) {
                            b.setVisibility(View.INVISIBLE);
                        }
                        if (c != null) {
                            c.setVisibility(View.INVISIBLE);
                        }
                        if (e != null) {
                            e.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (j instanceof DefaultTimeBar && !A) {
                            // Shrink the scrubber along with the fade.
                            DefaultTimeBar timeBar = (DefaultTimeBar) j;
                            // A scale run still in progress is cancelled first, and the new run
                            // starts from scrubberScale, so the scrubber does not jump.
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
        fadeInAnim.addUpdateListener(new y_2(this, 1));
        fadeInAnim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (b != null) {
                            b.setVisibility(View.VISIBLE);
                        }
                        if (c != null) {
                            c.setVisibility(View.VISIBLE);
                        }
                        if (e != null) {
                            // The minimal controls become visible only when A is set; otherwise
                            // they stay invisible through the fade.
                            e.setVisibility(
                                    A ? View.VISIBLE : View.INVISIBLE);
                        }
                        if (j instanceof DefaultTimeBar && !A) {
                            // Grow the scrubber back along with the fade.
                            DefaultTimeBar timeBar = (DefaultTimeBar) j;
                            if (timeBar.scrubberScalingAnimator.isStarted()) {
                                timeBar.scrubberScalingAnimator.cancel();
                            }
                            timeBar.scrubberPaddingDisabled = false;
                            timeBar.scrubberScalingAnimator.setFloatValues(timeBar.scrubberScale, 1.0F);
                            timeBar.scrubberScalingAnimator.setDuration(250L);
                            timeBar.scrubberScalingAnimator.start();
                        }
                    }
                });
        // Combine the fades with vertical slides of the progress view and the bottom bar.
        Resources res = a.getResources();
        // This distance leaves only the progress bar showing: bottom bar height minus progress bar
        // height, e.g. 60 px minus 12 px gives 48 px. bottomMarginMinimal slides the whole bar
        // out.
        float bottomMargin =
                res.getDimension(R.dimen.exo_styled_bottom_bar_height)
                        - res.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomMarginMinimal = res.getDimension(R.dimen.exo_styled_bottom_bar_height);
        // Hides all but the progress bar: state 3 while running, state 1 at the end. Each set's
        // 250 ms overrides its children's durations.
        l = new AnimatorSet();
        l.setDuration(250L);
        l.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A show requested while hiding set B; it is answered once here by posting
                        // s, then cleared.
                        k(1);
                        if (B) {
                            a.post(s);
                            B = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        k(3);
                    }
                });
        // l and n play the same fadeOutAnim instance, and o and p share fadeInAnim.
        l
                .play(fadeOutAnim)
                .with(f(0, bottomMargin, j))
                .with(f(0, bottomMargin, d));
        // Goes from progress-only to fully hidden without a fade, since l already faded; state 2
        // makes a GONE.
        m = new AnimatorSet();
        m.setDuration(250L);
        m.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        k(2);
                        if (B) {
                            a.post(s);
                            B = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        k(3);
                    }
                });
        m
                .play(f(bottomMargin, bottomMarginMinimal, j))
                .with(f(bottomMargin, bottomMarginMinimal, d));
        // Hides everything in one step from the fully shown state.
        n = new AnimatorSet();
        n.setDuration(250L);
        n.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        k(2);
                        if (B) {
                            a.post(s);
                            B = false;
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        k(3);
                    }
                });
        n
                .play(fadeOutAnim)
                .with(f(0, bottomMarginMinimal, j))
                .with(f(0, bottomMarginMinimal, d));
        // Shows all controls from progress-only; state 4 while running, 0 at the end.
        o = new AnimatorSet();
        o.setDuration(250L);
        o.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        k(0);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        k(4);
                    }
                });
        o
                .play(fadeInAnim)
                .with(f(bottomMargin, 0, j))
                .with(f(bottomMargin, 0, d));
        // Shows all controls from fully hidden, sliding the bars back from the full offset.
        p = new AnimatorSet();
        p.setDuration(250L);
        p.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        k(0);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        k(4);
                    }
                });
        p
                .play(fadeInAnim)
                .with(f(bottomMarginMinimal, 0, j))
                .with(f(bottomMarginMinimal, 0, d));
        // Slides in the extra controls.
        q = ValueAnimator.ofFloat(0f, 1f);
        q.setDuration(250L);
        q.addUpdateListener(
                new z_2(
                        this, 0));
        // On start h is set one width to the right, out of view, and scrolled to its end; f turns
        // invisible only after the slide.
        q.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (f != null) {
                            f.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (h != null) {
                            h.setVisibility(View.VISIBLE);
                            h.setTranslationX(h.getWidth());
                            h.scrollTo(h.getWidth(), 0);
                        }
                    }
                });
        // Slides out the extra controls.
        r = ValueAnimator.ofFloat(1f, 0f);
        r.setDuration(250);
        r.addUpdateListener(
                new y_2(this, 0));
        // Reverse of q: f is visible before the slide, and h is hidden only once it is out of
        // view.
        r.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (h != null) {
                            h.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (f != null) {
                            f.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Restarts the hide timer first, so using the overflow buttons keeps the controls up.
     */
    public static void a(d0_2 controls, View view) {
        controls.i();
        if (view.getId() == R.id.exo_overflow_show) {
            controls.q.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            controls.r.start();
        }
    }

    /**
     * Height plus vertical margins, the bare height when the params hold no margins, 0 for null;
     * e.g. 40 px with 8 px margins gives 56.
     */
    public static int c(View view) {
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
     * Width counterpart of c, adding left and right margins.
     */
    public static int e(View view) {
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

    public static ObjectAnimator f(float start, float end, View view) {
        return ObjectAnimator.ofFloat(view, "translationY", start, end);
    }

    public boolean B;

    public final Runnable s;
    public final Runnable t;
    public final Runnable u;

    public final Runnable v;
    public final Runnable w;
    public final View.OnLayoutChangeListener x;
    public boolean C;

    /** 0 all shown, 1 only progress shown, 2 hidden, 3 hide animating, 4 show animating. */
    public int z;
    public boolean A;

    /**
     * Progress 0 puts h a full width to the right with i and f opaque; 1 puts h in place and fades
     * them out. Width 400 at 0.25 gives offset 300.
     */
    public final void b(float progress) {
        if (h != null) {
            int offscreen = (int) ((1 - progress) * h.getWidth());
            h.setTranslationX(offscreen);
        }
        if (i != null) {
            i.setAlpha(1 - progress);
        }
        if (f != null) {
            f.setAlpha(1 - progress);
        }
    }

    /**
     * Views shown through j; adding one twice lists it twice, and one remove drops one entry.
     */
    public final List<View> y;

    public boolean d(View view) {
        return view != null && this.y.contains(view);
    }

    public final void g(Runnable runnable, long delayMs) {
        // A negative delay posts nothing.
        if (delayMs >= 0) {
            a.postDelayed(runnable, delayMs);
        }
    }

    public void h() {
        a.removeCallbacks(w);
        a.removeCallbacks(t);
        a.removeCallbacks(v);
        a.removeCallbacks(u);
    }

    /**
     * Reschedules the auto-hide. Does nothing while hiding, and a timeout of 0 or less keeps the
     * controls up. Without C, w runs after the timeout; in state 1, u runs after a fixed 2000 ms;
     * otherwise v runs after the timeout.
     */
    public void i() {
        if (z == 3) {
            return;
        }
        h();
        int showTimeoutMs = a.getShowTimeoutMs();
        if (showTimeoutMs > 0) {
            if (!C) {
                g(w, showTimeoutMs);
            } else if (z == 1) {
                g(u, 2000L);
            } else {
                g(v, showTimeoutMs);
            }
        }
    }

    /**
     * Hidden views become GONE and leave y. Shown views join y; when A is set, views matched by l
     * stay INVISIBLE.
     */
    public void j(View view, boolean sel) {
        if (view == null) {
            return;
        }
        if (!sel) {
            view.setVisibility(View.GONE);
            y.remove(view);
        } else {
            if (A && l(view)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            y.add(view);
        }
    }

    /**
     * State 2 makes a GONE, and leaving 2 makes it visible. Listeners hear only real changes, and
     * receive a's visibility rather than the state.
     */
    public final void k(int entity) {
        int prevEntityState = z;
        z = entity;
        if (entity == 2) {
            a.setVisibility(View.GONE);
        } else if (prevEntityState == 2) {
            // Leaving the fully hidden state makes the control view visible again.
            a.setVisibility(View.VISIBLE);
        }

        if (prevEntityState != entity) {
            for (StyledPlayerControlView.VisibilityListener listener : a.visibilityListeners) {
                listener.onVisibilityChange(a.getVisibility());
            }
        }
    }

    /**
     * Views kept invisible while A is set.
     */
    public final boolean l(View view) {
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
     * Without C the state jumps to 0 with no animation. While hiding, the request waits through B;
     * while showing, it returns without touching the timer.
     */
    public final void m() {
        if (!C) {
            k(0);
            i();
            return;
        }
        switch (z) {
            case 1:
                o.start();
                break;
            case 2:
                p.start();
                break;
            case 3:
                B = true;
                break;
            case 4:
                return;
            default:
                break;
        }
        i();
    }
}
