/*
 * Plays one video full screen, picking one of two players from the intent extras. If either agenda
 * start key is present, the layout's video view plays with a custom media controller, jumps to the
 * passed position and starts at once. Otherwise the window goes full screen and an ExoPlayer
 * streams the URI through a shared on-disk cache, paused at the passed position. On that ExoPlayer
 * path, going back hands the current position to the caller as the result. The player is built in
 * onCreate, paused in onPause and released in onDestroy.
 */
package com.torritra.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.VideoPlayerBinding
import app.ui.FullVideoBaseActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.listeners.SharedClickListener2
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors
import videocache.VideoCacheHolder
import java.io.File

class FullVideoActivity : FullVideoBaseActivity("FullVideoActivity") {

    var viewBinding: VideoPlayerBinding? = null
    var videoPath: String = ""
    /**
     * Used as the start position in milliseconds by both seekTo calls, not as a length. It stays 0
     * when the extra is missing or not a Number.
     */
    var videoDuration: Int = 0
    var agendaStartMilli: String = ""
    var agendaEndMilli: String = ""
    var sessionType: String = ""
    var cameFrom: String = ""

    /**
     * Stays null on the video view path. On that path onBackPressed takes the branch that never
     * touches it.
     */
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colorThemeBackground = ThemeColors.getPrimaryColor(this)
        window.statusBarColor = colorThemeBackground

        /*
         * Set status bar text color to black or white according to the
         * background brightness.
         */
        val luminance =
            ColorUtils.calculateLuminance(window.statusBarColor)
        // The 0.5 cut splits light from dark status bar colours. For example, white has luminance
        // 1.0, which counts as light, so the light-status-bar flag is set and the icons turn dark.
        val isDarkBackground = luminance < 0.5

