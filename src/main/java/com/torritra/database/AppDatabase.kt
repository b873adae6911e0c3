/*
 * Declares one abstract accessor for each data-access type the database offers, so the concrete
 * database class can build and hand out those objects. Callers take the database object, ask it
 * for the accessor they need, and do their reads and writes through what it returns. The tables
 * themselves, their schema and the clearing of all rows live in AppDatabase_Impl, which implements
 * every function declared here.
 */
package com.torritra.database

import androidx.room.RoomDatabase
import app.db.ActiveUserDao
import app.db.BlockedUsersService
import app.db.BranoTecService
import app.db.SpeakerDao
import app.db.PeopleFilterDao
import app.db.SessionFilterDao
import app.db.RecommendationDao
import app.db.CreatePollDao
import app.db.EventListDao
import app.db.ExhibitorAnalyticsStore
import app.db.ExhibitorCategoryLocalSource
import app.db.ExhibitorDetailLocalSource
import app.db.ExhibitorDetailsStore
import app.db.ExhibitorListLocalSource
import app.db.ExhibitorRatingLocalSource
import app.db.ExhibitorTagLocalSource
import app.db.ExhibitorTeamMemberDao
import app.db.LeaderBoardDao
import app.db.LeaderBoardPointsDao
import app.db.LoungeLocalSource
import app.db.FeedsLocalSource
import app.db.MeetingDao
import app.db.MeetingJoinDao
import app.db.MySessionDao
import app.db.NavigateDao
import app.db.NotificationLocalStore
import app.db.PollDao
import app.db.RoomLocalDataSource
import app.db.SessionDao
import app.db.SessionListDao
import app.db.StateCallDao
import db.CreateQnaRepository
import db.EventBannerDao
import db.ExhibitorBookmarkRepository
import db.ExhibitorRemoveBookmarkRepository
import db.PollActionRepository
import db.QnaQuestionRepository
import db.QnaVoteListRepository
import db.SubmitVoteRepository

/**
 * The app's encrypted Room database (DatabaseModule builds it): the offline copies of the
 * server responses that the screens show when the network is down.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * AppDatabase_Impl overrides each of these declarations and returns one cached instance per
     * database, so renaming a function here means renaming that override too.
     */
    abstract fun activeUserDao(): ActiveUserDao

    /**
     * Types named Service, Store, Repository or LocalSource are handed out the same way as the Dao
     * types, through one lazily built object each.
     */
    abstract fun blockedUsersService(): BlockedUsersService

    abstract fun branoTecService(): BranoTecService

    abstract fun createPollDao(): CreatePollDao

    /**
     * CreateQnaRepository and the other types from the db package work on the same database as the
     * app.db types, even though they sit in a different package.
     */
    abstract fun createQnaRepository(): CreateQnaRepository

    abstract fun eventBannerDao(): EventBannerDao

    abstract fun eventListDao(): EventListDao

    abstract fun exhibitorAnalyticsStore(): ExhibitorAnalyticsStore

    abstract fun exhibitorBookmarkRepository(): ExhibitorBookmarkRepository

    abstract fun exhibitorCategoryLocalSource(): ExhibitorCategoryLocalSource

    abstract fun exhibitorDetailLocalSource(): ExhibitorDetailLocalSource

    abstract fun exhibitorDetailsStore(): ExhibitorDetailsStore

    abstract fun exhibitorListLocalSource(): ExhibitorListLocalSource

    abstract fun exhibitorRatingLocalSource(): ExhibitorRatingLocalSource

    abstract fun exhibitorRemoveBookmarkRepository(): ExhibitorRemoveBookmarkRepository

    abstract fun exhibitorTagLocalSource(): ExhibitorTagLocalSource

    abstract fun exhibitorTeamMemberDao(): ExhibitorTeamMemberDao

    abstract fun leaderBoardDao(): LeaderBoardDao

    abstract fun leaderBoardPointsDao(): LeaderBoardPointsDao

    abstract fun loungeLocalSource(): LoungeLocalSource

    abstract fun feedsLocalSource(): FeedsLocalSource

    abstract fun meetingDao(): MeetingDao

    abstract fun meetingJoinDao(): MeetingJoinDao

    abstract fun mySessionDao(): MySessionDao

    abstract fun navigateDao(): NavigateDao

    abstract fun notificationLocalStore(): NotificationLocalStore

    abstract fun pollActionRepository(): PollActionRepository

    abstract fun pollDao(): PollDao

    abstract fun qnaQuestionRepository(): QnaQuestionRepository

    abstract fun qnaVoteListRepository(): QnaVoteListRepository

    abstract fun roomLocalDataSource(): RoomLocalDataSource

    /**
     * sessionDao and sessionListDao are separate accessors, each with its own cached instance.
     */
    abstract fun sessionDao(): SessionDao

    abstract fun sessionListDao(): SessionListDao

    abstract fun stateCallDao(): StateCallDao

    abstract fun submitVoteRepository(): SubmitVoteRepository

    abstract fun speakerDao(): SpeakerDao

    abstract fun peopleFilterDao(): PeopleFilterDao

    abstract fun sessionFilterDao(): SessionFilterDao

    /**
     * Calls to any accessor from several threads get back the same object, because the override
     * builds it under a lock and then reuses it.
     */
    abstract fun recommendationDao(): RecommendationDao
}
