package toast

/** The toast helper under the name many screens use. */
typealias ToastHelper = ToastUtils
