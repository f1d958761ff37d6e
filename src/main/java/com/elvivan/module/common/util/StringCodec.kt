@file:JvmName("StringCodec")

package com.elvivan.module.common.util

import com.elvivan.cusrep.strADecode
import com.elvivan.cusrep.strAEncrypt

fun String.decode(): String = strADecode(this)

fun String.encrypt(): String = strAEncrypt(this)
