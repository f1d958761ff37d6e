/*
 * Immutable holder of a TaskExecutor; the Builder collects it and build passes it in, so an unset
 * executor leaves the field null.
 */
package app.effect;

/**
 * Model information of an EffectConfig, built with the config's executor.
 */
public final class ModelInfo {
    public final TaskExecutor executor;

    private ModelInfo(TaskExecutor executor) {
        this.executor = executor;
    }

    public static final class Builder {
        private TaskExecutor executor;

        public Builder setExecutor(TaskExecutor executor) {
            this.executor = executor;
            return this;
        }

        public ModelInfo build() {
            return new ModelInfo(executor);
        }
    }
}
