/*
 * Turns an untyped G888vf call into a typed call on a CallShowMyCollectionListFragment, taking the
 * face-preview arguments out of the array.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import aop.registry.xx8Ox8tv8t;

public class CallShowMyCollectionListFacePreviewInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CallShowMyCollectionListFragment fragment = (CallShowMyCollectionListFragment) target;
        // Expects a View at index 0 and a ReloadingBean at index 1; a wrong type or a shorter
        // array throws before the fragment is reached.
        fragment.startFacePreviewActivity$$b539ccc948f3e463baf5b475a697258b$$AndroidAOP((View) params[0], (ReloadingBean) params[1]);
        return null;
    }
}
