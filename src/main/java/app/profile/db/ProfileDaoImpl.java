/*
 * Reads one profile by id from a query that left-joins the Profile table with the ChatDataDaoModel
 * and meet_settings tables, and rebuilds the flat row into a nested Profile made of groups such as
 * Basic, Account, Horoscope and Chat. observeProfile binds the id once and gives a row-mapping
 * callable to Room's invalidation tracker, which reruns it after changes to any of the three
 * tables and publishes each result through LiveData. getProfile runs the same mapping once on the
 * caller's thread. Both share the converters field for text columns that hold lists or nested
 * values, and both read the same column names in the same order.
 */
package app.profile.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.feature.compliments.data.remote.Compliments;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Family;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Link;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;

import converters.ProfileConverters;
import dbutil.ColumnIndexHelper;
import dbutil.QueryHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the two profile lookups declared by ProfileSource. Its only state is the database
 * handle and one converters instance, both final and set at construction, so every call of either
 * method reads through the same pair.
 */
public final class ProfileDaoImpl extends ProfileSource {

    /**
     * Database the lookups run against. observeProfile takes its invalidation tracker from it so
     * the returned LiveData can refresh when the joined tables change, and getProfile uses it for
     * the suspending-transaction check before querying.
     */
    private final RoomDatabase database;
    /**
     * One converters object, created here rather than supplied from outside, turns stored text
     * into lists, border types, footers and gated data. getProfile uses it on the caller's thread
     * and the observeProfile callable uses it on whatever thread Room runs that callable on, so
     * any state it kept would be shared by both.
     */
    private final ProfileConverters converters = new ProfileConverters();

