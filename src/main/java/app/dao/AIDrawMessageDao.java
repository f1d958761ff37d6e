/*
 * Room DAO for rows of ai_draw_message_table, grouped by conversation_number. Every method returns
 * an RxJava Single, so nothing touches the database until it is subscribed. Pages are read newest
 * id first, skipping (pageNum-1)*pageLimit rows, and queryByPlace narrows one conversation to a
 * given place and content_type.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvivan.module.common.bean.AIDrawMessageBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface AIDrawMessageDao {


    //查询记录
    @Query("SELECT * FROM ai_draw_message_table WHERE conversation_number = :conversationNumber ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    @NonNull
    Single<List<AIDrawMessageBean>> queryPage(@NonNull String conversationNumber, int pageNum, int pageLimit);

    //插入记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<List<Long>> insertAll(@NonNull List<AIDrawMessageBean> historyGoodList);


    //删除当前会话列表
    @Query("DELETE FROM ai_draw_message_table WHERE conversation_number = :conversationNumber ")
    @NonNull
    Single<Integer> deleteByConversation(@NonNull String conversationNumber);

    //更新记录
    @Update
    @NonNull
    Single<Integer> update(@NonNull AIDrawMessageBean aiDrawMessageBean);

    //根据身份查询记录
    @Query("SELECT * FROM ai_draw_message_table WHERE conversation_number = :conversationNumber AND place =:place AND content_type=:contentType")
    @NonNull
    Single<List<AIDrawMessageBean>> queryByPlace(@NonNull String conversationNumber,int place,int contentType);

    /**
     * Adds one row. Under REPLACE, a row with the same primary key is removed first, and the
     * Single yields the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<Long> insert(@NonNull AIDrawMessageBean bean);
}
