/*
 * Reads and updates the user's saved message collections through the field-injected mZEGRoom
 * repository and passes results to a MessageContract view. loadPage wraps each returned list in a
 * BasePagingBean. toggleCollection deletes one collected row behind a loading dialog and shows the
 * empty state (the row leaves the list) on success.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import app.contract.MessageContract
import app.message.data.MessageRepository
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import base.BasePresenter

class MyAIChatCreatePresenter @Inject constructor() :
    BasePresenter<MessageContract.MessageView>(), MessageContract.MessagePresenter {

    @Inject
    lateinit var mZEGRoom: MessageRepository

    override fun loadPage(type: Int, page: Int) {
        mZEGRoom.queryMessageCollections(
            AppConfigStore.getUserId(), type, page, 30
        ).lifeOnMain(getView().getLifeScope())
            .subscribe({
                getView().showMessageList(
                    BasePagingBean<MessageCollectionBean>().apply {
                        data = it.toMutableList()
                        // A short page marks the end: 12 rows gives 12 < 30, so setNothing(true)
                        // flags the last page, while a full 30 gives false.
                        setNothing(it.size < 30)
                    }
                )
            }) {
                getView().showMessageList(null)
            }
    }

    override fun toggleCollection(bean: MessageCollectionBean?) {
        // A null bean gets the same failure toast as a failed update and never reaches the
        // repository.
        if (bean == null) {
            getView().showToast("删除失败")
            return
        }
        getView().showLoading("请稍后", false)

        mZEGRoom.deleteMessageCollection(bean)
            .lifeOnMain(getView().getLifeScope())
            .subscribe({
                getView().hideLoading()
                getView().showEmptyState()
            }) {
                getView().hideLoading()
                getView().showToast("删除失败")
            }
    }
}
