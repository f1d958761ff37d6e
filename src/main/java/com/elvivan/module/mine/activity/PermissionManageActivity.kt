/*
 * Lists app permissions from PermissionProvider and sends the user to the app's system details
 * screen when a row is tapped. initView connects the adapter and its click handler, fills the list
 * once, then registers the app-status listener with AppUtils. Each return to the foreground, such
 * as coming back from system settings, reloads the list so new grants show up. onDestroy removes
 * that listener, matching the registration made in initView.
 */
package com.elvivan.module.mine.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.mine.adapter.PermissionManageAdapter
import com.elvivan.module.mine.databinding.ActivityPermissionManageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.PermissionProvider

@AndroidEntryPoint
class PermissionManageActivity : Hilt_PermissionManageActivity<ActivityPermissionManageBinding>() {

    @Inject
    lateinit var permissionManageAdapter: PermissionManageAdapter
    private var clickedPosition = -1

    /**
     * Refreshes the adapter from PermissionProvider each time onForeground fires, so the list is rebuilt
     * without restarting the screen.
     */
    private val lifecycleCallback = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            permissionManageAdapter.setList(PermissionProvider.getPermissionList())
        }

        override fun onBackground(activity: Activity) {
        }

    }

    fun initView() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = permissionManageAdapter.apply {
                setOnItemClickListener { _, _, pos ->
                    clickedPosition = pos
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }
        // The listener only fires on later foreground changes, so this first fill is what shows
        // the list when the screen opens.
        permissionManageAdapter.setList(PermissionProvider.getPermissionList())
        AppUtils.registerAppStatusChangedListener(lifecycleCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("权限管理")
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the listener would keep calling setList on this activity's adapter after
        // the screen is gone.
        AppUtils.unregisterAppStatusChangedListener(lifecycleCallback)
    }


}
