/*
 * Room DAO for chat rows grouped by conversation_number; each call returns an RxJava Single and
 * runs only when subscribed. queryPage returns one page newest id first, skipping
 * (pageNum-1)*pageLimit rows, so pageNum 2 with pageLimit 10 yields rows 11 to 20. Inserts replace
 * rows with a clashing key, and deleteByConversation clears a whole conversation and yields the
 * count removed.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvivan.module.common.bean.DeepSeekChatBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface DeepSeekChatDao {

    //插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<Long> insert(@NonNull DeepSeekChatBean bean);

    //查询记录
    @Query("SELECT * FROM deep_seek_chat_table WHERE conversation_number = :conversationNumber ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    @NonNull
    Single<List<DeepSeekChatBean>> queryPage(@NonNull String conversationNumber, int pageNum, int pageLimit);

    //插入记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<List<Long>> insertAll(@NonNull List<DeepSeekChatBean> historyGoodList);


    //删除当前会话列表
    @Query("DELETE FROM deep_seek_chat_table WHERE conversation_number = :conversationNumber ")
    @NonNull
    Single<Integer> deleteByConversation(@NonNull String conversationNumber);

    //更新记录
    @Update
    @NonNull
    Single<Integer> update(@NonNull DeepSeekChatBean deepSeekChatBean);
}
