package contract

import com.elvivan.module.aichat.bean.UseTutorialBean
import mvp.BaseView

/** The AI chat tutorial list (使用教程). */
interface UseTutorialContract {
    interface View : BaseView {
        /** The tutorials of the asked type, or null when loading failed. */
        fun showList(list: MutableList<UseTutorialBean>?)
    }
}
