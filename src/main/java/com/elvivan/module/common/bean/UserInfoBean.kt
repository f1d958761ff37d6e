package com.elvivan.module.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The logged-in user as returned by the server. memberState 1 or expiredState 3 = member,
 * touristState 1 = tourist, share_member / recall_member 1 = share / recall user.
 * Also one of ZEGRoomDatabase's entities.
 */
@Entity(tableName = "user_info_table")
data class UserInfoBean(
    @PrimaryKey
    var id: Long = 0L,
    var token: String? = null,
    var username: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var channel: String? = null,
    var register_time: String? = null,
    var createtime: Long = 0L,
    var start_date: String? = null,
    var end_date: String? = null,
    var memberState: Int = 0,
    var expiredState: Int = 0,
    var touristState: Int = 0,
    var share_member: Int = 0,
    var recall_member: Int = 0,
    var coin: Int = 0
) : Serializable
