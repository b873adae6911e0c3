package app.sponsor;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.contest.ui.ContestPagerFragment;
import app.lounge2.ReceptionFragment;
import app.lounge2.RoomsFragment;

/**
 * Page transformer class for the viewpaers
 */
public final class BannerPageTransformer implements ViewPager2.PageTransformer {
    // Tells which kind of target this transformer was created for
    public final int kind;

    public final float offset;

    public final float pageMargin;

    /**
     * Held as Object; its real type follows from kind.
     */
    public final Object target;

    /**
     * kind mapping: 0 ViewPager2, 1 RoomsFragment, 2 ReceptionFragment, 3 ContestPagerFragment.
     * Code that casts target must keep this mapping.
     */
    public BannerPageTransformer(float offset, float pageMargin, ViewPager2 target) {
        this.kind = 0;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = target;
    }

    public BannerPageTransformer(float offset, float pageMargin, ReceptionFragment target) {
        this.kind = 2;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = target;
    }

    public BannerPageTransformer(float offset, float pageMargin, RoomsFragment target) {
        this.kind = 1;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = target;
    }

    public BannerPageTransformer(float offset, float pageMargin, ContestPagerFragment target) {
        this.kind = 3;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = target;
    }

    /**
     * Moves each page towards the current one by twice the offset plus the margin, so that the
     * neighbouring pages peek in at the sides. A vertical ViewPager2 target moves pages up and down.
     */
    @Override
    public void transformPage(View page, float position) {
        float shift = position * -(2 * offset + pageMargin);
        if (kind == 0 && ((ViewPager2) target).getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            page.setTranslationY(shift);
        } else if (ViewCompat.getLayoutDirection(page) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            page.setTranslationX(-shift);
        } else {
            page.setTranslationX(shift);
        }
    }

}
