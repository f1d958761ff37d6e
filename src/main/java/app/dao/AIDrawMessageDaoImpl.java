package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.AIDrawMessageBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room access to ai_draw_message_table, written by hand in the shape Room generates. An id of 0
 * is written as NULL so SQLite assigns one.
 */
public final class AIDrawMessageDaoImpl implements AIDrawMessageDao {
    private static final String COLUMNS = "`id`,`user_id`,`conversation_number`,`content`,`content_type`,`place`,`createtime`,`status`";

    private final RoomDatabase db;
    private final EntityInsertionAdapter<AIDrawMessageBean> insertion;
    private final EntityDeletionOrUpdateAdapter<AIDrawMessageBean> updating;
    private final SharedSQLiteStatement deleteByConversation;

    public AIDrawMessageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<AIDrawMessageBean>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ai_draw_message_table` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AIDrawMessageBean entity) {
                bindColumns(statement, entity);
            }
        };
        this.updating = new EntityDeletionOrUpdateAdapter<AIDrawMessageBean>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `ai_draw_message_table` SET `id` = ?,`user_id` = ?,`conversation_number` = ?,`content` = ?,`content_type` = ?,`place` = ?,`createtime` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AIDrawMessageBean entity) {
                bindColumns(statement, entity);
                statement.bindLong(9, entity.getId());
            }
        };
        this.deleteByConversation = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM ai_draw_message_table WHERE conversation_number = ?";
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, AIDrawMessageBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUser_id());
        bindText(statement, 3, entity.getConversation_number());
        bindText(statement, 4, entity.getContent());
        statement.bindLong(5, entity.getContent_type());
        statement.bindLong(6, entity.getPlace());
        statement.bindLong(7, entity.getCreate_time());
        statement.bindLong(8, entity.getStatusCode());
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static AIDrawMessageBean read(Cursor cursor) {
        AIDrawMessageBean bean = new AIDrawMessageBean();
        bean.setId(RoomSingles.getLong(cursor, "id"));
        bean.setUser_id(RoomSingles.getLong(cursor, "user_id"));
        bean.setConversation_number(RoomSingles.getString(cursor, "conversation_number"));
        bean.setContent(RoomSingles.getString(cursor, "content"));
        bean.setContent_type(RoomSingles.getInt(cursor, "content_type"));
        bean.setPlace(RoomSingles.getInt(cursor, "place"));
        bean.setCreate_time(RoomSingles.getLong(cursor, "createtime"));
        bean.setStatusCode(RoomSingles.getInt(cursor, "status"));
        return bean;
    }

    @Override
    public Single<List<AIDrawMessageBean>> queryPage(String conversationNumber, int pageNum, int pageLimit) {
        return RoomSingles.query(db,
                "SELECT * FROM ai_draw_message_table WHERE conversation_number = ? ORDER BY id DESC limit (?-1)*?,?",
                AIDrawMessageDaoImpl::read, conversationNumber, pageNum, pageLimit, pageLimit);
    }

    @Override
    public Single<List<Long>> insertAll(List<AIDrawMessageBean> historyGoodList) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnIdsList(historyGoodList));
    }

    @Override
    public Single<Integer> deleteByConversation(String conversationNumber) {
        return RoomSingles.write(db, () -> {
            SupportSQLiteStatement statement = deleteByConversation.acquire();
            try {
                bindText(statement, 1, conversationNumber);
                return statement.executeUpdateDelete();
            } finally {
                deleteByConversation.release(statement);
            }
        });
    }

    @Override
    public Single<Integer> update(AIDrawMessageBean aiDrawMessageBean) {
        return RoomSingles.write(db, () -> updating.handle(aiDrawMessageBean));
    }

    @Override
    public Single<List<AIDrawMessageBean>> queryByPlace(String conversationNumber, int place, int contentType) {
        return RoomSingles.query(db,
                "SELECT * FROM ai_draw_message_table WHERE conversation_number = ? AND place = ? AND content_type = ?",
                AIDrawMessageDaoImpl::read, conversationNumber, place, contentType);
    }

    @Override
    public Single<Long> insert(AIDrawMessageBean bean) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnId(bean));
    }
}
