package com.zalvara.android.feature.matches;

import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;

import java.util.List;

/** The mini profiles kept in the local database. */
public class MiniProfileCache {

    /** At most limit stored profiles. */
    public List<MiniProfileData> getProfiles(int limit) {
        List<MiniProfileData> profiles = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class).queryDeep();
        return profiles.size() > limit ? profiles.subList(0, limit) : profiles;
    }
}
