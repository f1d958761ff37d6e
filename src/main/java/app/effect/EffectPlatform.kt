/*
 * Wraps an effect-resource service in one object. The constructor validates the supplied
 * EffectConfig, supplies a default network client, binds a storage backend for the cache directory
 * and, on Android, installs a URL processor. Most public methods pass their arguments to one of
 * several lazily built helpers, most of them created from the same config on first use. A few
 * methods wrap the caller's listener so that results are first cached in the recommend repository,
 * filtered against effects already cached, merged back into the channel response, or downloaded
 * and unpacked before the caller hears of them. Cache-key removal, channel fetches and cache
 * cleaning all share the store reached through StoreProvider with config.effectRequestHandler,
 * which the constructor binds before any of them can run.
 */
package app.effect

import com.ss.ugc.effectplatform.model.CategoryPageModel
import com.ss.ugc.effectplatform.model.Effect
import com.ss.ugc.effectplatform.model.EffectChannelResponse
import com.ss.ugc.effectplatform.model.EffectQRCode
import com.ss.ugc.effectplatform.model.PanelInfoModel
import com.ss.ugc.effectplatform.model.ProviderEffect
import com.ss.ugc.effectplatform.model.ProviderEffectModel
import com.ss.ugc.effectplatform.model.ResourceListModel
import com.ss.ugc.effectplatform.model.net.EffectListPreloadResponse
import com.ss.ugc.effectplatform.model.net.EffectListResponse
import com.ss.ugc.effectplatform.model.net.FetchFavoriteListResponse
import com.ss.ugc.effectplatform.model.net.FetchHotEffectResponse
import com.ss.ugc.effectplatform.model.net.GifProviderEffectListResponse
import com.ss.ugc.effectplatform.model.net.InfoStickerEffect
import com.ss.ugc.effectplatform.model.net.InfoStickerListResponse
import com.ss.ugc.effectplatform.model.net.PreloadEffectModel
import com.ss.ugc.effectplatform.model.net.QueryInfoStickerResponse
import com.ss.ugc.effectplatform.model.net.RecommendSearchWordsResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponse
import com.ss.ugc.effectplatform.model.net.SearchEffectResponseV2

/**
 * Construction throws IllegalArgumentException when checkConfig rejects the config, so a built
 * instance has a host, a JSON converter and an existing cache directory.
 */
class EffectPlatform(private val effectConfig: EffectConfig) {

    /**
     * Read-only view of the constructor argument; the lazy helpers below read it, so they see the
     * network client that the init block may have set on it.
     */
    val config: EffectConfig
        get() = effectConfig

    /**
     * Created on first use, after init has run, so the config it receives already carries a
     * network client.
     */
    private val effectService: EffectService by lazy {
        EffectService(config)
    }

    private val panelApi: PanelApi by lazy {
        PanelApi(config)
    }

    private val favoriteApi: FavoriteApi by lazy {
        FavoriteApi(config)
    }

    /**
     * ModelRepo is reached through static calls and is initialized with this config only if it is
     * not already initialized, so a later instance reuses whatever config the first one supplied.
     */
    private val modelRepo: ModelRepo by lazy {
        if (!ModelRepo.isInitialized()) {
            ModelRepo.init(config)
        }
        ModelRepo.get()
    }

    private val stickerApi: StickerApi by lazy {
        StickerApi(config)
    }

    /**
     * Its cache holds the last channel response saved by the wrapped listeners in
     * fetchChannelPanel and fetchChannelEffects.
     */
    private val recommendRepo: RecommendRepo by lazy {
        RecommendRepo()
    }

    /**
     * Reads that saved response back; reading it creates recommendRepo if that has not happened
     * yet.
     */
    val channelCache: EffectChannelResponse?
        get() = recommendRepo.cache.getValue()

