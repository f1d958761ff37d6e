package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvivan.module.common.bean.MessageCollectionBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Collected AI answers (message_collection_table), per user and collection type; pages are 1-based
 * and newest id first. MessageCollectionDaoImpl carries it out.
 */
@Dao
public interface MessageCollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<Long> insert(@NonNull MessageCollectionBean bean);

    @Query("SELECT * FROM message_collection_table WHERE user_id = :userId AND collection_type = :type ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    @NonNull
    Single<List<MessageCollectionBean>> query(long userId, int type, int pageNum, int pageLimit);

    @Update
    @NonNull
    Single<Integer> update(@NonNull MessageCollectionBean bean);

    /** Removes the row with the bean's id; emits the number of rows removed. */
    @Delete
    @NonNull
    Single<Integer> delete(@NonNull MessageCollectionBean bean);
}
