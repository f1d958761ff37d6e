package sytevo.inject;

import android.view.View;

import com.elvivan.module.theme.build.fragment.SyteVoListFragment;

import aop.registry.Invoker;

public class ClickInvoker implements Invoker {

    // Forwards the woven call to the fragment's original method.
    @Override
    public Object invoke(Object param, Object[] args) {
        ((SyteVoListFragment)param).onClick$$6e4d04f2dc1953ea8028013072b1c568$$AndroidAOP((View)args[0]);
        return null;
    }
}
