package contract

import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.GoodsUseAgreement

/** My referral team: one page of members of a team type in a time range, and the invite share. */
interface MyTeamContract {

    interface View : GoodsUseAgreement {
        fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?)

        fun finishRefresh()

        fun shareMember(shareType: Int, shareInfoBean: ShareInfoBean)
    }
}