    /**
     * Order matters: the network client is filled in before initCache and before any lazy helper
     * can read config, and a failed check throws instead of leaving a half-built object.
     */
    init {
        if (checkConfig(effectConfig)) {
            // A client the caller already set is kept; otherwise one is built from deviceId, which
            // buildRequest takes as a request handler.
            if (config.networkClient == null) {
                config.networkClient = buildRequest(config.deviceId)
            }
            initCache(effectConfig)
            // The URL monitor and the string processor registered in ServiceHolder are installed
            // only on Android; other platforms skip both.
            if (AppInfo.platform == Platform.ANDROID) {
                UrlProcessor.session.setMonitor(effectConfig.monitorReport.value)
                // The anonymous StringProcessor routes each string, null included, through
                // UrlProcessor.process.
                ServiceHolder.setService(object : StringProcessor {
                    override fun process(input: String?): String? {
                        return UrlProcessor.process(input)
                    }
                })
            }
        } else {
            throw IllegalArgumentException("EffectConfiguration Error!")
        }
    }

    /**
     * Falls back to DefaultRequestHandler when no handler is given, so the built client always has
     * a handler set.
     */
    fun buildRequest(deviceId: RequestHandler?): EffectNetworkClient {
        return EffectNetworkClient.Builder().setHandler(deviceId ?: DefaultRequestHandler()).build()
    }

    /**
     * Sends true as the second argument, where fetchChannelEffects sends false; each update is
     * saved to recommendRepo's cache before the caller's listener runs, so channelCache is
     * refreshed even when listener is null.
     */
    fun fetchChannelPanel(
        panel: String,
        listener: Listener<EffectChannelResponse>?
    ) {
        val wrappedListener = object : Listener<EffectChannelResponse> {
            override fun onUpdate(response: EffectChannelResponse) {
                recommendRepo.cache.save(response)
                listener?.onUpdate(response)
            }

            override fun onFinished(response: EffectChannelResponse?, exception: ErrorInfo) {
                listener?.onFinished(response, exception)
            }
        }

        // A panel name that PanelUtils judges invalid is replaced with "default" instead of
        // failing the request.
        if (!PanelUtils.isInvalid(panel)) {
            panelApi.fetchChannelEffects(panel, true, null, wrappedListener)
        } else {
            panelApi.fetchChannelEffects("default", true, null, wrappedListener)
        }
    }

    /**
     * Wraps the single id in a list and goes through fetchEffectsById with handleCallback true, so
     * the effect also passes through fetchEffectsWithCallback before the caller gets it.
     */
    fun fetchEffectById(effectId: String, params: Map<String, String>? = null, listener: EffectDownloadListener?) {
        val idList = ArrayList<String>()
        idList.add(effectId)
        fetchEffectsById(idList, true, params, object : Listener<List<Effect>> {
            override fun onUpdate(effects: List<Effect>) {
                // An empty result is reported as a finish with ErrorInfo(1) rather than as an
                // update; for a non-empty list, only the first effect is forwarded.
                if (effects.isNotEmpty()) {
                    listener?.onUpdate(effects[0])
                } else {
                    listener?.onFinished(null, ErrorInfo(1))
                }
            }

            // The list from the inner finish is dropped; the caller gets null along with the
            // error.
            override fun onFinished(list: List<Effect>?, exception: ErrorInfo) {
                listener?.onFinished(null, exception)
            }
        })
    }

    fun queryInfoStickers(
        panel: String,
        offset: Int? = null,
        count: Int? = null,
        params: Map<String, String>? = null,
        listener: Listener<QueryInfoStickerResponse>? = null
    ) {
        // Cached variant: passes useCache = true, where queryInfoStickerPage makes the same call
        // with false.
        panelApi.queryInfoStickers(panel, offset, count, params, useCache = true, listener)
    }

    fun downloadEffect(
        effect: Effect,
        listener: EffectDownloadListener?
    ) {
        // The false flag separates this caller-facing download from the one in fetchEffectIfReady,
        // which passes true and no listener.
        effectService.downloadEffect(effect, false, listener)
    }

    /**
     * Removes the four per-panel keys (effect, version, panel and panel version) from the bound
     * store, then calls markPanelVersion; a null panel is ignored, and no key is removed while no
     * store is bound to effectRequestHandler.
     */
    fun removeCacheKeys(panel: String?) {
        if (panel == null) {
            return
        }
        StoreProvider.get(effectConfig.effectRequestHandler)?.remove(CacheKeys.effectKey(panel))
        StoreProvider.get(effectConfig.effectRequestHandler)?.remove(CacheKeys.versionKey(panel))
        StoreProvider.get(effectConfig.effectRequestHandler)?.remove(CacheKeys.panelKey(panel))
        StoreProvider.get(effectConfig.effectRequestHandler)?.remove(CacheKeys.panelVersionKey(panel))
        markPanelVersion(panel)
    }

