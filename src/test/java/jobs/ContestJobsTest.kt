package jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import app.adapters.LeaderboardPointAdapter
import app.contest.ui.ContestAdminFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestListFragment2
import app.contest.ui.ContestPagerFragment
import app.contest.ui.PostContestFragment
import app.contest.ui.QuizFinishFragment
import app.fragments.ContestInfoBottomSheet
import app.fragments.DelegateProfileBottomSheet
import app.fragments.LikesBottomSheet
import app.fragments.ReportOptionsBottomSheet
import app.ui2.ContestFeedAdapter
import app.lounge2.LeaderboardListFragment
import com.google.android.exoplayer2.Player
import com.torritra.ecnoviembre2022.R
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import jobs.MainTabs.openTab
import jobs.MainTabs.row
import jobs.MainTabs.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path

/**
 * Contests and the leaderboard: the Engage tab's contests from the backend's seed (an ongoing
 * photo contest and an ongoing quiz), a contest's questions and rules, the leaderboard and its points.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class ContestJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }

        /** The device's external storage root (see openCamera). */
        private val sdcard: Path by lazy { Files.createTempDirectory("sdcard") }

        /** A small photo as a camera writes it. */
        private val jpeg: ByteArray by lazy {
            ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }


    /** The Engage tab lists the event's ongoing contests from the backend. */
    @Test
    fun engageTabListsTheOngoingContests() {
        val pager = openTab<ContestPagerFragment>(AppDriver.mainScreen(), "ENGAGE")
        // The ongoing page lists both seeded contests (their times span now), with their rules.
        assertTrue(AppDriver.idleUntil { texts(pager.requireView()).containsAll(listOf("Best booth photo", "One photo per attendee.", "Event quiz")) })
    }

    /** Tapping a contest opens it with its questions from the backend. */
    @Test
    fun openingAQuizContestShowsItsQuestions() {
        val contest = openContest("Event quiz")
        assertTrue(AppDriver.idleUntil {
            contest.quizAdapter?.items?.map { it.question } == listOf("Which city hosts the summit?", "How many lounge tables are there?")
        })
    }

    /**
     * The quiz's questions are drawn; once each has an answer, Submit sends the chosen options, which the backend
     * scores; the finish screen shows over the quiz with the score's message, then the quiz is back, submitted, its
     * options frozen.
     */
    @Test
    fun takingTheQuizSendsTheAnswersAndShowsTheResult() {
        val contest = openContest("Event quiz")
        val questions = contest.binding!!.quizLeaderboardRecycler
        val submit = contest.binding!!.submitButton
        check(AppDriver.idleUntil { contest.quizAdapter?.itemCount == 2 })
        AppDriver.press(option(questions, 0, "Lisbon"))
        assertFalse(submit.isEnabled)
        AppDriver.press(option(questions, 1, "2"))
        AppDriver.press(submit)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("quizResults").any { it.get("contestId")?.asString == "52" && it.get("userId")?.asString == "1" && it.get("score")?.asInt == 2 } })
        val activity = contest.requireActivity() as ContestNavigationActivity
        assertTrue(AppDriver.idleUntil { (activity.fragmentNavigator?.backStack?.lastElement() as? QuizFinishFragment)?.view?.findViewById<View>(R.id.resultLayout)?.isShown == true })
        assertEquals("You scored 2 of 2", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.idleUntil { activity.fragmentNavigator?.backStack?.lastElement() === contest })
        assertEquals(contest.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED), contest.binding!!.submitLabel.text.toString())
        assertFalse(submit.isEnabled)
        assertFalse(option(questions, 0, "Madrid").isEnabled)
    }

    /** The option showing [text] of the quiz's question [position], as drawn. */
    private fun option(questions: androidx.recyclerview.widget.RecyclerView, position: Int, text: String): RadioButton {
        val drawn = row(questions, position).findViewById<android.widget.RadioGroup>(R.id.rgOptions)!!
        return (0 until drawn.childCount).map { drawn.getChildAt(it) as RadioButton }.first { it.text.toString() == text }
    }

    /** The contest's info action opens the sheet with its rules. */
    @Test
    fun contestInfoShowsTheRules() {
        val contest = openContest("Best booth photo")
        val info = contest.requireView().findViewById<View>(R.id.tvActionPrimary)!!
        assertTrue(AppDriver.idleUntil { contest.contestDetail != null })
        AppDriver.press(info)
        var sheet: ContestInfoBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.childFragmentManager.findFragmentByTag("ContestInfoBottomSheet") as? ContestInfoBottomSheet)?.also { sheet = it }?.dialog?.isShowing == true })
        assertTrue(AppDriver.idleUntil { texts(sheet!!.dialog!!.window!!.decorView).containsAll(listOf("Best booth photo", "One photo per attendee.")) })
    }

    /** The contest's info sheet outlives a rotation: the recreated screen shows it again with the contest's rules. */
    @Test
    fun contestInfoOutlivesARotation() {
        val contest = openContest("Best booth photo")
        assertTrue(AppDriver.idleUntil { contest.contestDetail != null })
        AppDriver.press(contest.requireView().findViewById(R.id.tvActionPrimary)!!)
        check(AppDriver.idleUntil { (contest.childFragmentManager.findFragmentByTag("ContestInfoBottomSheet") as? ContestInfoBottomSheet)?.dialog?.isShowing == true }) { "no info sheet" }
        val turned = AppDriver.recreate(contest.requireActivity()) as ContestNavigationActivity
        var sheet: ContestInfoBottomSheet? = null
        assertTrue(AppDriver.idleUntil {
            sheet = turned.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("ContestInfoBottomSheet") as? ContestInfoBottomSheet }
            sheet?.dialog?.isShowing == true
        })
        assertTrue(AppDriver.idleUntil { texts(sheet!!.dialog!!.window!!.decorView).containsAll(listOf("Best booth photo", "One photo per attendee.")) })
    }

    /** A photo taken with the camera and a caption are uploaded and stored by the backend as the user's entry. */
    @Test
    fun submittingAPhotoEntryStoresIt() {
        val (contest, post) = openEntryScreen()
        val activity = post.requireActivity() as ContestNavigationActivity
        post.binding!!.descriptionEdit.setText("The Fabrikam booth at noon.")
        val photo = takePhoto(post)
        assertTrue(AppDriver.idleUntil { activity.binding!!.submitButton!!.isEnabled })
        val uploaded = post.videoFileName!!
        // The photo went to the signed upload address, from which the CDN serves it where the contest shows it.
        assertArrayEquals(photo, URL(AppDriver.backend().cdnUrl() + "contest/101/" + uploaded).readBytes())
        AppDriver.press(activity.binding!!.submitButton!!)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("entries").any { it.get("contestId")?.asString == "51" && it.get("userId")?.asString == "1" && it.get("comment")?.asString == "The Fabrikam booth at noon." && it.get("image")?.asString == uploaded }
        })
        // On the answer the entry screen closes back to the contest, which lists the new entry.
        assertTrue(AppDriver.idleUntil { activity.supportFragmentManager.fragments.none { it is PostContestFragment } })
        assertTrue(AppDriver.idleUntil { contest.contestAdapter?.items?.any { it.comment == "The Fabrikam booth at noon." && it.image == uploaded } == true })
        // A one-entry contest: "add entry" is gone once the user has an entry.
        assertEquals(View.GONE, contest.binding!!.llAddEntry.visibility)
    }

    /** Cancelling the camera uploads nothing; a photo picked instead through the chooser's content picker is the one uploaded. */
    @Test
    fun aCancelledCameraUploadsNothingAndAPickedPhotoIsUploaded() {
        val (_, post) = openEntryScreen()
        val activity = post.requireActivity()
        val (chooser, _) = openCamera(post, post.binding!!.photoTabIcon)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertFalse(AppDriver.idleUntil(3_000) { post.videoFileName != null })
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        pick(post, post.binding!!.photoTabIcon, "DCIM/picked.jpg", photo)
        assertTrue(AppDriver.idleUntil { post.videoFileName != null })
        assertArrayEquals(photo, URL(AppDriver.backend().cdnUrl() + "contest/101/" + post.videoFileName).readBytes())
    }

    /** A video picked through the chooser's content picker, not taken with the camera, is the one uploaded. */
    @Test
    fun aPickedVideoIsUploaded() {
        val (_, post) = openEntryScreen("Best booth video")
        val video = "a booth tour from the gallery".toByteArray()
        // the app reads the picked clip from its copy in its cache; the device's media framework reads its size, length and middle frame there
        val copy = File(post.requireContext().cacheDir, "tour.mp4").absolutePath
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30")
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addFrame(copy, 1_000_000L, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        pick(post, post.binding!!.videoTabIcon, "Movies/tour.mp4", video)
        assertTrue(AppDriver.idleUntil { post.videoFileName != null })
        assertArrayEquals(video, URL(AppDriver.backend().cdnUrl() + "contest/101/videos/" + post.videoFileName).readBytes())
    }

    /** A video contest's entry is sent only with both its video and a caption. */
    @Test
    fun aVideoEntryNeedsTheVideoAndACaption() {
        val (_, post) = openEntryScreen("Best booth video")
        val submit = (post.requireActivity() as ContestNavigationActivity).binding!!.submitButton!!
        post.binding!!.descriptionEdit.setText("No video yet.")
        assertFalse(submit.isEnabled)
        post.binding!!.descriptionEdit.setText("")
        takeVideo(post)
        assertTrue(AppDriver.idleUntil { post.binding!!.progressBar.visibility == View.GONE })
        assertFalse(submit.isEnabled)
        post.binding!!.descriptionEdit.setText("Now with the video.")
        assertTrue(submit.isEnabled)
    }

    /** A video taken with the camera is uploaded with its thumbnail and stored by the backend as the user's entry. */
    @Test
    fun submittingAVideoEntryStoresItWithItsThumbnail() {
        val (contest, post) = openEntryScreen("Best booth video")
        val activity = post.requireActivity() as ContestNavigationActivity
        post.binding!!.descriptionEdit.setText("A tour of the Fabrikam booth.")
        val video = takeVideo(post)
        assertTrue(AppDriver.idleUntil { activity.binding!!.submitButton!!.isEnabled })
        val (uploaded, thumb) = post.videoFileName!! to post.thumbFileName!!
        // The clip and a JPEG thumbnail of it went to their signed upload addresses.
        assertArrayEquals(video, URL(AppDriver.backend().cdnUrl() + "contest/101/videos/" + uploaded).readBytes())
        assertEquals(listOf(0xFF, 0xD8), URL(AppDriver.backend().cdnUrl() + "contest/101/" + thumb).readBytes().take(2).map { it.toInt() and 0xFF })
        AppDriver.press(activity.binding!!.submitButton!!)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("entries").any { it.get("contestId")?.asString == "54" && it.get("userId")?.asString == "1" && it.get("video")?.asString == uploaded && it.get("image")?.asString == thumb }
        })
        assertTrue(AppDriver.idleUntil { contest.contestAdapter?.items?.any { it.video == uploaded } == true })
    }

    /** A second video taken after the first was uploaded replaces it: its thumbnail and clip are uploaded and the entry can be sent. */
    @Test
    fun aSecondVideoReplacesTheFirst() {
        val (_, post) = openEntryScreen("Best booth video")
        val submit = (post.requireActivity() as ContestNavigationActivity).binding!!.submitButton!!
        post.binding!!.descriptionEdit.setText("The better take.")
        takeVideo(post)
        val (first, firstThumb) = post.videoFileName!! to post.thumbFileName!!
        val video = takeVideo(post, "a steadier booth tour".toByteArray())
        assertTrue(AppDriver.idleUntil { post.videoFileName != first && post.binding!!.progressBar.visibility == View.GONE })
        assertArrayEquals(video, URL(AppDriver.backend().cdnUrl() + "contest/101/videos/" + post.videoFileName).readBytes())
        assertFalse(post.thumbFileName == firstThumb)
        assertTrue(submit.isEnabled)
    }

    /** A response typed into a "response" contest is stored by the backend on the contest's feed and listed. */
    @Test
    fun answeringAResponseContestStoresTheResponse() {
        val (contest, post) = openEntryScreen("Next year's wish")
        val activity = post.requireActivity() as ContestNavigationActivity
        // A response takes no photo or video.
        assertFalse(post.binding!!.attachmentTabs.isShown)
        post.binding!!.descriptionEdit.setText("A quiet room for calls.")
        assertTrue(activity.binding!!.submitButton!!.isEnabled)
        AppDriver.press(activity.binding!!.submitButton!!)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("contestComments").any { it.get("feedId")?.asString == "60" && it.get("contestId")?.asString == "59" && it.get("userId")?.asString == "1" && it.get("comment")?.asString == "A quiet room for calls." }
        })
        assertTrue(AppDriver.idleUntil { contest.feedAdapter?.items?.any { it.comment == "A quiet room for calls." } == true })
    }

    /** Liking someone's entry is stored by the backend, and the entry's likes sheet lists the user. */
    @Test
    fun likingAContestEntryStoresTheLikeAndListsTheLiker() {
        val contest = openContest("Best booth photo")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "55" } ?: -1).also { at = it } >= 0 })
        AppDriver.press((entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.iconBinding.likeIcon)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("entries").first { it.get("id").asString == "55" }.getAsJsonArray("likedBy").toString().contains("\"1\"") })
        assertEquals(1, contest.contestAdapter!!.items[at].likes)
        AppDriver.press((entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.iconBinding.likeCount)
        var sheet: LikesBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.also { sheet = it } != null })
        assertTrue(AppDriver.idleUntil { sheet!!.adapter?.likes?.map { it.firstName } == listOf("Ana") })
    }

    /**
     * The likes sheet of an entry outlives a rotation: the recreated sheet loads the entry's likers again (it can't draw
     * them: what the screen's navigate answer held, which the rows need, isn't kept).
     */
    @Test
    fun theLikesSheetOfAnEntryOutlivesARotation() {
        val contest = openContest("Best session selfie", "ENDED")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { contest.navigateResponse != null && (contest.contestAdapter?.items?.indexOfFirst { it.id == "56" } ?: -1).also { at = it } >= 0 })
        AppDriver.press((entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.iconBinding.likeCount)
        check(AppDriver.idleUntil { (contest.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.adapter?.likes?.map { it.firstName } == listOf("Dana") }) { "no likers" }
        val turned = AppDriver.recreate(contest.requireActivity()) as ContestNavigationActivity
        var sheet: LikesBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (turned.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.also { sheet = it }?.dialog?.isShowing == true })
        assertTrue(AppDriver.idleUntil { sheet!!.likedByItems?.map { it.firstName } == listOf("Dana") })
    }

    /** "Report" in the menu of someone's entry opens the reasons from the backend; the chosen reason is stored with the entry. */
    @Test
    fun reportingAContestEntryStoresTheReason() {
        val contest = openContest("Best booth photo")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "55" } ?: -1).also { at = it } >= 0 })
        AppDriver.press((entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.statusBinding.iconImage)
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertEquals(contest.getString(R.string.REPORT), popup.contentView.findViewById<android.widget.TextView>(R.id.tvDelete)!!.text.toString())
        AppDriver.press(popup.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!)
        var sheet: ReportOptionsBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.parentFragmentManager.findFragmentByTag(ReportOptionsBottomSheet.TAG) as? ReportOptionsBottomSheet)?.also { sheet = it }?.reasonInput != null })
        AppDriver.clickRow(sheet!!.dialog!!.findViewById(R.id.rvReportOptions)!!, 1)
        AppDriver.press(sheet!!.dialog!!.findViewById<View>(R.id.tvPost)!!)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("reports").any { it.get("feedId")?.asString == "55" && it.get("contestId")?.asString == "51" && it.get("reason")?.asString == "Offensive" } })
    }

    /** An ended contest whose winners are declared opens on its winning entries, the most liked first. */
    @Test
    fun endedContestShowsItsWinners() {
        val contest = openContest("Best session selfie", "ENDED")
        assertTrue(AppDriver.idleUntil { contest.contestAdapter?.items?.map { it.id } == listOf("57", "56") })
        assertEquals(View.VISIBLE, contest.binding!!.winnerMessageText.visibility)
    }

    /**
     * A video entry opens on its own screen; its play button plays the video inline (its player is prepared with
     * the entry's video) and the player's full-screen button opens the video on the full-screen player.
     */
    @Test
    fun watchingAnEntryVideoFullScreen() {
        val contest = openContest("Best booth video")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "58" } ?: -1).also { at = it } >= 0 })
        AppDriver.press(row(entries, at))
        var entry: ContestAdminFragment? = null
        assertTrue(AppDriver.idleUntil { contest.requireActivity().supportFragmentManager.fragments.filterIsInstance<ContestAdminFragment>().firstOrNull()?.also { entry = it }?.isResumed == true })
        AppDriver.press(entry!!.binding!!.playButton)
        val player = entry!!.videoPlayer!!
        assertEquals(Store.cdnBaseUrl + "contest/101/videos/booth-tour.mp4", player.currentMediaItem?.playbackProperties?.uri.toString())
        // A player that is never prepared stays idle, without an error, and loads nothing.
        assertTrue(player.playbackState != Player.STATE_IDLE || player.playerError != null)
        AppDriver.press(entry!!.binding!!.playerView.findViewById<View>(R.id.exo_fullscreen_icon)!!)
        val full = AppDriver.next() as FullVideoActivity
        assertEquals(Store.cdnBaseUrl + "contest/101/videos/booth-tour.mp4", full.videoPath)
    }

    /** The leaderboard tab shows the podium from the backend's ranking and the user's own rank. */
    @Test
    fun leaderboardTabShowsThePodiumAndMyRank() {
        val board = openTab<LeaderboardListFragment>(AppDriver.mainScreen(), "LEADERBOARD")
        val podium = board.fragmentLayoutBinding
        // The user's own row is marked "(Me)"; the podium holds three of the event's people, best first.
        assertTrue(AppDriver.idleUntil { "Ana Silva (Me)" in texts(board.requireView()) && podium.tvThirdNameName.text.isNotEmpty() })
        val people = AppDriver.backend().records("users").map { "${it.get("firstName").asString} ${it.get("lastName").asString}" }
        assertTrue(people.containsAll(listOf(podium.tvFirstName.text, podium.tvSecondName.text, podium.tvThirdNameName.text).map { it.toString() }))
        val points = listOf(podium.tvFirstPointsEarned, podium.tvSecondPointsEarned, podium.tvThirdPointsEarned).map { it.text.split(" ")[0].toInt() }
        assertEquals(points.sortedDescending(), points)
    }

    /** On a leaderboard of two people, my own card (under the podium) opens my profile. */
    @Test
    fun myCardOnATwoPersonLeaderboardOpensMyProfile() {
        val main = AppDriver.mainScreen()
        AppDriver.backend().leaderboardOf("1", "2")
        val board = openTab<LeaderboardListFragment>(main, "LEADERBOARD")
        check(AppDriver.idleUntil { "Ana Silva (Me)" in texts(board.requireView()) }) { "no own card" }
        AppDriver.press(board.fragmentLayoutBinding.linFourthUser)
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as? DelegateProfileBottomSheet)?.dialog?.isShowing == true }) { "no profile" }
        val profile = main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet
        assertEquals("1", profile.requireArguments().getString("attendee_id"))
    }

    /** Pulling the leaderboard down, once a second page is to come, loads the ranking afresh: the podium shows who ranks now. */
    @Test
    fun pullingTheLeaderboardDownShowsTheNewRanking() {
        val main = AppDriver.mainScreen()
        // more than one page of ten people
        AppDriver.backend().moreAttendees(6)
        val board = openTab<LeaderboardListFragment>(main, "LEADERBOARD")
        val podium = board.fragmentLayoutBinding
        check(AppDriver.idleUntil { podium.tvThirdNameName.text.isNotEmpty() && podium.linRewardsIcon.visibility == View.VISIBLE }) { "no podium" }
        AppDriver.backend().leaderboardOf("1", "2")
        pullDown(podium.swipeLayout)
        assertTrue(AppDriver.idleUntil { podium.linRewardsIcon.visibility != View.VISIBLE })
        assertEquals(setOf("Ana Silva", "Ben Okafor"), setOf(podium.tvFirstName.text.toString(), podium.tvSecondName.text.toString()))
        AppDriver.press(podium.constraintLayoutFirstMain)
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as? DelegateProfileBottomSheet)?.dialog?.isShowing == true }) { "no profile" }
        val profile = main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet
        assertEquals(if (podium.tvFirstName.text.startsWith("Ana")) "1" else "2", profile.requireArguments().getString("attendee_id"))
    }

    /** "points" on the leaderboard opens the points screen, which lists the backend's ways to earn points. */
    @Test
    fun leaderboardPointsOpenThePointsScreen() {
        val board = openTab<LeaderboardListFragment>(AppDriver.mainScreen(), "LEADERBOARD")
        AppDriver.press(board.requireView().findViewById<View>(R.id.linPoints)!!)
        val points = AppDriver.next() as LeadearboardPointsRewardActivity
        assertTrue(AppDriver.idleUntil { (points.binding.shimmerList.adapter as? LeaderboardPointAdapter)?.points?.map { it.action } == listOf("POST", "COMMENT", "LIKE", "CHAT", "QUESTION", "VOTE") })
        assertTrue(AppDriver.idleUntil { texts(points.window.decorView).containsAll(listOf("POST", "10 pts")) })
        assertFalse(points.getString(R.string.SOMETHING_WENT_WRONG) in texts(points.window.decorView))
    }

    /** The points screen's close icon closes it. */
    @Test
    fun pointsScreenClosesFromItsCloseIcon() {
        val board = openTab<LeaderboardListFragment>(AppDriver.mainScreen(), "LEADERBOARD")
        AppDriver.press(board.requireView().findViewById<View>(R.id.linPoints)!!)
        val points = AppDriver.next() as LeadearboardPointsRewardActivity
        AppDriver.press(AppDriver.view(points, R.id.frmCancel))
        assertTrue(points.isFinishing)
    }

    /** Opens the contest named [name] and its "add entry" screen; returns the contest screen and the entry screen. */
    private fun openEntryScreen(name: String = "Best booth photo"): Pair<ContestListFragment, PostContestFragment> {
        val contest = openContest(name)
        // "Add entry" shows once the contest's details have come (for a one-entry contest, only without an entry of the user's)
        check(AppDriver.idleUntil { contest.contestDetail != null && contest.binding!!.llAddEntry.visibility == View.VISIBLE })
        AppDriver.press(contest.binding!!.llAddEntry)
        val activity = contest.requireActivity() as ContestNavigationActivity
        var post: PostContestFragment? = null
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<PostContestFragment>().firstOrNull()?.also { post = it }?.isResumed == true })
        return contest to post!!
    }

    /**
     * Opens the camera from the entry screen: [tab] (photo or video), then the gallery strip's first tile; returns the
     * chooser the app started and where it asked the camera to write.
     */
    private fun openCamera(post: PostContestFragment, tab: View): Pair<Intent, Uri> {
        // As on a device, the app's external files dir (Android/data/<package>/...) lies under the external storage
        // root, which res/xml/file_paths.xml shares with the camera. One root for the whole run: FileProvider keeps
        // the roots it read first.
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        val app = shadowOf(post.requireActivity().application)
        // The user has let the app read the gallery.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        check(tab.isShown) { "the contest takes no such media" }
        AppDriver.press(tab)
        AppDriver.press(row(post.binding!!.galleryRecycler, 0))
        val chooser = app.nextStartedActivity
        val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        return chooser to capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    }

    /** Takes a photo on the entry screen (the camera writes it where the app asked); returns its bytes once the app has uploaded it. */
    private fun takePhoto(post: PostContestFragment): ByteArray {
        val (chooser, output) = openCamera(post, post.binding!!.photoTabIcon)
        val activity = post.requireActivity()
        activity.contentResolver.openOutputStream(output)!!.use { it.write(jpeg) }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent())
        check(AppDriver.idleUntil { post.videoFileName != null }) { "no upload" }
        return jpeg
    }

    /**
     * Takes [video] on the entry screen (the camera writes it where the app asked and returns its address; the device's
     * media framework reads the clip's size, length and middle frame for the thumbnail); returns its bytes once the
     * app has uploaded the thumbnail and the clip (a second video's upload is the caller's to wait for).
     */
    private fun takeVideo(post: PostContestFragment, video: ByteArray = "a two-second booth tour".toByteArray()): ByteArray {
        val (chooser, output) = openCamera(post, post.binding!!.videoTabIcon)
        val activity = post.requireActivity()
        activity.contentResolver.openOutputStream(output)!!.use { it.write(video) }
        val clip = File(sdcard.toFile(), output.path!!.removePrefix("/external/")).absolutePath
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addFrame(clip, 1_000_000L, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(output))
        check(AppDriver.idleUntil { post.videoFileName != null }) { "no upload" }
        return video
    }

    /** Drags [layout] down from its top as a finger does, far past the distance that starts a refresh, and lets go. */
    private fun pullDown(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val x = layout.width / 2f
        val at = android.os.SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..20) layout.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 16L, MotionEvent.ACTION_MOVE, x, 10f + step * 30f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(at, at + 400, MotionEvent.ACTION_UP, x, 610f, 0))
        check(layout.isRefreshing) { "the pull started no refresh" }
        // The app is told to refresh once the spinner has slid into place. On a device the frame that ends the spinner's
        // animation tells the spinner (View.onAnimationEnd); Robolectric runs the animation without drawing frames and
        // ends it untold, so the test tells it as that frame would.
        val spinner = (0 until layout.childCount).map(layout::getChildAt).first { it.animation != null }
        check(AppDriver.idleUntil { spinner.animation == null }) { "the spinner did not settle" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        check(AppDriver.idleUntil { !layout.isRefreshing }) { "the app was not told to refresh" }
    }

    /**
     * Picks [bytes], kept on the device as [path] under its storage, through the chooser that [tab] and the gallery strip's
     * first tile open: the content picker answers with the item's content address, and the camera writes nothing.
     */
    private fun pick(post: PostContestFragment, tab: View, path: String, bytes: ByteArray) {
        val (chooser, output) = openCamera(post, tab)
        val file = File(sdcard.toFile(), path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val item = androidx.core.content.FileProvider.getUriForFile(post.requireContext(), output.authority!!, file)
        shadowOf(post.requireActivity()).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(item))
    }

    /** Opens the contest named [name] on the Engage tab's page of [status] (its tab: ongoing, upcoming, ended); returns the contest screen's fragment. */
    private fun openContest(name: String, status: String = "ONGOING"): ContestListFragment {
        val pager = openTab<ContestPagerFragment>(AppDriver.mainScreen(), "ENGAGE")
        AppDriver.press(pager.fragmentLayoutBinding.tabLayout.getTabAt(listOf("ONGOING", "UPCOMING", "ENDED").indexOf(status))!!.view)
        val ongoing = pager.childFragmentManager.fragments.filterIsInstance<ContestListFragment2>().first { it.arguments?.getString("contestStatus") == status }
        check(AppDriver.idleUntil { ongoing.adapter?.items?.any { it.contestName == name } == true })
        AppDriver.clickRow(ongoing.fragmentLayoutBinding.shimmerList, ongoing.adapter!!.items.indexOfFirst { it.contestName == name })
        val activity = AppDriver.next() as ContestNavigationActivity
        var fragment: ContestListFragment? = null
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ContestListFragment>().firstOrNull()?.also { fragment = it }?.isResumed == true })
        return fragment!!
    }
}
