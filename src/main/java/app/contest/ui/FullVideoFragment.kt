/*
 * Plays one video full screen from a path and start position passed in the arguments, falling back
 * to a built-in sample when no path is given. onCreateView reads the arguments; onViewCreated
 * loads the thumbnail, attaches a MediaController, hides the overlay and starts playback at
 * videoDuration.
 */
package app.contest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import app.binding.VideoPlayerBinding
import app.lounge2.BaseFragment
import com.bumptech.glide.Glide
import com.torritra.ecnoviembre2022.R

class FullVideoFragment : BaseFragment() {

    var binding: VideoPlayerBinding? = null

    /**
     * Start position given to seekTo, in milliseconds; 0 when nothing is passed.
     */
    var videoDuration = DURATION_DEFAULT

    private var videoPath: String? = null

    companion object {
        val DURATION_DEFAULT = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater
                .from(context), R.layout.full_video_fragment, null, false)

        if (arguments != null) {
            videoPath = arguments?.getString("videoPath")
            // getInt returns 0 for a missing key, so only a null arguments bundle leaves the
            // default in place.
            videoDuration = arguments?.getInt("videoDuration")!!
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext())
            .asDrawable()
            .load(videoPath ?: "https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
            .into(binding?.thumbnail!!)

        val controller = MediaController(context)

        binding?.videoView?.setVideoPath(videoPath ?: "https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
        binding?.videoView?.setMediaController(controller)

        controller.setAnchorView(binding?.videoView)

        // The overlay is hidden at once because playback starts right below.
        binding?.playButton?.visibility = View.GONE
        binding?.thumbnail?.visibility = View.GONE

        binding?.videoView?.seekTo(videoDuration)
        binding?.videoView?.start()

        // Restarts from the beginning rather than from videoDuration, and hides the overlay again.
        binding?.playButton?.setOnClickListener {
            binding?.videoView?.seekTo(0)
            binding?.videoView?.start()

            binding?.playButton?.visibility = View.GONE
            binding?.thumbnail?.visibility = View.GONE
        }

    }
}
