/*
 * Unpacks the face-preview arguments from an untyped G888vf call and calls the method on a
 * CollectionEffectAvatarListFragment.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import aop.registry.xx8Ox8tv8t;

public class CollectionEffectAvatarListFacePreviewInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CollectionEffectAvatarListFragment fragment = (CollectionEffectAvatarListFragment) target;
        // Index 0 must be a View and index 1 a ReloadingBean; a mismatch throws
        // ClassCastException. The result is always null.
        fragment.startFacePreviewActivity$$f12df67c5f782bf255bfe8a26c1a1555$$AndroidAOP((View) params[0], (ReloadingBean) params[1]);
        return null;
    }
}
