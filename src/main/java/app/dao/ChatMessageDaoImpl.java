/*
 * Implements ChatMessageDao over chat_message_table. The constructor prepares an insert adapter,
 * an update adapter and a shared delete statement, and each public method wraps one of them in an
 * RxJava Single that does nothing until subscribed. Writes run inside a database transaction that
 * commits only if the statement completes. queryPage binds its arguments at call time and reads
 * the cursor when subscribed. The script column is the only field that passes through
 * ScriptConverter: it is a list on the bean and a string in the table.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.ScriptConverter;

import com.elvivan.module.common.bean.ChatMessageBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatMessageDaoImpl implements ChatMessageDao {
  /**
   * Database that every adapter and statement is bound to, and whose transactions wrap each write.
   */
  public final RoomDatabase __db;

  /**
   * Serves insert and insertAll with INSERT OR REPLACE, so a row whose id already exists is
   * replaced rather than rejected.
   */
  public final EntityInsertionAdapter<ChatMessageBean> __insertionAdapterOfChatMessageBean;

  /**
   * Holds the UPDATE OR ABORT statement that update() runs, matching rows by id.
   */
  public final EntityDeletionOrUpdateAdapter<ChatMessageBean> __deletionAdapterOfChatMessageBean;

  /**
   * Reusable DELETE statement for one conversation; each use must acquire it and release it
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  /**
   * Turns the bean's script list into stored text and back; both bind methods and queryPage use
   * it.
   */
  public final ScriptConverter __scriptConverter = new ScriptConverter();

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageBean = new EntityInsertionAdapter<ChatMessageBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: a bean with id
        // 0 gets a new row, while a bean with id 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `chat_message_table` (`id`,`user_id`,`conversation_number`,`content`,`content_type`,`place`,`createtime`,`status`,`name`,`script`,`icon_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatMessageBean entity) {
        // Parameter indexes follow the column order in the INSERT text above; a column added there
        // must be bound here at the same position.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        // Each nullable string is checked first and bound as SQL NULL when absent.
        if (entity.getConversation_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConversation_number());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        statement.bindLong(5, entity.getContent_type());
        statement.bindLong(6, entity.getPlace());
        statement.bindLong(7, entity.getCreatetime());
        statement.bindLong(8, entity.getStatus());
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        // The script list is stored as one string; a null from the converter becomes SQL NULL.
        final String _tmp = __scriptConverter.scriptListToString(entity.getScript());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getIcon_image() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIcon_image());
        }
      }
    };
    this.__deletionAdapterOfChatMessageBean = new EntityDeletionOrUpdateAdapter<ChatMessageBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the bean, and a twelfth parameter repeats the id for the
        // WHERE clause. OR ABORT makes a constraint failure end the statement with an error.
        return "UPDATE OR ABORT `chat_message_table` SET `id` = ?,`user_id` = ?,`conversation_number` = ?,`content` = ?,`content_type` = ?,`place` = ?,`createtime` = ?,`status` = ?,`name` = ?,`script` = ?,`icon_image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatMessageBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        if (entity.getConversation_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConversation_number());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        statement.bindLong(5, entity.getContent_type());
        statement.bindLong(6, entity.getPlace());
        statement.bindLong(7, entity.getCreatetime());
        statement.bindLong(8, entity.getStatus());
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        final String _tmp = __scriptConverter.scriptListToString(entity.getScript());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getIcon_image() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIcon_image());
        }
        // Binds the id a second time to pick the row; if no row has that id, nothing changes and
        // update() yields 0.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One bound parameter: the conversation number whose rows are all removed.
        final String _query = "DELETE FROM chat_message_table WHERE conversation_number = ? ";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<ChatMessageBean> value) {
    // fromCallable defers the write until subscription and delivers any thrown exception as the
    // Single's error.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction makes the batch all-or-nothing: if one bean fails, endTransaction runs
        // without the success mark and the earlier rows of the batch are rolled back.
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list.
          List<Long> _result = __insertionAdapterOfChatMessageBean.insertAndReturnIdsList(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final ChatMessageBean bean) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed: 1 when the id exists and 0 otherwise.
          int _total = __deletionAdapterOfChatMessageBean.handle(bean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ChatMessageBean>> queryPage(final String conversationNumber, final int pageNum,
      final int pageLimit) {
    // In SQLite, LIMIT a,b skips a rows and takes b. With pageNum 3 and pageLimit 20 the offset is
    // (3-1)*20 = 40, so rows 41 to 60 of the conversation are returned, newest id first. pageNum 1
    // starts at offset 0.
    final String _sql = "SELECT * FROM chat_message_table WHERE conversation_number = ? ORDER BY id DESC limit (?-1)*?,?";
    // Four placeholders: the conversation number, pageNum, and pageLimit twice, because the SQL
    // uses it both in the offset and as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (conversationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationNumber);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageLimit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageLimit);
    // createSingle runs the read at subscription, but the arguments were bound above, so they are
    // fixed when queryPage is called rather than when it is subscribed.
    return RxRoom.createSingle(new Callable<List<ChatMessageBean>>() {
      @Override
      public List<ChatMessageBean> call() throws Exception {
        // Runs with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws here rather than inside the row loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConversationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_number");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
          final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_image");
          // If no row matches, the loop never runs and the Single emits an empty list.
          final List<ChatMessageBean> _result = new ArrayList<ChatMessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessageBean _item;
            _item = new ChatMessageBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpConversation_number;
            // Each string column is tested with isNull so a stored NULL stays null on the bean;
            // numeric columns are read directly.
            if (_cursor.isNull(_cursorIndexOfConversationNumber)) {
              _tmpConversation_number = null;
            } else {
              _tmpConversation_number = _cursor.getString(_cursorIndexOfConversationNumber);
            }
            _item.setConversation_number(_tmpConversation_number);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final int _tmpContent_type;
            _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContent_type(_tmpContent_type);
            final int _tmpPlace;
            _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
            _item.setPlace(_tmpPlace);
            final long _tmpCreatetime;
            _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
            _item.setCreatetime(_tmpCreatetime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScript);
            }
            // The stored script text, or null, goes through the converter to rebuild the bean's
            // list.
            _item.setScript(__scriptConverter.stringToScriptList(_tmp));
            final String _tmpIcon_image;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIcon_image = null;
            } else {
              _tmpIcon_image = _cursor.getString(_cursorIndexOfIconImage);
            }
            _item.setIcon_image(_tmpIcon_image);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when this callable is finalized, since the same bound
        // statement serves every subscription of the Single.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteByConversation(final String conversationNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired per call and released in the finally below, after the
        // transaction ends, so the next delete can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
        int _argIndex = 1;
        if (conversationNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationNumber);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete counts the deleted rows; a conversation with no rows yields 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConversation.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final ChatMessageBean bean) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the rowid of the written row; when the id already exists, REPLACE removes the
          // old row and the same id is written again.
          long _result = __insertionAdapterOfChatMessageBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reports no converters to be supplied from outside; ScriptConverter is constructed in a field
   * here instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
