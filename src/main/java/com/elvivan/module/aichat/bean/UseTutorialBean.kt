package com.elvivan.module.aichat.bean

import java.io.Serializable

/**
 * One entry of the AI chat tutorial list: its title, and the id that the tutorial page
 * (/chatnovicetutorial) is opened with.
 */
class UseTutorialBean : Serializable {
    var id: Long = 0
    var title: String? = null
}
