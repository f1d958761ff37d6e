/*
 * Single-method contract for giving up held resources.
 */
package app.effect;

public interface Releasable {
    void release();
}