        val decor = window.decorView
        var systemUiFlags = decor.systemUiVisibility
        systemUiFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A dark background clears the flag so the status bar text stays white. Every
                // other bit in the flags is kept.
                if (isDarkBackground)
                    systemUiFlags and
                            View.
                    SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else
                    systemUiFlags or
                            View.
                    SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Below API level M the flags are left unchanged.
                systemUiFlags
            }
        decor.systemUiVisibility = systemUiFlags

        viewBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.full_video_fragment
            )

        // Ensure intent.extras is not null
        if (intent.extras != null) {
            // Retrieve value for key "videoPath"
            if (intent.extras!!.containsKey("videoPath")) {
                videoPath = intent.extras?.getString("videoPath").toString()
            }
            // Retrieve value for key "videoDuration"
            if (intent.extras!!.containsKey("videoDuration")) {
                // The safe cast accepts an Int or a Long extra. For example, a Long 90000 becomes
                // 90000, while a String value gives 0.
                videoDuration = (intent.extras!!.get("videoDuration") as? Number)?.toInt() ?: 0
            }
            // Retrieve value for key "FULL_SCREEN_AGENDA_START_MILLI"
            if (intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI")) {
                agendaStartMilli = intent.extras!!.getString("FULL_SCREEN_AGENDA_START_MILLI")!!
            }
            // Retrieve value for key "FULL_SCREEN_AGENDA_END_MILLI"
            if (intent.extras!!.containsKey("FULL_SCREEN_AGENDA_END_MILLI")) {
                agendaEndMilli = intent.extras!!.getString("FULL_SCREEN_AGENDA_END_MILLI")!!
            }
            // Retrieve value for key "FULL_SCREEN_SESSION_TYPE"
            if (intent.extras!!.containsKey("FULL_SCREEN_SESSION_TYPE")) {
                sessionType = intent.extras!!.getString("FULL_SCREEN_SESSION_TYPE")!!
            }
            if (intent.extras!!.containsKey("camefrom")) {
                cameFrom = intent.extras!!.getString("camefrom")!!
            }
        }

        // Either key selects the video view path. Both onBackPressed and this check must test the
        // same two keys, or back handling would no longer match the player in use.
        if ((intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI")) || intent.extras!!.containsKey("agendaStartMilli")) {
            val mediaController =
                if (cameFrom.isNotEmpty())
                    // A non-empty cameFrom selects the constructor that also receives the agenda
                    // times and session type.
                    FullScreenMediaController(this, videoPath, agendaStartMilli, agendaEndMilli, sessionType, viewBinding?.videoView, cameFrom)
                else
                    FullScreenMediaController(this, videoPath, viewBinding?.videoView)

            viewBinding?.videoView?.setVideoPath(videoPath)
            viewBinding?.videoView?.setMediaController(mediaController)
            mediaController.setAnchorView(viewBinding?.videoView)
            // When playback ends, the play button reappears. Its listener set below hides the
            // button again and restarts the video.
            viewBinding?.videoView?.setOnCompletionListener(
                {
                    viewBinding?.playButton?.visibility = View.VISIBLE
                }
            )
            viewBinding?.playButton?.visibility = View.GONE
            viewBinding?.thumbnailButton?.visibility = View.GONE
            // The seek runs before start, so playback begins at the passed position instead of at
            // zero.
            viewBinding?.videoView?.seekTo(videoDuration)
            viewBinding?.videoView?.start()
            viewBinding?.playButton?.setOnClickListener { viewBinding?.playButton?.visibility = View.GONE; viewBinding?.videoView?.start() }
        } else {

           // Full-screen window mode is applied only on the ExoPlayer path.
           window.setFlags(
               WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN
           )

            viewBinding?.playerView?.visibility = View.VISIBLE
            viewBinding?.videoView?.visibility = View.GONE

            player = SimpleExoPlayer.Builder(this).build()
            val userAgent =
                Util.getUserAgent(
                    applicationContext,
                    this.getString(R.string.app_name)
                )
            val dataSourceFactory = DefaultDataSourceFactory(
                applicationContext, userAgent
            )

            // Shared on-disk cache for streamed videos, created once
            if (VideoCacheHolder.videoCache == null) {
                // NoOpCacheEvictor never removes entries. Keeping the instance in the holder means
                // later activities reuse this one cache rather than opening the same folder again.
                VideoCacheHolder.videoCache = SimpleCache(
                    File(cacheDir, "exoCache"),
                    NoOpCacheEvictor(),
                    ExoDatabaseProvider(this)
                )
            }
            // Each read is tried against the cache first. On a miss, the network data source
            // fetches the bytes and they are written into the cache.
            val cacheDataSourceFactory: DataSource.Factory = CacheDataSourceFactory(
                VideoCacheHolder.videoCache!!,
                dataSourceFactory
            )
            val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            val videoUri = Uri.parse(videoPath)
            // Passing true resets the position. The seekTo further down sets the real start point
            // after this call.
            player?.setMediaSource(mediaSourceFactory.createMediaSource(videoUri), true)

            viewBinding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            viewBinding?.playerView?.player = player

            // The video opens paused. Playback starts only through the controls or the play button
            // listener.
            player?.playWhenReady = false
            // The full-screen button in the player controls acts like back, so it also returns the
            // current position.
            viewBinding?.playerView?.rootView
                ?.findViewById<FrameLayout>(com.torritra.ecnoviembre2022.R.id.exo_fullscreen_button)?.setOnClickListener(
                    { onBackPressed() }
                )

            // Seeks within the current window to the position received in the extras.
            player?.seekTo(player!!.currentWindowIndex, videoDuration.toLong())
            viewBinding?.playButton?.setOnClickListener(SharedClickListener2(this))
        }
    }

    /**
     * The video view path just closes. The ExoPlayer path returns the position under the same
     * "videoDuration" key that onCreate reads. For example, leaving at 42 s returns 42000, and
     * passing that back in resumes at 42 s.
     */
    override fun onBackPressed() {
        if ((intent.extras!!.containsKey("FULL_SCREEN_AGENDA_START_MILLI")) || intent.extras!!.containsKey(
                "agendaStartMilli"
            )
        ) {
            super.onBackPressed()
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("videoDuration", player!!.currentPosition)
            setResult(Activity.RESULT_OK, returnIntent)
            // Finish the activity
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only while playing. The player is kept so playback can continue after resume.
        if (player != null && player!!.isPlaying) {
            player!!.playWhenReady = false
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy(). Setting the field to null makes later
        // null-checked calls do nothing.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onResume() {
        if (intent.extras!!.containsKey("camefrom")) {
            // lastSource is set before super.onResume() runs. It is left unchanged when the extra
            // is absent.
            lastSource = intent.extras!!.getString("camefrom")!!
        }
        super.onResume()
    }


}
