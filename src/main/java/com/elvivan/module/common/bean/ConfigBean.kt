package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Remote app configuration (/index/config): one block per area, each applied by
 * AppConfigStore.applyRemoteConfig. A missing block is null and leaves its settings as stored.
 */
data class ConfigBean(
    var ad_config: ADConfigBean? = null,
    var reloading_config: ReloadingConfigBean? = null,
    var user_config: UserConfigBean? = null,
    var other_config: OtherConfigBean? = null
) : Serializable
