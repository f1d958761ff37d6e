package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A collected (favourited) AI text, stored in message_collection_table: userContent is the
 * question or label it was made from, serverContent the collected text (never null); type is the
 * collection type (column collection_type).
 */
@Entity(tableName = "message_collection_table")
data class MessageCollectionBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,
    @ColumnInfo(name = "collection_type")
    var type: Int = 0,
    @ColumnInfo(name = "user_content")
    var userContent: String? = null,
    @ColumnInfo(name = "server_content")
    var serverContent: String = "",
    @ColumnInfo(name = "create_time")
    var createtime: Long = 0L
) : Serializable
