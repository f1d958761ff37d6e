/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here); its web-page share is wechatext.shareWebPage. */
package wechat

object WechatShare
