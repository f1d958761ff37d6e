/*
 * Reads a one-time value that NavigatorKt's argument map holds as a SoftReference, for an
 * autowired router item.
 */
package router.cache;

import com.therouter.router.NavigatorKt;
import com.therouter.router.AutowiredItem;

import app.annotation.Nullable2;

import java.lang.ref.SoftReference;

import com.therouter.router.interceptor.AutowiredParser;

public final class SoftCacheReader implements AutowiredParser {

    @Nullable2
    @Override
    public <T> T parse(@Nullable2 String path, @Nullable2 Object target, @Nullable2 AutowiredItem routerOptions) {
        // Returns null unless the options are non-null, getId() returns 0 and the map holds
        // this key.
        T result = null;
        boolean flag = routerOptions != null && routerOptions.getId() == 0;
        if (flag && NavigatorKt.getArguments().keySet().contains(routerOptions.getKey())) {
            // Removing rather than reading makes the value one-shot, so a second parse for the
            // same key returns null; a non-SoftReference value fails the cast.
            SoftReference<Object> objSoftReference = (SoftReference) NavigatorKt.getArguments().remove(routerOptions.getKey());
            if (objSoftReference != null) {
                // The referent may already be cleared, which also yields null.
                result = (T) objSoftReference.get();
            }
        }
        return result;
    }
}
