/*
 * Storage contract for typed values under string keys, with a caller-supplied default on each
 * typed read, plus nullable string lookup, removal, clearing and a presence test. The nested
 * defaults class fills in an omitted default argument. A caller passes a bit mask, and when bit 2
 * is set each getter swaps in its type's empty value before delegating to the store.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore {
    void putString(@NotNull String key, @NotNull String value);
    void putInt(@NotNull String key, int value);
    void putLong(@NotNull String key, long value);
    void putFloat(@NotNull String key, float value);
    void putBoolean(@NotNull String key, boolean value);

    /**
     * Unlike getNullableString, this read is declared non-null, so the default passed in must be a
     * non-null string.
     */
    @NotNull
    String getString(@NotNull String key, @NotNull String defValue);

    int getInt(@NotNull String key, int defValue);

    long getLong(@NotNull String key, long defValue);

    float getFloat(@NotNull String key, float defValue);

    boolean getBoolean(@NotNull String key, boolean defValue);

    @Nullable
    String getNullableString(@NotNull String key);

    void remove(@NotNull String key);

    void clear();

    boolean contains(@NotNull String key);

    /**
     * Static helpers standing in for default arguments on the getters; each takes the target
     * store, the arguments, a bit mask of omitted arguments and a trailing object that must be
     * null.
     */
    public final class KeyValueStoreDefaults {
        public static String getString(KeyValueStore target, String key, String defaultValue, int mask, Object v) {
            // A non-null trailing argument is rejected, so these helpers serve direct calls only,
            // never super calls.
            if (v != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
            }

            // Bit 2 marks defaultValue as omitted: mask 2 with defaultValue "x" reads with ""
            // instead, while mask 0 keeps "x". Bit 1 is not checked, so the key always passes
            // through unchanged.
            if ((mask & 2) != 0) {
                defaultValue = "";
            }

            return target.getString(key, defaultValue);
        }

        public static int getInt(KeyValueStore target, String key, int defaultValue, int mask, Object v) {
            if (v != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            }

            // Same rule for int: mask 2 turns getInt(store, key, 7, 2, null) into
            // store.getInt(key, 0).
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }

            return target.getInt(key, defaultValue);
        }

        public static long getLong(KeyValueStore target, String key, long defaultValue, int mask, Object v) {
            if (v != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            }

            if ((mask & 2) != 0) {
                defaultValue = 0L;
            }

            return target.getLong(key, defaultValue);
        }

        public static float getFloat(KeyValueStore target, String key, float defaultValue, int mask, Object v) {
            if (v != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFloat");
            }

            if ((mask & 2) != 0) {
                defaultValue = 0.0F;
            }

            return target.getFloat(key, defaultValue);
        }

        public static boolean getBoolean(KeyValueStore target, String key, boolean defaultValue, int mask, Object v) {
            if (v != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
            }

            if ((mask & 2) != 0) {
                defaultValue = false;
            }

            return target.getBoolean(key, defaultValue);
        }
    }
}
