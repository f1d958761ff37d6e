/*
 * Holds only an empty nested abstract builder type; neither class declares any members.
 */
package com.melveren.org.chromium.net;

public abstract class NetworkOptions {

    public static abstract class NetworkOptionsBuilder {
    }

}
