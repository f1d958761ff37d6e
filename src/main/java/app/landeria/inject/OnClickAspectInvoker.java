/*
 * Forwards a generic Invoker call to the activity's click handler, casting the target and using
 * args[0] as the View; returns null.
 */
package app.landeria.inject;

import android.view.View;

import aop.registry.Invoker;

import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;

public class OnClickAspectInvoker implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((LandeRiaTemplateListActivity)instance).onClick$$59e973b73ec26540e31ad49962df2f81$$AndroidAOP((View)args[0]);
        return null;
    }
}
