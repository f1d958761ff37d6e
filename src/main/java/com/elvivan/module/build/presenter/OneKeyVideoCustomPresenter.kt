/*
 * Loads the option lists for a one-key video screen, checks membership for a chosen time range,
 * and screens text before submitting a video job. Every request is tied to the view's
 * scopeProvider through lifeOnMain, and results go back through view callbacks. Option loading runs as
 * a strict chain: dubbing, then music, then styles, with each step passing the earlier lists
 * forward. Submission is also ordered: checkContent must succeed before submitMakeVideo runs, and
 * the loading indicator stays up until the last request ends.
 */
package com.elvivan.module.build.presenter

import base.BasePresenter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.rxjava.rxlife.lifeOnMain
import app.chat.ChatPresenterContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import errors.ErrorUtils

class OneKeyVideoCustomPresenter @Inject constructor() : BasePresenter<ChatPresenterContract.ChatPresenterState>(), ChatPresenterContract.ChatPresenterView {
    
    // 依次加载配音、配乐和绘画风格列表
    override fun showEmptyState() {
        // If this request fails, the chain stops and the error is shown. The two later steps never
        // report errors; they fall back to empty lists instead.
        RxHttp.postForm("/index/chatgpt/dubbingList").toObservableResponseList(DubbingConfigBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                // The first dubbing entry is preselected. An empty list is passed on unchanged,
                // with nothing selected.
                if (it.isNotEmpty()) it[0].isSelected = true
                loadBgmList(it)
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    private fun loadBgmList(dubbingList: List<DubbingConfigBean>) {
        RxHttp.postForm("/index/chatgpt/musicscoreList").toObservableResponseList(BGMConfigBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                loadPaintingStyles(dubbingList, it)
            }, {
                // A music failure is not shown to the user, and style loading still runs with an
                // empty music list.
                loadPaintingStyles(dubbingList, arrayListOf())
            })
    }

    private fun loadPaintingStyles(dubbingList: List<DubbingConfigBean>, bgmList: List<BGMConfigBean>) {
        RxHttp.postForm("/index/ai_painting/paintingStyleList").toObservableResponseList(OneKeyVideoDrawModelConfigBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                // A default entry with id 0 and the local default icon is inserted at index 0 and
                // marked selected by the last argument. For example, three server styles become
                // four options, with this one first.
                it.add(0, OneKeyVideoDrawModelConfigBean(0, "推荐风格", "", R.mipmap.ic_draw_model_default_dark, true))
                view.showDubbingOptions(dubbingList, bgmList, it)
            }, {
                // When style loading fails, the music list is dropped as well, so the view gets
                // only the dubbing options even if music loaded.
                view.showDubbingOptions(dubbingList, arrayListOf(), arrayListOf())
            })
    }

    override fun setTimeRange(startTime: Long, endTime: Long, duration: Long) {
        // The loading indicator is dismissed here only on error. On success, the member result and
        // the untouched range values go to showMemberCheck.
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.showMemberCheck(it, startTime, endTime, duration)
            }, {
                view.dismissLoading()
                view.showError("会员状态异常，请稍后再试")
            })
    }

    /**
     * This runs only after the content check passes. The copywriting has every character matched
     * by the regex removed and is then trimmed; the ids are sent as given.
     */
    private fun submitMakeVideo(templateId: Long, copywriting: String, paintingTemplateId: Long, dubbingId: Long, musicId: Long) {
        RxHttp.postForm("/index/chatgpt/submitMakeVideo")
            .add("template_id", templateId)
            // 过滤特殊符号和表情字符
            .add("copywriting", copywriting.replace("[$%&*\\\\@&%#“”《》<>\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]".toRegex(), "").trim())
            .add("painting_template_id", paintingTemplateId)
            .add("dubbing_id", dubbingId)
            .add("music_id", musicId)
            .toObservableResponse<AITaskBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.dismissLoading()
                view.onTaskCreated()
            }, {
                view.dismissLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Any failure of the check is reported as the sensitive-word message, whatever the actual
     * error was.
     */
    override fun showMessage(templateId: Long, content: String, paintingTemplateId: Long, dubbingId: Long, musicId: Long) {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/Sensitiveword/checkContent")
            .add("content", content)
            .toObservableResponse<String>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                view.run {
                    // The raw content is passed on, and the character filtering happens inside
                    // submitMakeVideo.
                    submitMakeVideo(templateId, content, paintingTemplateId, dubbingId, musicId)
                }
            }, {
                view.dismissLoading()
                view.showError("检测到敏感词，请修改后重新提交")
            })
    }
}
