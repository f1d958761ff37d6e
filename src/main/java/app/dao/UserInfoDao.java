package app.dao;

import androidx.room.Dao;

/**
 * The user_info_table accessor of ZEGRoomDatabase. The app keeps the signed-in user in
 * AppConfigStore, so nothing reads or writes this table through it.
 */
@Dao
public interface UserInfoDao {
}
