/*
 * Adapts the Invoker interface to one fragment method by casting the target and the first argument
 * to their expected types.
 */
package sytevo.inject;

import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.theme.build.fragment.SyteVoListFragment;

import aop.registry.Invoker;

public class TemplateEditInvoker implements Invoker {

    // Forwards the woven call to the fragment's original method.
    @Override
    public Object invoke(Object param, Object[] args) {
        ((SyteVoListFragment)param).startTemplateEditActivity$$7a1002f5bfd4c2c6aefb8137d72a0718$$AndroidAOP((ChatTemplateBean) args[0]);
        // The forwarded method's result is dropped.
        return null;
    }
}
