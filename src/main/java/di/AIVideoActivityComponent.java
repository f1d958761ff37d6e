package di;

import com.elvivan.module.theme.chest.activity.AIVideoActivity;

/** The activity component's injector for the AI video screen, reached by Hilt_AIVideoActivity. */
public interface AIVideoActivityComponent {
    void injectAIVideoActivity(AIVideoActivity activity);
}
