/*
 * Process-wide on/off switch, enabled by default; the flag is static, so setting it through any
 * instance changes it for all.
 */
package app.effect;

public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();
    public static boolean enabled = true;

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
