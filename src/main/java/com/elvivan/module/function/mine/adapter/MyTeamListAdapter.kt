/*
 * Binds MyTeamInfoBean rows into item_my_team_member cells; the empty @Inject constructor lets
 * Dagger create and inject it into a team screen.
 */
package com.elvivan.module.function.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import javax.inject.Inject
import me.charity.core.ext.load

/** The team members' rows: avatar, name and when they joined. */
class MyTeamListAdapter @Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team_member) {

    /**
     * Sets all three views on every bind so a recycled holder never keeps an earlier member's
     * avatar, name or time.
     */
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        holder.getView<ImageView>(R.id.member_avatar).load(item.avatar)
        holder.setText(R.id.member_name, item.nickname)
        // create_time is shown as given, with no date formatting applied here.
        holder.setText(R.id.member_time, item.create_time)
    }
}
