/*
 * Builds the engagement storage layer. provideEngagementDatabase creates an AppDatabase from an
 * application context through ProfileQueries and EngagementDriverFactory. Every other provider
 * takes that AppDatabase, pulls one or two DAOs from it and wraps them in an implementation class
 * returned under an interface type. So the database has to be obtained first and then passed to
 * the DAO providers, and each of them builds a fresh wrapper per call.
 */
package app.di4

import android.content.Context
import app.renvania.data.CacheDao
import app.renvania.data.EngagementMessageStore
import app.renvania.data.MatchDao
import app.renvania.data.MessageDao
import app.renvania.data.PhotoStatusProfileDao
import app.renvania.data.ProfileCleaner
import app.renvania.data.ProfileDao
import app.renvania.data.ProfileDao2
import app.renvania.data.ProfileDetailsDao
import app.renvania.data.ProfileDetailsStatusDao
import app.renvania.data.ProfileIdCache
import app.renvania.data.ProfileItemDao
import app.renvania.data.ProfileStatusDao
import app.renvania.data.ProfileSummaryDao
import app.renvania.data.ProfileTypeDao
import app.renvania.data.ProfileTypeDaoImpl
import app.engagement.cache.AppDatabase
import relationship.RelationshipDao
import relationship.RelationshipDaoImpl
import db.profile.ProfileQueries
import app.database.EngagementDriverFactory

class EngagementModule {

    /**
     * The wrapper class and the returned interface differ in name from the method. Callers get a
     * MatchDao backed by EngagementMessageStore over the chat-data DAO.
     */
    fun provideEngagementEventDao(chatDatabase: AppDatabase): MatchDao =
        EngagementMessageStore(chatDatabase.getChatDataDao())

    fun provideEngagementViewDao(engagementDatabase: AppDatabase): MessageDao =
        ProfileIdCache(engagementDatabase.getChatMessageDao())

    fun provideEngagementLikeDao(engagementDatabase: AppDatabase): CacheDao =
        ProfileCleaner(engagementDatabase.getInboxDao())

    fun provideEngagementMatchDao(engagementDatabase: AppDatabase): ProfileStatusDao =
        ProfileItemDao(engagementDatabase.getMatchDao())

    fun provideEngagementShortlistDao(engagementDatabase: AppDatabase): ProfileDao =
        ProfileSummaryDao(engagementDatabase.getNotificationDao())

    /**
     * The profile-cache DAO is read here and also by provideEngagementStatsRepo and
     * provideEngagementHistoryRepo. Handing all three the same AppDatabase keeps them on one
     * database.
     */
    fun provideEngagementBlockDao(engagementDatabase: AppDatabase): ProfileDetailsDao =
        ProfileDao2(engagementDatabase.getProfileCacheDao())

    fun provideEngagementNoteDao(engagementDatabase: AppDatabase): ProfileTypeDao =
        ProfileTypeDaoImpl(engagementDatabase.getProfileDao())

    /**
     * Every call creates a new driver and a new database from the given context.
     */
    fun provideEngagementDatabase(applicationContext: Context): AppDatabase =
        ProfileQueries(
            databaseDriver = EngagementDriverFactory(context = applicationContext)
        ).createProfileQuery()

    /**
     * The profile-cache DAO goes first and the settings DAO second, matching the
     * PhotoStatusProfileDao constructor's order.
     */
    fun provideEngagementStatsRepo(engagementDatabase: AppDatabase): ProfileDetailsStatusDao =
        PhotoStatusProfileDao(
            engagementDatabase.getProfileCacheDao(),
                engagementDatabase.getSettingsDao()
        )

    /**
     * The profile-cache and search DAOs are passed in that order. The trailing comma is only
     * Kotlin syntax.
     */
    fun provideEngagementHistoryRepo(engagementDatabase: AppDatabase): RelationshipDao =
        RelationshipDaoImpl(
            engagementDatabase.getProfileCacheDao(),
            engagementDatabase.getSearchDao(),
        )
}
