package diversion

/** Which diversion (traffic) page an address is for. */
enum class DiversionType { DEFAULT }
