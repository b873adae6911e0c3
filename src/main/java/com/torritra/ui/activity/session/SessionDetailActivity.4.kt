package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.adapters.FileListAdapter
import app.binding.SessionDetailBinding
import app.session2.SessionControlClickListener
import app.session2.SessionDetailBaseActivity
import app.session2.VimeoPlayerSetup
import app.ui.TextViewBinder
import app.util.AppUtils
import app.util.HomeKeyWatcher
import app.util.SessionPrefs
import app.util.YoutubePlayerHtml
import app.webview.FullscreenChromeClient
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.Engagement
import com.torritra.models.session.Survey
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.MentionTextView
import java.util.ArrayList
import theme.ThemeColors
import web.fullscreen.PageEventListener

class SessionDetailActivity :     SessionDetailBaseActivity(),
    View.OnClickListener,
    PageEventListener,
    FullScreenMediaController.PlaybackListener,  MentionTextView.MentionClickListener {
   val disposables : nh.a_2
   val viewModel: mi.d_2
   val sharedViewModel: mi.d_2
   val surveyRequestCode: Int
   lateinit var binding: SessionDetailBinding
   lateinit var contextToPass: Context
   var videoUrl: String? = null
   var sessionType: String? = null
   var sessionStartTime = 0L
   var sessionEndTime = 0L
   var isDataLoaded = false
   var currentComment: CommentsItem? = null
   var currentMessage: MessagesItem? = null
   var pollItem: PollListItem? = null
   var survey: Survey? = null
   var isHost = false
   var handler: Handler? = null
   var joinRunnable: Runnable
   var selectedTabIndex = 0
   var lastPosition = 0
   var socket: io.socket.client.i_2? = null
   var isFullScreen = false
   var fileListAdapter: FileListAdapter? = null
   var isPaused = false
   var isLiveSession = false
   var homeKeyWatcher: HomeKeyWatcher? = null
   var isMuted = false
   var isChatEnabled = false
   var engagements: List<Engagement>? = null
   var countDownTimer: CountDownTimer? = null
   var eventId: String? = null
   var sessionTitle: String? = null

   fun playYoutubeVideo() {
      // Plays only when isFutureSession() is true and sessionStartTime is at or below the value
      // from a_2.a(), or when isHost is set. Otherwise it falls back to the offline stream view
      // with an empty tag.
      if ((isFutureSession() && (sessionStartTime <= com.facebook.login.a_2.a())) || isHost) {
         hideUnusedViews()
         binding.mainLayout.playerContainer.visibility = View.VISIBLE
         binding.mainLayout.youtubeContainer.visibility = View.VISIBLE
         binding.mainLayout.liveBadge.visibility = View.GONE
         binding.mainLayout.noStreamView.visibility = View.GONE
         binding.mainLayout.webviewProgress.visibility = View.VISIBLE
         binding.mainLayout.streamView.visibility = View.GONE

         val url = YoutubePlayerHtml.buildPlayerHtml(this,videoUrl ?: "")

         val indeterminateDrawable: Drawable =
            binding.mainLayout.webviewProgress.indeterminateDrawable

         // Tints the spinner white so it stays visible on the black WebView background set below.
         indeterminateDrawable.setColorFilter(
            Color.parseColor("#FFFFFF"),
            PorterDuff.Mode.SRC_IN
         )
         val webView = binding.mainLayout.wvVideo
         webView.webViewClient = SessionWebViewClient(
            binding.mainLayout.webviewProgress,
            binding.mainLayout.wvVideo
         )
         // Lets the embedded player start playback without a tap inside the WebView.
         webView.settings.mediaPlaybackRequiresUserGesture = false
         webView.settings.pluginState = WebSettings.PluginState.ON
         webView.setBackgroundColor(a0.a_2.b(contextToPass, R.color.black))

         val fullscreenChromeClient = FullscreenChromeClient(this@SessionDetailActivity)
         webView.webChromeClient = fullscreenChromeClient
         webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

         webView.settings.javaScriptEnabled = true
         // Each load bypasses the HTTP cache and goes to the network.
         webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
         webView.settings.builtInZoomControls = false
         webView.settings.setSupportZoom(false)
         webView.settings.loadWithOverviewMode = true
         webView.settings.useWideViewPort = true

         // The HTML is loaded with youtube.com as its base URL, so relative URLs and same-origin
         // checks inside the player page resolve against that host. A null history URL leaves no
         // back entry.
         webView.loadDataWithBaseURL("https://youtube.com/", url, "text/html", "utf-8", null)
      } else {
         setupStreamView("")
      }
   }

   fun playVimeoVideo(live: Boolean, joined: Boolean) {
      // Once the start time is reached, the view depends on live: recorded sessions get the
      // "mux-start" stream view and live ones the live view. Before the start, the player loads
      // only if joined is true.
      if (sessionStartTime <= com.facebook.login.a_2.a()) {
         if (!live) {
            setupStreamView("mux-start")
         } else {
            showLiveStreamView()
         }
         // VimeoPlayerSetup is a Runnable. runOnUiThread runs it at once when already on the UI
         // thread and posts it otherwise.
         runOnUiThread(
            VimeoPlayerSetup(
               binding.mainLayout.webviewProgressVimeo, binding.mainLayout.wvVideoVimeo,
               this@SessionDetailActivity, live, videoUrl ?: ""
            )
         )
      } else if (joined) {
         hideUnusedViews()
         showLiveStreamView()
         runOnUiThread(
            VimeoPlayerSetup(
               binding.mainLayout.webviewProgressVimeo, binding.mainLayout.wvVideoVimeo,
               this@SessionDetailActivity, live, videoUrl ?: ""
            )
         )
      } else {
         setupStreamView("")
      }
   }

   fun showSessionContent() {
      // Plays the video only when the session has started or the host flag is set; otherwise shows the offline stream view
      if ((isFutureSession() && (sessionStartTime <= com.facebook.login.a_2.a())) || isHost) {
         hideUnusedViews()
         binding.mainLayout.playerContainer.visibility = View.VISIBLE
         binding.mainLayout.youtubeContainer.visibility = View.GONE
         binding.mainLayout.liveBadge.visibility = View.GONE
         binding.mainLayout.videoStub.visibility = View.GONE
         binding.mainLayout.noStreamView.visibility = View.GONE
         binding.mainLayout.webviewProgressVimeo.visibility = View.VISIBLE
         binding.mainLayout.streamView.visibility = View.VISIBLE
        if (sessionType == SessionType.JOIN.toString()) {
            // A new Handler, bound to the calling thread's Looper, replaces any earlier one on
            // every JOIN call.
            handler = Handler()
            joinRunnable.run()
         } else {
            // Unlike the other paths, a null videoUrl is not replaced with "" here; the !! throws
            // NullPointerException.
            loadVimeoUrl(videoUrl!!)
         }
      } else {
         setupStreamView("")
      }
   }

   fun loadProfilePicture(thumbnailUrl: String?, profilePictures: ProfilePictures?) {
      // Does nothing unless both arguments are non-null. The image URL is cdnBaseUrl + "profile/"
      // + thumb, e.g. thumb "a.png" gives "<cdnBaseUrl>profile/a.png", so cdnBaseUrl must end with
      // a slash.
      if (thumbnailUrl != null && profilePictures != null) {
         AppUtils.loadProfileImage(
            this,
            binding.bottomSheet.interactiveHeaderLayout.profilePicture,
            null,
            "${Store.cdnBaseUrl}profile/${profilePictures.thumb}",
            AppUtils.getInitialsPlaceholderUrl(thumbnailUrl.trim())
         )
      }
   }

   fun setComment(comment: CommentsItem?) {
      currentComment = comment
   }

   fun setMessage(message: MessagesItem?) {
      currentMessage = message
   }

   fun setPollItem(item: PollListItem?) {
      pollItem = item
   }

   fun showSurveyButton(isSurveyDuring: Boolean) {
      // The trigger check ignores case. isSurveyDuring forces this branch.
      if ((survey?.surveyTrigger?.equals("During", ignoreCase = true) == true) || isSurveyDuring) {
         // Only an explicit false shows the survey; a null survey or null isSurveyCompleted hides
         // it.
         if (survey?.isSurveyCompleted == false) {
            binding.mainLayout.surveyLayout.visibility = View.VISIBLE

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = resources.getDimension(R.dimen._20sdp)
            // Stroke width 1 is in pixels, not dp.
            drawable.setStroke(
               1,
               ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
            )

            binding.mainLayout.surveyLayout.background = drawable
            binding.mainLayout.surveyTitle.text = survey?.title
            binding.mainLayout.surveyButton.background = a0.a_2.c_2.b(
                this,
                R.drawable.rounded_corners_survey_btn
            )
            val buttonDrawable: Drawable? = binding.mainLayout.surveyButton.background
            buttonDrawable?.setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
            binding.mainLayout.surveyButton.setTextColor(ThemeColors.getColor(this, getString(R.string.SECONDARY_FONT_COLOR)))
            binding.mainLayout.surveyButton.setOnClickListener(SessionControlClickListener(this, 2))

            val buttonBackground: Drawable? = binding.mainLayout.surveyButton.background
            buttonBackground?.setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
            binding.mainLayout.surveyButton.setTextColor(ThemeColors.getColor(this, getString(R.string.SECONDARY_FONT_COLOR)))
            binding.mainLayout.surveyButton.background = a0.a_2.c_2.b(
                this,
                R.drawable.rounded_corners_survey_btn
            )
            // A null status compares unequal to "PARTIAL", so it gets START_SURVEY.
            if (survey?.surveyStatus.equals("PARTIAL", ignoreCase = true)) {
               binding.mainLayout.surveyButton.text = getString(R.string.CONTINUE_SURVEY)
            } else {
               binding.mainLayout.surveyButton.text = getString(R.string.START_SURVEY)
            }
         } else {
            binding.mainLayout.surveyLayout.visibility = View.GONE
         }
      } else {
         binding.mainLayout.surveyLayout.visibility = View.GONE
      }
   }

   fun loadThumbnail(thumbnailUrl: String) {
      // hostName and pollCount share one header slot; this shows hostName, and updatePollVoteCount
      // does the reverse.
      binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.GONE
      binding.bottomSheet.interactiveHeaderLayout.hostName.visibility = View.VISIBLE
      TextViewBinder.bindText(thumbnailUrl, binding.bottomSheet.interactiveHeaderLayout.hostName)
   }

   fun updatePollVoteCount() {
      binding.bottomSheet.interactiveHeaderLayout.hostName.visibility = View.GONE
      // Creates the shared SessionPrefs on first use. The prefs file is
      // "TORRITRA_APP_<app_name>_<eventType>", and mode 0 is MODE_PRIVATE.
      if (SessionPrefs.instance == null) {
         SessionPrefs.instance = SessionPrefs()
         SessionPrefs.instance?.preferences =
             getSharedPreferences("TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.eventType}", 0)
      }
      // Only the exact role "ATTENDEE" hides the count; an empty or missing role shows it.
      if (SessionPrefs.instance?.getValue("USER_ROLE","") == "ATTENDEE"){
         binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.GONE
      } else {

         binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.VISIBLE
         binding.bottomSheet.interactiveHeaderLayout.pollCount.background =
             AppUtils.createRoundedDrawable(
                 ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), 20),
                 ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)),
                 0,
                 resources.getDimension(R.dimen._4sdp),
                 0
             )
         // Null, zero or negative totals all fall to the plural "0" text. Exactly 1 is the only
         // case that uses the singular string.
         if (pollItem?.totalHits != null && (pollItem?.totalHits ?: 0) > 0) {
            if (pollItem?.totalHits == 1) {
               binding.bottomSheet.interactiveHeaderLayout.pollCount.text = resources.getString(
                   R.string.COUNT_VOTE,
                   AppUtils.formatCount(pollItem?.totalHits ?: 0)
               )
            } else {
               binding.bottomSheet.interactiveHeaderLayout.pollCount.text = resources.getString(
                   R.string.COUNT_VOTES,
                   AppUtils.formatCount(pollItem?.totalHits ?: 0)
               )
            }
         } else {
            binding.bottomSheet.interactiveHeaderLayout.pollCount.text =
                resources.getString(R.string.COUNT_VOTES, AppUtils.formatCount(0))
         }
      }
   }

   @SuppressLint("WrongConstant")
   inner class SessionPagerAdapter(
      fragmentManager: FragmentManager, var
      count: Int
   ) :
      androidx.fragment.app.c0_2(fragmentManager, 1) {

      val fragmentList: ArrayList<Fragment> = ArrayList()

      /**
       * The page count is the constructor's count, not fragmentList.size, so the two can drift
       * apart.
       */
      override fun c() = count

      override fun d(position: Int): CharSequence? {
         return tabTitles[position]
      }

      /**
       * Pages are looked up by index in fragmentList, so addFragment must have been called at
       * least count times before the pager asks for a page, or this throws
       * IndexOutOfBoundsException.
       */
      override fun k(position: Int): Fragment {
         return fragmentList[position]
      }

      fun addFragment(fragment: Fragment) {
         fragmentList.add(fragment)
      }
   }
}
