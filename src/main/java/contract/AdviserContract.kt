package contract

import com.elvivan.module.common.bean.AIRoleInfoBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * Creating or editing a custom AI adviser, and trying it out with a streamed reply.
 */
interface AdviserContract {
    interface View : BaseView {
        /** A trial has started: the reply is being awaited. */
        fun onReplyStart()

        /** The trial reply so far (the whole text received, not a chunk). */
        fun appendContent(text: String)

        /** The trial reply has ended. */
        fun onStreamComplete()

        /** The trial failed or was stopped before a reply. */
        fun dismissProgress()

        /** Result of the content check: false when the text was refused. */
        fun setContentChecked(checked: Boolean)

        /** The adviser was saved (created or edited). */
        fun onRoleSaved(roleInfoBean: AIRoleInfoBean)
    }

    interface Presenter : BasePresenter<View> {
        fun checkContent(content: String)

        fun saveRole(id: Long, avatar: String?, name: String?, content: String?, contextNum: Int)

        fun createTemporaryRole(avatar: String?, name: String?, content: String?, contextNum: Int)

        fun cancelStream()
    }
}
