package com.elvivan.module.chest.fragment;

import component.GeneratedComponent;

import install.ComponentModule;

import parent.ParentComponent;

import route.FragmentRouteAnnotation;

@ComponentModule(ParentComponent.class)
@GeneratedComponent
@FragmentRouteAnnotation(topLevelClass = ContentStoryboardFragment.class)
public interface ContentStoryboardFragmentSubcomponent {
    /**
     * Hilt_ContentStoryboardFragment casts its component to this type and calls inject once per
     * instance.
     */
    void inject(ContentStoryboardFragment contentStoryboardFragment);
}