    fun searchEffects(
        searchId: String,
        keyword: String,
        offset: Int,
        count: Int,
        map: Map<String, String>?,
        listener: Listener<SearchEffectResponseV2>? = null
    ) {
        effectService.searchEffects(searchId, keyword, offset, count, map, listener)
    }

    /**
     * checkPanel, fetchCategoryEffects, checkPanelUpdate and checkPanelWithTag all go through
     * checkUpdate and differ only in the type code (0, 1, 2, 3); fetchCategoryEffects is the only
     * one of them that sends a category.
     */
    fun checkPanelUpdate(panel: String, map: Map<String, String>? = null, listener: Listener<Boolean>?) {
        checkUpdate(panel, null, 2, map, listener)
    }

    /**
     * Returns false at once when the effect has no unzip path. Otherwise it starts a download with
     * the true flag and no listener, and once that call returns it reports whether effectCache
     * holds the effect and EffectValidator accepts it.
     */
    private fun fetchEffectIfReady(effect: Effect): Boolean {
        if (effect.unzipPath.isBlank()) {
            return false
        }
        effectService.downloadEffect(effect, true, null)
        return effectConfig.effectCache.isEffectCached(effect) && EffectValidator.isValid(effect)
    }

    fun fetchPanelInfo(
        panel: String,
        queryV2: Boolean,
        hasCategoryKey: String?,
        lastLongVideoDuration: Int,
        currentModelType: Int,
        filterMap: Map<String, String>? = null,
        listener: Listener<PanelInfoModel>? = null
    ) {
        // Uncached variant: the sixth argument is false here and true in fetchPanelInfoWithCache,
        // which also sends no filter map.
        panelApi.fetchPanelInfo(panel, queryV2, hasCategoryKey, lastLongVideoDuration, currentModelType, false, filterMap, listener)
    }

    fun isEffectAvailable(effect: Effect): Boolean {
        // Unlike fetchEffectIfReady, this checks the cache by effect_id and starts no download.
        return EffectValidator.isValid(effect) && effectConfig.effectCache.isCached(effect.effect_id)
    }

    fun fetchEffectList(map: Map<String, String>?, listener: Listener<EffectListResponse>?) {
        panelApi.fetchEffectList(map, listener)
    }

    fun fetchCategoryEffects(panel: String, category: String, map: Map<String, String>? = null, listener: Listener<Boolean>?) {
        checkUpdate(panel, category, 1, map, listener)
    }

    fun fetchInfoStickerList(
        zoneType: Int,
        creationId: String,
        imageUri: String,
        offset: Int? = null,
        count: Int? = null,
        params: String? = null,
        map: HashMap<String, String>? = null,
        listener: Listener<InfoStickerListResponse>?
    ) {
        panelApi.fetchInfoStickerList(zoneType, creationId, imageUri, offset, count, params, map, listener)
    }

    fun releaseResources() {
        // Cancels all requests on the network client when one is set, then empties both
        // effectCache and downloadCache; the lazy helpers and the bound store are left in place.
        val exec = effectConfig.networkClient
        exec?.cancelAll()
        effectConfig.effectCache.clear()
        effectConfig.downloadCache.clearAll()
    }

    fun searchInfoStickers(
        creationId: String,
        imageUri: String,
        word: String,
        offset: Int? = null,
        count: Int? = null,
        params: String? = null,
        map: HashMap<String, String>? = null,
        listener: Listener<InfoStickerListResponse>?
    ) {
        panelApi.searchInfoStickers(creationId, imageUri, word, offset, count, params, map, listener)
    }

    fun fetchFavoriteList(sourceTypes: String?, map: Map<String, String>? = null, listener: Listener<FetchFavoriteListResponse>?) {
        favoriteApi.fetchFavoriteList(sourceTypes, map, listener)
    }

    fun fetchProviderEffects(providerName: String?, force: Boolean, offset: Int, count: Int, cursor: String? = null, params: Map<String, String>? = null, listener: Listener<ProviderEffectModel>?) {
        panelApi.fetchProviderEffects(providerName, offset, count, cursor, params, listener)
    }

