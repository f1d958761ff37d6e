/* Stand-in for the project's WeChat share wrapper (the WeChat SDK is not available here): the scene a share goes to; see share.ShareManager. */
package wechat

enum class WxShareScene { SESSION, TIMELINE }
