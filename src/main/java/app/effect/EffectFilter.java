/*
 * Base for predicates over NamedTask that also carry an enable switch; subclasses decide matching
 * while callers read the switch.
 */
package app.effect;

public abstract class EffectFilter {
    /**
     * Starts false, and matches does not consult it, so any gating on it happens outside matches.
     */
    public boolean enabled;

    public abstract boolean matches(@app.annotation.NonNull2 NamedTask task);

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