    /**
     * Cached variant of the category-page request: passes true and no params, where
     * fetchCategoryPageNoCache passes false and the caller's params.
     */
    fun fetchCategoryPage(panel: String, category: String?, type: Int, currentModelType: Int, count: Int, filterMap: String?, listener: Listener<CategoryPageModel>? = null) {
        panelApi.fetchCategoryPage(panel, category, type, currentModelType, count, filterMap, true, null, listener)
    }

    fun fetchEffectsByIds(list: ArrayList<String>?, params: Map<String, String>? = null, this_effect: Listener<EffectListResponse>? = null) {
        effectService.fetchEffectsByIds(list, params, this_effect)
    }

    fun fetchEffectsWithCallback(
        effectList: List<Effect>,
        callback: Listener<List<Effect>>?,
        errorFilter: ErrorFilter? = null
    ) {
        // The service takes errorFilter before callback, the reverse of this method's parameter
        // order.
        effectService.fetchEffectsWithCallback(effectList, errorFilter, callback)
    }

    fun checkRequirements(requirements: List<String>, listener: Listener<Array<String>>?) {
        modelRepo.checkRequirements(requirements, listener)
    }

    fun markEffectCached(effect: Effect?) {
        // Returns at once for a null effect; otherwise it queries the bound store for the effect
        // id and for that id with a ".zip" suffix.
        val panelEffect = effect ?: return
        StoreProvider.get(effectConfig.effectRequestHandler)?.contains(panelEffect.id)
        StoreProvider.get(effectConfig.effectRequestHandler)?.contains(panelEffect.id + ".zip")
    }

    fun checkUpdate(checkKey: String, category: String?, type: Int, map: Map<String, String>?, listener: Listener<Boolean>?) {
        panelApi.checkUpdate(checkKey, category, type, map, listener)
    }

    /**
     * An effect counts as ready only when it has an unzip path, is cached and valid according to
     * fetchEffectIfReady (which also starts a download), and modelRepo.shouldDownload returns
     * true; an effect with a blank unzipPath returns false without touching modelRepo.
     */
    fun isEffectReady(effect: Effect): Boolean {
        if (fetchEffectIfReady(effect)) {
            return shouldDownload(effect)
        }
        return false
    }

    fun checkPanel(panel: String, map: Map<String, String>? = null, listener: Listener<Boolean>?) {
        checkUpdate(panel, null, 0, map, listener)
    }

    fun checkPanelWithTag(panel: String, map: Map<String, String>?, listener: Listener<Boolean>? = null) {
        checkUpdate(panel, null, 3, map, listener)
    }

    fun fetchCategoryPageNoCache(
        panel: String,
        category: String?,
        type: Int,
        currentModelType: Int,
        count: Int,
        filterMap: String?,
        params: Map<String, String>? = null,
        listener: Listener<CategoryPageModel>? = null
    ) {
        panelApi.fetchCategoryPage(panel, category, type, currentModelType, count, filterMap, false, params, listener)
    }

    private fun shouldDownload(effect: Effect): Boolean {
        // The first call here may be what initializes the ModelRepo singleton through the lazy
        // property.
        return modelRepo.shouldDownload(effect)
    }

    /**
     * Binds a store to config.effectRequestHandler and registers it under cacheDir. If the handler
     * holds no value, a store is built with EffectStoreFactory only when none is registered for
     * that directory yet, so instances sharing a cacheDir share one store, and that store is bound
     * to the handler. If the handler already holds a value, the direction reverses: the handler's
     * store is registered under cacheDir and replaces any earlier entry.
     */
    private fun initCache(configuration: EffectConfig) {
        val key = configuration.cacheDir
        if (configuration.effectRequestHandler.value == null) {
            if (ResourceStore.get(key) == null) {
                ResourceStore.put(key, EffectStoreFactory(configuration))
            }
            StoreProvider.bind(configuration.effectRequestHandler, ResourceStore.get(key))
        } else {
            ResourceStore.put(key, StoreProvider.get(configuration.effectRequestHandler))
        }
    }

    fun queryInfoStickerPage(
        panel: String,
        offset: Int = 0,
        count: Int = 0,
        map: Map<String, String>? = null,
        listener: Listener<QueryInfoStickerResponse>? = null
    ) {
        panelApi.queryInfoStickers(panel, offset, count, map, useCache = false, listener)
    }

