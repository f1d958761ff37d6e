package app.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvivan.module.common.bean.ChatMessageBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The AI assistant's chat history (chat_message_table); ChatMessageDaoImpl carries it out. Pages
 * are 1-based and newest id first.
 */
@Dao
public interface ChatMessageDao {

    //插入记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<Long> insert(@NonNull ChatMessageBean bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    Single<List<Long>> insertAll(@NonNull List<ChatMessageBean> beanList);

    //查询记录
    @Query("SELECT * FROM chat_message_table WHERE conversation_number = :conversationNumber ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    @NonNull
    Single<List<ChatMessageBean>> queryPage(@NonNull String conversationNumber, int pageNum, int pageLimit);

    //删除当前会话列表
    @Query("DELETE FROM chat_message_table WHERE conversation_number = :conversationNumber ")
    @NonNull
    Single<Integer> deleteByConversation(@NonNull String conversationNumber);

    //更新记录
    @Update
    @NonNull
    Single<Integer> update(@NonNull ChatMessageBean bean);
}
