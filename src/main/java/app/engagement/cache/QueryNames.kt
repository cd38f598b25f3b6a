package app.engagement.cache

// The names AppDatabase gives the query sets of its tables (ProfileDaoModel's, InboxDataDaoModel's, MeetSettingsDaoModel's
// and ProfileTypeDaoModel's); the DAOs over them take the query sets under these.
typealias Rel_Cta_List3 = RelationshipActionQueries
typealias SearchQueries = RelationshipActionUpdates
typealias UserDao = ShortCodeQueries
typealias NotiQueries = MeetSettingsQueries
typealias SettingsQueries = PhotoDetailsQueries
typealias ProfileCacheQueries = ProfileDataQueries
typealias InviteDataQueries = InvitationDataQueries
typealias ProfileQueries = ProfileTypeQueries