    fun fetchEffectListByTags(list: List<String>?, params: Map<String, String>? = null, listener: Listener<EffectListResponse>? = null) {
        effectService.fetchEffectListByTags(list, params, listener)
    }

    /**
     * Source 1 is checked on loki_effect through fetchEffectIfReady, source 2 on sticker through
     * effectService; any other source value reports not ready.
     */
    fun isStickerReady(sticker: InfoStickerEffect): Boolean {
        return when (sticker.source) {
            1 -> fetchEffectIfReady(sticker.loki_effect)
            2 -> effectService.isStickerReady(sticker.sticker)
            else -> false
        }
    }

    /**
     * Sends false as the second argument, where fetchChannelPanel sends true. With useLocalCache
     * false, the caller gets each update right after it is cached. With it true, the effects not
     * already in effectCache are fetched through fetchEffectsWithCallback, and the caller receives
     * the channel response rebuilt from the fetched list.
     */
    fun fetchChannelEffects(
        panel: String,
        useLocalCache: Boolean,
        params: Map<String, String>? = null,
        listener: Listener<EffectChannelResponse>?
    ) {
        val certainListener = object : Listener<EffectChannelResponse> {
            override fun onUpdate(response: EffectChannelResponse) {
                // Saved before the branch, so channelCache is updated whichever path follows and
                // whether or not the later fetch succeeds.
                recommendRepo.cache.save(response)
                if (!useLocalCache) {
                    listener?.onUpdate(response)
                    return
                }
                // With effects A, B and C where only B is cached, just A and C are fetched, and
                // mergeChannel then rewrites the response to hold only those of them that came
                // back.
                val filteredEffects = filterDownloaded(response.all_category_effects)
                fetchEffectsWithCallback(filteredEffects, object : FetchCallback<List<Effect>> {
                    // Holds the stored value of the channel key while the effects are fetched
                    private val previousValue = SharedReference<String>(null)

                    // After the fetch, writes previousValue back under the channel panel key if it
                    // holds a value.
                    override fun afterFetch() {
                        val value = previousValue.value
                        if (value != null) {
                            StoreProvider.get(config.effectRequestHandler)
                                ?.put(CacheKeys.channelPanelKey(config.channel, response.panel), value)
                        }
                    }

                    // The caller's finish receives null in place of the fetched list; effects
                    // reach the caller only through onUpdate.
                    override fun onFinished(effects: List<Effect>?, exception: ErrorInfo) {
                        listener?.onFinished(null, exception)
                    }

                    // Builds the same key afterFetch uses, from config.channel and the response's
                    // panel, and binds previousValue to what the store holds for it, or to null
                    // when no store is bound.
                    override fun beforeFetch() {
                        val key = CacheKeys.channelPanelKey(config.channel, response.panel)
                        val store = StoreProvider.get(config.effectRequestHandler)
                        StoreProvider.bind(previousValue, store?.get(key))
                        StoreProvider.get(config.effectRequestHandler)?.contains(key)
                    }

                    override fun onUpdate(responseEffect: List<Effect>) {
                        val mergedResponse = mergeChannel(response, responseEffect)
                        listener?.onUpdate(mergedResponse)
                    }
                })
            }

            override fun onFinished(response: EffectChannelResponse?, exception: ErrorInfo) {
                listener?.onFinished(response, exception)
            }
        }

        // Same substitution of "default" for invalid panel names as in fetchChannelPanel.
        if (!PanelUtils.isInvalid(panel)) {
            panelApi.fetchChannelEffects(panel, false, params, certainListener)
        } else {
            panelApi.fetchChannelEffects("default", false, params, certainListener)
        }
    }

    /**
     * Mutates and returns the same response object. all_category_effects becomes the fetched list,
     * and each category keeps only those total_effects found in that list, in their original
     * order; a category [A, B, C] with fetched [C, A] becomes [A, C], and a null total_effects
     * becomes an empty list. The contains check relies on Effect equality and scans effectList
     * once per effect.
     */
    private fun mergeChannel(
        channelResponse: EffectChannelResponse,
        effectList: List<Effect>
    ): EffectChannelResponse {
        channelResponse.all_category_effects = effectList
        val categoryResponses = channelResponse.category_responses
        for (response in categoryResponses) {
            val totalEffects = ArrayList<Effect>()
            response.total_effects?.forEach { effect ->
                if (effectList.contains(effect)) {
                    totalEffects.add(effect)
                }
            }
            response.total_effects = totalEffects
        }
        return channelResponse
    }

