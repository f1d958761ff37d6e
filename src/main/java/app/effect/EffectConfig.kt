/*
 * Holds the settings an effect client reads, and is created only through the nested Builder. Each
 * with-method records one value on the builder, and build() hands the whole builder to the
 * constructor, whose init block copies every value once and fills defaults for the ones left null.
 * The network client, file cache, request handler and monitor reporter are wrapped in ValueHolder
 * objects that start empty and are filled at the end of init; the file cache can be swapped later
 * through setFileCache. Because init reads the builder only once, later builder calls do not reach
 * an existing config, except through the common parameter map, which both share. The companion
 * object lists the API path and the request parameter names.
 */
package app.effect

open class EffectConfig(builder: Builder) {

    var hosts: String?
        private set
    /**
     * Starts as EFFECT_API_PATH, and since the setter is private, nothing shown here assigns it
     * again.
     */
    var apiPath: String? = EFFECT_API_PATH
        private set
    var accessKey: String?
        private set
    var region: String?
        private set
    var deviceId: String?
    var sdkVersion: String? = null
        private set

    /**
     * Stays null unless withCategoryId was called; it is the last field assigned in init.
     */
    var categoryId: Int? = null
        private set

    /**
     * Filled in init with the builder's file cache, or with a DefaultFileCache built around this
     * config when none was given; setFileCache replaces the content afterwards.
     */
    val fileCache: ValueHolder<FileCache?>
    var monitorReport: ValueHolder<EventReporter?>

    var extraValue: Any? = null
        private set

    val effectNetworkClient: ValueHolder<Fetcher?>
    val effectCache: QyAdvert
    /**
     * Receives the KeyValueStore2 passed to Builder.withCache, so its content stays null when
     * withCache was never called.
     */
    var effectRequestHandler: ValueHolder<KeyValueStore2?>
    /**
     * Takes the value given to Builder.withGifId.
     */
    var defaultCategoryPanel: String?
        private set

    var loadModelInfoListener: ModelListener? = null

    /**
     * This is the builder's own HashMap instance, not a copy, so a withLxLyCyCode call made on the
     * builder after build() also changes this config's map.
     */
    var commonParamsBuilderMap: HashMap<String, String>
        private set

    /**
     * Created empty in init, and nothing shown here fills it.
     */
    var comparator: ValueHolder<StringComparator?>
    var extraParams: ExtraParams? = null
        private set
    /**
     * Comes from Builder.withDeviceTypeName; the value passed to withDeviceType goes to
     * ttDeviceInfo instead.
     */
    var deviceType: String?
        private set
    var platform: String?
        private set

    /**
     * Set to "0" when withDeviceType was never called or was given null.
     */
    var ttDeviceInfo: String?
        private set

    var appVersion: String?
        private set

    /**
     * Holds the value passed to Builder.withSecId.
     */
    var cursor: String?
        private set

    var environment: Environment? = null
        private set

    var appLanguage: String?
        private set
    /**
     * A ModelInfo built in init around this config's executor; the builder's CompressionType,
     * despite being called modelType there, ends up in compressionType.
     */
    var modelType: ModelInfo? = null
    /**
     * Never null once init has run, because a DefaultTaskExecutor is created when the builder has
     * none.
     */
    var executorService: TaskExecutor?
        private set

    /**
     * Always CacheStrategy.DEFAULT; no builder method changes it.
     */
    val cacheStrategy: CacheStrategy

    var compressionType: CompressionType
        private set

    var retryCount: Int
        private set

    var threadCount: Int
        private set

    /**
     * Copied as given, with no range check; stays 0 when withTimeoutSeconds was not called.
     */
    var timeoutSeconds: Int
        private set

    var draftList: List<String>? = null

    var libraryId: Long
        private set

    /**
     * Falls back to "online" when withChannel was not called.
     */
    var channel: String
        private set
    var jsonConverter: JsonConverter?
        private set
    /**
     * Either the builder's algorithm name or a value derived from the cache name in init.
     */
    var algorithmName: String
        private set

    /**
     * The builder's cache name, or an empty string when none was given.
     */
    var cache: String
        private set
    var pattern: String?
        private set

    /**
     * Chosen through Builder.withEnvironment; the config's field stays null when that method is
     * not called.
     */
    enum class Environment {
        TEST,
        ONLINE
    }

    /**
     * The config keeps the instance passed to withExtraParams, so params is read from that object
     * and not copied here.
     */
    interface ExtraParams {

        val params: Map<String, String>
    }

    /**
     * Hands the logger to EffectLogger rather than storing it on this config.
     */
    fun setCustomLogger(customLogger: CustomLogger) {
        EffectLogger.setCustomLogger(customLogger)
    }


