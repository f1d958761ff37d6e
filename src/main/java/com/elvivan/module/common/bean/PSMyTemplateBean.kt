package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A user's own singing template (an uploaded, audited audio clip), stored in
 * ps_my_template_table; audioDuration is in seconds. isSelected, isPlaying, isEdit and
 * isSelectedDel are list state only.
 */
@Entity(tableName = "ps_my_template_table")
data class PSMyTemplateBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,
    @ColumnInfo(name = "audio_link")
    var audioLink: String? = null,
    @ColumnInfo(name = "audio_duration")
    var audioDuration: Int = 0,
    @Ignore
    var isSelected: Boolean = false,
    @Ignore
    var isPlaying: Boolean = false,
    @Ignore
    var isEdit: Boolean = false,
    @Ignore
    var isSelectedDel: Boolean = false
) : Serializable
