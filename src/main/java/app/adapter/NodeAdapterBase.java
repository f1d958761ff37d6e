/*
 * Narrows the adapter that ProviderAdapterBase holds for NodeEntity items to BaseNodeAdapter, so
 * subclasses can call node-adapter methods once they have checked the result for null.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import app.annotation.Nullable2;

public abstract class NodeAdapterBase extends BaseItemProvider<BaseNode> {
    // Returns the adapter only when it is a node adapter, otherwise null.
    @Override
    @Nullable2
    public BaseNodeAdapter getAdapter() {
        BaseProviderMultiAdapter<BaseNode> adapter = super.getAdapter();
        return adapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) adapter : null;
    }
}
