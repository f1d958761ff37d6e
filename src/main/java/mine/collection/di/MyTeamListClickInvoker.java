/*
 * Forwards an untyped G888vf call to MyTeamListFragment's click handler. It casts the target and
 * params[0], which must be a View, and always returns null.
 */
package mine.collection.di;

import android.view.View;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import aop.registry.xx8Ox8tv8t;

public class MyTeamListClickInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        MyTeamListFragment fragment = (MyTeamListFragment) target;
        fragment.onClick$$a4e574e1f7631c77d33af820bad376aa$$AndroidAOP((View) params[0]);
        return null;
    }
}
