/* Stand-in for the project's Alipay pay wrapper (the Alipay SDK is not available here); see pay.PayManager. */
package alipay

class AlipayRequest
