/*
 * Single-method callback whose tick takes no arguments and returns nothing.
 */
package app.effect;

public interface Tickable {
    public void tick();
}
