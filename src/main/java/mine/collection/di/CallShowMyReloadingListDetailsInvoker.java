/*
 * Forwards an untyped G888vf call to the reloading-list fragment's details method. It casts the
 * target and reads a single ReloadingBean from params[0], and it always returns null.
 */
package mine.collection.di;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

import aop.registry.xx8Ox8tv8t;

public class CallShowMyReloadingListDetailsInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CallShowMyReloadingListFragment fragment = (CallShowMyReloadingListFragment) target;
        fragment.startCallShowDetailsActivity$$f25f05e4f9b3ac69b2514bf92be707d3$$AndroidAOP((ReloadingBean) params[0]);
        return null;
    }
}
