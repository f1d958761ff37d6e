package contract

import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import mvp.BasePresenter
import mvp.BaseView

/** The DeepSeek chat: a streamed answer with its thinking text, the history kept on the device. */
interface DeepSeekChatContract {
    interface DeepSeekChatView : BaseView {
        /** The user's question was added. */
        fun onMessageAdded(deepSeekChatBean: DeepSeekChatBean)

        /** The reply placeholder was added; the answer streams into it. */
        fun onReceiveMessage(serverMessageBean: DeepSeekChatBean)

        /** The thinking text so far. */
        fun onThinkingUpdate(messageContent: String)

        /** The answer text so far. */
        fun onContentUpdate(messageContent: String)

        /** The reply ended normally. */
        fun onRegenerate()

        fun onError(msgStCode: Int, errorMessage: String, button: String?)

        /** A page of the history, or null/empty when there is none (or it failed). */
        fun onHistoryLoaded(list: List<DeepSeekChatBean>?)

        fun onExamplesLoaded(examplesMessageBean: ExamplesMessageBean)

        /** The conversation was replaced by a new one and its history deleted. */
        fun onHistoryCleared()

        /** True: the conversation is ready, history can be read; false: it could not be opened. */
        fun onHistoryReset(isReset: Boolean)
    }

    interface Presenter : BasePresenter<DeepSeekChatView> {
        fun start()

        fun requestHistory(page: Int)

        fun reloadHistory()

        fun clearAllMessages()

        fun sendMessage(content: String?)

        fun updateMessage(deepSeekChatBean: DeepSeekChatBean)

        fun stopAnswer()
    }
}
