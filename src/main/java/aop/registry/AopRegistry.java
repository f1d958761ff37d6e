/*
 * Maps annotation names to pointcut interceptors and string keys to method matchers in two
 * concurrent maps. Loading the class runs the static block: it registers the built-in
 * interceptors, runs the empty extension hook, then tries to load a debug initializer if either
 * map is still empty. Interceptor lookups add a leading @ that callers leave off.
 */
package aop.registry;

import com.flyjingfish.android_aop_core.cut.IOThreadCut;
import com.flyjingfish.android_aop_core.cut.MainThreadCut;
import com.flyjingfish.android_aop_core.cut.ScheduledCut;
import com.flyjingfish.android_aop_core.cut.PermissionCut;
import com.flyjingfish.android_aop_core.cut.SingleClickCut;
import com.flyjingfish.android_aop_core.cut.OnLifecycleCut;
import com.flyjingfish.android_aop_core.cut.TryCatchCut;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod;

public final class AopRegistry {

    public static final Map<String, BasePointCut> interceptors = new ConcurrentHashMap<>();
    public static final Map<String, MatchClassMethod> invokers = new ConcurrentHashMap<>();

    public static BasePointCut getInterceptor(String key) {
        // Entries are stored under "@" plus the annotation name, so
        // getInterceptor("com.flyjingfish.android_aop_core.annotations.MainThread") finds the
        // MainThread entry; a null key becomes "@null" instead of failing.
        return interceptors.get("@" + key);
    }

    public static MatchClassMethod getInvoker(String key) {
        return invokers.get(key);
    }

    public static void putInterceptor(String key, BasePointCut interceptor) {
        // The key is stored unchanged, so callers supply the @ themselves; a repeated key replaces
        // the earlier entry, and a null key or value makes ConcurrentHashMap throw
        // NullPointerException.
        interceptors.put(key, interceptor);
    }

    public static void putInvoker(String key, MatchClassMethod invoker) {
        invokers.put(key, invoker);
    }

    static {
        // The maps are declared above this block, so they exist when it runs; builtins go in first
        // so interceptors is non-empty when ensureDebugInit checks it.
        registerBuiltins();
        registerExtensions();
        ensureDebugInit();
    }

    public static void ensureDebugInit() {
        // The static block fills only interceptors, so invokers is still empty at class load and
        // the debug class load is tried; only ClassNotFoundException is caught.
        if (interceptors.isEmpty() || invokers.isEmpty()) {
            try {
                Class.forName("com.flyjingfish.android_aop_annotation.utils.DebugAndroidAopInit");
            } catch (ClassNotFoundException ignored) {}
        }
    }

    public static void registerBuiltins() {
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.MainThread", new MainThreadCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.IOThread", new IOThreadCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.CheckNetwork", new com.flyjingfish.android_aop_core.cut.CheckNetworkCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.OnLifecycle", new OnLifecycleCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.TryCatch", new TryCatchCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.Permission", new PermissionCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.SingleClick", new SingleClickCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.Delay", new com.flyjingfish.android_aop_core.cut.DelayCut());
        putInterceptor("@me.charity.core.aop.CheckActivityAlive", new aspect.CheckActivityAliveCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.DoubleClick", new com.flyjingfish.android_aop_core.cut.DoubleClickCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.Scheduled", new ScheduledCut());
        putInterceptor("@com.flyjingfish.android_aop_core.annotations.CustomIntercept", new com.flyjingfish.android_aop_core.cut.CustomInterceptCut());
    }

    public static void registerExtensions() {
    }
}
