/*
 * Abstract task poster: subclasses accept a task described by two ints and a long, and expose an
 * Executor.
 */
package com.melveren.org.chromium.net;

import java.util.concurrent.Executor;

public abstract class NetworkTaskRunner {
    public abstract void postTask(int i, long j, int i2);

    public abstract Executor getExecutor();
}
