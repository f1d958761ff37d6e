package com.elvivan.module.chest.bean

import java.io.Serializable

/**
 * Baidu OCR (general_basic) response: one entry per recognised line.
 */
data class BaiDuPicture2TextBean(
    var words_result: List<WordsResultBean>? = null
) : Serializable {

    /** One recognised line of text. */
    data class WordsResultBean(
        var words: String? = null
    ) : Serializable
}
