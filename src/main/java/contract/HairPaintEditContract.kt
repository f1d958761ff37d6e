package contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The hair-style edit screen: a membership check before the action [index] (1 show result, 2 colour tab, 3 comparison). */
interface HairPaintEditContract {
    interface NorviVioEditView : ActivityViewContract {
        fun onMemberChecked(checkMemberBean: CheckMemberBean, index: Int)
    }

    interface Presenter : BasePresenter<NorviVioEditView> {
        fun checkMember(type: String, index: Int)
    }
}
