package app.effect;

import java.io.File;

/**
 * The algorithm directory; its suffix joins it under the cache directory.
 */
public enum Algorithm {
    DEFAULT;

    public String suffix() {
        return File.separator;
    }
}
