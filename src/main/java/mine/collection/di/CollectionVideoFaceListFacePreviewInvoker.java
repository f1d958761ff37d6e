/*
 * Sends an untyped G888vf call on to the face-preview method of a CollectionVideoFaceListFragment.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import aop.registry.xx8Ox8tv8t;

public class CollectionVideoFaceListFacePreviewInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CollectionVideoFaceListFragment fragment = (CollectionVideoFaceListFragment) target;
        // Reads a View from index 0 and a ReloadingBean from index 1; a wrong type or too few
        // elements throws. It always returns null.
        fragment.startFacePreviewActivity$$bfdef91aadefbd401d0ce0759b702f00$$AndroidAOP((View) params[0], (ReloadingBean) params[1]);
        return null;
    }
}
