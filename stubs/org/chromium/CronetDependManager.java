// Stand-in for TTNet's Cronet glue (CronetDependManager): a singleton that keeps the registered adapter.
package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public final class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();

    private volatile AbsCronetDependAdapter adapter;

    private CronetDependManager() {
    }

    public static CronetDependManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
