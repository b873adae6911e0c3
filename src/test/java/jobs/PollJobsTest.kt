package jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.adapters.PollListAdapter
import app.binding.PollItemBinding
import app.dorterex.DorteRexProfileFragment
import app.lounge2.SessionPollFragment
import app.repository.ActionPollRepository
import app.repository.CreatePollRepository
import app.repository.SubmitVotePollRepository
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import start.AppDriver

/** The polls of a live session and of a booth. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PollJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** The stage's Polls tab, once its list has come from the backend. */
    private fun openStagePolls(stage: SessionDetailActivity): SessionPollFragment {
        val tabs = stage.binding.bottomSheet
        check(AppDriver.idleUntil { tabs.sheetPager.adapter?.count == 4 }) { "no engagement tabs" }
        val pages = tabs.sheetPager.adapter as SessionDetailActivity.SessionPagerAdapter
        AppDriver.press(tabs.tabLayout.getTabAt(pages.fragmentList.indexOfFirst { it is SessionPollFragment })!!.view)
        var polls: SessionPollFragment? = null
        check(AppDriver.idleUntil {
            polls = stage.supportFragmentManager.fragments.filterIsInstance<SessionPollFragment>().firstOrNull { it.isResumed && it.tag != "MAIN_STAGE_POLL" }
            polls?.adapter != null && polls!!.pollItems.isNotEmpty() && joined("session_101_1")
        }) { "no polls: ${polls?.pollItems}" }
        return polls!!
    }

    /** Whether the backend has acknowledged the page's joining [channel] (its socket then brings the page's poll events). */
    private fun joined(channel: String) = ShadowLog.getLogsForTag("Socket").any { it.msg == "Socket Join Ack $channel" || it.msg.startsWith("Socket Join Ack $channel[") }

    /** The option rows of the poll card at [position]. */
    private fun optionRows(polls: SessionPollFragment, position: Int): List<View> {
        val options = card(polls, position).llOptions
        return (0 until options.childCount).map { options.getChildAt(it) }
    }

    /**
     * An attendee taps an option of the keynote's live poll: the vote is stored and the row marks it as
     * chosen; the keynote's ended poll shows each option's share of the votes.
     */
    @Test
    fun votingInTheKeynotePollStoresMyVoteAndEndedPollsShowResults() {
        val polls = openStagePolls(LiveEngagementJobsTest.openStage())
        assertEquals(mapOf("96" to "YES", "97" to "NO"), vote(polls, "95", "AI", "96"))
        val ended = polls.pollItems.indexOfFirst { it.pollId == "185" }
        assertTrue("Poll ended" in MainTabs.texts(MainTabs.row(polls.binding.rvPolls, ended)))
        assertEquals(listOf("Just right", "66.7%"), MainTabs.texts(optionRows(polls, ended)[0]))
    }

    /** Booth Fabrikam's (41) profile (by default for its host carla), and its Polls tab once its list has come from the backend. */
    private fun openBoothPolls(main: MainActivity = AppDriver.mainScreen("carla@example.com", "booth123")): Pair<DorteRexProfileFragment, SessionPollFragment> {
        val sheet = ExhibitorsJobsTest.openBooth(main, "Fabrikam")
        ExhibitorsJobsTest.selectTab<SessionPollFragment>(sheet)
        var polls: SessionPollFragment? = null
        check(AppDriver.idleUntil {
            polls = sheet.childFragmentManager.fragments.filterIsInstance<SessionPollFragment>().firstOrNull { it.isResumed }
            polls != null && !polls!!.pageLoading && joined("booth_101_41")
        }) { "no booth polls" }
        return sheet to polls!!
    }

    /**
     * The booth's host writes a poll with two options and creates it: it is stored unpublished and
     * shows at the top of the list; the host publishes it, ends it and shows its results.
     */
    @Test
    fun aBoothHostCreatesPublishesEndsAndSharesAPoll() {
        val (sheet, polls) = openBoothPolls()
        assertEquals(View.VISIBLE, polls.binding.linHost.visibility)
        AppDriver.press(polls.binding.txtCreate)
        val question = "Which demo should we run next?"
        polls.binding.edtCreatePoll.setText(question)
        polls.binding.edtOption1.setText("Checkout")
        polls.binding.edtOption2.setText("Inventory")
        AppDriver.press(polls.binding.txtCreatePoll)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("polls").any { it.get("pollQuestion")?.asString == question && it.get("contextId")?.asString == "41" && it.get("pollStatus")?.asString == "CREATED" }
        })
        // the backend tells the booth's channel; the page puts the new poll on top
        assertTrue(AppDriver.idleUntil { polls.pollItems.firstOrNull()?.pollQuestion == question })
        assertTrue(AppDriver.idleUntil { polls.createPollViewModel.responseLiveData.value is CreatePollRepository.State.Success })
        val id = backend.records("polls").last { it.get("pollQuestion")?.asString == question }.get("id").asString
        // Back from the booth's first tab to the Polls tab, the page lists the booth's polls again.
        AppDriver.press(sheet.binding.includedToolbar.tabLayout.getTabAt(0)!!.view)
        check(AppDriver.idleUntil { !polls.isMenuVisible }) { "still on the Polls page" }
        ExhibitorsJobsTest.selectTab<SessionPollFragment>(sheet)
        check(AppDriver.idleUntil { polls.isMenuVisible && !polls.pageLoading && polls.pollItems.any { it.pollId == id } }) { "not listed again" }
        val row = polls.pollItems.indexOfFirst { it.pollId == id }
        assertEquals("Publish poll", card(polls, row).tvPublishAction.text.toString())
        AppDriver.press(card(polls, row).tvPublishAction)
        assertTrue(AppDriver.idleUntil { backend.records("polls").any { it.get("id").asString == id && it.get("pollStatus").asString == "LIVE" } })
        // the backend tells the booth's channel: the card turns live and offers to end the poll
        assertTrue(AppDriver.idleUntil { card(polls, row).tvPublishAction.text.toString() == "End poll" })
        assertTrue(AppDriver.idleUntil { polls.actionPollViewModel.responseLiveData.value is ActionPollRepository.State.Success })
        val published = polls.actionPollViewModel.responseLiveData.value
        AppDriver.press(card(polls, row).tvPublishAction)
        assertTrue(AppDriver.idleUntil { backend.records("polls").any { it.get("id").asString == id && it.get("pollStatus").asString == "ENDED" } })
        assertTrue(AppDriver.idleUntil { card(polls, row).tvPollStatus.text.toString() == "Poll ended" })
        assertTrue(AppDriver.idleUntil { polls.actionPollViewModel.responseLiveData.value.let { it is ActionPollRepository.State.Success && it !== published } })
        // then shares the results with the booth's visitors
        val ended = polls.actionPollViewModel.responseLiveData.value
        assertEquals("Show results", card(polls, row).tvShowResults.text.toString())
        AppDriver.press(card(polls, row).tvShowResults)
        assertTrue(AppDriver.idleUntil { backend.records("polls").any { it.get("id").asString == id && it.get("isShowPollReuslt").asString == "YES" } })
        assertTrue(AppDriver.idleUntil { card(polls, row).tvShowResults.text.toString() == "Hide results" })
        assertTrue(AppDriver.idleUntil { polls.actionPollViewModel.responseLiveData.value.let { it is ActionPollRepository.State.Success && it !== ended } })
    }

    /**
     * The booth's host edits the unpublished poll from its menu: the card shows the question in its field and a
     * row per option with Cancel and Save changes; Cancel puts the card back; a changed question and option are saved,
     * stored and shown on the card.
     */
    @Test
    fun aBoothHostEditsAnUnpublishedPoll() {
        val (_, polls) = openBoothPolls()
        val row = polls.pollItems.indexOfFirst { it.pollId == "188" }
        val poll = card(polls, row)
        val shown = { MainTabs.texts(poll.llOptions) + MainTabs.texts(poll.rlHostActions) }
        val asItWas = shown()
        fun edit(): List<EditText> {
            AppDriver.press(poll.ivPollHostMoreOption)
            AppDriver.press(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.layoutEdit))
            assertTrue(poll.edtCreatePoll.isShown && poll.tvCancel.isShown && poll.tvSaveChanges.isShown && shown().isEmpty())
            return (0 until poll.topLayout.childCount).map { ((poll.topLayout.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as EditText }
        }
        assertEquals(listOf("Lisbon", "Oslo"), edit().map { it.text.toString() })
        assertEquals("Which city should host our next meetup?", poll.edtCreatePoll.text.toString())
        AppDriver.press(poll.tvCancel)
        assertEquals(listOf("Lisbon", "0%", "Oslo", "0%", "Publish poll"), asItWas)
        assertTrue(asItWas == shown() && !poll.topLayout.isShown && !poll.tvSaveChanges.isShown)
        val options = edit()
        val question = "Which city should host our spring meetup?"
        poll.edtCreatePoll.setText(question)
        options[0].requestFocus()
        options[0].setText("Porto")
        poll.edtCreatePoll.requestFocus()
        AppDriver.press(poll.tvSaveChanges)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("polls").any { p -> p.get("id").asString == "188" && p.get("pollQuestion").asString == question && p.getAsJsonArray("option").map { it.asJsonObject.get("title").asString } == listOf("Porto", "Oslo") }
        })
        assertTrue(AppDriver.idleUntil { card(polls, row).edtCreatePoll.text.toString() == question && shown() == listOf("Porto", "0%", "Oslo", "0%", "Publish poll") })
    }

    /**
     * An attendee at booth Fabrikam sees neither the host's form nor the unpublished poll, and votes in
     * the live one: the vote is stored for the booth's poll.
     */
    @Test
    fun votingInABoothPollStoresMyVote() {
        val (_, polls) = openBoothPolls(AppDriver.mainScreen())
        assertEquals(View.GONE, polls.binding.linHost.visibility)
        assertEquals(View.GONE, card(polls, polls.pollItems.indexOfFirst { it.pollId == "188" }).llPollCard.visibility)
        val live = polls.pollItems.indexOfFirst { it.pollId == "191" }
        assertEquals(View.VISIBLE, card(polls, live).llPollCard.visibility)
        assertEquals(mapOf("192" to "NO", "193" to "YES"), vote(polls, "191", "Alerts", "193"))
    }

    /**
     * Taps the option showing [text] of poll [pollId]; once the backend holds the vote for [optionId], the call has
     * answered and the new count has come over the page's channel, returns the choices the row marks.
     */
    private fun vote(polls: SessionPollFragment, pollId: String, text: String, optionId: String): Map<String, String>? {
        val row = polls.pollItems.indexOfFirst { it.pollId == pollId }
        AppDriver.press(optionRows(polls, row).first { text in MainTabs.texts(it) })
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("pollVotes").any { it.get("pollId")?.asString == pollId && it.get("optionId")?.asString == optionId } })
        assertTrue(AppDriver.idleUntil { polls.submitVotePollViewModel.responseLiveData.value is SubmitVotePollRepository.State.Success })
        assertTrue(AppDriver.idleUntil { (polls.pollItems[row].totalHits ?: 0) > 0 })
        return polls.pollItems[row].selectedOptions
    }

    /**
     * The form's counters show the characters left (200 for the question, 30 for each option); it refuses
     * a poll without a question, then one with a single option; nothing is stored.
     */
    @Test
    fun aPollNeedsAQuestionAndTwoOptions() {
        val (_, polls) = openBoothPolls()
        val backend = AppDriver.backend()
        val before = backend.records("polls").size
        AppDriver.press(polls.binding.txtCreate)
        polls.binding.edtOption1.setText("Checkout")
        polls.binding.edtOption2.setText("Inventory")
        assertEquals(listOf("22", "21"), listOf(polls.binding.tvOption1Count.text.toString(), polls.binding.tvOption2Count.text.toString()))
        AppDriver.press(polls.binding.txtCreatePoll)
        assertEquals("Question can't be blank", ShadowToast.getTextOfLatestToast())
        polls.binding.edtCreatePoll.setText("Which demo first?")
        polls.binding.edtOption2.setText("")
        assertEquals(listOf("183", "30"), listOf(polls.binding.tvQuestionCount.text.toString(), polls.binding.tvOption2Count.text.toString()))
        AppDriver.press(polls.binding.txtCreatePoll)
        assertEquals("Fill at least two options", ShadowToast.getTextOfLatestToast())
        assertTrue(polls.createPollViewModel.responseLiveData.value == null)
        assertEquals(before, backend.records("polls").size)
    }

    /** The card of the poll at [position], laid out. */
    private fun card(polls: SessionPollFragment, position: Int): PollItemBinding {
        MainTabs.row(polls.binding.rvPolls, position)
        return (polls.binding.rvPolls.findViewHolderForAdapterPosition(position) as PollListAdapter.PollItemViewHolder).binding!!
    }
}
