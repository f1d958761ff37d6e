package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One AI chat message, stored in chat_message_table (see ChatMessageDaoImpl for the column
 * order). place 1 = the user's question, 2 = the AI reply, 3 = hidden, -1 = system tip;
 * status -1 = reply still pending. script is stored through ScriptConverter.
 * chatAvatar, isReceivingServerMessage and is_sensitive_word are display / request state only.
 */
@Entity(tableName = "chat_message_table")
data class ChatMessageBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,
    @ColumnInfo(name = "conversation_number")
    var conversation_number: String? = null,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "content_type")
    var content_type: Int = 0,
    @ColumnInfo(name = "place")
    var place: Int = 0,
    @ColumnInfo(name = "createtime")
    var createtime: Long = 0L,
    @ColumnInfo(name = "status")
    var status: Int = 0,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "script")
    var script: List<String>? = null,
    @ColumnInfo(name = "icon_image")
    var icon_image: String? = null,
    @Ignore
    var chatAvatar: String? = null,
    @Ignore
    var isReceivingServerMessage: Boolean = false,
    @Ignore
    var is_sensitive_word: Int = 0
) : Serializable, MultiItemEntity {

    /** 1 = user row, 10 = system tip row, 4 = AI reply row (AIChatAdapter's layouts). */
    override val itemType: Int
        get() = when (place) {
            1 -> 1
            -1 -> 10
            else -> 4
        }
}
