/*
 * Declares the Room database at schema version 6 over six entity tables, with one abstract
 * accessor per DAO type that Room's generated subclass implements. ZEGRoomModule builds the single
 * instance and hands each accessor's DAO out for injection.
 */
package com.elvivan.module.common.room.data

import androidx.room.Database
import androidx.room.RoomDatabase

import app.dao.AIDrawMessageDao
import app.dao.UserInfoDao
import app.dao.ChatMessageDao
import app.dao.DeepSeekChatDao
import dao.MessageCollectionDao
import app.dao.PSMyTemplateDao

import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.bean.UserInfoBean

/**
 * Raising version needs a matching Migration in ZEGRoomModule, since Room compares the stored
 * version with this one on open.
 */
@Database(
    entities = [UserInfoBean::class, ChatMessageBean::class, AIDrawMessageBean::class,
      MessageCollectionBean::class, PSMyTemplateBean::class, DeepSeekChatBean::class
    ],
    version = 6
)
abstract class ZEGRoomDatabase : RoomDatabase() {
  abstract fun chatMessageDao(): ChatMessageDao

  abstract fun aiDrawMessageDao(): AIDrawMessageDao

  abstract fun userInfoDao(): UserInfoDao

  abstract fun messageCollectionDao(): MessageCollectionDao

  abstract fun myTemplateDao(): PSMyTemplateDao

  abstract fun deepSeekChatDao(): DeepSeekChatDao
}
