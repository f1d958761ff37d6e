package com.elvivan.module.common.util

import com.blankj.utilcode.util.ActivityUtils

object ActivityCloser {
    fun finishLastActivity() {
        val activities = ActivityUtils.getActivityList()
        // last() throws on an empty list, so stop when no activity is tracked.
        if (activities.isNullOrEmpty()) return
        // The list is newest first, so the last activity opened is its head. false finishes without
        // the exit animation.
        ActivityUtils.finishActivity(activities.first(), false)
    }
}
