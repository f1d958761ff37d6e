// Stand-in for the ByteDance effect platform SDK (com.ss.ugc.effectplatform): a plain model class.
package com.ss.ugc.effectplatform.model

data class Effect(
    var id: String = "",
    var effect_id: String = "",
    var unzipPath: String = ""
)
