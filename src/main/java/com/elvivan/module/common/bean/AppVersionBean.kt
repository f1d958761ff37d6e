package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * App version check result: isNewVersion true = the installed app is already the newest;
 * otherwise version / content describe the update, download is the apk url and is_force 1 makes
 * it mandatory (no close button).
 */
data class AppVersionBean(
    var isNewVersion: Boolean = true,
    var version: String? = null,
    var content: String? = null,
    var download: String? = null,
    var is_force: Int = 0
) : Serializable
