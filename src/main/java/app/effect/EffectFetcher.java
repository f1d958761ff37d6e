/*
 * Base for fetch jobs: each subclass supplies the request, params, listener, optional payload and
 * optional response. This class gives every instance the default Dispatcher and its own
 * FetcherStore.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EffectFetcher {
    @NotNull
    public final Dispatcher dispatcher;
    @NotNull
    public final FetcherStore store;

    public EffectFetcher() {
        this.dispatcher = Dispatcher.DEFAULT;
        // Each fetcher gets a fresh FetcherStore, so two fetchers never share one through this
        // constructor.
        this.store = new FetcherStore();
    }

    @NotNull
    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @NotNull
    public final FetcherStore getStore() {
        return this.store;
    }

    @Nullable
    public abstract Object getPayload();

    @NotNull
    public abstract EffectRequest getRequest();

    @Nullable
    public abstract EffectResponse getResponse();

    @NotNull
    public abstract EffectParams getParams();

    @NotNull
    public abstract EffectListener<FetchResult> getListener();
}