    fun downloadProviderEffect(effect: ProviderEffect, listener: ProviderEffectDownloadListener?) {
        effectService.downloadProviderEffect(effect, listener)
    }

    fun fetchRecommendWords(listener: Listener<RecommendSearchWordsResponse>? = null) {
        effectService.fetchRecommendWords(listener)
    }

    fun clearFavorites() {
        // Clears only downloadCache; unlike releaseResources, it leaves requests and effectCache
        // alone.
        effectConfig.downloadCache.clearAll()
    }

    fun fetchGifEffects(giphyIds: String, filter: String? = null, map: Map<String, String>? = null, flag: Boolean = false, listener: Listener<GifProviderEffectListResponse>?) {
        effectService.fetchGifEffects(giphyIds, filter, map, flag, listener)
    }

    fun fetchPreloadList(listener: Listener<EffectListPreloadResponse>? = null): String {
        // Returns the string that effectService.fetchPreloadList returns; the response itself goes
        // to the listener.
        return effectService.fetchPreloadList(listener)
    }

    /**
     * Resolves the QR code to an effect through panelApi, then downloads it. The caller's onUpdate
     * fires only when the download reports a non-null effect, while a finish from either stage
     * goes to the caller's onFinished.
     */
    fun fetchByQrCode(effect: EffectQRCode, listener: Listener<Effect>? = null) {
        val wrapListener = object : Listener<Effect> {
            override fun onUpdate(response: Effect) {
                downloadEffect(response, object : EffectDownloadListener {
                    // Start and progress events are not forwarded to the caller.
                    override fun onStart(effect: Effect?) {
                    }

                    override fun onProgress(effect: Effect?, state: Int, total: Long) {
                    }

                    override fun onUpdate(item: Effect?) {
                        if (item != null) {
                            listener?.onUpdate(item)
                        }
                    }

                    override fun onFinished(item: Effect?, exception: ErrorInfo) {
                        listener?.onFinished(item, exception)
                    }
                })
            }

            override fun onFinished(item: Effect?, exception: ErrorInfo) {
                listener?.onFinished(item, exception)
            }
        }
        panelApi.fetchByQrCode(effect, wrapListener)
    }

    @Deprecated("replace with searchEffects()")
    fun searchEffectsDeprecated(
        panel: String,
        keyWord: String,
        offset: Int,
        count: Int,
        map: Map<String, String>?,
        listener: Listener<SearchEffectResponse>? = null
    ) {
        effectService.searchEffectsDeprecated(panel, keyWord, offset, count, map, listener)
    }

    /**
     * Checks in order that the config is present, host is set, the JSON converter is set, cacheDir
     * is a valid name, and cacheDir exists, creating it if missing and checking again. The first
     * failure logs and returns false. fileCacheName is created when missing, but that creation is
     * not checked, so it cannot fail the check.
     */
    private fun checkConfig(configuration: EffectConfig?): Boolean {
        if (configuration == null) {
            EffectLogger.e(TAG, "Not set configuration")
            return false
        }
        if (configuration.host == null) {
            EffectLogger.e(TAG, "Not set host !!!")
            return false
        }
        if (configuration.jsonConverter == null) {
            EffectLogger.e(TAG, "Not set json convert")
            return false
        }
        if (PanelUtils.isInvalid(configuration.cacheDir)) {
            EffectLogger.e(TAG, "Cache directory error")
            return false
        }
        if (!FileManager.exists(configuration.cacheDir)) {
            FileManager.createDir(configuration.cacheDir, true)
            if (!FileManager.exists(configuration.cacheDir)) {
                EffectLogger.e(TAG, "Cache directory error")
                return false
            }
        }
        if (!FileManager.exists(configuration.fileCacheName)) {
            FileManager.createDir(configuration.fileCacheName, true)
        }
        return true
    }

    fun preloadEffects(effectList: List<PreloadEffectModel>, idWhiteList: List<String>) {
        effectService.preloadEffects(effectList, idWhiteList)
    }

