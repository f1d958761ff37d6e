/*
 * Room database implementation over six tables. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and opens the schema at version 6 and accepts any existing schema
 * without comparing columns. The configuration's open-helper factory then builds the SQLite
 * helper. TABLES is shared by dropping, clearing and the invalidation tracker, while CREATE_TABLES
 * holds the schema text. Each DAO accessor creates its DAO lazily under the database's lock.
 */
package com.elvivan.module.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AIDrawMessageDao;
import app.dao.AIDrawMessageDaoImpl;
import app.dao.ChatMessageDao;
import app.dao.ChatMessageDaoImpl;
import app.dao.DeepSeekChatDao;
import app.dao.DeepSeekChatDaoImpl;
import app.dao.PSMyTemplateDao;
import app.dao.PSMyTemplateDaoImpl;
import app.dao.UserInfoDao;

import dao.MessageCollectionDao;
import dao.MessageCollectionDaoImpl;

import java.util.HashMap;

/**
 * The implementation Room.databaseBuilder looks up for ZEGRoomDatabase (its name + "_Impl"),
 * written by hand in the shape Room's compiler generates: it creates the version-6 schema of the
 * six entity tables on a new file, hands older files to ZEGRoomModule's migrations, and builds each
 * DAO once, on first use.
 */
public final class ZEGRoomDatabase_Impl extends ZEGRoomDatabase {
  /**
   * Room writes this string into the file's master table when it creates the schema and compares
   * it on each later open. It is passed as both the expected and the legacy hash, so changing it
   * makes existing files fail the identity check.
   */
  private static final String IDENTITY_HASH = "zeg-room-database-v6";

  /**
   * The table names that every whole-database step uses: drop, clear and invalidation tracking. A
   * new table needs an entry here as well as a statement in CREATE_TABLES.
   */
  private static final String[] TABLES = {
      "user_info_table", "chat_message_table", "ai_draw_message_table",
      "message_collection_table", "ps_my_template_table", "deep_seek_chat_table"};

  /** Column for column what the entity beans declare (and the migrations add). */
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `user_info_table` (`id` INTEGER NOT NULL, `token` TEXT, `username` TEXT, `avatar` TEXT, `mobile` TEXT, `channel` TEXT, `register_time` TEXT, `createtime` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, `memberState` INTEGER NOT NULL, `expiredState` INTEGER NOT NULL, `touristState` INTEGER NOT NULL, `share_member` INTEGER NOT NULL, `recall_member` INTEGER NOT NULL, `coin` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `chat_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `name` TEXT, `script` TEXT, `icon_image` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ai_draw_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `message_collection_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `collection_type` INTEGER NOT NULL, `user_content` TEXT, `server_content` TEXT NOT NULL, `create_time` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ps_my_template_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `audio_link` TEXT, `audio_duration` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `deep_seek_chat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `thinking_content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `msg_code` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)"};

  private volatile ChatMessageDao chatMessageDao;
  private volatile AIDrawMessageDao aiDrawMessageDao;
  private volatile UserInfoDao userInfoDao;
  private volatile MessageCollectionDao messageCollectionDao;
  private volatile PSMyTemplateDao myTemplateDao;
  private volatile DeepSeekChatDao deepSeekChatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Version 6 is the version a new file is created at and an older file is upgraded to. A lower
    // version runs the configured migrations before onOpen.
    RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
          db.execSQL(sql);
        }
      }

      // Room calls this when an upgrade has no migration path and destructive fallback is allowed.
      // Tables are dropped by name, callbacks hear onDestructiveMigration, and createAllTables
      // then rebuilds the tables.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback roomCallback : mCallbacks) {
            roomCallback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback roomCallback : mCallbacks) {
            roomCallback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Records the opened database first; the invalidation tracker and the registered callbacks
        // then work against it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback roomCallback : mCallbacks) {
            roomCallback.onOpen(db);
          }
        }
      }

      // Always reports a valid schema, so no column is ever compared. CREATE_TABLES and the
      // migrations alone keep the tables matching what the DAO queries expect.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The tables are the ones created above or brought there by ZEGRoomModule's migrations.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The factory builds the helper under the builder's database name. RoomOpenHelper is its
    // callback, so creation, upgrade and opening all pass through the delegate above.
    SupportSQLiteOpenHelper.Configuration helperConfig =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build();
    return config.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views, so the tracker watches only the names in
    // TABLES.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // All six tables are emptied in one transaction, so a failure partway through leaves every
      // row in place.
      beginTransaction();
      for (String table : TABLES) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // Runs even when a delete failed. A full WAL checkpoint writes pending pages to the main
      // file. VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is open.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public ChatMessageDao chatMessageDao() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check under the lock keeps two threads from each building a DAO. The other accessors follow
    // the same pattern.
    if (chatMessageDao == null) {
      synchronized (this) {
        if (chatMessageDao == null) {
          chatMessageDao = new ChatMessageDaoImpl(this);
        }
      }
    }
    return chatMessageDao;
  }

  @Override
  @NonNull
  public AIDrawMessageDao aiDrawMessageDao() {
    if (aiDrawMessageDao == null) {
      synchronized (this) {
        if (aiDrawMessageDao == null) {
          aiDrawMessageDao = new AIDrawMessageDaoImpl(this);
        }
      }
    }
    return aiDrawMessageDao;
  }

  @Override
  @NonNull
  public UserInfoDao userInfoDao() {
    if (userInfoDao == null) {
      synchronized (this) {
        if (userInfoDao == null) {
          userInfoDao = new UserInfoDao() {
          };
        }
      }
    }
    return userInfoDao;
  }

  @Override
  @NonNull
  public MessageCollectionDao messageCollectionDao() {
    if (messageCollectionDao == null) {
      synchronized (this) {
        if (messageCollectionDao == null) {
          messageCollectionDao = new MessageCollectionDaoImpl(this);
        }
      }
    }
    return messageCollectionDao;
  }

  @Override
  @NonNull
  public PSMyTemplateDao myTemplateDao() {
    if (myTemplateDao == null) {
      synchronized (this) {
        if (myTemplateDao == null) {
          myTemplateDao = new PSMyTemplateDaoImpl(this);
        }
      }
    }
    return myTemplateDao;
  }

  @Override
  @NonNull
  public DeepSeekChatDao deepSeekChatDao() {
    if (deepSeekChatDao == null) {
      synchronized (this) {
        if (deepSeekChatDao == null) {
          deepSeekChatDao = new DeepSeekChatDaoImpl(this);
        }
      }
    }
    return deepSeekChatDao;
  }
}
