/* Stand-in for the project's WeChat Pay wrapper (the WeChat SDK is not available here); see pay.PayManager. */
package wechat

object WechatPayApi
