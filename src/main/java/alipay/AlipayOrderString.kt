package alipay

/** A signed Alipay order, as the server issues it. */
data class AlipayOrderString(val orderString: String)