    /**
     * Only stores the database. No query runs and no statement is acquired until observeProfile or
     * getProfile is called.
     */
    public ProfileDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns an empty list, meaning no converter class has to be registered with the database
     * builder for this DAO. The converters it needs are created directly in the converters field.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns a LiveData that holds the profile with the given id, or null when no such row
     * exists, and recomputes it after any write to Profile, ChatDataDaoModel or meet_settings. The
     * SQL statement is acquired and bound once here and then reused by every recomputation. Each
     * LiveData therefore stays tied to the id passed in, and observing a different id needs a new
     * call.
     */
    @Override
    public LiveData<Profile> observeProfile(final String id) {
        // LEFT JOIN keeps the profile row even when the chat or meet-settings table has no row for
        // it. The joined columns then come back NULL, and the all-null checks further down turn
        // those into null groups. LIMIT 1 caps the result at one row. The second argument to
        // acquire is the number of bind placeholders: one here, for the single question mark.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile LEFT JOIN ChatDataDaoModel ON Profile.id=ChatDataDaoModel.profileId LEFT JOIN meet_settings ON Profile.id=meet_settings.profileId WHERE id=?  LIMIT 1", 1);
        int _argIndex = 1;
        // Bind positions start at 1, matching the first and only placeholder. The id is bound
        // here, outside the callable, so reruns after invalidation query the same id without
        // rebinding.
        _statement.bindString(_argIndex, id);
        // The invalidation tracker watches the tables in this array. It lists all three tables
        // named in the SQL, so a change to a profile's chat or meet-settings row also triggers a
        // reload. If a join is added to the query, its table must be added here too, or changes to
        // it will not refresh observers. The false argument means Room does not run the read
        // inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Profile", "ChatDataDaoModel", "meet_settings"}, false, new Callable<Profile>() {
            // Room invokes this each time the LiveData needs a fresh value, such as when it gains
            // an active observer or after one of the watched tables is invalidated. Each run opens
            // its own cursor on the shared statement and builds a new Profile from scratch.
            @Override
            public Profile call() throws Exception {
                // Executes the already-bound statement through the helper. A new cursor is opened
                // on every run and closed in the finally block below, whether mapping succeeds or
                // throws.
                final Cursor _cursor = QueryHelper.query(database, _statement, false, null);
                try {
                    // Every column position is looked up by name once, before the row is read, and
                    // the positions are then reused for each field. Grouped columns carry their
                    // group name as a prefix joined to the field name: basicage is the age inside
                    // Basic, and accountmembership is Account's membership list. A renamed field
                    // or prefix must be changed in these strings as well.
                    final int _cursorIndexOfId = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSections = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "sections");
                    final int _cursorIndexOfCompliments = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "compliments");
                    // gatedData is located here with the top-level columns but read last, after
                    // the Profile has been constructed, because it is applied through a setter
                    // rather than the constructor.
                    final int _cursorIndexOfGatedData = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "gatedData");
                    final int _cursorIndexOfBasicAge = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicage");
                    final int _cursorIndexOfBasicDisplayName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    final int _cursorIndexOfBasicFirstName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicfirstName");
                    final int _cursorIndexOfBasicLastName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basiclastName");
                    final int _cursorIndexOfBasicGender = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicgender");
                    final int _cursorIndexOfBasicUsername = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicusername");
                    final int _cursorIndexOfBasicVipName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicvipName");
                    final int _cursorIndexOfBasicDisplayNameChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
                    final int _cursorIndexOfAccountAstroProfile = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountastro_profile");
                    final int _cursorIndexOfAccountHidden = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accounthidden");
                    final int _cursorIndexOfAccountMemberLogin = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
                    final int _cursorIndexOfAccountMembership = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmembership");
                    final int _cursorIndexOfAccountMembershipTag = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
                    final int _cursorIndexOfAccountPostedBy = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountpostedBy");
                    final int _cursorIndexOfAccountScreened = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountscreened");
                    final int _cursorIndexOfAccountStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountstatus");
                    // The briefInfo columns feed BriefInfo. The first ten go to its constructor.
                    // The last three, shouldShowChatText, shouldShowMatch and isNri, are applied
                    // with setters after it is built.
                    final int _cursorIndexOfBriefInfoMatchCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
                    final int _cursorIndexOfBriefInfoAge = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoage");
                    final int _cursorIndexOfBriefInfoHeight = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoheight");
                    final int _cursorIndexOfBriefInfoProfession = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
                    final int _cursorIndexOfBriefInfoMotherTongue = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
                    final int _cursorIndexOfBriefInfoLocation = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfolocation");
                    final int _cursorIndexOfBriefInfoCaste = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfocaste");
                    final int _cursorIndexOfBriefInfoReligion = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInforeligion");
                    final int _cursorIndexOfBriefInfoAnnualIncome = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
                    final int _cursorIndexOfBriefInfoDistanceInfo = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
                    final int _cursorIndexOfBriefInfoShouldShowChatText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
                    final int _cursorIndexOfBriefInfoShouldShowMatch = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
                    final int _cursorIndexOfBriefInfoIsNri = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
                    // Three chatDetails columns form ChatDetails. The prefix chatDetails differs
                    // from the plain chat prefix used further down for the separate Chat group.
                    final int _cursorIndexOfChatDetailsIconStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
                    final int _cursorIndexOfChatDetailsLastOnlineStatusTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
                    final int _cursorIndexOfChatDetailsLastOnlineText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
                    final int _cursorIndexOfHoroscopeDomain = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopedomain");
                    final int _cursorIndexOfHoroscopeIsProtected = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
                    final int _cursorIndexOfHoroscopeLinks = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopelinks");
                    final int _cursorIndexOfHoroscopeMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopemessage");
                    final int _cursorIndexOfHoroscopeUploadedLink = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
                    final int _cursorIndexOfHoroscopeShowAstro = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
                    // The other prefix is joined directly to the field name, giving names such as
                    // otherse and otherhidden_reason. These six columns make up the Other group.
                    final int _cursorIndexOfOtherSe = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherse");
                    final int _cursorIndexOfOtherHiddenReason = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
                    final int _cursorIndexOfOtherIsNameLock = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
                    final int _cursorIndexOfOtherMaskNewProfile = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
                    final int _cursorIndexOfOtherBorderType = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherborderType");
                    final int _cursorIndexOfOtherMatchTag = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "othermatchTag");
                    final int _cursorIndexOfPhotoDetailsDisplayStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
                    final int _cursorIndexOfPhotoDetailsPhotos = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    final int _cursorIndexOfPhotoDetailsStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
                    final int _cursorIndexOfPhotoDetailsCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailscount");
                    final int _cursorIndexOfPhotoDetailsAlbumStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsalbumStatus");
                    // The relationshipActions columns use an underscore after the prefix. The
                    // block_connect, just_joined and can_show_decline_prompt columns carry no
                    // prefix, but they are still read into RelationshipActions at the constructor
                    // positions fixed by the code below.
                    final int _cursorIndexOfRelationshipActionsCanCancel = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
                    final int _cursorIndexOfRelationshipActionsCanChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
                    final int _cursorIndexOfRelationshipActionsCanSendReminder = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
                    final int _cursorIndexOfRelationshipActionsContactStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    final int _cursorIndexOfRelationshipActionsMaybe = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
                    final int _cursorIndexOfRelationshipActionsIgnored = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
                    final int _cursorIndexOfRelationshipActionsCanCommunicate = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
                    final int _cursorIndexOfRelationshipActionsBlockedTimestamp = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
                    final int _cursorIndexOfRelationshipActionsActionDate = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
                    final int _cursorIndexOfBlockConnect = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "block_connect");
                    final int _cursorIndexOfJustJoined = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "just_joined");
                    final int _cursorIndexOfRelationshipActionsIsReported = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
                    final int _cursorIndexOfRelationshipActionsIsFiltered = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
                    final int _cursorIndexOfRelationshipActionsIsSuper = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
                    final int _cursorIndexOfCanShowDeclinePrompt = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "can_show_decline_prompt");
                    // Three verification columns form Verification, which is built for every
                    // returned row. The blue_tick_verification columns that follow form a separate
                    // group that can be null.
                    final int _cursorIndexOfVerificationIsDigitalIdProofVerified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
                    final int _cursorIndexOfVerificationShieldState = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationshield_state");
                    final int _cursorIndexOfVerificationVerifiedProofs = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
                    final int _cursorIndexOfBlueTickVerificationIsEligible = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisEligible");
                    final int _cursorIndexOfBlueTickVerificationIsIdVerified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisIdVerified");
                    final int _cursorIndexOfBlueTickVerificationHasPaid = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasPaid");
                    final int _cursorIndexOfBlueTickVerificationHasBlueTick = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasBlueTick");
                    final int _cursorIndexOfBlueTickVerificationValidTill = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationvalidTill");
                    final int _cursorIndexOfBlueTickVerificationCanPitchMembership = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationcanPitchMembership");
                    final int _cursorIndexOfBlueTickVerificationIsFree = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisFree");
                    final int _cursorIndexOfBlueTickVerificationVerifiedProof = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationverifiedProof");
                    // data, message and profileStatusMessage have no group prefix. Together they
                    // build the InvitationData value, and they are the only columns checked when
                    // deciding whether that value is null.
                    final int _cursorIndexOfData = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfProfileStatusMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
                    // actionstatusTime, actionstatustext and receivedNew build the
                    // InvitationDetails value, which is passed to Profile right after the
                    // InvitationData one.
                    final int _cursorIndexOfActionStatusTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "actionstatusTime");
                    final int _cursorIndexOfActionStatusText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "actionstatustext");
                    final int _cursorIndexOfReceivedNew = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "receivedNew");
                    // The video-prefixed columns fill the video meet settings. Their index
                    // variables have no video in the name, while the audio ones below reuse the
                    // same names with a _1 suffix. Swapping a suffixed and an unsuffixed index
                    // would silently exchange audio and video values.
                    final int _cursorIndexOfStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videostatus");
                    final int _cursorIndexOfPreferredTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videopreferredTime");
                    final int _cursorIndexOfCanMeet = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videocanMeet");
                    final int _cursorIndexOfCanMeetGamified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
                    // isRvGated is the only column behind ProfileFlags.
                    final int _cursorIndexOfIsRvGated = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "isRvGated");
                    final int _cursorIndexOfStatus_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiostatus");
                    final int _cursorIndexOfPreferredTime_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
                    final int _cursorIndexOfCanMeet_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiocanMeet");
                    final int _cursorIndexOfCanMeetGamified_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
                    // The chat-prefixed columns make up the Chat group. chatdisplayNameChat here
                    // is a different column from basicdisplayNameChat, which goes into Basic.
                    final int _cursorIndexOfHideMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chathideMessage");
                    final int _cursorIndexOfUnreadChatCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
                    final int _cursorIndexOfUnreadMessagesCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
                    final int _cursorIndexOfUnreadVideoCallCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
                    final int _cursorIndexOfDisplayNameChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
                    final int _cursorIndexOfHideMessageInWindow = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
                    final int _cursorIndexOfReceiverFilteredOut = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
                    final int _cursorIndexOfCanShowPhotoUploadIcon = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatcanShowPhotoUploadIcon");
                    // The family-prefixed columns make up Family. The index variables drop the
                    // prefix, so _cursorIndexOfLocation refers to familylocation, not to
                    // briefInfolocation.
                    final int _cursorIndexOfIncome = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyincome");
                    final int _cursorIndexOfCulturalValues = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyculturalValues");
                    final int _cursorIndexOfTypeOfFamily = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familytypeOfFamily");
                    final int _cursorIndexOfLocation = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familylocation");
                    final int _cursorIndexOfAffluenceLevel = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyaffluenceLevel");
                    final int _cursorIndexOfParentsDetails = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyparentsDetails");
                    final int _cursorIndexOfSiblingsDetails = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familysiblingsDetails");
                    // Stays unassigned until one of the two branches sets it, either to a built
                    // Profile or to null.
                    final Profile _result;
                    // moveToFirst is false when the query matched nothing, for instance for an
                    // unknown id, and the result then becomes null. With LIMIT 1 there is at most
                    // one row, so only the first row is ever read.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        // The id is read without a null check. Android's getString returns null
                        // for a NULL column, so no exception is raised here.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final List<Section> _tmpSections;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSections);
                        // The sections column stores the list as text, and the converter turns it
                        // into a List of Section. It is read before any group is built, although
                        // it is the tenth argument to the Profile constructor.
                        _tmpSections = converters.toSections(_tmp);
                        final List<Compliments> _tmpCompliments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCompliments);
                        // Compliments are converted the same way and become the last Profile
                        // constructor argument.
                        _tmpCompliments = converters.toCompliments(_tmp_1);
                        final Basic _tmpBasic;
                        final int _tmpAge;
                        // With Android's SQLite cursor, getInt on a NULL column yields 0, so a
                        // missing basicage gives age 0 rather than an error.
                        _tmpAge = _cursor.getInt(_cursorIndexOfBasicAge);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfBasicDisplayName);
                        final String _tmpFirstName;
                        // Optional strings are checked with isNull first, so a NULL column maps to
                        // a Java null explicitly. In Basic, firstName, lastName, vipName and
                        // displayNameChat are handled this way, while displayName, gender and
                        // username are read directly.
                        if (_cursor.isNull(_cursorIndexOfBasicFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfBasicFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfBasicLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfBasicLastName);
                        }
                        final String _tmpGender;
                        // gender and username are read without isNull checks. A NULL column still
                        // reaches Basic as null through getString.
                        _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfBasicUsername);
                        final String _tmpVipName;
                        if (_cursor.isNull(_cursorIndexOfBasicVipName)) {
                            _tmpVipName = null;
                        } else {
                            _tmpVipName = _cursor.getString(_cursorIndexOfBasicVipName);
                        }
                        final String _tmpDisplayNameChat;
                        if (_cursor.isNull(_cursorIndexOfBasicDisplayNameChat)) {
                            _tmpDisplayNameChat = null;
                        } else {
                            _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfBasicDisplayNameChat);
                        }
                        // Arguments are positional: age, displayName, firstName, lastName, gender,
                        // username, vipName, displayNameChat. Most of these are strings, so
                        // reordering the constructor parameters without changing this call would
                        // still compile and would put values in the wrong fields.
                        _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
                        final Account _tmpAccount;
                        final boolean _tmpAstro_profile;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAccountAstroProfile);
                        // SQLite stores booleans as integers, and any non-zero value becomes true.
                        // For example, 1 gives true, 0 gives false, and a NULL column reads as 0
                        // and so also gives false.
                        _tmpAstro_profile = _tmp_2 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAccountHidden);
                        _tmpHidden = _tmp_3 != 0;
                        final String _tmpMember_login;
                        _tmpMember_login = _cursor.getString(_cursorIndexOfAccountMemberLogin);
                        final List<String> _tmpMembership;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAccountMembership);
                        // The membership column holds a list stored as text. It is converted here
                        // into a List of String for Account.
                        _tmpMembership = converters.toStringList(_tmp_4);
                        final String _tmpMembershipTag;
                        _tmpMembershipTag = _cursor.getString(_cursorIndexOfAccountMembershipTag);
                        final String _tmpPostedBy;
                        _tmpPostedBy = _cursor.getString(_cursorIndexOfAccountPostedBy);
                        final boolean _tmpScreened;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfAccountScreened);
                        _tmpScreened = _tmp_5 != 0;
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        // Account receives, in this order: the two flags, the login, the
                        // membership list, the tag, postedBy, the screened flag and the nullable
                        // status.
                        _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMember_login,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
                        final BriefInfo _tmpBriefInfo;
                        // matchCount is boxed so that a NULL column stays null instead of becoming
                        // 0. A stored 0 gives Integer 0, which callers can tell apart from no
                        // value.
                        final Integer _tmpMatchCount;
                        if (_cursor.isNull(_cursorIndexOfBriefInfoMatchCount)) {
                            _tmpMatchCount = null;
                        } else {
                            _tmpMatchCount = _cursor.getInt(_cursorIndexOfBriefInfoMatchCount);
                        }
                        final String _tmpAge_1;
                        // briefInfoage is read as text. It is separate from the integer basicage
                        // used in Basic, so the two ages can differ in format.
                        _tmpAge_1 = _cursor.getString(_cursorIndexOfBriefInfoAge);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfBriefInfoHeight);
                        final String _tmpProfession;
                        // profession, caste, religion, annualIncome and distanceInfo are optional
                        // and checked with isNull. age, height, motherTongue and location are read
                        // directly.
                        if (_cursor.isNull(_cursorIndexOfBriefInfoProfession)) {
                            _tmpProfession = null;
                        } else {
                            _tmpProfession = _cursor.getString(_cursorIndexOfBriefInfoProfession);
                        }
                        final String _tmpMotherTongue;
                        _tmpMotherTongue = _cursor.getString(_cursorIndexOfBriefInfoMotherTongue);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfBriefInfoLocation);
                        final String _tmpCaste;
                        if (_cursor.isNull(_cursorIndexOfBriefInfoCaste)) {
                            _tmpCaste = null;
                        } else {
                            _tmpCaste = _cursor.getString(_cursorIndexOfBriefInfoCaste);
                        }
                        final String _tmpReligion;
                        if (_cursor.isNull(_cursorIndexOfBriefInfoReligion)) {
                            _tmpReligion = null;
                        } else {
                            _tmpReligion = _cursor.getString(_cursorIndexOfBriefInfoReligion);
                        }
                        final String _tmpAnnualIncome;
                        if (_cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome)) {
                            _tmpAnnualIncome = null;
                        } else {
                            _tmpAnnualIncome = _cursor.getString(_cursorIndexOfBriefInfoAnnualIncome);
                        }
                        final String _tmpDistanceInfo;
                        if (_cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo)) {
                            _tmpDistanceInfo = null;
                        } else {
                            _tmpDistanceInfo = _cursor.getString(_cursorIndexOfBriefInfoDistanceInfo);
                        }
                        // BriefInfo takes ten constructor values. The three flags below are not
                        // constructor parameters; they are applied afterwards and must be set on
                        // the instance built here.
                        _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome,_tmpDistanceInfo);
                        final boolean _tmpShouldShowChatText;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowChatText);
                        _tmpShouldShowChatText = _tmp_6 != 0;
                        _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
                        final boolean _tmpShouldShowMatch;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowMatch);
                        _tmpShouldShowMatch = _tmp_7 != 0;
                        _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
                        final boolean _tmpIsNri;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfBriefInfoIsNri);
                        _tmpIsNri = _tmp_8 != 0;
                        // isNri is applied through setNri. As with the other two flags, a NULL
                        // column gives false.
                        _tmpBriefInfo.setNri(_tmpIsNri);
                        final ChatDetails _tmpChatDetails;
                        final String _tmpIcon_status;
                        if (_cursor.isNull(_cursorIndexOfChatDetailsIconStatus)) {
                            _tmpIcon_status = null;
                        } else {
                            _tmpIcon_status = _cursor.getString(_cursorIndexOfChatDetailsIconStatus);
                        }
                        final long _tmpLast_online_status_time;
                        // The last-online time is read as a long. A NULL column gives 0 rather
                        // than null, because the field is a primitive.
                        _tmpLast_online_status_time = _cursor.getLong(_cursorIndexOfChatDetailsLastOnlineStatusTime);
                        final String _tmpLastOnlineText;
                        if (_cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText)) {
                            _tmpLastOnlineText = null;
                        } else {
                            _tmpLastOnlineText = _cursor.getString(_cursorIndexOfChatDetailsLastOnlineText);
                        }
                        // ChatDetails is built for every returned row with no all-null check. It
                        // is present even when all three of its columns are NULL, unlike Horoscope
                        // and the other optional groups below.
                        _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLast_online_status_time,_tmpLastOnlineText);
                        // An embedded object is left null only when all of its columns are null
                        final Horoscope _tmpHoroscope;
                        // Six horoscope columns are tested. If even one of them holds a value, the
                        // object is built, and each remaining field falls back to its own null
                        // handling below.
                        if (_cursor.isNull(_cursorIndexOfHoroscopeDomain) && _cursor.isNull(_cursorIndexOfHoroscopeIsProtected) && _cursor.isNull(_cursorIndexOfHoroscopeLinks) && _cursor.isNull(_cursorIndexOfHoroscopeMessage) && _cursor.isNull(_cursorIndexOfHoroscopeUploadedLink) && _cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
                            _tmpHoroscope = null;
                        } else {
                            final String _tmpDomain;
                            if (_cursor.isNull(_cursorIndexOfHoroscopeDomain)) {
                                _tmpDomain = null;
                            } else {
                                _tmpDomain = _cursor.getString(_cursorIndexOfHoroscopeDomain);
                            }
                            // is_protected is a three-state Boolean. The column is first read into
                            // a boxed Integer; then NULL stays null, 0 becomes false and any other
                            // number becomes true, so 2 gives true.
                            final Boolean _tmpIs_protected;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfHoroscopeIsProtected);
                            }
                            if (_tmp_9 == null) {
                                _tmpIs_protected = null;
                            } else {
                                _tmpIs_protected = _tmp_9 != 0;
                            }
                            final List<Link> _tmpLinks;
                            final String _tmp_10;
                            _tmp_10 = _cursor.getString(_cursorIndexOfHoroscopeLinks);
                            // The links text is read without an isNull check and passed to the
                            // converter, which decides what a NULL column turns into.
                            _tmpLinks = converters.toLinks(_tmp_10);
                            final String _tmpMessage;
                            if (_cursor.isNull(_cursorIndexOfHoroscopeMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfHoroscopeMessage);
                            }
                            final String _tmpUploaded_link;
                            if (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink)) {
                                _tmpUploaded_link = null;
                            } else {
                                _tmpUploaded_link = _cursor.getString(_cursorIndexOfHoroscopeUploadedLink);
                            }
                            final Boolean _tmpShow_astro;
                            final Integer _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getInt(_cursorIndexOfHoroscopeShowAstro);
                            }
                            if (_tmp_11 == null) {
                                _tmpShow_astro = null;
                            } else {
                                _tmpShow_astro = _tmp_11 != 0;
                            }
                            // Horoscope gets domain, is_protected, links, message, uploaded_link
                            // and show_astro, in that order.
                            _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link,_tmpShow_astro);
                        }
                        // Other has no all-null check and is built for every returned row. otherse
                        // is read directly and is null when the column is NULL.
                        final Other _tmpOther;
                        final String _tmpSe;
                        _tmpSe = _cursor.getString(_cursorIndexOfOtherSe);
                        final String _tmpHidden_reason;
                        if (_cursor.isNull(_cursorIndexOfOtherHiddenReason)) {
                            _tmpHidden_reason = null;
                        } else {
                            _tmpHidden_reason = _cursor.getString(_cursorIndexOfOtherHiddenReason);
                        }
                        final boolean _tmpIs_name_lock;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfOtherIsNameLock);
                        // The name-lock and mask flags both follow the integer-to-boolean rule, so
                        // NULL becomes false.
                        _tmpIs_name_lock = _tmp_12 != 0;
                        final boolean _tmpMaskNewProfile;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfOtherMaskNewProfile);
                        _tmpMaskNewProfile = _tmp_13 != 0;
                        final BorderType _tmpBorderType;
                        final String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfOtherBorderType)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfOtherBorderType);
                        }
                        // The border type is read as nullable text and turned into a BorderType by
                        // the converter. The null case is passed on to the converter rather than
                        // handled here.
                        _tmpBorderType = converters.toBorderType(_tmp_14);
                        final String _tmpMatchTag;
                        if (_cursor.isNull(_cursorIndexOfOtherMatchTag)) {
                            _tmpMatchTag = null;
                        } else {
                            _tmpMatchTag = _cursor.getString(_cursorIndexOfOtherMatchTag);
                        }
                        _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType,_tmpMatchTag);
                        // PhotoDetails is also built for every returned row. Its photos column is
                        // converted into a List of Photo, and count is boxed so that NULL stays
                        // null.
                        final PhotoDetails _tmpPhotoDetails;
                        final String _tmpDisplay_status;
                        _tmpDisplay_status = _cursor.getString(_cursorIndexOfPhotoDetailsDisplayStatus);
                        final List<Photo> _tmpPhotos;
                        final String _tmp_15;
                        _tmp_15 = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
                        _tmpPhotos = converters.toPhotos(_tmp_15);
                        final String _tmpStatus_1;
                        _tmpStatus_1 = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfPhotoDetailsCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfPhotoDetailsCount);
                        }
                        final String _tmpAlbum_status;
                        if (_cursor.isNull(_cursorIndexOfPhotoDetailsAlbumStatus)) {
                            _tmpAlbum_status = null;
                        } else {
                            _tmpAlbum_status = _cursor.getString(_cursorIndexOfPhotoDetailsAlbumStatus);
                        }
                        _tmpPhotoDetails = new PhotoDetails(_tmpDisplay_status,_tmpPhotos,_tmpStatus_1,_tmpCount,_tmpAlbum_status);
                        // RelationshipActions gathers fifteen values: twelve flags read as
                        // integers, the contact status string and two nullable timestamps. Three
                        // of the flags come from the unprefixed columns read further down.
                        final RelationshipActions _tmpRelationshipActions;
                        final boolean _tmp_can_cancel;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCancel);
                        _tmp_can_cancel = _tmp_16 != 0;
                        final boolean _tmp_can_chat;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanChat);
                        _tmp_can_chat = _tmp_17 != 0;
                        final boolean _tmp_can_send_reminder;
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanSendReminder);
                        _tmp_can_send_reminder = _tmp_18 != 0;
                        final String _tmpContactStatus;
                        _tmpContactStatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactStatus);
                        final boolean _tmpMaybe;
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_cursorIndexOfRelationshipActionsMaybe);
                        _tmpMaybe = _tmp_19 != 0;
                        final boolean _tmpIgnored;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfRelationshipActionsIgnored);
                        _tmpIgnored = _tmp_20 != 0;
                        final boolean _tmp_can_communicate;
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCommunicate);
                        _tmp_can_communicate = _tmp_21 != 0;
                        // The blocked timestamp and the action date are boxed Longs, so a NULL
                        // column stays null. A stored value such as 0 is kept as 0, not mapped to
                        // null.
                        final Long _tmpBlock_timestamp;
                        if (_cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp)) {
                            _tmpBlock_timestamp = null;
                        } else {
                            _tmpBlock_timestamp = _cursor.getLong(_cursorIndexOfRelationshipActionsBlockedTimestamp);
                        }
                        final Long _tmpActionDate;
                        if (_cursor.isNull(_cursorIndexOfRelationshipActionsActionDate)) {
                            _tmpActionDate = null;
                        } else {
                            _tmpActionDate = _cursor.getLong(_cursorIndexOfRelationshipActionsActionDate);
                        }
                        final boolean _tmpBlock_connect;
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfBlockConnect);
                        _tmpBlock_connect = _tmp_22 != 0;
                        final boolean _tmpJust_joined;
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_cursorIndexOfJustJoined);
                        _tmpJust_joined = _tmp_23 != 0;
                        final boolean _tmpIsReported;
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsReported);
                        _tmpIsReported = _tmp_24 != 0;
                        final boolean _tmpIsFiltered;
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsFiltered);
                        _tmpIsFiltered = _tmp_25 != 0;
                        final boolean _tmpIsSuper;
                        final int _tmp_26;
                        _tmp_26 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsSuper);
                        _tmpIsSuper = _tmp_26 != 0;
                        final boolean _tmpCanShowDeclinePrompt;
                        final int _tmp_27;
                        _tmp_27 = _cursor.getInt(_cursorIndexOfCanShowDeclinePrompt);
                        _tmpCanShowDeclinePrompt = _tmp_27 != 0;
                        // Argument order is can_cancel, can_chat, can_send_reminder,
                        // contactstatus, maybe, ignored, can_communicate, blocked timestamp,
                        // action date, block_connect, just_joined, is_reported, is_filtered,
                        // is_super, can_show_decline_prompt.
                        _tmpRelationshipActions = new RelationshipActions(_tmp_can_cancel,_tmp_can_chat,_tmp_can_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmp_can_communicate,_tmpBlock_timestamp,_tmpActionDate,_tmpBlock_connect,_tmpJust_joined,_tmpIsReported,_tmpIsFiltered,_tmpIsSuper,_tmpCanShowDeclinePrompt);
                        // Verification is built for every returned row. Its verified proofs column
                        // is converted into a List of String, the same conversion used for
                        // Account's membership.
                        final Verification _tmpVerification;
                        final boolean _tmpIs_digital_id_proof_verified;
                        final int _tmp_28;
                        _tmp_28 = _cursor.getInt(_cursorIndexOfVerificationIsDigitalIdProofVerified);
                        _tmpIs_digital_id_proof_verified = _tmp_28 != 0;
                        final String _tmpShield_state;
                        // shield_state is read as a plain string, while the digital id flag uses
                        // the integer-to-boolean rule.
                        _tmpShield_state = _cursor.getString(_cursorIndexOfVerificationShieldState);
                        final List<String> _tmpVerified_proofs;
                        final String _tmp_29;
                        _tmp_29 = _cursor.getString(_cursorIndexOfVerificationVerifiedProofs);
                        _tmpVerified_proofs = converters.toStringList(_tmp_29);
                        _tmpVerification = new Verification(_tmpIs_digital_id_proof_verified,_tmpShield_state,_tmpVerified_proofs);
                        final BlueTickVerificationData _tmpBlueTickVerification;
                        // All eight blue tick columns must be NULL for this value to be null.
                        // Example: a row where only blue_tick_verificationvalidTill holds 5000
                        // still builds the object. It gets validTill 5000, every flag false
                        // because NULL reads as 0, and verifiedProof from the converter given
                        // null.
                        if (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsEligible) && _cursor.isNull(_cursorIndexOfBlueTickVerificationIsIdVerified) && _cursor.isNull(_cursorIndexOfBlueTickVerificationHasPaid) && _cursor.isNull(_cursorIndexOfBlueTickVerificationHasBlueTick) && _cursor.isNull(_cursorIndexOfBlueTickVerificationValidTill) && _cursor.isNull(_cursorIndexOfBlueTickVerificationCanPitchMembership) && _cursor.isNull(_cursorIndexOfBlueTickVerificationIsFree) && _cursor.isNull(_cursorIndexOfBlueTickVerificationVerifiedProof)) {
                            _tmpBlueTickVerification = null;
                        } else {
                            final boolean _tmpIsEligible;
                            final int _tmp_30;
                            _tmp_30 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsEligible);
                            _tmpIsEligible = _tmp_30 != 0;
                            final boolean _tmpIsIdVerified;
                            final int _tmp_31;
                            _tmp_31 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsIdVerified);
                            _tmpIsIdVerified = _tmp_31 != 0;
                            final boolean _tmpHasPaid;
                            final int _tmp_32;
                            _tmp_32 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasPaid);
                            _tmpHasPaid = _tmp_32 != 0;
                            final boolean _tmpHasBlueTick;
                            final int _tmp_33;
                            _tmp_33 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasBlueTick);
                            _tmpHasBlueTick = _tmp_33 != 0;
                            final long _tmpValid_till;
                            // validTill is a primitive long, so a NULL column becomes 0.
                            _tmpValid_till = _cursor.getLong(_cursorIndexOfBlueTickVerificationValidTill);
                            final boolean _tmpCanPitchMembership;
                            final int _tmp_34;
                            _tmp_34 = _cursor.getInt(_cursorIndexOfBlueTickVerificationCanPitchMembership);
                            _tmpCanPitchMembership = _tmp_34 != 0;
                            final boolean _tmpIsFree;
                            final int _tmp_35;
                            _tmp_35 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsFree);
                            _tmpIsFree = _tmp_35 != 0;
                            final List<String> _tmpVerifiedProof;
                            final String _tmp_36;
                            _tmp_36 = _cursor.getString(_cursorIndexOfBlueTickVerificationVerifiedProof);
                            _tmpVerifiedProof = converters.toStringList(_tmp_36);
                            _tmpBlueTickVerification = new BlueTickVerificationData(_tmpIsEligible,_tmpIsIdVerified,_tmpHasPaid,_tmpHasBlueTick,_tmpValid_till,_tmpCanPitchMembership,_tmpIsFree,_tmpVerifiedProof);
                        }
                        final InvitationData _tmpInvitationDetails;
                        // Only these three columns decide whether InvitationData is null. The
                        // local variable is named _tmpInvitationDetails but holds an
                        // InvitationData; the InvitationDetails type is built into
                        // _tmpLastActionData below.
                        if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                            _tmpInvitationDetails = null;
                        } else {
                            final List<String> _tmpData;
                            final String _tmp_37;
                            _tmp_37 = _cursor.getString(_cursorIndexOfData);
                            // data is converted to a List of String. Like the other converted
                            // columns, it is not null-checked before conversion.
                            _tmpData = converters.toStringList(_tmp_37);
                            final Footer _tmpMessage_1;
                            final String _tmp_38;
                            _tmp_38 = _cursor.getString(_cursorIndexOfMessage);
                            // The message column is turned into a Footer by the converter, not
                            // kept as a plain string.
                            _tmpMessage_1 = converters.toFooter(_tmp_38);
                            final String _tmpStatusMessage;
                            if (_cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                                _tmpStatusMessage = null;
                            } else {
                                _tmpStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
                            }
                            _tmpInvitationDetails = new InvitationData(_tmpData,_tmpMessage_1,_tmpStatusMessage);
                        }
                        final InvitationDetails _tmpLastActionData;
                        // InvitationDetails is null only when actionstatusTime, actionstatustext
                        // and receivedNew are all NULL. Example: a row with only receivedNew set
                        // to 1 gives an InvitationDetails with the int 0, a null message and true.
                        if (_cursor.isNull(_cursorIndexOfActionStatusTime) && _cursor.isNull(_cursorIndexOfActionStatusText) && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                            _tmpLastActionData = null;
                        } else {
                            final int _tmpText;
                            // The integer in actionstatusTime is the first constructor argument. A
                            // NULL here reads as 0.
                            _tmpText = _cursor.getInt(_cursorIndexOfActionStatusTime);
                            final String _tmpMessage_2;
                            if (_cursor.isNull(_cursorIndexOfActionStatusText)) {
                                _tmpMessage_2 = null;
                            } else {
                                _tmpMessage_2 = _cursor.getString(_cursorIndexOfActionStatusText);
                            }
                            final boolean _tmpReceivedNew;
                            final int _tmp_39;
                            _tmp_39 = _cursor.getInt(_cursorIndexOfReceivedNew);
                            _tmpReceivedNew = _tmp_39 != 0;
                            _tmpLastActionData = new InvitationDetails(_tmpText,_tmpMessage_2,_tmpReceivedNew);
                        }
                        final ZalvaraMeetSettings _tmpVideo;
                        // The video settings are null when all four video columns are NULL.
                        // Otherwise an empty settings object is created and filled through
                        // setters. A row with only videocanMeet set to 1 gives null status and
                        // preferredTime, canMeet true and canMeetGamified false.
                        if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                            _tmpVideo = null;
                        } else {
                            // The meet-settings type is built with its no-argument constructor and
                            // then filled through setters, unlike the constructor-built groups
                            // above.
                            _tmpVideo = new ZalvaraMeetSettings();
                            final String _tmpStatus_2;
                            _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus);
                            _tmpVideo.setStatus(_tmpStatus_2);
                            final String _tmpPreferredTime;
                            _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
                            _tmpVideo.setPreferredTime(_tmpPreferredTime);
                            final boolean _tmpCanMeet;
                            final int _tmp_40;
                            _tmp_40 = _cursor.getInt(_cursorIndexOfCanMeet);
                            _tmpCanMeet = _tmp_40 != 0;
                            _tmpVideo.setCanMeet(_tmpCanMeet);
                            final boolean _tmpCanMeetGamified;
                            final int _tmp_41;
                            _tmp_41 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
                            _tmpCanMeetGamified = _tmp_41 != 0;
                            _tmpVideo.setCanMeetGamified(_tmpCanMeetGamified);
                        }
                        final ProfileFlags _tmpProfileFlags;
                        // A single column decides this group. NULL gives null; otherwise
                        // ProfileFlags wraps the flag, so a stored 0 gives a ProfileFlags holding
                        // false rather than null.
                        if (_cursor.isNull(_cursorIndexOfIsRvGated)) {
                            _tmpProfileFlags = null;
                        } else {
                            final boolean _tmpIsRVGated;
                            final int _tmp_42;
                            _tmp_42 = _cursor.getInt(_cursorIndexOfIsRvGated);
                            _tmpIsRVGated = _tmp_42 != 0;
                            _tmpProfileFlags = new ProfileFlags(_tmpIsRVGated);
                        }
                        final ZalvaraMeetSettings _tmpAudio;
                        // Same pattern as the video settings, but read from the audio-prefixed
                        // columns through the _1 index variables.
                        if (_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPreferredTime_1) && _cursor.isNull(_cursorIndexOfCanMeet_1) && _cursor.isNull(_cursorIndexOfCanMeetGamified_1)) {
                            _tmpAudio = null;
                        } else {
                            _tmpAudio = new ZalvaraMeetSettings();
                            final String _tmpStatus_3;
                            _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_1);
                            _tmpAudio.setStatus(_tmpStatus_3);
                            final String _tmpPreferredTime_1;
                            _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
                            _tmpAudio.setPreferredTime(_tmpPreferredTime_1);
                            final boolean _tmpCanMeet_1;
                            final int _tmp_43;
                            _tmp_43 = _cursor.getInt(_cursorIndexOfCanMeet_1);
                            _tmpCanMeet_1 = _tmp_43 != 0;
                            _tmpAudio.setCanMeet(_tmpCanMeet_1);
                            final boolean _tmpCanMeetGamified_1;
                            final int _tmp_44;
                            _tmp_44 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
                            _tmpCanMeetGamified_1 = _tmp_44 != 0;
                            _tmpAudio.setCanMeetGamified(_tmpCanMeetGamified_1);
                        }
                        final Chat _tmpChat;
                        // The eight chat columns are tested together. Example: a row where only
                        // chatunreadChatCount is 3 yields a Chat with hideMessage false, unread
                        // chat count 3, the other two counts 0, and displayNameChat and the three
                        // boxed flags null.
                        if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut) && _cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
                            _tmpChat = null;
                        } else {
                            final boolean _tmpHideMessage;
                            final int _tmp_45;
                            _tmp_45 = _cursor.getInt(_cursorIndexOfHideMessage);
                            _tmpHideMessage = _tmp_45 != 0;
                            final int _tmpUnreadChatCount;
                            // The three unread counts are primitive ints and NULL becomes 0, so a
                            // count of 0 can mean either no value or a real zero.
                            _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                            final int _tmpUnreadMessagesCount;
                            _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                            final int _tmpUnreadVideoCallCount;
                            _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                            final String _tmpDisplayNameChat2;
                            if (_cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                                _tmpDisplayNameChat2 = null;
                            } else {
                                _tmpDisplayNameChat2 = _cursor.getString(_cursorIndexOfDisplayNameChat);
                            }
                            // hideMessageInWindow, receiverFilteredOut and canShowPhotoUploadIcon
                            // keep three states: NULL stays null, 0 becomes false, and any other
                            // value becomes true.
                            final Boolean _tmpHideMessageInWindow;
                            final Integer _tmp_46;
                            if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                                _tmp_46 = null;
                            } else {
                                _tmp_46 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
                            }
                            if (_tmp_46 == null) {
                                _tmpHideMessageInWindow = null;
                            } else {
                                _tmpHideMessageInWindow = _tmp_46 != 0;
                            }
                            final Boolean _tmpReceiverFilteredOut;
                            final Integer _tmp_47;
                            if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                                _tmp_47 = null;
                            } else {
                                _tmp_47 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
                            }
                            if (_tmp_47 == null) {
                                _tmpReceiverFilteredOut = null;
                            } else {
                                _tmpReceiverFilteredOut = _tmp_47 != 0;
                            }
                            final Boolean _tmpCanShowPhotoUploadIcon;
                            final Integer _tmp_48;
                            if (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
                                _tmp_48 = null;
                            } else {
                                _tmp_48 = _cursor.getInt(_cursorIndexOfCanShowPhotoUploadIcon);
                            }
                            if (_tmp_48 == null) {
                                _tmpCanShowPhotoUploadIcon = null;
                            } else {
                                _tmpCanShowPhotoUploadIcon = _tmp_48 != 0;
                            }
                            _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat2,_tmpHideMessageInWindow,_tmpReceiverFilteredOut,_tmpCanShowPhotoUploadIcon);
                        }
                        final Family _tmpFamil;
                        // Family is null only when all seven family columns are NULL. Every field
                        // is a nullable string, so a row with only familyincome set gives a Family
                        // whose other six fields are null.
                        if (_cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfCulturalValues) && _cursor.isNull(_cursorIndexOfTypeOfFamily) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfAffluenceLevel) && _cursor.isNull(_cursorIndexOfParentsDetails) && _cursor.isNull(_cursorIndexOfSiblingsDetails)) {
                            _tmpFamil = null;
                        } else {
                            final String _tmpIncome;
                            if (_cursor.isNull(_cursorIndexOfIncome)) {
                                _tmpIncome = null;
                            } else {
                                _tmpIncome = _cursor.getString(_cursorIndexOfIncome);
                            }
                            final String _tmpCultural_values;
                            if (_cursor.isNull(_cursorIndexOfCulturalValues)) {
                                _tmpCultural_values = null;
                            } else {
                                _tmpCultural_values = _cursor.getString(_cursorIndexOfCulturalValues);
                            }
                            final String _tmpType_of_family;
                            if (_cursor.isNull(_cursorIndexOfTypeOfFamily)) {
                                _tmpType_of_family = null;
                            } else {
                                _tmpType_of_family = _cursor.getString(_cursorIndexOfTypeOfFamily);
                            }
                            final String _tmpLocation_1;
                            if (_cursor.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation_1 = null;
                            } else {
                                _tmpLocation_1 = _cursor.getString(_cursorIndexOfLocation);
                            }
                            final String _tmpAffluence_level;
                            if (_cursor.isNull(_cursorIndexOfAffluenceLevel)) {
                                _tmpAffluence_level = null;
                            } else {
                                _tmpAffluence_level = _cursor.getString(_cursorIndexOfAffluenceLevel);
                            }
                            final String _tmpParents_details;
                            if (_cursor.isNull(_cursorIndexOfParentsDetails)) {
                                _tmpParents_details = null;
                            } else {
                                _tmpParents_details = _cursor.getString(_cursorIndexOfParentsDetails);
                            }
                            final String _tmpSiblings_details;
                            if (_cursor.isNull(_cursorIndexOfSiblingsDetails)) {
                                _tmpSiblings_details = null;
                            } else {
                                _tmpSiblings_details = _cursor.getString(_cursorIndexOfSiblingsDetails);
                            }
                            // Family receives, in this order: income, cultural values, type of
                            // family, location, affluence level, parents details and siblings
                            // details.
                            _tmpFamil = new Family(_tmpIncome,_tmpCultural_values,_tmpType_of_family,_tmpLocation_1,_tmpAffluence_level,_tmpParents_details,_tmpSiblings_details);
                        }
                        // Profile takes twenty positional arguments. sections is tenth and
                        // compliments is last, and InvitationData comes before InvitationDetails.
                        // The video and audio settings are fifteenth and seventeenth, with
                        // ProfileFlags between them. Those two share a type, so swapping them
                        // would compile and misplace the data.
                        _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpBlueTickVerification,_tmpInvitationDetails,_tmpLastActionData,_tmpVideo,_tmpProfileFlags,_tmpAudio,_tmpChat,_tmpFamil,_tmpCompliments);
                        // gatedData is not a constructor parameter, so it is read after the
                        // Profile exists and applied with setGatedData. A NULL column passes null
                        // into the converter.
                        final String _tmpGated_data;
                        if (_cursor.isNull(_cursorIndexOfGatedData)) {
                            _tmpGated_data = null;
                        } else {
                            _tmpGated_data = _cursor.getString(_cursorIndexOfGatedData);
                        }
                        _result.setGatedData(converters.toGatedData(_tmpGated_data));
                    } else {
                        // No matching row: the callable returns null, and the LiveData receives
                        // null as its value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when a converter throws. The
                    // statement itself stays acquired, because later reruns of this callable need
                    // it.
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected
            @Override
            protected void finalize() {
                // Hands the statement back to the pool that acquire took it from. After this, the
                // statement must not be bound or executed again by this callable.
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of observeProfile. It acquires its own statement on each call, runs the
     * query once on the calling thread and maps the row exactly as the callable does. It returns
     * the Profile, or null when the id has no row. The statement is released in the finally block,
     * so it does not outlive the call.
     */
    @Override
    public Profile getProfile(final String id) {
        // Unlike observeProfile, the statement is acquired per call and never shared, so
        // concurrent calls each bind their own id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM Profile LEFT JOIN ChatDataDaoModel ON Profile.id=ChatDataDaoModel.profileId LEFT JOIN meet_settings ON Profile.id=meet_settings.profileId WHERE id=?  LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // Asks Room to throw if this blocking read is made from inside a suspending,
        // coroutine-based transaction, instead of letting the read go ahead there.
        database.assertNotSuspendingTransaction();
        // Runs the query synchronously. Everything after this is wrapped in try, so the cursor and
        // statement are both freed even if mapping throws.
        final Cursor _cursor = QueryHelper.query(database, _statement, false, null);
        try {
            // These column lookups mirror observeProfile name for name. Adding or renaming a
            // column means editing both lists, because neither method reads the other's.
            final int _cursorIndexOfId = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSections = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "sections");
            final int _cursorIndexOfCompliments = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "compliments");
            final int _cursorIndexOfGatedData = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "gatedData");
            final int _cursorIndexOfBasicAge = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicage");
            final int _cursorIndexOfBasicDisplayName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicdisplayName");
            final int _cursorIndexOfBasicFirstName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicfirstName");
            final int _cursorIndexOfBasicLastName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basiclastName");
            final int _cursorIndexOfBasicGender = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicgender");
            final int _cursorIndexOfBasicUsername = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicusername");
            final int _cursorIndexOfBasicVipName = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicvipName");
            final int _cursorIndexOfBasicDisplayNameChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
            final int _cursorIndexOfAccountAstroProfile = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountastro_profile");
            final int _cursorIndexOfAccountHidden = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accounthidden");
            final int _cursorIndexOfAccountMemberLogin = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
            final int _cursorIndexOfAccountMembership = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmembership");
            final int _cursorIndexOfAccountMembershipTag = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
            final int _cursorIndexOfAccountPostedBy = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountpostedBy");
            final int _cursorIndexOfAccountScreened = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountscreened");
            final int _cursorIndexOfAccountStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "accountstatus");
            final int _cursorIndexOfBriefInfoMatchCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
            final int _cursorIndexOfBriefInfoAge = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoage");
            final int _cursorIndexOfBriefInfoHeight = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoheight");
            final int _cursorIndexOfBriefInfoProfession = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
            final int _cursorIndexOfBriefInfoMotherTongue = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
            final int _cursorIndexOfBriefInfoLocation = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfolocation");
            final int _cursorIndexOfBriefInfoCaste = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfocaste");
            final int _cursorIndexOfBriefInfoReligion = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInforeligion");
            final int _cursorIndexOfBriefInfoAnnualIncome = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
            final int _cursorIndexOfBriefInfoDistanceInfo = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
            final int _cursorIndexOfBriefInfoShouldShowChatText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
            final int _cursorIndexOfBriefInfoShouldShowMatch = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
            final int _cursorIndexOfBriefInfoIsNri = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
            final int _cursorIndexOfChatDetailsIconStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
            final int _cursorIndexOfChatDetailsLastOnlineStatusTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
            final int _cursorIndexOfChatDetailsLastOnlineText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
            final int _cursorIndexOfHoroscopeDomain = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopedomain");
            final int _cursorIndexOfHoroscopeIsProtected = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
            final int _cursorIndexOfHoroscopeLinks = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopelinks");
            final int _cursorIndexOfHoroscopeMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopemessage");
            final int _cursorIndexOfHoroscopeUploadedLink = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
            final int _cursorIndexOfHoroscopeShowAstro = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
            final int _cursorIndexOfOtherSe = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherse");
            final int _cursorIndexOfOtherHiddenReason = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
            final int _cursorIndexOfOtherIsNameLock = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
            final int _cursorIndexOfOtherMaskNewProfile = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
            final int _cursorIndexOfOtherBorderType = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "otherborderType");
            final int _cursorIndexOfOtherMatchTag = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "othermatchTag");
            final int _cursorIndexOfPhotoDetailsDisplayStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
            final int _cursorIndexOfPhotoDetailsPhotos = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
            final int _cursorIndexOfPhotoDetailsStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
            final int _cursorIndexOfPhotoDetailsCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailscount");
            final int _cursorIndexOfPhotoDetailsAlbumStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "photoDetailsalbumStatus");
            final int _cursorIndexOfRelationshipActionsCanCancel = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
            final int _cursorIndexOfRelationshipActionsCanChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
            final int _cursorIndexOfRelationshipActionsCanSendReminder = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
            final int _cursorIndexOfRelationshipActionsContactStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
            final int _cursorIndexOfRelationshipActionsMaybe = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
            final int _cursorIndexOfRelationshipActionsIgnored = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
            final int _cursorIndexOfRelationshipActionsCanCommunicate = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
            final int _cursorIndexOfRelationshipActionsBlockedTimestamp = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
            final int _cursorIndexOfRelationshipActionsActionDate = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
            final int _cursorIndexOfBlockConnect = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "block_connect");
            final int _cursorIndexOfJustJoined = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "just_joined");
            final int _cursorIndexOfRelationshipActionsIsReported = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
            final int _cursorIndexOfRelationshipActionsIsFiltered = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
            final int _cursorIndexOfRelationshipActionsIsSuper = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
            final int _cursorIndexOfCanShowDeclinePrompt = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "can_show_decline_prompt");
            final int _cursorIndexOfVerificationIsDigitalIdProofVerified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
            final int _cursorIndexOfVerificationShieldState = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationshield_state");
            final int _cursorIndexOfVerificationVerifiedProofs = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
            final int _cursorIndexOfBlueTickVerificationIsEligible = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisEligible");
            final int _cursorIndexOfBlueTickVerificationIsIdVerified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisIdVerified");
            final int _cursorIndexOfBlueTickVerificationHasPaid = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasPaid");
            final int _cursorIndexOfBlueTickVerificationHasBlueTick = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasBlueTick");
            final int _cursorIndexOfBlueTickVerificationValidTill = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationvalidTill");
            final int _cursorIndexOfBlueTickVerificationCanPitchMembership = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationcanPitchMembership");
            final int _cursorIndexOfBlueTickVerificationIsFree = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisFree");
            final int _cursorIndexOfBlueTickVerificationVerifiedProof = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "blue_tick_verificationverifiedProof");
            final int _cursorIndexOfData = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfProfileStatusMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
            final int _cursorIndexOfActionStatusTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "actionstatusTime");
            final int _cursorIndexOfActionStatusText = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "actionstatustext");
            final int _cursorIndexOfReceivedNew = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "receivedNew");
            final int _cursorIndexOfStatus = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videostatus");
            final int _cursorIndexOfPreferredTime = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videopreferredTime");
            final int _cursorIndexOfCanMeet = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videocanMeet");
            final int _cursorIndexOfCanMeetGamified = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
            final int _cursorIndexOfIsRvGated = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "isRvGated");
            final int _cursorIndexOfStatus_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiostatus");
            final int _cursorIndexOfPreferredTime_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
            final int _cursorIndexOfCanMeet_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiocanMeet");
            final int _cursorIndexOfCanMeetGamified_1 = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
            final int _cursorIndexOfHideMessage = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chathideMessage");
            final int _cursorIndexOfUnreadChatCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
            final int _cursorIndexOfUnreadMessagesCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
            final int _cursorIndexOfUnreadVideoCallCount = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
            final int _cursorIndexOfDisplayNameChat = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
            final int _cursorIndexOfHideMessageInWindow = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
            final int _cursorIndexOfReceiverFilteredOut = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
            final int _cursorIndexOfCanShowPhotoUploadIcon = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "chatcanShowPhotoUploadIcon");
            final int _cursorIndexOfIncome = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyincome");
            final int _cursorIndexOfCulturalValues = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyculturalValues");
            final int _cursorIndexOfTypeOfFamily = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familytypeOfFamily");
            final int _cursorIndexOfLocation = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familylocation");
            final int _cursorIndexOfAffluenceLevel = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyaffluenceLevel");
            final int _cursorIndexOfParentsDetails = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familyparentsDetails");
            final int _cursorIndexOfSiblingsDetails = ColumnIndexHelper.getColumnIndexOrThrow(_cursor, "familysiblingsDetails");
            final Profile _result;
            // A missing id yields no row, and the method returns null. Callers must handle that
            // case rather than expect an exception.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final List<Section> _tmpSections;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSections);
                _tmpSections = converters.toSections(_tmp);
                final List<Compliments> _tmpCompliments;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCompliments);
                _tmpCompliments = converters.toCompliments(_tmp_1);
                final Basic _tmpBasic;
                final int _tmpAge;
                // Example: if basicage is NULL, Basic is created with age 0, because getInt reads
                // NULL as 0.
                _tmpAge = _cursor.getInt(_cursorIndexOfBasicAge);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfBasicDisplayName);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfBasicFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfBasicFirstName);
                }
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfBasicLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfBasicLastName);
                }
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfBasicUsername);
                final String _tmpVipName;
                if (_cursor.isNull(_cursorIndexOfBasicVipName)) {
                    _tmpVipName = null;
                } else {
                    _tmpVipName = _cursor.getString(_cursorIndexOfBasicVipName);
                }
                final String _tmpDisplayNameChat;
                if (_cursor.isNull(_cursorIndexOfBasicDisplayNameChat)) {
                    _tmpDisplayNameChat = null;
                } else {
                    _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfBasicDisplayNameChat);
                }
                // Basic is built as soon as its eight values are read, before any Account column
                // is touched. The order of the reads does not affect the result; only the
                // constructor argument order does.
                _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
                final Account _tmpAccount;
                final boolean _tmpAstro_profile;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAccountAstroProfile);
                // Example: accountastro_profile holding 1 gives true, while holding 0 or NULL
                // gives false.
                _tmpAstro_profile = _tmp_2 != 0;
                final boolean _tmpHidden;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAccountHidden);
                _tmpHidden = _tmp_3 != 0;
                final String _tmpMember_login;
                _tmpMember_login = _cursor.getString(_cursorIndexOfAccountMemberLogin);
                final List<String> _tmpMembership;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfAccountMembership);
                // Membership and the verification proofs both go through toStringList, so a change
                // to that converter affects both groups.
                _tmpMembership = converters.toStringList(_tmp_4);
                final String _tmpMembershipTag;
                _tmpMembershipTag = _cursor.getString(_cursorIndexOfAccountMembershipTag);
                final String _tmpPostedBy;
                _tmpPostedBy = _cursor.getString(_cursorIndexOfAccountPostedBy);
                final boolean _tmpScreened;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAccountScreened);
                _tmpScreened = _tmp_5 != 0;
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMember_login,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
                final BriefInfo _tmpBriefInfo;
                final Integer _tmpMatchCount;
                // Example: a NULL briefInfomatchCount gives a null match count, while a stored 0
                // gives Integer 0. BriefInfo therefore sees the difference between unknown and
                // zero.
                if (_cursor.isNull(_cursorIndexOfBriefInfoMatchCount)) {
                    _tmpMatchCount = null;
                } else {
                    _tmpMatchCount = _cursor.getInt(_cursorIndexOfBriefInfoMatchCount);
                }
                final String _tmpAge_1;
                _tmpAge_1 = _cursor.getString(_cursorIndexOfBriefInfoAge);
                final String _tmpHeight;
                _tmpHeight = _cursor.getString(_cursorIndexOfBriefInfoHeight);
                final String _tmpProfession;
                if (_cursor.isNull(_cursorIndexOfBriefInfoProfession)) {
                    _tmpProfession = null;
                } else {
                    _tmpProfession = _cursor.getString(_cursorIndexOfBriefInfoProfession);
                }
                final String _tmpMotherTongue;
                _tmpMotherTongue = _cursor.getString(_cursorIndexOfBriefInfoMotherTongue);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfBriefInfoLocation);
                final String _tmpCaste;
                if (_cursor.isNull(_cursorIndexOfBriefInfoCaste)) {
                    _tmpCaste = null;
                } else {
                    _tmpCaste = _cursor.getString(_cursorIndexOfBriefInfoCaste);
                }
                final String _tmpReligion;
                if (_cursor.isNull(_cursorIndexOfBriefInfoReligion)) {
                    _tmpReligion = null;
                } else {
                    _tmpReligion = _cursor.getString(_cursorIndexOfBriefInfoReligion);
                }
                final String _tmpAnnualIncome;
                if (_cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome)) {
                    _tmpAnnualIncome = null;
                } else {
                    _tmpAnnualIncome = _cursor.getString(_cursorIndexOfBriefInfoAnnualIncome);
                }
                final String _tmpDistanceInfo;
                if (_cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo)) {
                    _tmpDistanceInfo = null;
                } else {
                    _tmpDistanceInfo = _cursor.getString(_cursorIndexOfBriefInfoDistanceInfo);
                }
                // The three flag setters below act on this instance, so they must stay after its
                // construction.
                _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome,_tmpDistanceInfo);
                final boolean _tmpShouldShowChatText;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowChatText);
                _tmpShouldShowChatText = _tmp_6 != 0;
                _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
                final boolean _tmpShouldShowMatch;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowMatch);
                _tmpShouldShowMatch = _tmp_7 != 0;
                _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
                final boolean _tmpIsNri;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfBriefInfoIsNri);
                _tmpIsNri = _tmp_8 != 0;
                _tmpBriefInfo.setNri(_tmpIsNri);
                final ChatDetails _tmpChatDetails;
                final String _tmpIcon_status;
                if (_cursor.isNull(_cursorIndexOfChatDetailsIconStatus)) {
                    _tmpIcon_status = null;
                } else {
                    _tmpIcon_status = _cursor.getString(_cursorIndexOfChatDetailsIconStatus);
                }
                final long _tmpLast_online_status_time;
                // A NULL last-online time becomes 0 here, not null.
                _tmpLast_online_status_time = _cursor.getLong(_cursorIndexOfChatDetailsLastOnlineStatusTime);
                final String _tmpLastOnlineText;
                if (_cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText)) {
                    _tmpLastOnlineText = null;
                } else {
                    _tmpLastOnlineText = _cursor.getString(_cursorIndexOfChatDetailsLastOnlineText);
                }
                // Built even when all its columns are NULL, so callers of getProfile can rely on
                // chat details being non-null whenever a Profile is returned.
                _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLast_online_status_time,_tmpLastOnlineText);
                final Horoscope _tmpHoroscope;
                // Example: if only horoscopemessage holds text, a Horoscope is built with that
                // message. Its domain, uploaded link, is_protected and show_astro are null, and
                // its links come from the converter given null.
                if (_cursor.isNull(_cursorIndexOfHoroscopeDomain) && _cursor.isNull(_cursorIndexOfHoroscopeIsProtected) && _cursor.isNull(_cursorIndexOfHoroscopeLinks) && _cursor.isNull(_cursorIndexOfHoroscopeMessage) && _cursor.isNull(_cursorIndexOfHoroscopeUploadedLink) && _cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
                    _tmpHoroscope = null;
                } else {
                    final String _tmpDomain;
                    if (_cursor.isNull(_cursorIndexOfHoroscopeDomain)) {
                        _tmpDomain = null;
                    } else {
                        _tmpDomain = _cursor.getString(_cursorIndexOfHoroscopeDomain);
                    }
                    final Boolean _tmpIs_protected;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfHoroscopeIsProtected);
                    }
                    if (_tmp_9 == null) {
                        _tmpIs_protected = null;
                    } else {
                        // A stored 5 gives true and a stored 0 gives false. Only NULL keeps the
                        // Boolean null.
                        _tmpIs_protected = _tmp_9 != 0;
                    }
                    final List<Link> _tmpLinks;
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfHoroscopeLinks);
                    _tmpLinks = converters.toLinks(_tmp_10);
                    final String _tmpMessage;
                    if (_cursor.isNull(_cursorIndexOfHoroscopeMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _cursor.getString(_cursorIndexOfHoroscopeMessage);
                    }
                    final String _tmpUploaded_link;
                    if (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink)) {
                        _tmpUploaded_link = null;
                    } else {
                        _tmpUploaded_link = _cursor.getString(_cursorIndexOfHoroscopeUploadedLink);
                    }
                    final Boolean _tmpShow_astro;
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfHoroscopeShowAstro);
                    }
                    if (_tmp_11 == null) {
                        _tmpShow_astro = null;
                    } else {
                        _tmpShow_astro = _tmp_11 != 0;
                    }
                    _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link,_tmpShow_astro);
                }
                final Other _tmpOther;
                final String _tmpSe;
                // Other is built for every row, and the BorderType conversion is the only
                // converter call in this group.
                _tmpSe = _cursor.getString(_cursorIndexOfOtherSe);
                final String _tmpHidden_reason;
                if (_cursor.isNull(_cursorIndexOfOtherHiddenReason)) {
                    _tmpHidden_reason = null;
                } else {
                    _tmpHidden_reason = _cursor.getString(_cursorIndexOfOtherHiddenReason);
                }
                final boolean _tmpIs_name_lock;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfOtherIsNameLock);
                _tmpIs_name_lock = _tmp_12 != 0;
                final boolean _tmpMaskNewProfile;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfOtherMaskNewProfile);
                _tmpMaskNewProfile = _tmp_13 != 0;
                final BorderType _tmpBorderType;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfOtherBorderType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfOtherBorderType);
                }
                _tmpBorderType = converters.toBorderType(_tmp_14);
                final String _tmpMatchTag;
                if (_cursor.isNull(_cursorIndexOfOtherMatchTag)) {
                    _tmpMatchTag = null;
                } else {
                    _tmpMatchTag = _cursor.getString(_cursorIndexOfOtherMatchTag);
                }
                _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType,_tmpMatchTag);
                final PhotoDetails _tmpPhotoDetails;
                final String _tmpDisplay_status;
                _tmpDisplay_status = _cursor.getString(_cursorIndexOfPhotoDetailsDisplayStatus);
                final List<Photo> _tmpPhotos;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
                // Photos are converted from text to a List of Photo. display_status and status are
                // read as plain strings without isNull checks.
                _tmpPhotos = converters.toPhotos(_tmp_15);
                final String _tmpStatus_1;
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfPhotoDetailsCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfPhotoDetailsCount);
                }
                final String _tmpAlbum_status;
                if (_cursor.isNull(_cursorIndexOfPhotoDetailsAlbumStatus)) {
                    _tmpAlbum_status = null;
                } else {
                    _tmpAlbum_status = _cursor.getString(_cursorIndexOfPhotoDetailsAlbumStatus);
                }
                // PhotoDetails takes display_status, photos, status, count and album_status, in
                // that order.
                _tmpPhotoDetails = new PhotoDetails(_tmpDisplay_status,_tmpPhotos,_tmpStatus_1,_tmpCount,_tmpAlbum_status);
                final RelationshipActions _tmpRelationshipActions;
                final boolean _tmp_can_cancel;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCancel);
                _tmp_can_cancel = _tmp_16 != 0;
                final boolean _tmp_can_chat;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanChat);
                _tmp_can_chat = _tmp_17 != 0;
                final boolean _tmp_can_send_reminder;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanSendReminder);
                _tmp_can_send_reminder = _tmp_18 != 0;
                final String _tmpContactStatus;
                // The contact status is the only string among the relationship values and is read
                // directly.
                _tmpContactStatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactStatus);
                final boolean _tmpMaybe;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfRelationshipActionsMaybe);
                _tmpMaybe = _tmp_19 != 0;
                final boolean _tmpIgnored;
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfRelationshipActionsIgnored);
                _tmpIgnored = _tmp_20 != 0;
                final boolean _tmp_can_communicate;
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCommunicate);
                _tmp_can_communicate = _tmp_21 != 0;
                final Long _tmpBlock_timestamp;
                if (_cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp)) {
                    _tmpBlock_timestamp = null;
                } else {
                    // Example: a blocked timestamp of 1200 gives Long 1200, while NULL gives null,
                    // so callers can test for null to see whether a timestamp exists.
                    _tmpBlock_timestamp = _cursor.getLong(_cursorIndexOfRelationshipActionsBlockedTimestamp);
                }
                final Long _tmpActionDate;
                if (_cursor.isNull(_cursorIndexOfRelationshipActionsActionDate)) {
                    _tmpActionDate = null;
                } else {
                    _tmpActionDate = _cursor.getLong(_cursorIndexOfRelationshipActionsActionDate);
                }
                final boolean _tmpBlock_connect;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfBlockConnect);
                // block_connect, just_joined and can_show_decline_prompt are read from unprefixed
                // columns but end up in RelationshipActions alongside the prefixed flags.
                _tmpBlock_connect = _tmp_22 != 0;
                final boolean _tmpJust_joined;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfJustJoined);
                _tmpJust_joined = _tmp_23 != 0;
                final boolean _tmpIsReported;
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsReported);
                _tmpIsReported = _tmp_24 != 0;
                final boolean _tmpIsFiltered;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsFiltered);
                _tmpIsFiltered = _tmp_25 != 0;
                final boolean _tmpIsSuper;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsSuper);
                _tmpIsSuper = _tmp_26 != 0;
                final boolean _tmpCanShowDeclinePrompt;
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfCanShowDeclinePrompt);
                _tmpCanShowDeclinePrompt = _tmp_27 != 0;
                _tmpRelationshipActions = new RelationshipActions(_tmp_can_cancel,_tmp_can_chat,_tmp_can_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmp_can_communicate,_tmpBlock_timestamp,_tmpActionDate,_tmpBlock_connect,_tmpJust_joined,_tmpIsReported,_tmpIsFiltered,_tmpIsSuper,_tmpCanShowDeclinePrompt);
                final Verification _tmpVerification;
                final boolean _tmpIs_digital_id_proof_verified;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfVerificationIsDigitalIdProofVerified);
                _tmpIs_digital_id_proof_verified = _tmp_28 != 0;
                final String _tmpShield_state;
                _tmpShield_state = _cursor.getString(_cursorIndexOfVerificationShieldState);
                final List<String> _tmpVerified_proofs;
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfVerificationVerifiedProofs);
                _tmpVerified_proofs = converters.toStringList(_tmp_29);
                // Verification has no all-null check, so it is never null on a returned Profile.
                _tmpVerification = new Verification(_tmpIs_digital_id_proof_verified,_tmpShield_state,_tmpVerified_proofs);
                final BlueTickVerificationData _tmpBlueTickVerification;
                // If any one of the eight blue tick columns is non-NULL, the whole object is
                // built. The rest read as false, as 0, or as whatever the list converter returns
                // for null.
                if (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsEligible) && _cursor.isNull(_cursorIndexOfBlueTickVerificationIsIdVerified) && _cursor.isNull(_cursorIndexOfBlueTickVerificationHasPaid) && _cursor.isNull(_cursorIndexOfBlueTickVerificationHasBlueTick) && _cursor.isNull(_cursorIndexOfBlueTickVerificationValidTill) && _cursor.isNull(_cursorIndexOfBlueTickVerificationCanPitchMembership) && _cursor.isNull(_cursorIndexOfBlueTickVerificationIsFree) && _cursor.isNull(_cursorIndexOfBlueTickVerificationVerifiedProof)) {
                    _tmpBlueTickVerification = null;
                } else {
                    final boolean _tmpIsEligible;
                    final int _tmp_30;
                    _tmp_30 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsEligible);
                    _tmpIsEligible = _tmp_30 != 0;
                    final boolean _tmpIsIdVerified;
                    final int _tmp_31;
                    _tmp_31 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsIdVerified);
                    _tmpIsIdVerified = _tmp_31 != 0;
                    final boolean _tmpHasPaid;
                    final int _tmp_32;
                    _tmp_32 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasPaid);
                    _tmpHasPaid = _tmp_32 != 0;
                    final boolean _tmpHasBlueTick;
                    final int _tmp_33;
                    _tmp_33 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasBlueTick);
                    _tmpHasBlueTick = _tmp_33 != 0;
                    final long _tmpValid_till;
                    _tmpValid_till = _cursor.getLong(_cursorIndexOfBlueTickVerificationValidTill);
                    final boolean _tmpCanPitchMembership;
                    final int _tmp_34;
                    _tmp_34 = _cursor.getInt(_cursorIndexOfBlueTickVerificationCanPitchMembership);
                    _tmpCanPitchMembership = _tmp_34 != 0;
                    final boolean _tmpIsFree;
                    final int _tmp_35;
                    _tmp_35 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsFree);
                    _tmpIsFree = _tmp_35 != 0;
                    final List<String> _tmpVerifiedProof;
                    final String _tmp_36;
                    _tmp_36 = _cursor.getString(_cursorIndexOfBlueTickVerificationVerifiedProof);
                    _tmpVerifiedProof = converters.toStringList(_tmp_36);
                    _tmpBlueTickVerification = new BlueTickVerificationData(_tmpIsEligible,_tmpIsIdVerified,_tmpHasPaid,_tmpHasBlueTick,_tmpValid_till,_tmpCanPitchMembership,_tmpIsFree,_tmpVerifiedProof);
                }
                final InvitationData _tmpInvitationDetails;
                // Example: with data NULL, message NULL and profileStatusMessage holding text, the
                // result is an InvitationData whose data and Footer come from the converters given
                // null and whose status message is that text.
                if (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                    _tmpInvitationDetails = null;
                } else {
                    final List<String> _tmpData;
                    final String _tmp_37;
                    _tmp_37 = _cursor.getString(_cursorIndexOfData);
                    _tmpData = converters.toStringList(_tmp_37);
                    final Footer _tmpMessage_1;
                    final String _tmp_38;
                    _tmp_38 = _cursor.getString(_cursorIndexOfMessage);
                    _tmpMessage_1 = converters.toFooter(_tmp_38);
                    final String _tmpStatusMessage;
                    if (_cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
                        _tmpStatusMessage = null;
                    } else {
                        _tmpStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
                    }
                    _tmpInvitationDetails = new InvitationData(_tmpData,_tmpMessage_1,_tmpStatusMessage);
                }
                final InvitationDetails _tmpLastActionData;
                if (_cursor.isNull(_cursorIndexOfActionStatusTime) && _cursor.isNull(_cursorIndexOfActionStatusText) && _cursor.isNull(_cursorIndexOfReceivedNew)) {
                    _tmpLastActionData = null;
                } else {
                    final int _tmpText;
                    // actionstatusTime is read as an int, while the other two columns in this
                    // group are read as text and as a flag. A NULL gives 0.
                    _tmpText = _cursor.getInt(_cursorIndexOfActionStatusTime);
                    final String _tmpMessage_2;
                    if (_cursor.isNull(_cursorIndexOfActionStatusText)) {
                        _tmpMessage_2 = null;
                    } else {
                        _tmpMessage_2 = _cursor.getString(_cursorIndexOfActionStatusText);
                    }
                    final boolean _tmpReceivedNew;
                    final int _tmp_39;
                    _tmp_39 = _cursor.getInt(_cursorIndexOfReceivedNew);
                    _tmpReceivedNew = _tmp_39 != 0;
                    _tmpLastActionData = new InvitationDetails(_tmpText,_tmpMessage_2,_tmpReceivedNew);
                }
                final ZalvaraMeetSettings _tmpVideo;
                // Video and audio settings use identical logic with separate indices, and the _1
                // variables belong to audio.
                if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified)) {
                    _tmpVideo = null;
                } else {
                    _tmpVideo = new ZalvaraMeetSettings();
                    final String _tmpStatus_2;
                    _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus);
                    _tmpVideo.setStatus(_tmpStatus_2);
                    final String _tmpPreferredTime;
                    _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
                    _tmpVideo.setPreferredTime(_tmpPreferredTime);
                    final boolean _tmpCanMeet;
                    final int _tmp_40;
                    _tmp_40 = _cursor.getInt(_cursorIndexOfCanMeet);
                    _tmpCanMeet = _tmp_40 != 0;
                    _tmpVideo.setCanMeet(_tmpCanMeet);
                    final boolean _tmpCanMeetGamified;
                    final int _tmp_41;
                    _tmp_41 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
                    _tmpCanMeetGamified = _tmp_41 != 0;
                    _tmpVideo.setCanMeetGamified(_tmpCanMeetGamified);
                }
                final ProfileFlags _tmpProfileFlags;
                // Example: isRvGated 0 gives a ProfileFlags holding false, while NULL gives no
                // ProfileFlags at all.
                if (_cursor.isNull(_cursorIndexOfIsRvGated)) {
                    _tmpProfileFlags = null;
                } else {
                    final boolean _tmpIsRVGated;
                    final int _tmp_42;
                    _tmp_42 = _cursor.getInt(_cursorIndexOfIsRvGated);
                    _tmpIsRVGated = _tmp_42 != 0;
                    _tmpProfileFlags = new ProfileFlags(_tmpIsRVGated);
                }
                final ZalvaraMeetSettings _tmpAudio;
                // Audio and video are decided independently: all-NULL audio columns give null
                // audio even when the video columns hold values.
                if (_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfPreferredTime_1) && _cursor.isNull(_cursorIndexOfCanMeet_1) && _cursor.isNull(_cursorIndexOfCanMeetGamified_1)) {
                    _tmpAudio = null;
                } else {
                    _tmpAudio = new ZalvaraMeetSettings();
                    final String _tmpStatus_3;
                    _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_1);
                    _tmpAudio.setStatus(_tmpStatus_3);
                    final String _tmpPreferredTime_1;
                    _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
                    _tmpAudio.setPreferredTime(_tmpPreferredTime_1);
                    final boolean _tmpCanMeet_1;
                    final int _tmp_43;
                    _tmp_43 = _cursor.getInt(_cursorIndexOfCanMeet_1);
                    _tmpCanMeet_1 = _tmp_43 != 0;
                    _tmpAudio.setCanMeet(_tmpCanMeet_1);
                    final boolean _tmpCanMeetGamified_1;
                    final int _tmp_44;
                    _tmp_44 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
                    _tmpCanMeetGamified_1 = _tmp_44 != 0;
                    _tmpAudio.setCanMeetGamified(_tmpCanMeetGamified_1);
                }
                final Chat _tmpChat;
                // A Chat with all counts 0 and all flags false is still built when at least one
                // chat column is non-NULL. Only all eight being NULL gives null.
                if (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut) && _cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
                    _tmpChat = null;
                } else {
                    final boolean _tmpHideMessage;
                    final int _tmp_45;
                    _tmp_45 = _cursor.getInt(_cursorIndexOfHideMessage);
                    _tmpHideMessage = _tmp_45 != 0;
                    final int _tmpUnreadChatCount;
                    _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
                    final int _tmpUnreadMessagesCount;
                    _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                    final int _tmpUnreadVideoCallCount;
                    _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
                    // chatdisplayNameChat is read here into Chat. It is unrelated to the
                    // displayNameChat already stored in Basic.
                    final String _tmpDisplayNameChat2;
                    if (_cursor.isNull(_cursorIndexOfDisplayNameChat)) {
                        _tmpDisplayNameChat2 = null;
                    } else {
                        _tmpDisplayNameChat2 = _cursor.getString(_cursorIndexOfDisplayNameChat);
                    }
                    final Boolean _tmpHideMessageInWindow;
                    final Integer _tmp_46;
                    if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                        _tmp_46 = null;
                    } else {
                        _tmp_46 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
                    }
                    if (_tmp_46 == null) {
                        _tmpHideMessageInWindow = null;
                    } else {
                        _tmpHideMessageInWindow = _tmp_46 != 0;
                    }
                    final Boolean _tmpReceiverFilteredOut;
                    final Integer _tmp_47;
                    if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                        _tmp_47 = null;
                    } else {
                        _tmp_47 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
                    }
                    if (_tmp_47 == null) {
                        _tmpReceiverFilteredOut = null;
                    } else {
                        _tmpReceiverFilteredOut = _tmp_47 != 0;
                    }
                    final Boolean _tmpCanShowPhotoUploadIcon;
                    final Integer _tmp_48;
                    if (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
                        _tmp_48 = null;
                    } else {
                        _tmp_48 = _cursor.getInt(_cursorIndexOfCanShowPhotoUploadIcon);
                    }
                    if (_tmp_48 == null) {
                        _tmpCanShowPhotoUploadIcon = null;
                    } else {
                        _tmpCanShowPhotoUploadIcon = _tmp_48 != 0;
                    }
                    // Chat receives, in this order: hideMessage, the three counts,
                    // displayNameChat, then the three boxed flags.
                    _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat2,_tmpHideMessageInWindow,_tmpReceiverFilteredOut,_tmpCanShowPhotoUploadIcon);
                }
                final Family _tmpFamil;
                // Family follows the all-null rule over seven string columns, so any one non-NULL
                // column produces a Family.
                if (_cursor.isNull(_cursorIndexOfIncome) && _cursor.isNull(_cursorIndexOfCulturalValues) && _cursor.isNull(_cursorIndexOfTypeOfFamily) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfAffluenceLevel) && _cursor.isNull(_cursorIndexOfParentsDetails) && _cursor.isNull(_cursorIndexOfSiblingsDetails)) {
                    _tmpFamil = null;
                } else {
                    final String _tmpIncome;
                    if (_cursor.isNull(_cursorIndexOfIncome)) {
                        _tmpIncome = null;
                    } else {
                        _tmpIncome = _cursor.getString(_cursorIndexOfIncome);
                    }
                    final String _tmpCultural_values;
                    if (_cursor.isNull(_cursorIndexOfCulturalValues)) {
                        _tmpCultural_values = null;
                    } else {
                        _tmpCultural_values = _cursor.getString(_cursorIndexOfCulturalValues);
                    }
                    final String _tmpType_of_family;
                    if (_cursor.isNull(_cursorIndexOfTypeOfFamily)) {
                        _tmpType_of_family = null;
                    } else {
                        _tmpType_of_family = _cursor.getString(_cursorIndexOfTypeOfFamily);
                    }
                    final String _tmpLocation_1;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation_1 = null;
                    } else {
                        _tmpLocation_1 = _cursor.getString(_cursorIndexOfLocation);
                    }
                    final String _tmpAffluence_level;
                    if (_cursor.isNull(_cursorIndexOfAffluenceLevel)) {
                        _tmpAffluence_level = null;
                    } else {
                        _tmpAffluence_level = _cursor.getString(_cursorIndexOfAffluenceLevel);
                    }
                    final String _tmpParents_details;
                    if (_cursor.isNull(_cursorIndexOfParentsDetails)) {
                        _tmpParents_details = null;
                    } else {
                        _tmpParents_details = _cursor.getString(_cursorIndexOfParentsDetails);
                    }
                    final String _tmpSiblings_details;
                    if (_cursor.isNull(_cursorIndexOfSiblingsDetails)) {
                        _tmpSiblings_details = null;
                    } else {
                        _tmpSiblings_details = _cursor.getString(_cursorIndexOfSiblingsDetails);
                    }
                    _tmpFamil = new Family(_tmpIncome,_tmpCultural_values,_tmpType_of_family,_tmpLocation_1,_tmpAffluence_level,_tmpParents_details,_tmpSiblings_details);
                }
                // Same twenty-argument order as in observeProfile. The two methods must be edited
                // together when Profile's constructor changes.
                _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpBlueTickVerification,_tmpInvitationDetails,_tmpLastActionData,_tmpVideo,_tmpProfileFlags,_tmpAudio,_tmpChat,_tmpFamil,_tmpCompliments);
                final String _tmpGated_data;
                if (_cursor.isNull(_cursorIndexOfGatedData)) {
                    _tmpGated_data = null;
                } else {
                    _tmpGated_data = _cursor.getString(_cursorIndexOfGatedData);
                }
                // Applied after construction, as in observeProfile. Leaving this out would return
                // profiles without gated data.
                _result.setGatedData(converters.toGatedData(_tmpGated_data));
            } else {
                // No row for the id: null is returned, and the finally block still closes the
                // cursor and releases the statement.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the statement is no longer
            // in use when it goes back to the pool.
            _cursor.close();
            // Releasing here, on every exit from the try, keeps each getProfile call from holding
            // a pooled statement after it returns.
            _statement.release();
        }
    }
}
