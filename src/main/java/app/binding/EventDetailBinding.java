/*
 * Abstract data binding base that declares one public field per view of a large detail screen. A
 * subclass finds the views once and hands them to this constructor, after which callers reach them
 * directly instead of searching by id. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores the view arguments in the same-named final
 * fields. Two fields are typed as other binding classes and give access to the views of nested
 * layouts. The four people-section fields are the only non-final ones and are left null here for
 * later assignment.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class EventDetailBinding extends ViewDataBinding {

  /**
   * Divider views stored from the constructor's first two view arguments. Like every final field
   * here, they are fixed for the binding's lifetime and cannot be swapped after construction.
   */
  public final CustomThemeDividerLine dividerTop;
  public final CustomThemeDividerLine dividerBottom;

  /**
   * App bar of the screen, stored as given. The constructor does no checks, so a null argument
   * would be stored as null.
   */
  public final CustomThemeAppBarLayout appBarLayout;
  //Included Layout
  public final BottomSheetTabsBinding includedToolbar;
  /**
   * These containers sit beside the coordinator layout in the field list, but how they nest comes
   * from the layout resource, not from this class.
   */
  public final LinearLayout linearLayout;
  public final NestedScrollView scrollView;
  public final CustomThemeCoordinatorLayout coordinatorLayout;
  public final CustomThemeTextView titleText;
  public final CustomThemeDividerLine dividerLine;

  /**
   * Cover and avatar are both PorterShapeImageView from the shapeimageview library. This class
   * only holds them, so any image loading or masking is done by the code that reads these fields.
   */
  public final PorterShapeImageView shapeImageCover;

  public final FrameLayout frameLayout;

  public final FlowLayout flowLayout;

  public final PorterShapeImageView shapeImageAvatar;

  public final CustomThemeImageView themeImageBanner;

  /**
   * Four AppCompatImageView icons, first to fourth. The constructor's parameter list interleaves
   * them with iconZero, iconFifth and iconSixth, so arguments must follow that exact positional
   * order.
   */
  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  /**
   * Five theme image views, first to fifth, passed by position right after iconFourth.
   */
  public final CustomThemeImageView themeImageFirst;

  public final CustomThemeImageView themeImageSecond;

  public final CustomThemeImageView themeImageThird;

  public final CustomThemeImageView themeImageFourth;

  public final CustomThemeImageView themeImageFifth;


  /**
   * The letter-named LinearLayout, CustomThemeFrameLayout and CustomThemeLinearLayout fields from
   * here down to themeLinearN are all containers. With this many same-typed parameters in a row, a
   * swapped argument still compiles, so the constructor's order is the only guard that each field
   * gets its intended view.
   */
  public final LinearLayout linearQ;

  public final LinearLayout linearR;

  public final LinearLayout linearS;

  public final CustomThemeFrameLayout frameT;

  public final CustomThemeFrameLayout frameU;

  public final LinearLayout linearV;

  public final CustomThemeFrameLayout frameW;


  public final LinearLayout linearX;

  public final CustomThemeLinearLayout themeLinearY;

  public final LinearLayout linearZ;


  public final CustomThemeLinearLayout themeLinearA;

  public final CustomThemeLinearLayout themeLinearB;

  public final CustomThemeLinearLayout themeLinearC;

  public final LinearLayout linearD;


  public final LinearLayout linearE;

  public final LinearLayout linearF;

  public final LinearLayout linearG;

  public final CustomThemeLinearLayout themeLinearH;

  public final LinearLayout linearI;

  public final CustomThemeLinearLayout themeLinearJ;

  public final LinearLayout linearK;

  /**
   * The single card view among the containers, passed between linearK and themeLinearM.
   */
  public final CustomThemeCardView themeCard;

  public final CustomThemeLinearLayout themeLinearM;

  public final CustomThemeLinearLayout themeLinearN;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  public final View dividerView;

  public final ImageView imageView;

  /**
   * webView, webViewA and wvVideoVimeo are distinct WebView references, each set from its own
   * constructor argument. Configuring or loading them is left to callers.
   */
  public final WebView webView;

  public final RelativeLayout relativeR;

  /**
   * RecyclerView fields recyclerS to recyclerV, recyclerZ and recyclerRooms. This class sets no
   * adapter or layout manager on any of them; the code that reads them does that.
   */
  public final RecyclerView recyclerS;

  public final RecyclerView recyclerT;

  public final RecyclerView recyclerU;

  public final RecyclerView recyclerV;

  public final RelativeLayout relativeW;

  public final RelativeLayout relativeX;

  public final RelativeLayout relativeY;

  public final RecyclerView recyclerZ;

  /**
   * Seek bar stored as given. No listener is attached here, so progress changes reach only
   * listeners added by callers.
   */
  public final SeekBar seekBar;

  public final TextView textB;

  /**
   * A nested binding rather than a view; its views are reached through this object's own fields.
   */
  public final NotchLayoutBinding mediaControls;

  /**
   * Shimmer container from the shimmerlayout library. This class never starts or stops its
   * animation.
   */
  public final ShimmerLayout shimmerLayout;

  public final TextView textE;

  /**
   * Seventeen numbered CustomThemeTextView labels. In the constructor, a plain TextView parameter
   * named textG sits between textLabel13 and textLabel14, which shifts the argument positions of
   * the later labels by one.
   */
  public final CustomThemeTextView textLabel1;

  public final CustomThemeTextView textLabel2;

  public final CustomThemeTextView textLabel3;

  public final CustomThemeTextView textLabel4;

  public final CustomThemeTextView textLabel5;

  public final CustomThemeTextView textLabel6;

  public final CustomThemeTextView textLabel7;

  public final CustomThemeTextView textLabel8;

  public final CustomThemeTextView textLabel9;

  public final CustomThemeTextView textLabel10;

  public final CustomThemeTextView textLabel11;

  public final CustomThemeTextView textLabel12;

  public final CustomThemeTextView textLabel13;

  public final CustomThemeTextView textLabel14;

  public final CustomThemeTextView textLabel15;

  public final CustomThemeTextView textLabel16;

  public final CustomThemeTextView textLabel17;

  /**
   * relativeLayoutEnd, viewX, progressY, progressZ and webViewA keep the same order in both the
   * field list and the parameter list.
   */
  public final RelativeLayout relativeLayoutEnd;

  public final View viewX;

  public final ProgressBar progressY;

  public final ProgressBar progressZ;

  public final WebView webViewA;

  /**
   * From here most views are declared as plain View. A caller that needs a layout- or
   * widget-specific method has to cast, and a wrong cast fails only at run time with
   * ClassCastException.
   */
  public final View contentLayout;

  public final View descriptionLayout;

  public final View contactLayout;

  public final View phoneLayout;

  public final View emailLayout;

  public final View ctaLayout;

  public final View socialLinksLayout;

  /**
   * One plain View per social or messaging channel container. Nothing in this class changes their
   * visibility, so showing or hiding each is up to callers.
   */
  public final View facebookLayout;

  public final View twitterLayout;

  public final View linkedInLayout;

  public final View websiteLayout;

  public final View instagramLayout;

  public final View whatsappLayout;

  public final View ratingLayout;

  /**
   * Plain View fields placed next to the WebView wvVideoVimeo in both the field and the parameter
   * lists.
   */
  public final View webviewProgressVimeo;

  public final View relativeVideo;

  public final WebView wvVideoVimeo;

  public final View relNotch;

  public final View viewProfile;

  /**
   * Section containers and their lists for videos, images and files, plus roomsRecycler. These
   * recyclers are typed as View, unlike recyclerRooms below, which is a RecyclerView and can take
   * an adapter without a cast.
   */
  public final View videosLayout;

  public final View videosRecycler;

  public final View roomsRecycler;

  public final View imagesLayout;

  public final View imagesRecycler;

  public final View filesLayout;

  public final View filesRecycler;

  /**
   * Plain View. Any sheet behaviour must be attached by the code that uses it.
   */
  public final View bottomSheet;

  /**
   * The booth's team-member ("people") section, filled by DorteRexObserver. Set by the
   * subclass constructor after this one has run.
   */
  public LinearLayout layoutPeople;

  /**
   * Not final and not assigned by this constructor, so it stays null until other code sets it
   * after construction. Using it earlier gives a NullPointerException.
   */
  public CustomThemeTextView tvPeople;

  /**
   * Same rule as tvPeople: null until assigned after construction.
   */
  public RecyclerView rvPeople;

  /**
   * Same rule as tvPeople and rvPeople: null until assigned after construction.
   */
  public View viewPeopleDivider;

  /**
   * Containers for controls and loading state, both typed as plain View.
   */
  public final View controlsContainer;

  public final View loaderContainer;

  /**
   * The only field named progressBar; progressY and progressZ above are separate ProgressBar
   * references.
   */
  public final ProgressBar progressBar;

  public final RecyclerView recyclerRooms;

  public final View progressBuffering;

  public final View imgProfileBg;

  /**
   * Takes the binding component, root and local field count, then every view in a fixed order a
   * subclass must follow. Java requires each final field to be assigned exactly once here, so
   * adding a final field means adding both a parameter and an assignment, or compilation fails.
   */
  public EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomThemeDividerLine dividerTop,
                               CustomThemeDividerLine dividerBottom,
                               CustomThemeAppBarLayout appBarLayout, BottomSheetTabsBinding includedToolbar, LinearLayout linearLayout, NestedScrollView scrollView,
                               CustomThemeCoordinatorLayout coordinatorLayout,
                               CustomThemeTextView titleText,
                               CustomThemeDividerLine dividerLine,
                               PorterShapeImageView shapeImageCover, FrameLayout frameLayout, FlowLayout flowLayout,
                               PorterShapeImageView shapeImageAvatar, CustomThemeImageView themeImageBanner,
                               CustomThemeImageView iconZero, ImageView iconFifth, AppCompatImageView iconFirst,
                               ImageView iconSixth, AppCompatImageView iconSecond,
                               AppCompatImageView iconThird, AppCompatImageView iconFourth, CustomThemeImageView themeImageFirst,
                               CustomThemeImageView themeImageSecond, CustomThemeImageView themeImageThird,
                               CustomThemeImageView themeImageFourth, CustomThemeImageView themeImageFifth,
                               LinearLayout linearThirteen, LinearLayout linearQ, LinearLayout linearR,
                               LinearLayout linearS, CustomThemeFrameLayout frameT, CustomThemeFrameLayout frameU,
                               LinearLayout linearV, CustomThemeFrameLayout frameW, LinearLayout linearTen,
                               LinearLayout linearX, CustomThemeLinearLayout themeLinearY, LinearLayout linearZ,
                               CustomThemeLinearLayout themeLinearA, CustomThemeLinearLayout themeLinearB,
                               CustomThemeLinearLayout themeLinearC, LinearLayout linearD, LinearLayout linearE,
                               LinearLayout linearTwo, LinearLayout linearF, LinearLayout linearG,
                               CustomThemeLinearLayout themeLinearH, LinearLayout linearI,
                               CustomThemeLinearLayout themeLinearFive, CustomThemeLinearLayout themeLinearJ,
                               LinearLayout linearK, CustomThemeCardView themeCard, CustomThemeLinearLayout themeLinearM,
                               CustomThemeLinearLayout themeLinearN, View dividerView, ImageView imageView,
                               WebView webView, RelativeLayout relativeR, RecyclerView recyclerS,
                               RecyclerView recyclerT, RecyclerView recyclerU, RecyclerView recyclerV,
                               RelativeLayout relativeW, RelativeLayout relativeX, RelativeLayout relativeY,
                               RelativeLayout relativeTwo, RecyclerView recyclerZ, SeekBar seekBar,
                               TextView textB, NotchLayoutBinding mediaControls,
                               ShimmerLayout shimmerLayout, TextView textE,
                               CustomThemeTextView textLabel1, CustomThemeTextView textLabel2,
                               CustomThemeTextView textLabel3, CustomThemeTextView textLabel4,
                               CustomThemeTextView textLabel5, CustomThemeTextView textLabel6,
                               CustomThemeTextView textLabel7, CustomThemeTextView textLabel8,
                               CustomThemeTextView textLabel9, CustomThemeTextView textLabel10,
                               CustomThemeTextView textLabel11, CustomThemeTextView textLabel12,
                               CustomThemeTextView textLabel13, TextView textG, CustomThemeTextView textLabel14,
                               CustomThemeTextView textLabel15, CustomThemeTextView textLabel16,
                               CustomThemeTextView textLabel17, RelativeLayout relativeLayoutEnd, View viewX,
                               ProgressBar progressY, ProgressBar progressZ, WebView webViewA, View contentLayout, View descriptionLayout, View contactLayout, View phoneLayout, View emailLayout, View ctaLayout, View socialLinksLayout, View facebookLayout, View twitterLayout, View linkedInLayout, View websiteLayout, View instagramLayout, View whatsappLayout, View ratingLayout, View webviewProgressVimeo, View relativeVideo, WebView wvVideoVimeo, View relNotch, View viewProfile, View videosLayout, View videosRecycler, View roomsRecycler, View imagesLayout, View imagesRecycler, View filesLayout, View filesRecycler, View bottomSheet, View controlsContainer, View loaderContainer, ProgressBar progressBar, RecyclerView recyclerRooms, View progressBuffering, View imgProfileBg) {
    // Java requires this call first. It hands the binding component, root and count of observed
    // local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks or casts. The assignment order is free because
    // each final field is written once and nothing reads them during construction.
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;

    this.appBarLayout = appBarLayout;
    this.includedToolbar = includedToolbar;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
    this.shapeImageCover = shapeImageCover;
    this.frameLayout = frameLayout;
    this.flowLayout = flowLayout;
    this.shapeImageAvatar = shapeImageAvatar;
    this.themeImageBanner = themeImageBanner;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.themeImageFirst = themeImageFirst;
    this.themeImageSecond = themeImageSecond;
    this.themeImageThird = themeImageThird;
    this.themeImageFourth = themeImageFourth;
    this.themeImageFifth = themeImageFifth;
    this.linearQ = linearQ;
    this.linearR = linearR;
    this.linearS = linearS;
    this.frameT = frameT;
    this.frameU = frameU;
    this.linearV = linearV;
    this.frameW = frameW;
    this.linearX = linearX;
    this.themeLinearY = themeLinearY;
    this.linearZ = linearZ;
    this.themeLinearA = themeLinearA;
    this.themeLinearB = themeLinearB;
    this.themeLinearC = themeLinearC;
    this.linearD = linearD;
    this.linearE = linearE;
    this.linearF = linearF;
    this.linearG = linearG;
    this.themeLinearH = themeLinearH;
    this.linearI = linearI;
    this.themeLinearJ = themeLinearJ;
    this.linearK = linearK;
    this.themeCard = themeCard;
    this.themeLinearM = themeLinearM;
    this.themeLinearN = themeLinearN;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.webView = webView;
    this.relativeR = relativeR;
    this.recyclerS = recyclerS;
    this.recyclerT = recyclerT;
    this.recyclerU = recyclerU;
    this.recyclerV = recyclerV;
    this.relativeW = relativeW;
    this.relativeX = relativeX;
    this.relativeY = relativeY;
    this.recyclerZ = recyclerZ;
    this.seekBar = seekBar;
    this.textB = textB;
    this.mediaControls = mediaControls;
    this.shimmerLayout = shimmerLayout;
    this.textE = textE;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.relativeLayoutEnd = relativeLayoutEnd;
    this.viewX = viewX;
    this.progressY = progressY;
    this.progressZ = progressZ;
    this.webViewA = webViewA;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.contactLayout = contactLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.ctaLayout = ctaLayout;
    this.socialLinksLayout = socialLinksLayout;
    this.facebookLayout = facebookLayout;
    this.twitterLayout = twitterLayout;
    this.linkedInLayout = linkedInLayout;
    this.websiteLayout = websiteLayout;
    this.instagramLayout = instagramLayout;
    this.whatsappLayout = whatsappLayout;
    this.ratingLayout = ratingLayout;
    this.webviewProgressVimeo = webviewProgressVimeo;
    this.relativeVideo = relativeVideo;
    this.wvVideoVimeo = wvVideoVimeo;
    this.relNotch = relNotch;
    this.viewProfile = viewProfile;
    this.videosLayout = videosLayout;
    this.videosRecycler = videosRecycler;
    this.roomsRecycler = roomsRecycler;
    this.imagesLayout = imagesLayout;
    this.imagesRecycler = imagesRecycler;
    this.filesLayout = filesLayout;
    this.filesRecycler = filesRecycler;
    this.bottomSheet = bottomSheet;
    this.controlsContainer = controlsContainer;
    this.loaderContainer = loaderContainer;
    this.progressBar = progressBar;
    this.recyclerRooms = recyclerRooms;
    this.progressBuffering = progressBuffering;
    this.imgProfileBg = imgProfileBg;
  }
}
