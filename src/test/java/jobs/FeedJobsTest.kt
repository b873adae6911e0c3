package jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.IntroThumbAdapter
import app.feed.ui.FeedsFragment
import app.fragments.FilterBottomSheetFragment
import app.fragments.LikesBottomSheet
import app.fragments.LikesBottomSheetFragment
import app.fragments.PostShareSheet
import app.fragments.ReportOptionsBottomSheet
import chat.conversation.ConfirmDialogFragment
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import jobs.MainTabs.openTab
import jobs.MainTabs.row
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
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import java.util.Calendar

/**
 * The event feed. The backend's seed holds Dana's post (93), poll (94) and introduction (98);
 * each test signs in as Ana, works on the feed tab and checks what the backend stored and the feed shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class FeedJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }

        /** A small photo as a phone's camera writes it. */
        private val jpeg: ByteArray by lazy {
            java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }


    /** The feed tab shows the event's posts and polls from the backend. */
    @Test
    fun feedShowsTheEventsPostsAndPolls() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        assertTrue(AppDriver.idleUntil {
            val items = feedItems(feed)
            items.any { it.info == "Slides of the retail panel are up in the lounge." } && items.any { it.pollQuestion == "Which track do you follow?" }
        })
    }

    /**
     * With 12 more posts the feed takes two pages of 10. Dragging the list to its end brings the
     * second page in under the first: the newest post and the list's first row stay.
     */
    @Test
    fun scrollingToTheEndOfTheFeedAddsTheNextPage() {
        val main = AppDriver.mainScreen()
        AppDriver.backend().morePosts(12)
        val feed = openTab<FeedsFragment>(main, "EVENT_FEED")
        check(AppDriver.idleUntil { feedItems(feed).any { it.info == "Note 12" } }) { "no first page" }
        val top = feedItems(feed).first().feedType
        // a finger's drag up to the end of the list
        feed.getFragmentLayoutBinding().feedsList.scrollBy(0, 100_000)
        assertTrue("no second page", AppDriver.idleUntil { feedItems(feed).any { it.id == "93" } })
        assertTrue("the first page's posts are gone", feedItems(feed).any { it.info == "Note 12" })
        assertEquals(top, feedItems(feed).first().feedType)
    }

    /** The feed's filter sheet narrows the feed to the kind of post chosen (polls). */
    @Test
    fun filteringTheFeedToPollsShowsOnlyThePolls() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        check(AppDriver.idleUntil { feedItems(feed).map { it.id }.containsAll(listOf("93", "94", "98")) })
        AppDriver.press(feed.getFragmentLayoutBinding().searchLayout.ivFilter)
        var sheet: FilterBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil { (feed.parentFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as? FilterBottomSheetFragment)?.also { sheet = it }?.isResumed == true })
        val chips = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvFilterList)!!
        val polls = sheet!!.sidebarFilterAdapter!!.tags.indexOfFirst { it.title == feed.getString(R.string.POLLS) }
        AppDriver.press(row(chips, polls).findViewById<View>(R.id.linShaped)!!)
        AppDriver.press(sheet!!.requireView().findViewById<View>(R.id.tvApply)!!)
        // The list keeps its "create" header row above the posts.
        assertTrue(AppDriver.idleUntil { feedItems(feed).filter { it.feedType != "HEADER" }.map { it.id } == listOf("94") })
    }

    /** Liking a post is stored by the backend, and the likes sheet lists the user. */
    @Test
    fun likingAPostStoresTheLikeAndListsTheLiker() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "93" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.ivLike)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").first { it.get("id").asString == "93" }.getAsJsonArray("likedBy").toString().contains("\"1\"") })
        assertTrue(AppDriver.idleUntil { feedItems(feed)[row].likeCount == 1 })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.tvFooterLikes)
        var sheet: LikesBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (feed.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.also { sheet = it } != null })
        assertTrue(AppDriver.idleUntil { sheet!!.adapter?.likes?.map { it.firstName } == listOf("Ana") })
    }

    /** A text post written on the create screen is stored by the backend and shows in the feed. */
    @Test
    fun writingAPostPublishesItToTheFeed() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val create = openCreateScreen(feed)
        create.binding!!.postInput.setText("Who is going to the keynote?")
        AppDriver.press(create.binding!!.postButton)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").any { it.get("info")?.asString == "Who is going to the keynote?" } })
        assertTrue(AppDriver.idleUntil { create.isFinishing && feedItems(feed).any { it.info == "Who is going to the keynote?" } })
    }
    /** A link is previewed by the backend once typed; Post then stores it as a link with its preview. */
    @Test
    fun postingALinkStoresItWithItsPreview() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        create.binding!!.postInput.setText("https://northwind.example/agenda")
        assertTrue(AppDriver.idleUntil { create.previewLink != null })
        AppDriver.press(create.binding!!.postButton)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("feeds").any { it.get("feedType")?.asString == "LINKS" && it.get("info")?.asString == "https://northwind.example/agenda" && it.get("title")?.asString == "northwind.example" }
        })
    }

    /** A link typed and then cleared takes its preview with it: the text written next is posted as a plain post. */
    @Test
    fun clearingALinkPostsTheNextTextAsAPlainPost() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        create.binding!!.postInput.setText("https://northwind.example/agenda")
        assertTrue(AppDriver.idleUntil { create.previewLink != null })
        create.binding!!.postInput.setText("")
        create.binding!!.postInput.setText("See you at the keynote")
        AppDriver.press(create.binding!!.postButton)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").any { it.get("info")?.asString == "See you at the keynote" } })
        val post = AppDriver.backend().records("feeds").first { it.get("info")?.asString == "See you at the keynote" }
        assertEquals("DISCUSSION", post.get("feedType")?.asString)
        assertTrue(post.get("title") == null || post.get("title").isJsonNull)
    }

    /**
     * A poll written with its question, two options and an end date picked in the date dialog is stored
     * with its options and its end (23:59 of that day); Post stays off with one option.
     */
    @Test
    fun postingAPollStoresItsOptionsAndEnd() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        val form = create.binding!!
        form.postInput.setText("Which keynote did you like most?")
        AppDriver.press(form.pollIcon)
        typeOption(form.selection.listView, 0, "Opening")
        AppDriver.press(form.selection.titleText)
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }
        val (day, month, year) = Triple(end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.MONTH), end.get(Calendar.YEAR))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        AppDriver.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(AppDriver.idleUntil { form.selection.titleText.text.toString() == String.format("%02d/%02d/%d", day, month + 1, year) })
        assertFalse(form.postButton.isClickable)
        typeOption(form.selection.listView, 1, "Closing")
        AppDriver.press(form.postButton)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("feeds").any { poll ->
                val ends = Calendar.getInstance().apply { timeInMillis = poll.get("pollEndMilli")?.asLong ?: 0L }
                poll.get("feedType")?.asString == "POLLS" && poll.get("pollQuestion")?.asString == "Which keynote did you like most?" &&
                    poll.getAsJsonArray("option")?.map { it.asJsonObject.get("title").asString } == listOf("Opening", "Closing") &&
                    listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map { ends.get(it) } == listOf(year, month, day, 23, 59)
            }
        })
    }

    /** Types [text] into option row [position] of the poll form, as a user who taps into the field. */
    private fun typeOption(options: RecyclerView, position: Int, text: String) {
        val field = (row(options, position).findViewById<CustomEditTextWithCounter>(R.id.etPollTitle)!!).getEditTextView()!!
        field.requestFocus()
        field.setText(text)
    }

    /** An introduction written on one of the backend's templates is stored with that template. */
    @Test
    fun postingAnIntroductionOnABackendTemplateStoresThatTemplate() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        AppDriver.press(create.binding!!.introIcon)
        val templates = create.binding!!.templateList
        assertTrue(AppDriver.idleUntil { templates.adapter?.itemCount == 3 })
        AppDriver.press((templates.getChildViewHolder(row(templates, 1)) as IntroThumbAdapter.ThumbViewHolder).binding.thumbImage)
        // The template's image becomes the post's background.
        assertTrue(AppDriver.idleUntil { create.binding!!.coverLayout.background is android.graphics.drawable.BitmapDrawable })
        create.binding!!.postInput.setText("Hi, I run the Northwind demos.")
        AppDriver.press(create.binding!!.postButton)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("feeds").any { it.get("feedType")?.asString == "INTRO" && it.get("isTemplateType")?.asString == "CUSTOM" && it.get("feedIntroductionTemplate")?.asString == "intro1.png" }
        })
    }

    /** An introduction written on a template (the default one) is stored by the backend as an introduction. */
    @Test
    fun postingAnIntroductionOnATemplateStoresIt() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        AppDriver.press(create.binding!!.introIcon)
        val templates = create.binding!!.templateList
        // The default template comes first, then the backend's two.
        assertTrue(AppDriver.idleUntil { templates.adapter?.itemCount == 3 })
        AppDriver.press((templates.getChildViewHolder(row(templates, 0)) as IntroThumbAdapter.ThumbViewHolder).binding.thumbImage)
        create.binding!!.postInput.setText("Hi, I lead retail analytics at Northwind.")
        AppDriver.press(create.binding!!.postButton)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("feeds").any { it.get("feedType")?.asString == "INTRO" && it.get("isTemplateType")?.asString == "DEFAULT" && it.get("info")?.asString == "Hi, I lead retail analytics at Northwind." }
        })
    }

    /** Tapping an option of a feed poll stores the user's vote. */
    @Test
    fun votingInAFeedPollStoresTheVote() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "94" }
        val list = feed.getFragmentLayoutBinding().feedsList
        // the option is found again, its row laid out if need be, when the finger lands (see openCreateScreen)
        AppDriver.pressFound { (MainTabs.row(list, row).findViewById<android.view.ViewGroup>(R.id.llOptions)!!.getChildAt(1) as android.view.ViewGroup).getChildAt(1) }
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("pollVotes").any { it.get("pollId").asString == "94" && it.get("optionId").asString == "96" && it.get("userId").asString == "1" } })
        assertTrue(AppDriver.idleUntil { feedItems(feed).first { it.id == "94" }.result?.get("96") == 100.0 })
    }

    /** "interested" on someone's introduction is stored by the backend. */
    @Test
    fun markingInterestInAnIntroductionIsStored() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "98" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.tvInterested)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").first { it.get("id").asString == "98" }.getAsJsonArray("interestedBy").toString().contains("\"1\"") })
    }

    /** On my own introduction, "see who is interested" lists the attendees interested in it (Dana, in the seed). */
    @Test
    fun theInterestSheetListsWhoIsInterestedInMyIntroduction() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "80" }
        AppDriver.press(feed.getFragmentLayoutBinding().feedsList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tvInterested))
        var sheet: LikesBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil { (feed.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheetFragment.TAG) as? LikesBottomSheetFragment)?.also { sheet = it } != null })
        assertTrue(AppDriver.idleUntil { sheet!!.likesList?.map { it.firstName } == listOf("Dana") })
        assertTrue(AppDriver.idleUntil { "Dana Reyes" in MainTabs.texts(sheet!!.dialog!!.window!!.decorView) })
    }

    /** An introduction opens on its detail screen from its card. */
    @Test
    fun anIntroductionOpensOnItsDetailScreen() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, rowOf(feed) { it.id == "98" }, R.id.rlIntro)
        val detail = AppDriver.next() as FeedDetailActivity
        assertTrue(AppDriver.idleUntil { detail.feedItem?.id == "98" && "Looking for retail analytics partners." in MainTabs.texts(detail.window.decorView) })
    }

    /** Carla's photo post opens on its detail screen from its photo; her video post's screen plays her video. */
    @Test
    fun aPhotoPostOpensAndAVideoPostPlays() {
        val main = AppDriver.mainScreen()
        val photo = carlaPosts("jpg" to jpeg) { """{"feedType":"PHOTO","info":"Our booth is ready.","image":"${it[0]}"}""" }
        val clip = "a two-second booth tour".toByteArray()
        val video = carlaPosts("jpg" to jpeg, "mp4" to clip) { """{"feedType":"VIDEO","imageUrl":"${it[0]}","video":"${it[1]}","videoSubType":"NATIVE"}""" }
        val feed = openTab<FeedsFragment>(main, "EVENT_FEED")
        val list = feed.getFragmentLayoutBinding().feedsList
        val row = rowOf(feed) { it.id == photo }
        check(AppDriver.idleUntil { MainTabs.row(list, row).findViewById<android.widget.ImageView>(R.id.ivImage)!!.drawable != null }) { "no photo" }
        AppDriver.clickRow(list, row, R.id.rlFeed)
        val detail = AppDriver.next() as FeedDetailActivity
        assertTrue(AppDriver.idleUntil { detail.feedItem?.id == photo && "Our booth is ready." in MainTabs.texts(detail.window.decorView) })
        AppDriver.press(detail.binding!!.sectionSixBack)
        AppDriver.clickRow(list, rowOf(feed) { it.id == video }, R.id.rlFeed)
        val screen = AppDriver.next() as FeedDetailActivity
        check(AppDriver.idleUntil { screen.feedItem?.id == video })
        AppDriver.press(screen.binding!!.playerView)
        // the player's address is the post's video on the backend's CDN
        val playing = screen.videoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertTrue(playing.startsWith(Store.cdnBaseUrl))
        assertArrayEquals(clip, java.net.URL(playing).readBytes())
    }

    /** Carla's link post opens on its detail screen from its preview. */
    @Test
    fun aLinkPostOpensOnItsDetailScreen() {
        val main = AppDriver.mainScreen()
        val link = carlaPosts { """{"feedType":"LINKS","info":"https://northwind.example/agenda","url":"https://northwind.example/agenda","title":"Summit agenda","description":"Every session.","imageUrl":""}""" }
        val feed = openTab<FeedsFragment>(main, "EVENT_FEED")
        val row = rowOf(feed) { it.id == link }
        AppDriver.pressFound { MainTabs.row(feed.getFragmentLayoutBinding().feedsList, row).findViewById<View>(R.id.rlLink)!! }
        val detail = AppDriver.next() as FeedDetailActivity
        assertTrue(AppDriver.idleUntil { detail.feedItem?.id == link && "Summit agenda" in MainTabs.texts(detail.window.decorView) })
    }

    /**
     * Carla posts to the feed from her phone, as the app does: she signs in, puts each file (its extension and bytes)
     * at the address the backend signs for it, and sends the post that [post] writes with the files' names; the post's id.
     */
    private fun carlaPosts(vararg files: Pair<String, ByteArray>, post: (List<String>) -> String): String {
        val token = carla("users/login", """{"email":"carla@example.com","password":"booth123"}""", "")["accessToken"].asString
        val names = files.map { (extension, bytes) ->
            val signed = carla("get-signed-url", """{"extension":"$extension"}""", token).getAsJsonArray("urlLists")[0].asJsonObject
            val put = java.net.URL(signed["uploadURL"].asString).openConnection() as java.net.HttpURLConnection
            put.requestMethod = "PUT"
            put.doOutput = true
            put.outputStream.use { it.write(bytes) }
            check(put.responseCode == 200) { "upload refused" }
            signed["fileName"].asString
        }
        return carla("feed/create", post(names), token)["id"].asString
    }

    /** A call of Carla's phone: POST [path] with [data], signed with [token]; the reply's data. */
    private fun carla(path: String, data: String, token: String): com.google.gson.JsonObject =
        com.google.gson.JsonParser.parseString(AuthJobsTest.post(path, data, token).second).asJsonObject["success"].asJsonObject["data"].asJsonObject

    /** A post opens on its detail screen, where a comment is sent to the backend and listed under the post. */
    @Test
    fun commentingOnAPostStoresAndListsTheComment() {
        val detail = commentOnPost("See you there")
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("comments").any { it.get("feedId").asString == "93" && it.get("userId").asString == "1" && it.get("comment")?.asString == "See you there" } })
        assertTrue(AppDriver.idleUntil { detail.commentsAdapter?.comments?.any { it.comment == "See you there" } == true })
    }

    /** My own comment's menu deletes it, once confirmed: the backend drops it and the post no longer lists it. */
    @Test
    fun deletingMyCommentRemovesIt() {
        val detail = commentOnPost("Wrong thread, sorry")
        check(AppDriver.idleUntil { detail.commentsAdapter?.comments?.any { it.comment == "Wrong thread, sorry" } == true })
        AppDriver.clickRow(detail.binding!!.recyclerList!!, detail.commentsAdapter!!.comments.indexOfFirst { it.comment == "Wrong thread, sorry" }, R.id.ivSelfMore)
        val menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!
        AppDriver.press(menu.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!)
        var confirm: ConfirmDialogFragment? = null
        check(AppDriver.idleUntil { (detail.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as? ConfirmDialogFragment)?.also { confirm = it }?.dialog?.isShowing == true }) { "no confirmation" }
        AppDriver.press(confirm!!.dialog!!.findViewById<View>(R.id.tvPositiveButton)!!)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("comments").none { it.get("comment")?.asString == "Wrong thread, sorry" } })
        assertTrue(AppDriver.idleUntil { detail.commentsAdapter?.comments?.none { it.comment == "Wrong thread, sorry" } == true })
    }

    /** Opens post 93 on its detail screen and sends [text] as a comment, as the user types it and taps send. */
    private fun commentOnPost(text: String): FeedDetailActivity {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, rowOf(feed) { it.id == "93" }, R.id.rlFeed)
        val detail = AppDriver.next() as FeedDetailActivity
        // the post's comments have loaded (none yet, so their list is hidden) before the user writes
        check(AppDriver.idleUntil { detail.feedItem?.id == "93" && detail.binding!!.recyclerList!!.visibility == View.INVISIBLE })
        detail.binding!!.commentInput!!.getEditTextView()!!.setText(text)
        AppDriver.press(detail.binding!!.headerText!!)
        return detail
    }

    /** "Report" in a post's menu opens the reasons from the backend; the chosen reason is stored with the post. */
    @Test
    fun reportingAPostStoresTheReason() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "93" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.ivMenu)
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val action = popup.contentView.findViewById<android.widget.TextView>(R.id.tvDelete)!!
        assertEquals(feed.getString(R.string.REPORT), action.text.toString())
        AppDriver.press(popup.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!)
        var sheet: ReportOptionsBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (feed.parentFragmentManager.findFragmentByTag(ReportOptionsBottomSheet.TAG) as? ReportOptionsBottomSheet)?.also { sheet = it }?.reasonInput != null })
        val reasons = sheet!!.dialog!!.findViewById<RecyclerView>(R.id.rvReportOptions)!!
        AppDriver.clickRow(reasons, 1)
        AppDriver.press(sheet!!.dialog!!.findViewById<View>(R.id.tvPost)!!)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("reports").any { it.get("feedId")?.asString == "93" && it.get("reportType")?.asString == "Offensive" } })
    }

    /** "share" on an opened post sends the post's address through the system's share chooser. */
    @Test
    fun sharingAPostSendsItsAddress() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, rowOf(feed) { it.id == "93" }, R.id.rlFeed)
        val detail = AppDriver.next() as FeedDetailActivity
        check(AppDriver.idleUntil { detail.feedItem?.id == "93" })
        AppDriver.press(detail.binding!!.actionIcon!!)
        var sheet: PostShareSheet? = null
        assertTrue(AppDriver.idleUntil { (detail.supportFragmentManager.findFragmentByTag(PostShareSheet.TAG) as? PostShareSheet)?.also { sheet = it }?.isResumed == true })
        AppDriver.press(sheet!!.requireView().findViewById<View>(R.id.tvShareMore)!!)
        val chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("feed/93"))
    }

    /**
     * Opens the create screen: with posts in the feed the empty-feed "create" bar is hidden, and a poll
     * card's own profile row opens it (FeedAdapter: layoutProfile.ivProfile -> FeedCreateClickListener 0).
     */
    private fun openCreateScreen(feed: FeedsFragment): FeedCreateActivity {
        val list = feed.getFragmentLayoutBinding().feedsList
        val row = rowOf(feed) { it.feedType == "POLLS" }
        MainTabs.row(list, row)
        // found again, laid out if need be, when the finger lands: a feed reload may rebind the row in between
        AppDriver.pressFound { MainTabs.row(list, row).findViewById<View>(R.id.layoutProfile)!!.findViewById<View>(R.id.ivProfile)!! }
        return AppDriver.next() as FeedCreateActivity
    }

    private fun feedItems(feed: FeedsFragment) = (feed.getFragmentLayoutBinding().feedsList.adapter as? FeedAdapter)?.items ?: emptyList<FeedsItem>()

    /** The adapter position of the first feed item that matches, scrolled into view. */
    private fun rowOf(feed: FeedsFragment, match: (FeedsItem) -> Boolean): Int {
        var row = -1
        check(AppDriver.idleUntil { feedItems(feed).indexOfFirst(match).also { row = it } >= 0 }) { "no such post" }
        val l = feed.getFragmentLayoutBinding().feedsList
        l.scrollToPosition(row)
        // Frames are drawn as the clock moves: the list lays out the row it scrolled to.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return row
    }
}
