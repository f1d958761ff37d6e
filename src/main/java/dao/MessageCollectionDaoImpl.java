/*
 * Each DAO call wraps its work in a Single through RoomSingles: writes go through write, reads
 * through query with a row mapper. The three statement adapters are built once in the constructor
 * and reused. Insert and update share bindColumns, so the column order in their SQL must match its
 * slots 1 to 6, and update binds the id again in slot 7.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.RoomSingles;

import com.elvivan.module.common.bean.MessageCollectionBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room access to message_collection_table, written by hand in the shape Room generates. An id of 0
 * is written as NULL so SQLite assigns one.
 */
public final class MessageCollectionDaoImpl implements MessageCollectionDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<MessageCollectionBean> insertion;
    private final EntityDeletionOrUpdateAdapter<MessageCollectionBean> updating;
    private final EntityDeletionOrUpdateAdapter<MessageCollectionBean> deletion;

    public MessageCollectionDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<MessageCollectionBean>(db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a nonzero id that already exists overwrites that row; an id of
                // 0 gives a new row whose id insertAndReturnId emits.
                return "INSERT OR REPLACE INTO `message_collection_table` (`id`,`user_id`,`collection_type`,`user_content`,`server_content`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MessageCollectionBean entity) {
                bindColumns(statement, entity);
            }
        };
        this.updating = new EntityDeletionOrUpdateAdapter<MessageCollectionBean>(db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint clash fail the update; the id is set to itself,
                // since slot 1 and slot 7 both hold entity.getId().
                return "UPDATE OR ABORT `message_collection_table` SET `id` = ?,`user_id` = ?,`collection_type` = ?,`user_content` = ?,`server_content` = ?,`create_time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MessageCollectionBean entity) {
                bindColumns(statement, entity);
                // Slot 7 is the WHERE id; left unbound it would be NULL and match no row.
                statement.bindLong(7, entity.getId());
            }
        };
        this.deletion = new EntityDeletionOrUpdateAdapter<MessageCollectionBean>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `message_collection_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MessageCollectionBean entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, MessageCollectionBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getType());
        // Only user_content may be stored as NULL; server_content goes to bindString, which does
        // not take null, so it must be set.
        if (entity.getUserContent() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getUserContent());
        }
        statement.bindString(5, entity.getServerContent());
        statement.bindLong(6, entity.getCreatetime());
    }

    private static MessageCollectionBean read(Cursor cursor) {
        MessageCollectionBean bean = new MessageCollectionBean();
        bean.setId(RoomSingles.getLong(cursor, "id"));
        bean.setUserId(RoomSingles.getLong(cursor, "user_id"));
        bean.setType(RoomSingles.getInt(cursor, "collection_type"));
        bean.setUserContent(RoomSingles.getString(cursor, "user_content"));
        // A NULL server_content reads back as an empty string, so beans read here never hold null
        // in that field.
        String serverContent = RoomSingles.getString(cursor, "server_content");
        bean.setServerContent(serverContent == null ? "" : serverContent);
        bean.setCreatetime(RoomSingles.getLong(cursor, "create_time"));
        return bean;
    }

    @Override
    public Single<Long> insert(MessageCollectionBean bean) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnId(bean));
    }

    @Override
    public Single<List<MessageCollectionBean>> query(long userId, int type, int pageNum, int pageLimit) {
        // The page becomes an offset: pageNum 3 with pageLimit 20 skips (3-1)*20 = 40 rows and
        // takes the next 20; pageLimit is passed twice because it fills two placeholders.
        return RoomSingles.query(db,
                "SELECT * FROM message_collection_table WHERE user_id = ? AND collection_type = ? ORDER BY id DESC limit (?-1)*?,?",
                MessageCollectionDaoImpl::read, userId, type, pageNum, pageLimit, pageLimit);
    }

    @Override
    public Single<Integer> update(MessageCollectionBean bean) {
        // handle returns the number of rows changed, which the Single emits; 0 means no row had
        // that id.
        return RoomSingles.write(db, () -> updating.handle(bean));
    }

    @Override
    public Single<Integer> delete(MessageCollectionBean bean) {
        // The row is matched by id alone; the bean's other fields play no part.
        return RoomSingles.write(db, () -> deletion.handle(bean));
    }
}