    fun checkEffectUpdate(effectId: String, updateTime: String, listener: Listener<Boolean>?) {
        favoriteApi.checkEffectUpdate(effectId, updateTime, listener)
    }

    /**
     * With handleCallback true, the lookup result is passed to fetchEffectsWithCallback with no
     * error filter, the caller hears from that second stage, and a failure in the first stage
     * still reaches the caller's onFinished. With false, the caller's listener gets the raw lookup
     * result.
     */
    fun fetchEffectsById(
        effectIds: List<String>,
        handleCallback: Boolean,
        params: Map<String, String>? = null,
        listener: Listener<List<Effect>>? = null
    ) {
        if (handleCallback) {
            val wrappedListener = object : Listener<List<Effect>> {
                override fun onUpdate(effects: List<Effect>) {
                    fetchEffectsWithCallback(effects, listener, null)
                }

                override fun onFinished(list: List<Effect>?, exception: ErrorInfo) {
                    listener?.onFinished(list, exception)
                }
            }
            effectService.fetchEffectsById(effectIds, params, wrappedListener)
        } else {
            effectService.fetchEffectsById(effectIds, params, listener)
        }
    }

    fun fetchPanelInfoWithCache(panel: String, queryV2: Boolean, hasCategoryKey: String?, lastLongVideoDuration: Int, currentModelType: Int, listener: Listener<PanelInfoModel>? = null) {
        panelApi.fetchPanelInfo(panel, queryV2, hasCategoryKey, lastLongVideoDuration, currentModelType, true, null, listener)
    }

    fun fetchEffectUpdate(effectId: String, updateTime: String, listener: Lifecycle?) {
        favoriteApi.fetchEffectUpdate(effectId, updateTime, listener)
    }

    /**
     * Uses two listeners: listener gets the resource list as soon as it arrives, and
     * resourceDownloadListener then gets one callback for each resource downloaded. Downloads
     * start only when url_prefix is non-empty and resource_list is non-null, and the files go
     * under cacheDir/resource_ex.
     */
    fun fetchResourceList(
        map: Map<String, String>?,
        listener: Listener<ResourceListModel>?,
        resourceDownloadListener: Listener<ResourceResult>?
    ) {
        val tempListener: Listener<ResourceListModel> = object : Listener<ResourceListModel> {
            override fun onUpdate(response: ResourceListModel) {
                listener?.onUpdate(response)

                val prefix = response.url_prefix
                // The != true comparison covers both a null and an empty prefix.
                if (prefix?.isNotEmpty() != true) {
                    return
                }
                // 文件下载
                val folder = PathUtils.ensureSlash(effectConfig.cacheDir) + "resource_ex"
                if (!FileManager.exists(folder)) {
                    FileManager.createDir(folder, true)
                }
                val resourceList = response.resource_list
                if (resourceList == null) {
                    return
                }
                for (bean in resourceList) {
                    // A uri with a ".." segment is logged and skipped; a null uri passes this
                    // check.
                    if (!isWithinFolder(bean.resource_uri)) {
                        EffectLogger.e("effect_platform", "resource uri rejected: ${bean.resource_uri}")
                        continue
                    }
                    // The archive is saved beside its target with an "_zip" suffix: uri a/b
                    // downloads to resource_ex/a/b_zip and unpacks to resource_ex/a/b.
                    val zipPath = PathUtils.ensureSlash(folder) + bean.resource_uri + "_zip"
                    val urlList = ResourceUrlCandidates(prefix, bean.resource_uri)
                    stickerApi.download(urlList, zipPath, object : Listener<Float> {
                        override fun onUpdate(value: Float) {
                            var downloadPath = PathUtils.ensureSlash(folder) + bean.resource_uri
                            try {
                                // Unpacks with the repository in effectList when one is set, else
                                // with FileManager; the archive is deleted only after the unpack
                                // step returns without throwing.
                                val repo = effectConfig.effectList.value
                                if (repo != null) {
                                    repo.unzip(zipPath, downloadPath)
                                } else {
                                    FileManager.unzip(zipPath, downloadPath)
                                }
                                FileManager.delete(zipPath)
                            } catch (e: Exception) {
                                EffectLogger.e("effect_platform", "resourceRepository unzip failed: $e")
                                // When unpacking or deleting throws, the listener is handed the
                                // archive path in place of the unpacked folder.
                                downloadPath = zipPath
                            }
                            resourceDownloadListener?.onUpdate(ResourceResult(bean, downloadPath))
                        }

                        override fun onFinished(value: Float?, exception: ErrorInfo) {
                            // A failed download is reported with the same bean and an empty path.
                            resourceDownloadListener?.onFinished(ResourceResult(bean, ""), exception)
                        }
                    })
                }
            }

            override fun onFinished(owner: ResourceListModel?, exception: ErrorInfo) {
                listener?.onFinished(owner, exception)
            }
        }

        // The wrapped listener is passed to fetchResourceListByMap, which hands it to
        // effectService.fetchResourceList.
        fetchResourceListByMap(map, tempListener)
    }

