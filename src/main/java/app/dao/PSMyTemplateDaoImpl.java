/*
 * Maps PSMyTemplateBean rows of ps_my_template_table to SQL through three Room adapters built once
 * in the constructor and a cursor reader. bindColumns fills the four columns in one order for both
 * insert and update, and read turns each result row back into a bean. Every public method returns
 * a Single from RoomSingles, so no SQL runs until subscription and each new subscription runs it
 * again; writes run inside one transaction that rolls back if the work throws.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.PSMyTemplateBean;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room access to ps_my_template_table, written by hand in the shape Room generates. An id of 0 is
 * written as NULL so SQLite assigns one.
 */
public final class PSMyTemplateDaoImpl implements PSMyTemplateDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<PSMyTemplateBean> insertion;
    private final EntityDeletionOrUpdateAdapter<PSMyTemplateBean> updating;
    private final EntityDeletionOrUpdateAdapter<PSMyTemplateBean> deletion;

    public PSMyTemplateDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<PSMyTemplateBean>(db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a bean whose nonzero id already exists replaces that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `ps_my_template_table` (`id`,`user_id`,`audio_link`,`audio_duration`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PSMyTemplateBean entity) {
                bindColumns(statement, entity);
            }
        };
        this.updating = new EntityDeletionOrUpdateAdapter<PSMyTemplateBean>(db) {
            @Override
            protected String createQuery() {
                // There are five placeholders: bindColumns fills 1 to 4 with the new values and
                // the fifth is the id that picks the row, so a row is matched by the same id it is
                // written with.
                return "UPDATE OR ABORT `ps_my_template_table` SET `id` = ?,`user_id` = ?,`audio_link` = ?,`audio_duration` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PSMyTemplateBean entity) {
                bindColumns(statement, entity);
                statement.bindLong(5, entity.getId());
            }
        };
        this.deletion = new EntityDeletionOrUpdateAdapter<PSMyTemplateBean>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `ps_my_template_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PSMyTemplateBean entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    /**
     * Positions 1 to 4 follow the column order of both the INSERT and the UPDATE statements, so a
     * change here needs both queries changed with it.
     */
    private static void bindColumns(SupportSQLiteStatement statement, PSMyTemplateBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        AIDrawMessageDaoImpl.bindText(statement, 3, entity.getAudioLink());
        statement.bindLong(4, entity.getAudioDuration());
    }

    /**
     * Columns are found by name, so the order SELECT * returns them in does not matter; a missing
     * column throws.
     */
    private static PSMyTemplateBean read(Cursor cursor) {
        PSMyTemplateBean bean = new PSMyTemplateBean();
        bean.setId(RoomSingles.getLong(cursor, "id"));
        bean.setUserId(RoomSingles.getLong(cursor, "user_id"));
        bean.setAudioLink(RoomSingles.getString(cursor, "audio_link"));
        bean.setAudioDuration(RoomSingles.getInt(cursor, "audio_duration"));
        return bean;
    }

    @Override
    public Single<List<PSMyTemplateBean>> queryPage(long userId, int pageNum, int pageLimit) {
        // The arguments fill the placeholders in order, so the offset is (pageNum-1)*pageLimit.
        // For example, pageNum 3 with pageLimit 10 skips 20 rows and returns up to 10, newest id
        // first.
        return RoomSingles.query(db,
                "SELECT * FROM ps_my_template_table WHERE user_id = ? ORDER BY id DESC limit (?-1)*?,?",
                PSMyTemplateDaoImpl::read, userId, pageNum, pageLimit, pageLimit);
    }

    @Override
    public Single<Integer> update(PSMyTemplateBean data) {
        // The Single yields how many rows the update changed; 0 means no row had that id.
        return RoomSingles.write(db, () -> updating.handle(data));
    }

    @Override
    public Single<Integer> delete(PSMyTemplateBean... templates) {
        // Rows are matched by id alone, and the Single yields the total number removed.
        return RoomSingles.write(db, () -> deletion.handleMultiple(templates));
    }

    @Override
    public Single<List<Long>> insertAll(List<PSMyTemplateBean> templates) {
        // The row ids come back in the same order as the list.
        return RoomSingles.write(db, () -> insertion.insertAndReturnIdsList(templates));
    }

    @Override
    public Single<Long> insert(PSMyTemplateBean bean) {
        return RoomSingles.write(db, () -> insertion.insertAndReturnId(bean));
    }
}
