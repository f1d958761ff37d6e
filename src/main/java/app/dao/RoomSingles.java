package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the hand-written DAO implementations of ZEGRoomDatabase share: cold Singles that run their
 * SQL on subscription (again on each subscription), writes inside one transaction that rolls back
 * if the work throws, and reading rows by column name.
 */
public final class RoomSingles {

    /** Turns the row under the cursor into a bean. */
    public interface RowReader<T> {
        T read(Cursor cursor);
    }

    private RoomSingles() {
    }

    public static <R> Single<R> write(final RoomDatabase db, final Callable<R> work) {
        return Single.fromCallable(() -> {
            db.beginTransaction();
            try {
                R result = work.call();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        });
    }

    /**
     * Runs [sql] with its ? bound in order to [args] (String, a whole number, or null) and reads
     * every row.
     */
    public static <T> Single<List<T>> query(final RoomDatabase db, final String sql,
            final RowReader<T> reader, final Object... args) {
        return Single.fromCallable(() -> {
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
            try {
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    if (arg == null) {
                        statement.bindNull(i + 1);
                    } else if (arg instanceof Number) {
                        statement.bindLong(i + 1, ((Number) arg).longValue());
                    } else {
                        statement.bindString(i + 1, arg.toString());
                    }
                }
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    List<T> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(reader.read(cursor));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            } finally {
                statement.release();
            }
        });
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    public static String getString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
