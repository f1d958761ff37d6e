package com.elvivan.module.mine.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LvvGv_2
import com.blankj.utilcode.util.tG8v88OL8x_2
import com.blankj.utilcode.util.xx8Ox8tv8t
import com.elvivan.module.mine.adapter.PermissionManageAdapter
import com.elvivan.module.mine.databinding.ActivityPermissionManageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.PermissionProvider

@AndroidEntryPoint
class PermissionManageActivity : Hilt_PermissionManageActivity<ActivityPermissionManageBinding>() {

    @Inject
    lateinit var permissionManageAdapter: PermissionManageAdapter
    /**
     * Position of the last clicked row; -1 until a row is clicked.
     */
    private var clickedPosition = -1

    /**
     * Refreshes the adapter from PermissionProvider each time G888vf fires, so the list is rebuilt
     * without restarting the screen.
     */
    private val lifecycleCallback = object : tG8v88OL8x_2.GtGfxxOfvf {
        override fun G888vf(activity: Activity) {
            permissionManageAdapter.tOtL8(PermissionProvider.getPermissionList())
        }

        override fun LtttLttL(activity: Activity) {
        }

    }

    fun initView() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = permissionManageAdapter.apply {
                tOxxGt { _, _, pos ->
                    clickedPosition = pos
                    LvvGv_2.GxttOGtx()
                }
            }
        }
        // Fills the list once up front so it is not empty before the callback first fires.
        permissionManageAdapter.tOtL8(PermissionProvider.getPermissionList())
        // Registered here and removed in onDestroy so the callback never outlives this activity.
        xx8Ox8tv8t.GfGLtxtLOL(lifecycleCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("权限管理")
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        xx8Ox8tv8t.LvvGv(lifecycleCallback)
    }


}