    /**
     * Replaces the content of the holder filled in init, including a DefaultFileCache created
     * there; passing null empties it.
     */
    fun setFileCache(fileCache: FileCache?) {
        this.fileCache.update(fileCache)
    }

    /**
     * Every with-method stores its argument and returns this same builder, so calls can be chained
     * in any order before build(). Calling build() twice gives two configs that share the
     * commonParams map.
     */
    open class Builder {
        var accessKey: String? = null
            private set
        var region: String? = null
            private set
        var deviceId: String? = null
            private set
        var timeoutSeconds: Int = 0
            private set
        var draftList: List<String>? = null
            private set
        /**
         * Copied to the config without checking, like threadCount below.
         */
        var retryCount: Int = 3
            private set
        var threadCount: Int = 1
            private set
        /**
         * Default of 50 × 128 × 128 × 1024 = 838,860,800, kept unless withLibraryId receives a
         * positive value.
         */
        var libraryId: Long = 50L * 128 * 128 * 1024
            private set
        /**
         * Becomes the config's compressionType, not its modelType.
         */
        var modelType: CompressionType = CompressionType.ORIGIN
            private set
        /**
         * A null here becomes an empty string in the config, and it also forms the start of the
         * fallback algorithm name.
         */
        var cacheName: String? = null
            private set
        var algorithmName: String? = null
            private set
        /**
         * Unlike the fields around it, this one has a public setter; build() places its value in
         * effectRequestHandler.
         */
        var cache: KeyValueStore2? = null
        var fileCache: FileCache? = null
            private set
        var monitorReport: EventReporter? = null
            private set
        var appLanguage: String? = null
            private set
        var pattern: String? = null
            private set
        /**
         * Ends up as the config's defaultCategoryPanel.
         */
        var gifId: String? = null
            private set
        var hosts: String? = null
            private set
        var modelListener: ModelListener? = null
            private set
        /**
         * Filled only by withLxLyCyCode and handed to the config by reference.
         */
        var commonParams: HashMap<String, String> = HashMap()
            private set
        var extraValue: Any? = null
            private set
        var executorService: TaskExecutor? = null
            private set
        var sdkVersion: String? = null
            private set
        var appVersion: String? = null
            private set
        /**
         * Ends up as the config's cursor.
         */
        var secId: String? = null
            private set
        var channel: String? = null
            private set
        var extraParams: ExtraParams? = null
            private set
        var deviceType: String? = null
            private set
        /**
         * When null, the config's platform becomes "android".
         */
        var platformName: String? = null
            private set
        var deviceTypeName: String? = null
            private set
        var environment: Environment? = null
            private set
        var effectNetworkClient: Fetcher? = null
            private set
        var jsonConverter: JsonConverter? = null
            private set
        var categoryId: Int? = null
            private set

        fun withAccessKey(accessKey: String): Builder {
            this.accessKey = accessKey
            return this
        }

        fun withRegion(region: String): Builder {
            this.region = region
            return this
        }

        fun withDeviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        fun withTimeoutSeconds(timeoutSeconds: Int): Builder {
            this.timeoutSeconds = timeoutSeconds
            return this
        }

        fun withThreadCount(threadCount: Int): Builder {
            this.threadCount = threadCount
            return this
        }

        fun withDraftList(draftList: List<String>): Builder {
            this.draftList = draftList
            return this
        }

        fun withLibraryId(libraryId: Long): Builder {
            // Zero and negative values are ignored, so withLibraryId(0) keeps the default of
            // 838,860,800.
            if (libraryId > 0) this.libraryId = libraryId
            return this
        }

        fun withModelType(modelType: CompressionType): Builder {
            this.modelType = modelType
            return this
        }

        /**
         * Open, so a subclass of Builder can intercept the store before it reaches
         * effectRequestHandler.
         */
        open fun withCache(cache: KeyValueStore2): Builder {
            this.cache = cache
            return this
        }

        fun withCacheName(cacheName: String?): Builder {
            this.cacheName = cacheName
            return this
        }


        fun withAlgorithmName(algorithmName: String?): Builder {
            this.algorithmName = algorithmName
            return this
        }

        fun withAppLanguage(appLanguage: String): Builder {
            this.appLanguage = appLanguage
            return this
        }

        fun withPattern(pattern: String): Builder {
            this.pattern = pattern
            return this
        }

        fun withExtraValue(extraValue: Any?): Builder {
            this.extraValue = extraValue
            return this
        }

        fun withGifId(gifId: String?): Builder {
            this.gifId = gifId
            return this
        }

        fun withExecutorService(executorService: TaskExecutor): Builder {
            this.executorService = executorService
            return this
        }

        fun withDeviceType(deviceType: String?): Builder {
            this.deviceType = deviceType
            return this
        }


        fun withCategoryId(categoryId: Int): Builder {
            this.categoryId = categoryId
            return this
        }


