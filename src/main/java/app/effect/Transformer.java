/*
 * A single-method contract that turns one array of strings into another.
 */
package app.effect;

public interface Transformer {
    String[] transform(String[] values);
}
