/*
 * Abstract response view that gives headers both as a list of name/value entries and grouped by
 * name into lists, plus the negotiated protocol and status code.
 */
package com.melveren.org.chromium.net;

import java.util.List;
import java.util.Map;

public abstract class ResponseInfo {
    public abstract List<Map.Entry<String, String>> getHeaderList();

    public abstract Map<String, List<String>> getHeaders();

    public abstract String getNegotiatedProtocol();

    public abstract int getStatusCode();

    public static abstract class ResponseInfoBuilder {
    }
}
