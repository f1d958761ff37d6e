/*
 * Narrows the adapter that ProviderAdapterBase holds for NodeEntity items to BaseNodeAdapter, so
 * subclasses can call node-adapter methods once they have checked the result for null.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.annotation.Nullable2;

import node.NodeEntity;

public abstract class NodeAdapterBase extends ProviderAdapterBase<NodeEntity> {
    // Returns the adapter only when it is a node adapter, otherwise null.
    @Override
    @Nullable2
    public BaseNodeAdapter getAdapter() {
        BaseProviderMultiAdapter<NodeEntity> adapter = super.getAdapter();
        return adapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) adapter : null;
    }
}
