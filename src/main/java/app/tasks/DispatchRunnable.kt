/*
 * Packs one of six deferred updates into a Runnable: each constructor stores a type code and its
 * target, and run() casts the target back by that code and acts on it. The Int kept as focusChange
 * means something different for each type. It is an AudioManager focus change for type 0, a value
 * shown as an upload percentage for types 1, 2 and 5, a bottom margin in pixels for type 3, and a
 * child index for type 4. Because run() changes views, it must execute on the main thread.
 */
package app.tasks

import android.media.AudioManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.fragments.SessionDetailBottomSheet
import app.lounge2.GroupChatFragment
import app.profile.PersonalInfoFragment
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * Runs one of several deferred updates; [type] selects which one and how [target] is used.
 */
class DispatchRunnable : Runnable {

    /**
     * Set only by the constructors, one code per target class: 0 focus listener, 1 onboarding, 2
     * survey, 3 session sheet, 4 group chat, 5 personal info.
     */
    val type: Int
    val target: Any
    /**
     * Despite its name, its meaning depends on type; see run().
     */
    val focusChange: Int

    constructor(
        groupChatFragment: GroupChatFragment,
        focusChange: Int
    ) {
        type = 4
        this.target = groupChatFragment
        this.focusChange = focusChange
    }

    constructor(
        onBoardingActivity: OnBoardingActivity,
        focusChange: Int
    ) {
        type = 1
        this.target = onBoardingActivity
        this.focusChange = focusChange
    }

    constructor(
        surveyQuestionActivity: SurveyQuestionActivity,
        focusChange: Int
    ) {
        type = 2
        this.target = surveyQuestionActivity
        this.focusChange = focusChange
    }

    constructor(
        sessionDetailBottomSheet: SessionDetailBottomSheet,
        focusChange: Int
    ) {
        type = 3
        this.target = sessionDetailBottomSheet
        this.focusChange = focusChange
    }

    constructor(
        focusChangeListener: FocusManager.FocusChangeListener,
        focusChange: Int
    ) {
        type = 0
        this.target = focusChangeListener
        this.focusChange = focusChange
    }

    constructor(
        personalInfoFragment: PersonalInfoFragment,
        focusChange: Int
    ) {
        type = 5
        this.target = personalInfoFragment
        this.focusChange = focusChange
    }

    override fun run() {
        when (type) {
            0 -> {
                // Type 0 acts on the FocusManager reached through the listener's outer reference.
                val manager = (target as FocusManager.FocusChangeListener).outer

                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        manager.setFocusState(AudioManager.AUDIOFOCUS_GAIN)
                        manager.setAudioState(AudioManager.AUDIOFOCUS_GAIN)
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        manager.setAudioState(AudioManager.AUDIOFOCUS_LOSS)
                        manager.abandonFocus()
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        // A transient loss always takes the first branch; a duckable loss takes it
                        // only when a focusRequest exists with type AUDIOFOCUS_GAIN. Example:
                        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK with no focusRequest sets focus state
                        // 3 and leaves the audio state as it was.
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                            || (manager.focusRequest != null && manager.focusRequest!!.type == AudioManager.AUDIOFOCUS_GAIN)
                        ) {
                            manager.setAudioState(0)
                            manager.setFocusState(2)
                        } else {
                            manager.setFocusState(3)
                        }
                    }

                    else -> {
                        // Any other value only logs a warning and changes no state.
                        Log.w(
                            /* tag = */ "AudioFocusManager",
                            /* msg = */ "Unknown focus change type: $focusChange"
                        )
                    }
                }
            }
            // Types 1, 2 and 5 share one pattern: hide two views, show one, and set a text to
            // UPLOADING with the formatPercent result followed by %. The ?. calls skip any view
            // that is null.
            1 -> {
                val onBoardingActivity = target as OnBoardingActivity
                onBoardingActivity.fieldsContainer?.visibility = View.GONE
                onBoardingActivity.containerLayout?.visibility = View.VISIBLE
                onBoardingActivity.logoImage?.visibility = View.GONE
                onBoardingActivity.statusText?.text =
                    onBoardingActivity.getString(
                        R.string.UPLOADING, AppUtils.formatPercent(focusChange)
                            .toString() + "%"
                    )
            }

            2 -> {
                val surveyQuestionActivity = target as SurveyQuestionActivity
                surveyQuestionActivity.firstLayout?.visibility = View.GONE
                surveyQuestionActivity.secondLayout?.visibility = View.VISIBLE
                surveyQuestionActivity.imageView?.visibility = View.GONE
                surveyQuestionActivity.titleView?.text =
                    surveyQuestionActivity.getString(
                        R.string.UPLOADING, AppUtils.formatPercent(focusChange)
                            .toString() + "%"
                    )
            }

            3 -> {
                val sessionDetailBottomSheet = target as SessionDetailBottomSheet
                // coordinatorLayout must be non-null and carry MarginLayoutParams, or this line
                // throws. focusChange becomes the bottom margin in pixels, so 48 gives a 48 px
                // margin.
                val params = sessionDetailBottomSheet.coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin =
                    focusChange

                // Changing existing params does not lay the views out again by itself, so a layout
                // pass is requested here; nothing happens if containerLayout is null.
                sessionDetailBottomSheet.containerLayout?.requestLayout()
            }

            4 -> {
                // Example: focusChange 2 targets the third child of feedShimmer.
                val groupChatFragment = target as GroupChatFragment
                /* scroll to the top of the child at the given index */
                val v: View? = groupChatFragment.binding.feedShimmer.getChildAt(focusChange)
                // getChildAt returns null for an index out of range, so such an index does
                // nothing. v.top is the child's offset within feedShimmer.
                if (v != null) {
                    groupChatFragment.binding.scrollView.smoothScrollTo(0, v.top)
                }
            }

            else -> {
                // Reached only by type 5, since the constructors set no other code; it makes the
                // same update as type 1, on the personal info views.
                val personalInfoFragment = target as PersonalInfoFragment
                personalInfoFragment.photoLayout?.visibility = View.GONE
                personalInfoFragment.aboutLayout?.visibility = View.VISIBLE
                personalInfoFragment.imageView?.visibility = View.GONE
                personalInfoFragment.cityLabel?.text =
                    personalInfoFragment.getString(
                        R.string.UPLOADING, AppUtils.formatPercent(focusChange)
                            .toString() + "%"
                    )
            }
        }

    }
}
