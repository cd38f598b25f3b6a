package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** Other names the profile response and its readers give the same models. */
typealias Account2 = Account
typealias Verification2 = Verification
typealias PhotoDetails2 = PhotoDetails
typealias RelationshipActions2 = RelationshipActions
typealias ChatDetails2 = ChatDetails
typealias InvitationData2 = InvitationData
typealias Compliments2 = Compliments
typealias Education2 = Education
typealias Family2 = Family
typealias Other2 = Other
typealias Horoscope2 = Horoscope
typealias BriefInfo2 = BriefInfo
typealias InvitationDetails2 = InvitationDetails
typealias GatedData2 = GatedData
typealias Profile3 = ProfileResponseModel
typealias MeetSettings2 = ZalvaraMeetSettings
typealias ZalvaraMeetSettings2 = ZalvaraMeetSettings
/** The profile the profile details call answers with. */
typealias ProfileData = ProfileListItem
/** The loaded profile a profile page reports to its pager. */
typealias ProfileNetworkModel = ProfileListItem
/** A profile's invitation data as the inbox listing reports it. */
typealias InboxData2 = InboxData
