/*
 * Forwards an untyped G888vf call to the purchase-list fragment's details method. It casts the
 * target and takes one ReloadingBean from params[0], and the caller always gets null back.
 */
package mine.collection.di;

import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment;

import aop.registry.xx8Ox8tv8t;

public class CallShowMyPurchaseListDetailsInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        CallShowMyPurchaseListFragment fragment = (CallShowMyPurchaseListFragment) target;
        fragment.startCallShowDetailsActivity$$f9a864d63943634db28c3779d4717043$$AndroidAOP((ReloadingBean) params[0]);
        return null;
    }
}
