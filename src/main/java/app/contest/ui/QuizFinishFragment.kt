/*
 * Shows the quiz finish screen. The result section is shown only when the "isQuizFinish" argument
 * is true. The points text and the result layout each get a rounded background built by
 * RoundedDrawableFactory.
 */
package app.contest.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import app.binding.QuizFinishBinding
import app.lounge2.BaseFragment
import com.torritra.ecnoviembre2022.R

class QuizFinishFragment : BaseFragment() {
    private var binding: QuizFinishBinding? = null
    /**
     * This stays false when the fragment has no arguments.
     */
    private var quizFinished: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater parameter is shadowed, and the layout is inflated with the fragment's
        // context and no parent.
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<QuizFinishBinding?>(
            inflater,
            R.layout.quiz_contest_finish,
            null,
            false
        )
        arguments?.let {
            // getBoolean returns false when the key is missing, which hides the result layout.
            quizFinished = it.getBoolean("isQuizFinish")
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on onCreateView having already read the argument into quizFinished.
        if (quizFinished) binding?.resultLayout?.visibility = View.VISIBLE
        else binding?.resultLayout?.visibility = View.GONE

        binding?.pointsText?.apply {
            val strokeWidth: Int =
                requireContext().resources.getDimension(R.dimen._1sdp).toInt() // border width
            val strokeColor = requireContext().resources.getColor(R.color.color_4E59B8) // border
            val solidColor = requireContext().resources.getColor(R.color.color_4E59B8) // inner
            val radius: Float = requireContext().resources.getDimension(R.dimen._100sdp)
            // The fill and border use the same color, so the border does not show. The 100sdp
            // radius rounds the badge's ends fully.
            background = RoundedDrawableFactory.createRoundedDrawable(solidColor, radius, strokeWidth, strokeColor, 0)
        }

        binding?.resultLayout?.apply {
            val strokeWidth: Int =
                requireContext().resources.getDimension(R.dimen._1sdp).toInt() // border width
            val strokeColor = requireContext().resources.getColor(R.color.color_e0e0e0) // border
            val solidColor = Color.TRANSPARENT // inner
            val radius: Float = requireContext().resources.getDimension(R.dimen._10sdp)
            // The transparent fill with a light grey 1sdp border draws only an outline, with
            // corners rounded to 10sdp.
            background = RoundedDrawableFactory.createRoundedDrawable(solidColor, radius, strokeWidth, strokeColor, 0)
        }
    }
}
