// Stand-in for the ByteDance effect platform SDK (com.ss.ugc.effectplatform): a plain model class.
package com.ss.ugc.effectplatform.model

data class EffectChannelResponse(
    var panel: String = "",
    var all_category_effects: List<Effect> = emptyList(),
    var category_responses: List<EffectCategoryResponse> = emptyList()
)
