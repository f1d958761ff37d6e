/*
 * Routes an untyped G888vf call to the face-preview method of a
 * CollectionPictureSingingListFragment, taking the arguments from the object array.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import aop.registry.xx8Ox8tv8t;

public class CollectionPictureSingingListFacePreviewInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CollectionPictureSingingListFragment fragment = (CollectionPictureSingingListFragment) target;
        // Needs a View at params[0] and a ReloadingBean at params[1], or a cast or index exception
        // is thrown. The return value is always null.
        fragment.startFacePreviewActivity$$28026570eb4062d2946a240c2073d492$$AndroidAOP((View) params[0], (ReloadingBean) params[1]);
        return null;
    }
}
