package jobs

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PollListAdapter
import app.dorterex.QnAVoteSheetFragment
import app.fragments.NotesBottomSheetDialog
import app.fragments.SessionDetailBottomSheet
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import app.lounge2.GroupChatFragment
import app.lounge2.QnaFragment
import app.lounge2.QnaFragment2
import app.lounge2.SessionPollFragment
import chat.conversation.ConfirmDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import start.AppDriver

/** A live session's stage page, its chat, Q&A and polls; a booth's Q&A. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveEngagementJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }

        /**
         * From the main screen to the stage of the all-day keynote (session 1, live now): the Agenda
         * tab, its card in the ALL tab, the details sheet's join button.
         */
        fun openStage(main: MainActivity = AppDriver.mainScreen()): SessionDetailActivity {
            val agenda = MainTabs.openTab<BaseFragment3>(main, "AGENDA")
            check(AppDriver.idleUntil { agenda.childFragmentManager.fragments.any { it is AgendaTrackFragment && it.isResumed } }) { "no track page" }
            val all = agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().first { it.agendaTrack == "ALL" }
            val cards = MainTabs.row(all.fragmentLayoutBinding.recyclerView, 1).findViewById<RecyclerView>(R.id.sessionRecyclerView)!!
            AppDriver.press(MainTabs.row(cards, 0))
            check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG)?.isResumed == true }) { "no session sheet" }
            val sheet = main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet
            check(AppDriver.idleUntil { sheet.actionTextView2?.visibility == View.VISIBLE }) { "no join button" }
            AppDriver.press(sheet.actionTextView2!!)
            return AppDriver.next() as SessionDetailActivity
        }
    }

    /** The stage's engagement page of this type, once the session's details have built the tabs. */
    private inline fun <reified T : Fragment> page(stage: SessionDetailActivity): T {
        check(AppDriver.idleUntil { stage.supportFragmentManager.fragments.any { it is T && it.isAdded && it.view != null } }) { "no ${T::class.java.simpleName}" }
        return stage.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Joining the live keynote opens its stage with the session's title and its engagement tabs. */
    @Test
    fun joiningALiveSessionOpensItsStage() {
        val stage = openStage()
        assertTrue(AppDriver.idleUntil { stage.binding.mainLayout.titleText.text.toString() == "Opening keynote (all-day stream)" })
        assertTrue(AppDriver.idleUntil { stage.binding.bottomSheet.sheetPager.adapter?.count == 4 })
    }

    /** The stage's full-screen control turns the stage landscape; back returns it to portrait and keeps the stage. */
    @Test
    fun fullScreenTurnsTheStageLandscapeAndBackReturns() {
        val stage = openStage()
        AppDriver.press(stage.binding.mainLayout.mailIcon)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, stage.requestedOrientation)
        stage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        stage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stage.requestedOrientation)
        assertEquals(false, stage.isFinishing)
    }

    /** The stage's note control opens the notes sheet; the note written there is stored for the session. */
    @Test
    fun aNoteTakenOnTheStageIsStored() {
        val stage = openStage()
        AppDriver.press(stage.binding.mainLayout.middleFrame)
        var notes: NotesBottomSheetDialog? = null
        assertTrue(AppDriver.idleUntil {
            notes = stage.supportFragmentManager.findFragmentByTag(NotesBottomSheetDialog.TAG) as NotesBottomSheetDialog?
            notes?.dialog?.isShowing == true
        })
        val text = "Slides at the end ${System.nanoTime()}"
        notes!!.layoutBottomSheetBinding.searchEditText.setText(text)
        AppDriver.press(notes!!.layoutBottomSheetBinding.actionText)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("notes").any { it.get("userId").asString == "1" && it.get("target")?.asString == "1" && it.get("notes").asString == text }
        })
    }

    /** The poll the keynote's host put on stage shows over the stream; a vote there is stored. */
    @Test
    fun votingInTheStagedPollStoresMyVote() {
        val stage = openStage()
        var poll: SessionPollFragment? = null
        assertTrue(AppDriver.idleUntil {
            poll = stage.supportFragmentManager.findFragmentByTag("MAIN_STAGE_POLL") as SessionPollFragment?
            poll?.isResumed == true && (poll?.binding?.rvPolls?.adapter?.itemCount ?: 0) > 0
        })
        MainTabs.row(poll!!.binding.rvPolls, 0)
        val card = (poll!!.binding.rvPolls.findViewHolderForAdapterPosition(0) as PollListAdapter.MainStagePollViewHolder).getBinding()!!
        assertEquals("Which topic should the closing keynote cover?", card.tvPollQuestion.text.toString())
        val options = card.llPollOptions
        AppDriver.press((0 until options.childCount).map { options.getChildAt(it) }.first { "Retail" in MainTabs.texts(it) })
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("pollVotes").any { it.get("pollId")?.asString == "95" && it.get("userId")?.asString == "1" && it.get("optionId")?.asString == "97" }
        })
    }

    /** From the main screen to the Q&A page of booth Litware (42): the Booths tab, the booth, its Q&A tab. */
    private fun openBoothQna(main: MainActivity = AppDriver.mainScreen()): QnaFragment2 {
        val sheet = ExhibitorsJobsTest.openBooth(main, "Litware")
        ExhibitorsJobsTest.selectTab<QnaFragment2>(sheet)
        var qna: QnaFragment2? = null
        // Half a second after it shows, the page loads the booth's questions (its adapter comes with
        // them) and joins the booth's socket channel.
        check(AppDriver.idleUntil {
            qna = sheet.childFragmentManager.fragments.filterIsInstance<QnaFragment2>().firstOrNull { it.isResumed }
            qna?.adapter != null && qna?.socketTimer != null && qna!!.socketViewModel.getSocket().connected()
        }) { "no booth Q&A" }
        return qna!!
    }

    /** A booth question's row says when it was asked as the feed's comments do, not in raw milliseconds. */
    @Test
    fun aBoothQuestionShowsWhenItWasAsked() {
        val qna = openBoothQna()
        val row = MainTabs.row(qna.binding.recyclerView, qna.listItems.indexOfFirst { it.id == "190" })
        val label = row.findViewById<TextView>(R.id.timeLabel)!!.text.toString()
        assertNotEquals(AppDriver.backend().records("questions").first { it.get("id").asString == "190" }.get("createdAt").asString, label)
        assertTrue(label, label.isNotBlank() && !label.all { it.isDigit() })
    }

    /**
     * At booth Fabrikam, whose Q&A is moderated, a host (Hana) gets the status pager; on its
     * pending page she approves Ben's question. She logs out; Ana, logged in from the start, finds
     * it in the booth's Q&A.
     */
    @Test
    fun aHostApprovesAPendingQuestionAndAttendeesThenSeeIt() {
        val main = AppDriver.mainScreen("hana@example.com", "host123")
        val pending = pendingQna(main)
        val question = "Can we get a demo login?"
        val row = MainTabs.row(pending.binding.rvQuestions, pending.adapter!!.questions.indexOfFirst { it.id == "702" })
        assertTrue(question in MainTabs.texts(row))
        AppDriver.press(row.findViewById(R.id.approveLayout))
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").any { it.get("id").asString == "702" && it.get("approved").asString == "YES" } })
        // Hana logs out from her profile (the drawer's avatar, Logout, yes)
        AppDriver.press(AppDriver.view(main, R.id.avatarView))
        // the drawer slides open as frames are drawn, and Robolectric draws none: the test draws them
        val screen = main.window.decorView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888))
        check(AppDriver.idleUntil { screen.draw(frame); AppDriver.view<View>(main, R.id.profileAvatar).isShown }) { "no drawer" }
        AppDriver.press(AppDriver.view(main, R.id.profileAvatar))
        val profile = AppDriver.next()
        AppDriver.press(AppDriver.view(profile, R.id.optionRow0))
        val manager = (profile as androidx.fragment.app.FragmentActivity).supportFragmentManager
        check(AppDriver.idleUntil { manager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull()?.dialog?.isShowing == true }) { "no log-out confirmation" }
        AppDriver.press(manager.fragments.filterIsInstance<ConfirmDialogFragment>().first().dialog!!.findViewById(R.id.tvPositiveButton))
        check(AppDriver.next().javaClass.simpleName == "LoginActivity") { "not logged out" }
        val attendee = ExhibitorsJobsTest.openBooth(AppDriver.mainScreen(), "Fabrikam")
        ExhibitorsJobsTest.selectTab<QnaFragment2>(attendee)
        var seen: QnaFragment2? = null
        assertTrue(AppDriver.idleUntil {
            seen = attendee.childFragmentManager.fragments.filterIsInstance<QnaFragment2>().firstOrNull { it.isResumed }
            seen?.listItems?.any { it.comment == question } == true
        })
        assertTrue(question in MainTabs.texts(MainTabs.row(seen!!.binding.recyclerView, seen!!.listItems.indexOfFirst { it.comment == question })))
    }

    /** Hana (a host) at booth Fabrikam, whose Q&A is moderated: the status pager's pending page, once it lists Ben's question 702. */
    private fun pendingQna(main: MainActivity): QnaFragment {
        val sheet = ExhibitorsJobsTest.openBooth(main, "Fabrikam")
        ExhibitorsJobsTest.selectTab<QnaFragment2>(sheet)
        var pending: QnaFragment? = null
        check(AppDriver.idleUntil {
            val qna = sheet.childFragmentManager.fragments.filterIsInstance<QnaFragment2>().firstOrNull { it.isResumed }
            pending = qna?.pagerAdapter?.getItem(0) as QnaFragment?
            pending?.adapter?.questions?.any { it.id == "702" } == true
        }) { "no pending page" }
        return pending!!
    }

    /** On the pending page a host deletes Ben's question from its row (the bin, then yes): that is no approval of it. */
    @Test
    fun aHostsDeleteOnThePendingPageDoesNotApproveTheQuestion() {
        val main = AppDriver.mainScreen("hana@example.com", "host123")
        val pending = pendingQna(main)
        val row = MainTabs.row(pending.binding.rvQuestions, pending.adapter!!.questions.indexOfFirst { it.id == "702" })
        AppDriver.press(row.findViewById(R.id.shareContainer))
        val manager = main.supportFragmentManager
        check(AppDriver.idleUntil { manager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull()?.dialog?.isShowing == true }) { "no delete confirmation" }
        AppDriver.press(manager.fragments.filterIsInstance<ConfirmDialogFragment>().first().dialog!!.findViewById(R.id.tvPositiveButton))
        val backend = AppDriver.backend()
        assertFalse("the deleted question was approved",
            AppDriver.idleUntil(3_000) { backend.records("questions").any { it.get("id").asString == "702" && it.get("approved")?.asString == "YES" } })
    }

    /** Asks [question] on the Q&A page: the ask row opens the composer, then the text and its post control. */
    private fun ask(qna: QnaFragment2, question: String) {
        AppDriver.press(qna.binding.toolbarLayout)
        assertEquals(View.VISIBLE, qna.binding.footerLayout.visibility)
        qna.binding.edtAskQuestion.setText(question)
        AppDriver.press(qna.binding.tagText)
    }

    /** A question asked on a booth's Q&A page is stored for the booth and shows in its list. */
    @Test
    fun askingABoothAQuestionStoresAndListsIt() {
        val qna = openBoothQna()
        val question = "Do you ship to Canada?"
        ask(qna, question)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("questions").any { it.get("text")?.asString == question && it.get("contextId")?.asString == "42" && it.get("context")?.asString == "BOOTH" }
        })
        // The backend tells the booth's channel; the page puts the question on top of its list.
        assertTrue(AppDriver.idleUntil { qna.listItems.firstOrNull()?.comment == question })
        assertTrue(question in MainTabs.texts(MainTabs.row(qna.binding.recyclerView, 0)))
    }

    /** The keynote's stage, its Q&A tab, once its list is loaded and its socket channel joined. */
    private fun openKeynoteQna(main: MainActivity = AppDriver.mainScreen()): QnaFragment2 {
        val stage = openStage(main)
        val tabs = stage.binding.bottomSheet
        check(AppDriver.idleUntil { tabs.sheetPager.adapter?.count == 4 }) { "no engagement tabs" }
        val pages = tabs.sheetPager.adapter as SessionDetailActivity.SessionPagerAdapter
        AppDriver.press(tabs.tabLayout.getTabAt(pages.fragmentList.indexOfFirst { it is QnaFragment2 })!!.view)
        val qna = page<QnaFragment2>(stage)
        check(AppDriver.idleUntil { qna.adapter != null && qna.socketTimer != null && qna.socketViewModel.getSocket().connected() }) { "no Q&A list" }
        return qna
    }

    /** A question asked on the keynote's Q&A tab is stored for the session and tops its list. */
    @Test
    fun askingTheKeynoteAQuestionStoresAndListsIt() {
        val qna = openKeynoteQna()
        val question = "When do the breakouts start?"
        ask(qna, question)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("questions").any { it.get("text")?.asString == question && it.get("contextId")?.asString == "1" && it.get("context")?.asString == "SESSION" }
        })
        assertTrue(AppDriver.idleUntil { qna.comments.firstOrNull()?.comment == question })
        assertTrue(question in MainTabs.texts(MainTabs.row(qna.binding.recyclerView, 0)))
    }

    /** The post control with an empty input sends nothing; only the question typed next is stored. */
    @Test
    fun anEmptyQuestionIsNotSent() {
        val qna = openBoothQna()
        val backend = AppDriver.backend()
        val before = backend.records("questions").size
        AppDriver.press(qna.binding.toolbarLayout)
        AppDriver.press(qna.binding.tagText)
        ask(qna, "Where is your stand?")
        assertTrue(AppDriver.idleUntil { qna.listItems.firstOrNull()?.comment == "Where is your stand?" })
        assertEquals(before + 1, backend.records("questions").size)
    }

    /** The asker deletes their question (its row's delete control, then yes): it leaves the backend and the list. */
    @Test
    fun deletingMyBoothQuestionRemovesIt() {
        val qna = openBoothQna()
        val question = "Any student discounts?"
        ask(qna, question)
        check(AppDriver.idleUntil { qna.listItems.firstOrNull()?.comment == question }) { "question not listed" }
        deleteRow(qna, 0)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").none { it.get("text")?.asString == question } })
        assertTrue(AppDriver.idleUntil { qna.listItems.none { it.comment == question } })
        // the list hears of the removal over the socket; the delete call's own answer comes after
        assertTrue(AppDriver.idleUntil { qna.getDeleteViewModel().response.value != null })
    }

    /**
     * The asker deletes her keynote question after another one has come over the socket above it (its row's delete
     * control, then yes): hers leaves the backend and the list, the new one stays.
     */
    @Test
    fun deletingMyKeynoteQuestionAfterANewOneArrivesRemovesMine() {
        val qna = openKeynoteQna()
        val mine = "Is lunch served in the hall?"
        ask(qna, mine)
        check(AppDriver.idleUntil { qna.comments.firstOrNull()?.comment == mine }) { "question not listed" }
        // Hana asks from her phone, as the app does
        val login = AuthJobsTest.post("users/login", """{"email":"hana@example.com","password":"host123"}""", "").second
        val token = com.google.gson.JsonParser.parseString(login).asJsonObject["success"].asJsonObject["data"].asJsonObject["accessToken"].asString
        val theirs = "Where is the breakout room?"
        AuthJobsTest.post("common/create/question", """{"moduleType":"SESSION","moduleId":"1","comment":"$theirs"}""", token)
        check(AppDriver.idleUntil { qna.comments.firstOrNull()?.comment == theirs }) { "the new question is not on top" }
        deleteRow(qna, 1)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").none { it.get("text")?.asString == mine } })
        assertTrue(AppDriver.idleUntil { qna.comments.none { it.comment == mine } })
        assertTrue(backend.records("questions").any { it.get("text")?.asString == theirs })
    }

    /**
     * A visitor upvotes a booth question (its vote icon): the backend counts the vote and
     * the row shows it; tapping the row's vote count opens the sheet of who voted, from the backend.
     */
    @Test
    fun upvotingABoothQuestionCountsItAndShowsWhoVoted() {
        val qna = openBoothQna()
        val question = "Is there a trial licence?"
        ask(qna, question)
        check(AppDriver.idleUntil { qna.listItems.firstOrNull()?.comment == question }) { "question not listed" }
        assertEquals(listOf("Ana Silva"), upvoteAndListVoters(qna, question, R.id.moreLabel))
        assertEquals("1", MainTabs.row(qna.binding.recyclerView, 0).findViewById<TextView>(R.id.likeCount)!!.text.toString())
    }

    /**
     * On the keynote's Q&A the upvote goes through the session's stream control (upvote true) and
     * the vote count opens who voted (the session's vote list).
     */
    @Test
    fun upvotingAKeynoteQuestionCountsItAndShowsWhoVoted() {
        val qna = openKeynoteQna()
        val question = "Is the keynote recorded?"
        ask(qna, question)
        check(AppDriver.idleUntil { qna.comments.firstOrNull()?.comment == question }) { "question not listed" }
        assertEquals(listOf("Ana Silva"), upvoteAndListVoters(qna, question, R.id.likeCount))
    }

    /**
     * Taps the first row's vote icon, waits until the backend holds ana's vote on [question] and the call has
     * answered, then taps the row's [voters] control and returns the names its sheet lists.
     */
    /** Deletes the question on [row] as its asker does: the row's delete control, then yes. */
    private fun deleteRow(qna: QnaFragment2, row: Int) {
        AppDriver.press(MainTabs.row(qna.binding.recyclerView, row).findViewById<View>(R.id.shareContainer)!!)
        val manager = qna.requireActivity().supportFragmentManager
        check(AppDriver.idleUntil { (manager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?)?.dialog?.isShowing == true }) { "no confirmation" }
        AppDriver.press((manager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).dialog!!.findViewById<View>(R.id.tvPositiveButton)!!)
    }

    private fun upvoteAndListVoters(qna: QnaFragment2, question: String, voters: Int): List<String> {
        AppDriver.press(MainTabs.row(qna.binding.recyclerView, 0).findViewById<View>(R.id.mediaIcon)!!)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("questions").any { it.get("text")?.asString == question && it.getAsJsonArray("likes").toString() == "[\"1\"]" }
        })
        assertTrue(AppDriver.idleUntil { qna.getSubmitViewModel().submitResponse.value != null })
        AppDriver.press(MainTabs.row(qna.binding.recyclerView, 0).findViewById<View>(voters)!!)
        val manager = qna.requireActivity().supportFragmentManager
        var sheet: QnAVoteSheetFragment? = null
        assertTrue(AppDriver.idleUntil {
            sheet = manager.findFragmentByTag(QnAVoteSheetFragment.TAG) as QnAVoteSheetFragment?
            (sheet?.adapter?.itemCount ?: 0) > 0
        })
        return sheet!!.adapter!!.users.map { "${it.firstName} ${it.lastName}" }
    }

    /** A second tap on my upvote of a keynote question withdraws it, in the backend and on the row. */
    @Test
    fun tappingMyKeynoteUpvoteAgainWithdrawsIt() {
        val qna = openKeynoteQna()
        val question = "Are the breakout rooms recorded too?"
        ask(qna, question)
        check(AppDriver.idleUntil { qna.comments.firstOrNull()?.comment == question }) { "question not listed" }
        val backend = AppDriver.backend()
        val votes = { backend.records("questions").first { it.get("text")?.asString == question }.getAsJsonArray("likes").toString() }
        AppDriver.press(MainTabs.row(qna.binding.recyclerView, 0).findViewById<View>(R.id.mediaIcon)!!)
        check(AppDriver.idleUntil { votes() == "[\"1\"]" }) { "upvote not stored" }
        check(AppDriver.idleUntil { qna.getSubmitViewModel().submitResponse.value != null }) { "no answer to the upvote" }
        val firstAnswer = qna.getSubmitViewModel().submitResponse.value
        AppDriver.press(MainTabs.row(qna.binding.recyclerView, 0).findViewById<View>(R.id.mediaIcon)!!)
        assertTrue(AppDriver.idleUntil { votes() == "[]" })
        assertTrue(AppDriver.idleUntil { qna.getSubmitViewModel().submitResponse.value !== firstAnswer })
        assertEquals("0", MainTabs.row(qna.binding.recyclerView, 0).findViewById<TextView>(R.id.likeCount)!!.text.toString())
    }

    /**
     * A host (Hana, role ADMIN) answers a visitor's booth question: the row's menu, edit, the
     * answer typed on the row and sent; the backend stores it and the row shows it.
     */
    @Test
    fun aHostAnswersABoothQuestion() {
        val qna = openBoothQna(AppDriver.mainScreen("hana@example.com", "host123"))
        val question = "Does the notebook work offline?"
        check(AppDriver.idleUntil { qna.isHost && qna.listItems.any { it.comment == question } }) { "no host list" }
        // a host asks nothing: the ask row is hidden
        assertEquals(View.GONE, qna.binding.toolbarLayout.visibility)
        val answer = "Yes, it syncs once you are back online."
        answerOnRow(qna, qna.listItems.indexOfFirst { it.comment == question }, answer)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").any { it.get("id").asString == "190" && it.get("answer")?.asString == answer } })
        // the backend tells the booth's channel; the page puts the answer on the row
        assertTrue(AppDriver.idleUntil { qna.listItems.first { it.comment == question }.answer == answer })
        assertTrue(AppDriver.idleUntil { qna.getSubmitViewModel().submitResponse.value != null })
        val answered = MainTabs.row(qna.binding.recyclerView, qna.listItems.indexOfFirst { it.comment == question })
        assertEquals(View.VISIBLE, answered.findViewById<View>(R.id.answerLayout)!!.visibility)
        assertEquals(answer, answered.findViewById<EditText>(R.id.messageInput)!!.text.toString())
    }

    /**
     * A visitor's question that reaches the host's open booth Q&A over the socket goes on top; the answer she
     * then sends from the row of the question she chose is stored for that question, not for the one now above it.
     */
    @Test
    fun aHostsAnswerGoesToHerQuestionAfterANewOneArrives() {
        val qna = openBoothQna(AppDriver.mainScreen("hana@example.com", "host123"))
        val question = "Does the notebook work offline?"
        check(AppDriver.idleUntil { qna.isHost && qna.listItems.any { it.comment == question } }) { "no host list" }
        // Ana asks from her phone, as the app does
        val login = AuthJobsTest.post("users/login", """{"email":"ana@example.com","password":"secret123"}""", "").second
        val token = com.google.gson.JsonParser.parseString(login).asJsonObject["success"].asJsonObject["data"].asJsonObject["accessToken"].asString
        AuthJobsTest.post("common/create/question", """{"moduleType":"BOOTH","moduleId":"42","comment":"Is there a student price?"}""", token)
        check(AppDriver.idleUntil { qna.listItems.firstOrNull()?.comment == "Is there a student price?" }) { "the new question is not on top" }
        val answer = "Yes, it syncs once you are back online."
        answerOnRow(qna, qna.listItems.indexOfFirst { it.comment == question }, answer)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").any { it.get("id").asString == "190" && it.get("answer")?.asString == answer } })
        assertTrue(backend.records("questions").none { it.get("text")?.asString == "Is there a student price?" && it.get("answer")?.asString == answer })
    }

    /** The host answers Ben's question on the keynote's Q&A the same way; it goes through the session's stream control. */
    @Test
    fun aHostAnswersAKeynoteQuestion() {
        val qna = openKeynoteQna(AppDriver.mainScreen("hana@example.com", "host123"))
        val question = "Will the slides be shared?"
        check(AppDriver.idleUntil { qna.isHost && qna.comments.any { it.comment == question } }) { "no host list" }
        val answer = "Yes, after the event."
        answerOnRow(qna, qna.comments.indexOfFirst { it.comment == question }, answer)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("questions").any { it.get("id").asString == "98" && it.get("answer")?.asString == answer } })
        assertTrue(AppDriver.idleUntil { qna.comments.first { it.comment == question }.answer == answer })
        assertTrue(AppDriver.idleUntil { qna.getSubmitViewModel().submitResponse.value != null })
    }

    /** As a host, answers the question at [position]: the row's menu, Edit, [answer] typed on the row and sent from it. */
    private fun answerOnRow(qna: QnaFragment2, position: Int, answer: String) {
        val row = MainTabs.row(qna.binding.recyclerView, position)
        AppDriver.press(row.findViewById<View>(R.id.userIcon)!!)
        AppDriver.press(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutEdit)!!)
        row.findViewById<EditText>(R.id.messageInput)!!.setText(answer)
        AppDriver.press(row.findViewById<View>(R.id.overlayLayout)!!)
    }

    /** A message typed in the session's live chat is sent and stored for the session. */
    @Test
    fun sendingALiveChatMessageStoresIt() {
        val stage = openStage()
        val chat = page<GroupChatFragment>(stage)
        chat.binding.mentionInput.setText("Hello from the keynote")
        AppDriver.press(chat.binding.videoPreview)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").any { it.toString().contains("Hello from the keynote") } })
    }

    /** Typing "@" and a name in the chat offers the matching people, sessions and booths from the backend. */
    @Test
    fun typingAMentionInChatSuggestsMatchingEntities() {
        val stage = openStage()
        val chat = page<GroupChatFragment>(stage)
        chat.binding.mentionInput.setText("@Ben")
        chat.binding.mentionInput.setSelection(chat.binding.mentionInput.length())
        assertTrue(AppDriver.idleUntil { (0 until (chat.mentionAdapter?.count ?: 0)).any { chat.mentionAdapter!!.getItem(it)?.name == "Ben Okafor" } })
    }
}
