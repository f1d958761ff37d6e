/*
 * Contract for a string transform whose input and result may both be null.
 */
package app.effect;

public interface StringProcessor {
    @app.annotation.Nullable2
    String process(@app.annotation.Nullable2 String input);
}
