package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.DeepSeekChatBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room access to deep_seek_chat_table, written by hand in the shape Room generates. An id of 0 is
 * written as NULL so SQLite assigns one.
 */
public final class DeepSeekChatDaoImpl implements DeepSeekChatDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<DeepSeekChatBean> insertion;
    private final EntityDeletionOrUpdateAdapter<DeepSeekChatBean> updating;
    private final SharedSQLiteStatement deleteByConversation;

    public DeepSeekChatDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<DeepSeekChatBean>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `deep_seek_chat_table` (`id`,`user_id`,`conversation_number`,`content`,`thinking_content`,`content_type`,`place`,`msg_code`,`create_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DeepSeekChatBean entity) {
                bindColumns(statement, entity);
            }
        };
        this.updating = new EntityDeletionOrUpdateAdapter<DeepSeekChatBean>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `deep_seek_chat_table` SET `id` = ?,`user_id` = ?,`conversation_number` = ?,`content` = ?,`thinking_content` = ?,`content_type` = ?,`place` = ?,`msg_code` = ?,`create_time` = ?,`end_time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DeepSeekChatBean entity) {
                bindColumns(statement, entity);
                statement.bindLong(11, entity.getId());
            }
        };
        this.deleteByConversation = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM deep_seek_chat_table WHERE conversation_number = ?";
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, DeepSeekChatBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        AIDrawMessageDaoImpl.bindText(statement, 3, entity.getConversation_number());
        AIDrawMessageDaoImpl.bindText(statement, 4, entity.getContent());
        AIDrawMessageDaoImpl.bindText(statement, 5, entity.getThinkingContent());
        statement.bindLong(6, entity.getContent_type());
        statement.bindLong(7, entity.getPlace());
        statement.bindLong(8, entity.getMsgStatusCode());
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getEndTime());
    }

    private static DeepSeekChatBean read(Cursor cursor) {
        DeepSeekChatBean bean = new DeepSeekChatBean();
        bean.setId(RoomSingles.getLong(cursor, "id"));
        bean.setUserId(RoomSingles.getLong(cursor, "user_id"));
        bean.setConversation_number(RoomSingles.getString(cursor, "conversation_number"));
        bean.setContent(RoomSingles.getString(cursor, "content"));
        bean.setThinkingContent(RoomSingles.getString(cursor, "thinking_content"));
        bean.setContent_type(RoomSingles.getInt(cursor, "content_type"));
        bean.setPlace(RoomSingles.getInt(cursor, "place"));
        bean.setMsgStatusCode(RoomSingles.getInt(cursor, "msg_code"));
        bean.setCreateTime(RoomSingles.getLong(cursor, "create_time"));
        bean.setEndTime(RoomSingles.getLong(cursor, "end_time"));
        return bean;
    }

    @Override
    public Single<Long> insert(DeepSeekChatBean bean) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnId(bean));
    }

    @Override
    public Single<List<DeepSeekChatBean>> queryPage(String conversationNumber, int pageNum, int pageLimit) {
        return RoomSingles.query(db,
                "SELECT * FROM deep_seek_chat_table WHERE conversation_number = ? ORDER BY id DESC limit (?-1)*?,?",
                DeepSeekChatDaoImpl::read, conversationNumber, pageNum, pageLimit, pageLimit);
    }

    @Override
    public Single<List<Long>> insertAll(List<DeepSeekChatBean> historyGoodList) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnIdsList(historyGoodList));
    }

    @Override
    public Single<Integer> deleteByConversation(String conversationNumber) {
        return RoomSingles.write(db, () -> {
            SupportSQLiteStatement statement = deleteByConversation.acquire();
            try {
                AIDrawMessageDaoImpl.bindText(statement, 1, conversationNumber);
                return statement.executeUpdateDelete();
            } finally {
                deleteByConversation.release(statement);
            }
        });
    }

    @Override
    public Single<Integer> update(DeepSeekChatBean deepSeekChatBean) {
        return RoomSingles.write(db, () -> updating.handle(deepSeekChatBean));
    }
}
