/*
 * Bridges an untyped G888vf call to the face-preview method of a
 * CollectionPictureFaceListFragment.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import aop.registry.xx8Ox8tv8t;

public class CollectionPictureFaceListFacePreviewInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CollectionPictureFaceListFragment fragment = (CollectionPictureFaceListFragment) target;
        // Casts params[0] to View and params[1] to ReloadingBean; a mismatch or a short array
        // throws. The caller always gets null.
        fragment.startFacePreviewActivity$$de67420b8a16b7ad60b99ae554092bb4$$AndroidAOP((View) params[0], (ReloadingBean) params[1]);
        return null;
    }
}
