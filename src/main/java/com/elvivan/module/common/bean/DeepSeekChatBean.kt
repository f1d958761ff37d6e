package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One message of the DeepSeek chat, stored in deep_seek_chat_table. place 1 = the user's
 * question, 2 = the AI reply; thinkingContent is the model's reasoning text; msgStatusCode
 * (column msg_code) 0 = normal, 1 = ended with an error; createTime / endTime are millis, their
 * difference is the thinking time shown. isThinking and isThinkContentExpand are display state.
 */
@Entity(tableName = "deep_seek_chat_table")
data class DeepSeekChatBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,
    @ColumnInfo(name = "conversation_number")
    var conversation_number: String? = null,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "thinking_content")
    var thinkingContent: String? = null,
    @ColumnInfo(name = "content_type")
    var content_type: Int = 0,
    @ColumnInfo(name = "place")
    var place: Int = 0,
    @ColumnInfo(name = "msg_code")
    var msgStatusCode: Int = 0,
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0L,
    @ColumnInfo(name = "end_time")
    var endTime: Long = 0L,
    @Ignore
    var isThinking: Boolean = false,
    @Ignore
    var isThinkContentExpand: Boolean = true
) : Serializable, MultiItemEntity {

    /** 1 = user row, 4 = AI reply row (DeepSeekChatAdapter's layouts). */
    override val itemType: Int
        get() = if (place == 1) 1 else 4
}