        fun withAppVersion(appVersion: String): Builder {
            this.appVersion = appVersion
            return this
        }

        fun withRetryCount(retryCount: Int): Builder {
            this.retryCount = retryCount
            return this
        }

        fun withSecId(secId: String?): Builder {
            this.secId = secId
            return this
        }

        fun withPlatformName(platform: String): Builder {
            this.platformName = platform
            return this
        }

        fun withDeviceTypeName(deviceType: String): Builder {
            this.deviceTypeName = deviceType
            return this
        }

        fun withExtraParams(extraParams: ExtraParams): Builder {
            this.extraParams = extraParams
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        /**
         * A null here makes init create a DefaultFileCache for the config.
         */
        fun withFileCache(fileCache: FileCache?): Builder {
            this.fileCache = fileCache
            return this
        }

        fun withSdkVersion(sdkVersion: String): Builder {
            this.sdkVersion = sdkVersion
            return this
        }

        fun withHosts(hosts: String): Builder {
            this.hosts = hosts
            return this
        }

        fun withEffectNetworkClient(effectINetworkClient: Fetcher): Builder {
            this.effectNetworkClient = effectINetworkClient
            return this
        }

        fun withModelListener(modelListener: ModelListener?): Builder {
            this.modelListener = modelListener
            return this
        }

        fun withJsonConverter(jsonConverter: JsonConverter): Builder {
            this.jsonConverter = jsonConverter
            return this
        }

        fun withMonitorReport(monitorReport: EventReporter): Builder {
            this.monitorReport = monitorReport
            return this
        }

        fun withEnvironment(modelFileEnv: Environment): Builder {
            this.environment = modelFileEnv
            return this
        }

        // empty strings are skipped
        fun withLxLyCyCode(lx: String?, ly: String?, cyCode: String?): Builder {
            var lx = lx
            if (lx == "") {
                lx = null
            }
            // A call never removes an entry: passing null or "" for a key that an earlier call set
            // keeps the earlier value, while a non-empty value overwrites it. For example,
            // withLxLyCyCode("1.5", "", null) adds only lx = "1.5".
            if (lx != null) {
                commonParams[LX_KEY] = lx
            }
            var ly = ly
            if (ly == "") {
                ly = null
            }
            if (ly != null) {
                commonParams[LY_KEY] = ly
            }
            var cyCode = cyCode
            if (cyCode == "") {
                cyCode = null
            }
            if (cyCode != null) {
                commonParams[CY_CODE_KEY] = cyCode
            }
            return this
        }


        /**
         * Each call creates a new config from the builder's current values.
         */
        fun build(): EffectConfig {
            return EffectConfig(this)
        }
    }

    /**
     * Property initializers declared above, such as apiPath and categoryId, run before this block,
     * so those fields already hold their defaults here.
     */
    init {
        this.hosts = builder.hosts
        this.channel = builder.channel ?: "online"
        this.platform = if ((builder.platformName == null)) "android" else builder.platformName
        this.deviceType = builder.deviceTypeName
        this.cache = builder.cacheName ?: ""
        this.region = builder.region
        this.ttDeviceInfo = if ((builder.deviceType == null)) "0" else builder.deviceType
        this.appLanguage = builder.appLanguage
        this.pattern = builder.pattern
        this.defaultCategoryPanel = builder.gifId
        this.commonParamsBuilderMap = builder.commonParams
        this.retryCount = builder.retryCount
        this.threadCount = builder.threadCount
        this.timeoutSeconds = builder.timeoutSeconds
        // DefaultJsonConverter.create() is used only when withJsonConverter was not called.
        this.jsonConverter = if ((builder.jsonConverter == null)) DefaultJsonConverter.create() else builder.jsonConverter
        this.extraParams = builder.extraParams
        // The holders are created empty here and filled near the end of init, once the fields a
        // DefaultFileCache may read are already set.
        this.effectNetworkClient = ValueHolder<Fetcher?>(null)
        this.monitorReport = ValueHolder<EventReporter?>(null)
        this.comparator = ValueHolder<StringComparator?>(null)
        // Must run before the ModelInfo is built below, which needs a non-null executor.
        this.executorService = if (builder.executorService == null) DefaultTaskExecutor() else builder.executorService
        this.fileCache = ValueHolder<FileCache?>(null)
        this.effectRequestHandler = ValueHolder<KeyValueStore2?>(null)
        this.accessKey = builder.accessKey
        this.sdkVersion = builder.sdkVersion
        this.appVersion = builder.appVersion
        this.deviceId = builder.deviceId
        this.cursor = builder.secId
        val modelInfoBuilder: ModelInfo.Builder = ModelInfo.Builder()
        // The non-null assertion cannot fail, because executorService was just set to the
        // builder's executor or a DefaultTaskExecutor.
        this.modelType = modelInfoBuilder.setExecutor(executorService!!).build()
        this.draftList = builder.draftList
        extraValue = builder.extraValue
        this.libraryId = builder.libraryId
        this.compressionType = builder.modelType
        this.environment = builder.environment
        // falls back to a path under the cache directory
        this.algorithmName = builder.algorithmName ?: (cache + Algorithm.DEFAULT.suffix() + "algorithm")
        this.effectCache = QyAdvert()
        this.cacheStrategy = CacheStrategy.DEFAULT
        // Uses set() where the other holders use update(); the builder's client may be null.
        effectNetworkClient.set(builder.effectNetworkClient)
        // DefaultFileCache receives this config before categoryId is assigned, so reading
        // categoryId during that construction would see null.
        fileCache.update(if ((builder.fileCache == null)) DefaultFileCache(this) else builder.fileCache)
        effectRequestHandler.update(builder.cache)
        monitorReport.update(builder.monitorReport)
        this.categoryId = builder.categoryId
    }

