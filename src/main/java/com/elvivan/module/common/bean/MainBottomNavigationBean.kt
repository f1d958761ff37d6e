package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One tab of the main bottom navigation: navigationIdName is the tab id used by selectTab, the
 * pics are drawable ids.
 */
data class MainBottomNavigationBean(
    var navigationIdName: String = "",
    var navigationPicSelected: Int = 0,
    var navigationPicUnselected: Int = 0,
    var navigationName: String? = null,
    var isNavigationSelected: Boolean = false
) : Serializable
