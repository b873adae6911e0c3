/*
 * Maps each named app screen to the fragment class that shows it, so callers can choose a screen
 * by constant and get its fragment class. Each class must extend BaseFragment, and the generic
 * bound checks this at compile time.
 */
package com.torritra.common

import app.lounge2.BaseFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestAdminFragment
import app.contest.ui.QuizFinishFragment
import app.contest.ui.PostContestFragment
import app.contest.ui.FullVideoFragment
import app.profile.ProfileHomeFragment
import app.profile.LanguageTimezoneFragment
import app.profile.BriefcaseFragment
import app.profile.TicketInvoicesFragment
import app.profile.SettingsFragment
import app.profile.BookmarksFragment
import app.profile.SessionHistoryFragment
import app.profile.EditProfileFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.SocialLinksFragment
import app.weldetec.WeldeTecAddProductFragment
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.InjectableView
import app.weldetec.AddProductFragment
import app.weldetec.AddVideoFragment
import app.lounge2.RoomsFragment
import app.lounge2.BaseFragment3
import app.lounge2.LeaderboardListFragment
import app.lounge2.PeopleFragment
import app.hilt.CommunityPanel
import dorterex.DorteRexFragment2
import app.feed.ui.FeedsFragment

/**
 * fragment is a var on a singleton constant, so reassigning it changes the mapping for every user
 * of that constant for the rest of the process. Constant names are what valueOf matches, and their
 * order sets ordinal and the order of values(), so renaming or reordering affects any code that
 * relies on either.
 */
enum class AppFragmentState(var fragment: Class<out BaseFragment>) {
    CONTEST_POST_LIST(ContestListFragment::class.java),
    CONTEST_DETAIL(ContestAdminFragment::class.java),
    QUIZ_CONTEST_FINISH(QuizFinishFragment::class.java),
    POST_CONTEST(PostContestFragment::class.java),
    FULL_SCREEN_VIDEO(FullVideoFragment::class.java),
    PROFILE_FRAGMENT(ProfileHomeFragment::class.java),
    LANGUAGE_TIMEZONE(LanguageTimezoneFragment::class.java),
    BRIEFCASE_FRAGMENT(BriefcaseFragment::class.java),
    TICKET_INVOICES_FRAGMENT(TicketInvoicesFragment::class.java),
    SETTINGS_FRAGMENT(SettingsFragment::class.java),
    BOOKMARKS_FRAGMENT(BookmarksFragment::class.java),
    SESSION_HISTORY_FRAGMENT(SessionHistoryFragment::class.java),
    EXHIBITOR_CENTRAL(WeldeTecFragment::class.java),
    EXHIBITOR_CENTRAL_INFORMATION(WeldeTecInformationFragment::class.java),
    EXHIBITOR_CENTRAL_SOCIAL_LINK(SocialLinksFragment::class.java),
    EXHIBITOR_CENTRAL_BROUCHER(WeldeTecAddProductFragment::class.java),
    EXHIBITOR_CENTRAL_CTA(ExhibitorCtaFragment::class.java),
    /**
     * This mapping compiles only because InjectableView is a BaseFragment subclass.
     */
    EXHIBITOR_CENTRAL_BANNER_IMAGE(InjectableView::class.java),
    EXHIBITOR_CENTRAL_ADD_PRODUCT(AddProductFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_VIDEO(AddVideoFragment::class.java),
    EDIT_PROFILE_FRAGMENT(EditProfileFragment::class.java),
    ROOM_FRAGMENT(RoomsFragment::class.java),
    SESSION_FRAGMENT(BaseFragment3::class.java),
    LEADERBOARD_FRAGMENT(LeaderboardListFragment::class.java),
    MY_MEETING_FRAGMENT(CommunityPanel::class.java),
    PEOPLE_FRAGMENT(PeopleFragment::class.java),
    VIRTUAL_BOOTH_FRAGMENT(DorteRexFragment2::class.java),
    FEED_FRAGMENT(FeedsFragment::class.java);

    /**
     * An empty companion object lets extension functions be declared on AppFragmentState.Companion
     * and called as AppFragmentState.name().
     */
    companion object
}