    companion object {
        /**
         * request dir
         */
        const val EFFECT_API_PATH: String = "/effect/api"

        /**
         * request key
         */
        const val DEVICE_PLATFORM_KEY: String = "device_platform"
        /**
         * Parameter names for request maps; the lx, ly and cy_code entries are the ones
         * withLxLyCyCode writes into the common parameters.
         */
        const val TT_DEVICE_INFO_KEY: String = "device_info"
        const val APP_LANGUAGE_KEY: String = "app_language"
        const val REGION_KEY: String = "region"
        const val SYS_REGION_KEY: String = "sys_region"
        const val AID_KEY: String = "aid"
        const val PANEL_KEY: String = "panel"
        const val SOURCE_KEY: String = "source"
        const val TYPE_KEY: String = "type"
        /**
         * Bit values 1 and 2, so FLAG_BIT_0 or FLAG_BIT_1 gives 3 and each bit can be tested with
         * and.
         */
        const val FLAG_BIT_0: Int = 1 shl 0
        const val FLAG_BIT_1: Int = 1 shl 1
        const val VERSION_KEY: String = "version"
        const val COUNT_KEY: String = "count"
        const val CHANNEL_KEY: String = "channel"
        const val GIF_ID_KEY: String = "gif_id"
        const val CURSOR_KEY: String = "cursor"
        const val SEC_ID_KEY: String = "SecId"
        const val APP_VERSION_KEY: String = "app_version"
        const val KEYWORD_KEY: String = "keyword"
        const val SORTING_POSITION_KEY: String = "sorting_position"
        const val WORD_KEY: String = "word"
        const val SEARCH_ID_KEY: String = "search_id"
        const val DEVICE_TYPE_KEY: String = "device_type"
        /**
         * Same string as WORD_KEY, so writing both into one map leaves a single "word" entry.
         */
        const val WORD_LIST_KEY: String = "word"
        const val DEVICE_ID_KEY: String = "device_id"
        const val APP_LANG_KEY: String = "appLang"
        const val SDK_VERSION_KEY: String = "sdk_version"
        const val IMAGE_URI_KEY: String = "image_uri"
        const val SCENE_KEY: String = "scene"
        const val GPU_TYPE_KEY: String = "gpu"
        const val STATUS_KEY: String = "status"
        const val CREATION_ID_KEY: String = "creation_id"
        const val PLATFORM_SDK_VERSION_KEY: String = "platform_sdk_version"
        const val GRADE_KEY: String = "grade_key"
        const val ACCESS_KEY_KEY: String = "access_key"
        const val EFFECT_IDS_KEY: String = "effect_ids"
        const val LX_KEY: String = "lx"
        const val LY_KEY: String = "ly"
        const val CY_CODE_KEY: String = "cy_code"
        const val RESOURCE_IDS_KEY: String = "resource_ids"
        const val LIBRARY_NAME_KEY: String = "library"
        const val CARRIER_REGION_KEY: String = "carrier_region"
        const val CITY_CODE_KEY: String = "city_code"
        /**
         * Same string as LIBRARY_NAME_KEY; either name addresses the same "library" entry.
         */
        const val LIBRARY_KEY: String = "library"
        const val FILTER_TYPE_KEY: String = "filter_type"
        const val PLATFORM_AB_PARAMS_KEY: String = "platform_ab_params"
        /**
         * Same string as GPU_TYPE_KEY, so the two keys overwrite each other in one map.
         */
        const val GPU_KEY: String = "gpu"
        const val GIPHY_TYPE_KEY: String = "giphy_type"
        const val TEST_STATUS_KEY: String = "test_status"
        const val HAS_CATEGORY_EFFECTS_KEY: String = "has_category_effects"
        const val CATEGORY_KEY: String = "category"
        const val PRELOADED_EFFECTS_KEY: String = "preloaded_effects"

    }
}
