// Stand-in for the ByteDance effect platform SDK (com.ss.ugc.effectplatform): a plain model class.
package com.ss.ugc.effectplatform.model

data class ResourceListModel(
    var url_prefix: List<String>? = null,
    var resource_list: List<ResourceBean>? = null
) {
    data class ResourceBean(
        var resource_uri: String? = null
    )
}
