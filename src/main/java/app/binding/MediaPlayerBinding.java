/*
 * Base for a media player screen binding. Its constructor takes the root layout and many further
 * views by position and keeps the root layout, the top and center views and the separator in final
 * fields for callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaPlayerBinding extends ViewDataBinding
{
    public final LinearLayout rootLayout;
    public final View topView;
    public final View bottomView;

    /**
     * Comes from the twenty-fourth parameter, directly after bottomLayout.
     */
    public final View separatorView;

    /**
     * The parameters rootLayout, topView and separatorView share their field names. The this.
     * prefix in the body is what routes each value to its field rather than back to the parameter.
     */
    public MediaPlayerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout rootLayout,
            NestedScrollView scrollView,
            View topView,
            View centerView,
            RelativeLayout topLayout,
            FrameLayout sponsorItemLayout,
            ImageView imageLayout1,
            ImageView imageLayout2,
            ImageView sponsorImage,
            LinearLayout mainLayout,
            RelativeLayout rootLayout1,
            LinearLayout dataLayout,
            LinearLayout heroBanner,
            LinearLayout sponsorLayout,
            LinearLayout liveVideoLayout,
            LinearLayout bgLayout,
            LinearLayout liveLayout,
            LinearLayout sponsorBannerTitle,
            RelativeLayout sponsoredBannerLayout,
            LinearLayout bottomLayout,
            View separatorView,
            ImageView mIVfullScreen,
            ProgressBar dataProgress,
            RelativeLayout videoLayout,
            RelativeLayout bannerLayout,
            RelativeLayout titleLayout,
            RelativeLayout progressLayout,
            SeekBar seekBar,
            TextView progress,
            TextView tvMediaTitle,
            TextView swipeText,
            TextView tvLastWatchedTime,
            TextView sponsorBannerTitle2,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            TextView tvKc,
            TextView rating,
            VideoView videoView,
            ProgressBar progress2,
            ProgressBar previousProgress,
            WebView dataHtml,
            WebView sponsorWebView)
    {
        // localFieldCount is passed through unchanged, and the library sizes its table of observed
        // local fields from it.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.topView = topView;
        // bottomView is filled from the centerView argument, the seventh parameter, so a subclass
        // sets it by what it passes in that position.
        this.bottomView = centerView;
        this.separatorView = separatorView;
    }

}
