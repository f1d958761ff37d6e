/*
 * Room DAO for template rows owned by a user_id, with each call wrapped in an RxJava Single that
 * runs when subscribed. Pages come newest id first, skipping (pageNum-1)*pageLimit rows; update
 * and delete match rows by primary key and yield how many rows changed.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvivan.module.common.bean.PSMyTemplateBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface PSMyTemplateDao {
    //查询记录
    @Query("SELECT * FROM ps_my_template_table WHERE user_id = :userId ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    @NonNull
    Single<List<PSMyTemplateBean>> queryPage(long userId, int pageNum, int pageLimit);

    //更新记录
    @Update
    @NonNull
    Single<Integer> update(@NonNull PSMyTemplateBean data);

    //删除记录
    @Delete
    @NonNull
    Single<Integer> delete(@NonNull PSMyTemplateBean... templates);

    //插入记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<List<Long>> insertAll(@NonNull List<PSMyTemplateBean> templates);

    /**
     * Inserts one row under REPLACE: an existing key is overwritten, and the rowid is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<Long> insert(@NonNull PSMyTemplateBean bean);
}
