/*
 * Stores one static Transformer and applies it to string arrays through a static process method.
 */
package app.effect;

import org.jetbrains.annotations.Nullable;

public final class ProcessorHolder {
    public static final ProcessorHolder INSTANCE = new ProcessorHolder();
    @Nullable
    public static Transformer processor;

    @Nullable
    public final Transformer getProcessor() {
        return processor;
    }

    public final void setProcessor(@Nullable Transformer transformer) {
        processor = transformer;
    }

    /**
     * Reads the field once into a local, so a concurrent reset can't clear it between check and
     * call; returns null when none is set.
     */
    @androidx.annotation.Keep
    @Nullable
    public static final String[] process(@Nullable String[] values) {
        Transformer transformer = processor;
        return transformer != null ? transformer.transform(values) : null;
    }
}
