/*
 * Exposes local message storage as RxJava streams. Each public method gets one DAO from the
 * injected ZEGRoomDatabase, makes one call on it, and passes the returned Single through one of
 * two private extensions. Chat, AI drawing and DeepSeek methods keep the Single type. Collection
 * and template methods come back as Observables. Both extensions run the DAO work on the IO
 * scheduler and deliver results on the Android main thread, and nothing touches the database until
 * a caller subscribes.
 */
package app.message.data

import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.common.room.data.ZEGRoomDatabase
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The database is the only state. Methods use it just to fetch a DAO, so they share nothing else
 * and can be called in any order.
 */
class MessageRepository @Inject constructor(
    private val database: ZEGRoomDatabase
) {
    // 聊天消息相关操作
    fun insertChatMessage(bean: ChatMessageBean): Single<Long> =
        database.chatMessageDao().insert(bean).applySchedulers()

    /**
     * Emits the dao's List<Long> for the whole batch. An empty list is passed on with no check
     * here.
     */
    fun insertChatMessages(beanList: List<ChatMessageBean>): Single<List<Long>> =
        database.chatMessageDao().insertAll(beanList).applySchedulers()

    /**
     * pageIndex and pageSize reach the dao as given, with no range check here, so the dao's query
     * alone decides how a page maps to rows.
     */
    fun queryChatMessages(
        conversationNumber: String,
        pageIndex: Int,
        pageSize: Int
    ): Single<List<ChatMessageBean>> =
        database.chatMessageDao().queryPage(conversationNumber, pageIndex, pageSize).applySchedulers()

    /**
     * Removes only chat messages of that conversation. AI drawing and DeepSeek rows with the same
     * number stay, since they have their own delete methods.
     */
    fun deleteChatConversation(conversationNumber: String): Single<Int> =
        database.chatMessageDao().deleteByConversation(conversationNumber).applySchedulers()

    /**
     * Arrives as an Observable that emits the dao's Long once and completes, or emits the dao's
     * error.
     */
    fun insertMessageCollection(bean: MessageCollectionBean):
            Observable<Long> = database.messageCollectionDao().insert(bean).myRxSchedulers()

    fun queryMessageCollections(id: Long, category: Int, pageIndex: Int, pageSize: Int):
            Observable<MutableList<MessageCollectionBean>> =
        database.messageCollectionDao().query(id, category, pageIndex, pageSize).myRxSchedulers()

    fun updateMessageCollection(bean: MessageCollectionBean):
            Observable<Int> = database.messageCollectionDao().update(bean).myRxSchedulers()

    fun deleteMessageCollection(bean: MessageCollectionBean):
            Observable<Int> = database.messageCollectionDao().delete(bean).myRxSchedulers()

    fun updateChatMessage(bean: ChatMessageBean): Single<Int> =
        database.chatMessageDao().update(bean).applySchedulers()

    // AI绘画消息相关操作
    fun insertAIDrawMessage(bean: AIDrawMessageBean): Single<Long> =
        database.aiDrawMessageDao().insert(bean).applySchedulers()

    fun insertAIDrawMessages(beanList: List<AIDrawMessageBean>): Single<List<Long>> =
        database.aiDrawMessageDao().insertAll(beanList).applySchedulers()

    fun queryAIDrawMessages(conversationNumber: String, pageIndex: Int, pageSize: Int): Single<List<AIDrawMessageBean>> =
        database.aiDrawMessageDao().queryPage(conversationNumber, pageIndex, pageSize).applySchedulers()

    /**
     * Makes the same dao call with the same arguments as queryAIDrawMessages, so both return the
     * same page.
     */
    fun queryAIDrawMessagePage(conversationNumber: String, pageIndex: Int, pageSize: Int): Single<List<AIDrawMessageBean>> =
        database.aiDrawMessageDao().queryPage(conversationNumber, pageIndex, pageSize).applySchedulers()

    /** The conversation's messages of one place and content type (e.g. 2 and 3: the AI's pictures). */
    fun queryLatestAIDrawMessages(conversationNumber: String, place: Int, contentType: Int): Single<List<AIDrawMessageBean>> =
        database.aiDrawMessageDao().queryByPlace(conversationNumber, place, contentType).applySchedulers()

    fun updateAIDrawMessage(bean: AIDrawMessageBean): Single<Int> =
        database.aiDrawMessageDao().update(bean).applySchedulers()

    /**
     * Deletes only through the AI drawing dao. Chat and DeepSeek conversations need
     * deleteChatConversation and deleteDeepSeekConversation.
     */
    fun deleteConversation(conversationNumber: String): Single<Int> =
        database.aiDrawMessageDao().deleteByConversation(conversationNumber).applySchedulers()

    // DeepSeek聊天相关操作
    fun insertDeepSeekChat(bean: DeepSeekChatBean): Single<Long> =
        database.deepSeekChatDao().insert(bean).applySchedulers()

    fun insertDeepSeekChats(beanList: List<DeepSeekChatBean>): Single<List<Long>> =
        database.deepSeekChatDao().insertAll(beanList).applySchedulers()

    fun queryDeepSeekChats(conversationNumber: String, pageIndex: Int, pageSize: Int): Single<List<DeepSeekChatBean>> =
        database.deepSeekChatDao().queryPage(conversationNumber, pageIndex, pageSize).applySchedulers()

    fun updateDeepSeekChat(bean: DeepSeekChatBean): Single<Int> =
        database.deepSeekChatDao().update(bean).applySchedulers()

    fun deleteDeepSeekConversation(conversationNumber: String): Single<Int> =
        database.deepSeekChatDao().deleteByConversation(conversationNumber).applySchedulers()

    /**
     * 调用 .applySchedulers() → 应用 IO 线程调度（需 Single 类型）
     */
    private fun <T : Any> Single<T>.applySchedulers(): Single<T> {
        // subscribeOn moves the dao call onto an IO thread. observeOn hands success or error to
        // the main thread, so subscribers can touch views but should avoid heavy work there.
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * .myRxSchedulers() → 应用 IO 线程调度（返回 Observable 类型）
     * observeOn(AndroidSchedulers.mainThread()) → 结果切回主线程，适合数据库操作后直接更新 UI
     * .toObservable() → 转换为 Observable
     */
    private fun <T : Any> Single<T>.myRxSchedulers(): Observable<T> {
        // toObservable comes after observeOn, so the single value or error still arrives on the
        // main thread.
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * The bean is removed, not stored. It is wrapped in a one-element list and spread into the
     * dao's vararg delete, and the dao's Int result is emitted.
     */
    fun saveMyTemplate(bean: PSMyTemplateBean): Observable<Int> {
        val myTemplates = mutableListOf<PSMyTemplateBean>()
        myTemplates.add(bean)
        return database.myTemplateDao()
            .delete(*myTemplates.toTypedArray())
            .myRxSchedulers()
    }

    fun queryMyTemplates(type: Long, pageIndex: Int, pageSize: Int): Observable<MutableList<PSMyTemplateBean>> {
        return database.myTemplateDao()
            .queryPage(type, pageIndex, pageSize)
            .myRxSchedulers()
    }

    fun insertMyTemplate(bean: PSMyTemplateBean): Observable<Long> {
        return database.myTemplateDao().insert(bean).myRxSchedulers()
    }

    /**
     * Removes every bean in the list with one vararg delete call. An empty list becomes an empty
     * array passed to the dao.
     */
    fun saveMyTemplates(beanList: MutableList<PSMyTemplateBean>): Observable<Int> {
        return database.myTemplateDao()
            .delete(*beanList.toTypedArray())
            .myRxSchedulers()
    }
}
