// Stand-in for TTNet's Cronet engine options: the builder type an engine config applies.
package com.melveren.org.chromium.net;

public final class ContextOptions {
    public static final class Builder {
    }
}
