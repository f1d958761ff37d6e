package com.elvivan.module.beltara;

/** The activity component's injector for the AI music screen, reached by Hilt_BeltaRaActivity. */
public interface BeltaRaActivityComponent {
    void injectBeltaRaActivity(BeltaRaActivity activity);
}
