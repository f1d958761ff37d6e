package router.cache;

import com.therouter.router.tGtOGx8_2;
import com.therouter.router.v88L8t8_2;

import app.annotation.Nullable2;

import java.lang.ref.SoftReference;

import reader.CacheReader;

public final class SoftCacheReader implements CacheReader {

    @Nullable2
    @Override
    public <T> T readCached(@Nullable2 String path, @Nullable2 Object target, @Nullable2 v88L8t8_2 routerOptions) {
        // Returns null unless the options are non-null, G8vxLLGG() returns 0 and the map holds
        // this key.
        T result = null;
        boolean flag = routerOptions != null && routerOptions.G8vxLLGG() == 0;
        if (flag && tGtOGx8_2.OfLfGG().keySet().contains(routerOptions.xx8Ox8tv8t())) {
            // The entry is removed, so a second read of the same key returns null.
            SoftReference<Object> objSoftReference = (SoftReference) tGtOGx8_2.OfLfGG().remove(routerOptions.xx8Ox8tv8t());
            if (objSoftReference != null) {
                // The softly held object may already be cleared, which also yields null.
                result = (T) objSoftReference.get();
            }
        }
        return result;
    }
}