    fun fetchHotEffects(offset: Int, count: Int, map: Map<String, String>?, listener: Listener<FetchHotEffectResponse>?) {
        panelApi.fetchHotEffects(offset, count, map, listener)
    }

    fun cacheSticker(sticker: InfoStickerEffect, listener: InfoStickerListener? = null) {
        effectService.cacheSticker(sticker, listener)
    }

    /**
     * Builds a CacheCleanTask stamped with the current time and submits it to the network client;
     * no task is submitted while no client is set. When the task finishes, the bound store is
     * cleared and CacheCleaner is told that cleaning has ended.
     */
    fun cleanCache() {
        val time = TimestampProvider.getCurrentTimestamp()
        val task = object : CacheCleanTask(time) {
            override fun onStart() {

            }

            override fun onFinish() {
                StoreProvider.get(config.effectRequestHandler)?.clear()
                CacheCleaner.onCleanFinished()
            }

        }
        effectConfig.networkClient?.submit(task)
    }

    fun markPanelVersion(panel: String) {
        // Queries the bound store for the panel's version key, formed by appending the panel name
        // to a fixed prefix.
        StoreProvider.get(effectConfig.effectRequestHandler)?.contains("effect_version$panel")
    }

    fun fetchProviderEffectsByKeyword(keyWord: String, channel: String?, offset: Int, count: Int, cursor: String? = null, listener: Listener<ProviderEffectModel>?) {
        panelApi.fetchProviderEffectsByKeyword(keyWord, channel, offset, count, cursor, listener)
    }

    fun fetchResourceListByMap(map: Map<String, String>?, listener: Listener<ResourceListModel>?) {
        effectService.fetchResourceList(map, listener)
    }

    /**
     * Splits on both slash kinds and rejects any path with a ".." segment: a/../b is rejected,
     * a/..b and a/b pass, and null counts as within the folder.
     */
    private fun isWithinFolder(relative: String?): Boolean {
        val value = relative ?: return true
        return value.split('/', '\\').none { it == ".." }
    }

    /**
     * Keeps, in input order, the effects that effectCache does not report as cached, checking the
     * EffectWrapper form of each; an empty input gives an empty list.
     */
    private fun filterDownloaded(list: List<Effect>): List<Effect> {
        val filteredList = ArrayList<Effect>()
        list.forEach {
            val pair = EffectWrapper.wrap(it)
            if (!effectConfig.effectCache.isCached(pair)) {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    fun fetchChannel(panel: String?, listener: Listener<EffectChannelResponse>?) {
        // Names that PanelUtils judges invalid are replaced with "default", as in the other
        // channel fetches.
        if (!PanelUtils.isInvalid(panel)) {
            panelApi.fetchChannel(panel, listener)
        } else {
            panelApi.fetchChannel("default", listener)
        }
    }

    fun fetchModelsByRequirements(requirements: Array<String>, modelNames: Map<String, List<String>>, listener: Listener<Long>?) {
        modelRepo.fetchModels(requirements, modelNames, listener)
    }

    fun fetchEffectIdsBy(source: String?, effectIds: List<String>, hasCursor: Boolean, map: Map<String, String>? = null, listener: Listener<List<String>>?) {
        favoriteApi.fetchEffectIds(source, effectIds, hasCursor, map, listener)
    }

    companion object {
        /**
         * Log tag used by the checkConfig error messages.
         */
        private const val TAG = "EffectPlatform"
    }
}
