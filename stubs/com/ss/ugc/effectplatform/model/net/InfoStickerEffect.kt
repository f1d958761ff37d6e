// Stand-in for the ByteDance effect platform SDK (com.ss.ugc.effectplatform): a plain model class.
package com.ss.ugc.effectplatform.model.net

import com.ss.ugc.effectplatform.model.Effect
import com.ss.ugc.effectplatform.model.ProviderEffect

data class InfoStickerEffect(
    var source: Int = 0,
    var loki_effect: Effect = Effect(),
    var sticker: ProviderEffect? = null
)
