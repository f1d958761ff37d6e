/*
 * Builds the app's Room database file and supplies its DAOs for injection. getAppDatabase defines
 * one Migration per version step from 1 up to 6 and registers them with the builder, so an older
 * file is upgraded step by step when it is opened. Each provide function takes that database and
 * returns one accessor's DAO, so the database must be available before any DAO can be supplied.
 */
package com.elvivan.module.common.room.data

import app.dao.AIDrawMessageDao
import app.dao.DeepSeekChatDao
import app.dao.ChatMessageDao
import dao.MessageCollectionDao
import app.dao.PSMyTemplateDao

import dagger.hilt.components.SingletonComponent

import android.app.Application

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.hilt.InstallIn

import javax.inject.Singleton

import dagger.Provides
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
object ZEGRoomModule {

  @Singleton
  @Provides
  fun getAppDatabase(application: Application): ZEGRoomDatabase {

    // ALTER TABLE adds these columns without NOT NULL, so existing rows hold NULL in name and
    // script and the matching entity fields must accept null.
    val migration1To2: Migration = object : Migration(1, 2) {
      override fun migrate(database: SupportSQLiteDatabase) {
        //Aichat Table
        database.execSQL("ALTER TABLE chat_message_table ADD COLUMN name TEXT");
        database.execSQL("ALTER TABLE chat_message_table ADD COLUMN script TEXT");
      }
    }

    val migration2To3: Migration = object : Migration(2, 3) {
      override fun migrate(database: SupportSQLiteDatabase) {
        //Aichat Table
        database.execSQL("ALTER TABLE chat_message_table ADD COLUMN icon_image TEXT");

        // 创建 AIDrawMessage 表
        // AIDraw表
        val CREATE_AI_DRAW_MESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS `ai_draw_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL)";
        // IF NOT EXISTS makes this step harmless if the table is already there; after migrating,
        // Room checks the columns, types and NOT NULL flags against AIDrawMessageBean and refuses
        // to open if they differ.
        database.execSQL(CREATE_AI_DRAW_MESSAGE_TABLE)
      }
    }

    // server_content is declared NOT NULL here, so the MessageCollectionBean field for it must be
    // non-null for Room's schema check to pass.
    val migration3To4: Migration = object : Migration(3, 4) {
      override fun migrate(database: SupportSQLiteDatabase) {
        //创建收藏Table
        val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS `message_collection_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `collection_type` INTEGER NOT NULL, `user_content` TEXT, `server_content` TEXT NOT NULL, `create_time` INTEGER NOT NULL)"
        database.execSQL(CREATE_STATEMENT)
      }
    }

    val migration4To5: Migration = object : Migration(4, 5) {
      override fun migrate(database: SupportSQLiteDatabase) {
        //创建我的模板Table
        val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS `ps_my_template_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `audio_link` TEXT, `audio_duration` INTEGER NOT NULL)"
        database.execSQL(CREATE_STATEMENT)
      }
    }

    val migration5To6: Migration = object : Migration(5, 6) {
      override fun migrate(database: SupportSQLiteDatabase) {
        //创建DeepSeek聊天Table
        val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS `deep_seek_chat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `thinking_content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `msg_code` INTEGER NOT NULL, `create_time` INTEGER NOT NULL,`end_time` INTEGER NOT NULL)"
        database.execSQL(CREATE_STATEMENT)
      }
    }

    // Room picks the chain of registered steps from the stored version up to 6; a file at version
    // 2 runs 2To3, 3To4, 4To5 and 5To6 in that order. If there is no path from the stored version,
    // Room throws when the database is first opened.
    return Room.databaseBuilder(
      application,
      ZEGRoomDatabase::class.java , "ELVIVAN.db"
    )
        .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6)
      .build()
  }

  /**
   * Each provider only forwards the accessor on the given database.
   */
  @Provides
  @Singleton
  fun provideChatMessageDao(database: ZEGRoomDatabase): ChatMessageDao {
    return database.chatMessageDao()
  }

  @Provides
  @Singleton
  fun provideAiDrawMessageDao(database: ZEGRoomDatabase): AIDrawMessageDao {
    return database.aiDrawMessageDao()
  }

  @Provides
  @Singleton
  fun provideUserInfoDao(database: ZEGRoomDatabase): app.dao.UserInfoDao {
    return database.userInfoDao()
  }

  @Provides
  @Singleton
  fun provideMessageCollectionDao(database: ZEGRoomDatabase): MessageCollectionDao {
    return database.messageCollectionDao()
  }

  @Provides
  @Singleton
  fun provideDeepSeekChatDao(database: ZEGRoomDatabase): DeepSeekChatDao {
    return database.deepSeekChatDao()
  }
}
