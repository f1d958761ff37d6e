package contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.ActivityViewContract

/**
 * Rewriting copy in a style: the member check, the streamed rewrite and its end or error.
 */
interface CopywritingRewriteContract {
    interface CopywritingListener : ActivityViewContract {
        fun onMemberChecked(result: CheckMemberBean)

        /** The rewrite was sent; the answer has not come yet. */
        fun onRewriteRequested()

        /** The whole answer received so far. */
        fun showRewriteResult(messageContent: String)

        /** The stream ended with an answer. */
        fun onResetInput()

        fun onRewriteError(errorCode: Int, errorMessage: String, timestamp: String?)
    }
}
