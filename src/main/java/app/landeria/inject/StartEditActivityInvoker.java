/*
 * Forwards a generic Invoker call to the activity's startEditActivity method, casting the target
 * and passing args[0] as a LandeRiaTemplateBean; it always returns null.
 */
package app.landeria.inject;

import aop.registry.Invoker;

import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean;

public class StartEditActivityInvoker implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((LandeRiaTemplateListActivity)instance).startEditActivity$$48901a03fece5c759d137c00c96125a5$$AndroidAOP((LandeRiaTemplateBean)args[0]);
        return null;
    }
}
