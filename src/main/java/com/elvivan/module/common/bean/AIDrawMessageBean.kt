package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One message of the AI drawing chat, stored in ai_draw_message_table. place 1 = the user's
 * prompt, 2 = the AI reply, 3 = hidden; content_type 1 = text, 3 = picture (content is its url);
 * statusCode (column status) 1 = ok, 2 = free quota used up, 3 = failed, 4 = sensitive words,
 * -1 = error. width, height, role_avatar, isLoading, chatAvatar, isReceivingServerMessage and
 * isSelected (picked for a one-key video) are display state only.
 */
@Entity(tableName = "ai_draw_message_table")
data class AIDrawMessageBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var user_id: Long = 0L,
    @ColumnInfo(name = "conversation_number")
    var conversation_number: String? = null,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "content_type")
    var content_type: Int = 0,
    @ColumnInfo(name = "place")
    var place: Int = 0,
    @ColumnInfo(name = "createtime")
    var create_time: Long = 0L,
    @ColumnInfo(name = "status")
    var statusCode: Int = 0,
    @Ignore
    var width: Int = 0,
    @Ignore
    var height: Int = 0,
    @Ignore
    var role_avatar: String? = null,
    @Ignore
    var isLoading: Boolean = false,
    @Ignore
    var chatAvatar: String? = null,
    @Ignore
    var isReceivingServerMessage: Boolean = false,
    @Ignore
    var isSelected: Boolean = false
) : Serializable, MultiItemEntity {

    /** 1 = user text row, 6 = AI picture row, 4 = AI text row (AIDrawMessageAdapter's layouts). */
    override val itemType: Int
        get() = when {
            place == 1 -> 1
            content_type == 3 -> 6
            else -> 4
        }
}
