/*
 * A process-wide singleton that owns at most one FloatingCallShow and stores the context, listener
 * and caller details used to build it. attach() must run before showCall(), which creates the view
 * on first use and shows it. onIncomingCall() may come before or after that and pushes the details
 * into any existing view. dismiss() clears the stored details and hides the view, but keeps it for
 * reuse.
 */
package com.elvivan.module.function.widget.call

import android.content.Context
import com.blankj.utilcode.util.LogUtils

class FloatingCallShowManager private constructor() {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FloatingCallShowManager() }
        val instance: FloatingCallShowManager by instanceLazy
    }

    private var context: Context? = null
    private var floatingShow: FloatingCallShow? = null
    private var onCallListener: FloatingCallShow.CallListener? = null
    private var callerName: String? = null
    private var callerNumber: String? = null

    fun showCall() {
        // 创建新的FloatingCallShow
        if (context != null && floatingShow == null) {
            floatingShow = FloatingCallShow(context!!).apply {
                // The listener is copied when the view is created; a later attach() with a new
                // context or listener discards the existing view.
                onCallListener = this@FloatingCallShowManager.onCallListener
                updateCallerInfo(this@FloatingCallShowManager.callerName, this@FloatingCallShowManager.callerNumber)
            }
        }
        floatingShow?.show()
    }

    fun onIncomingCall(name: String?, number: String?) {
        // 保存原始来电信息备用
        if (callerName.isNullOrEmpty()) {
            callerName = name
        }
        if (callerNumber.isNullOrEmpty()) {
            callerNumber = number
        }
        LogUtils.e("来电姓名：$callerName  来电号码：$callerNumber")
        floatingShow?.updateCallerInfo(callerName, callerNumber)
    }

    fun dismiss() {
        callerName = null
        callerNumber = null
        floatingShow?.hide()
    }

    fun attach(context: Context, onCallListener: FloatingCallShow.CallListener) {
        // The check compares references, so re-attaching the same context and listener objects
        // keeps the current view.
        if (this.context !== context || this.onCallListener !== onCallListener) {
            floatingShow?.hide()
            floatingShow = null
        }
        this.context = context
        this.onCallListener = onCallListener
    }
}
