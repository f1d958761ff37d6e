package app.task.core;

/**
 * Readiness can change over time, so query it at each use.
 */
public interface Gate {

    /**
     * Is this gate currently open.
     */
    boolean isReady();
}
