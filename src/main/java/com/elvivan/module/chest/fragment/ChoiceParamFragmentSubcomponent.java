package com.elvivan.module.chest.fragment;

import component.GeneratedComponent;

import install.ComponentModule;

import parent.ParentComponent;

import route.FragmentRouteAnnotation;

@ComponentModule(ParentComponent.class)
@GeneratedComponent
@FragmentRouteAnnotation(topLevelClass = ChoiceParamFragment.class)
public interface ChoiceParamFragmentSubcomponent {
    /**
     * Hilt_ChoiceParamFragment casts its component to this type and calls inject once per
     * instance.
     */
    void inject(ChoiceParamFragment choiceParamFragment);
}
