/* Stand-in for the project's Alipay order wrapper (the Alipay SDK is not available here): the server's order string. */
package alipay

class AlipayOrderString(val orderInfo: String)
