// Stand-in for TTNet's Cronet request (UrlRequest): the request, its builder and callback types the engine config names.
package com.melveren.org.chromium.net;

public abstract class HttpRequest {
    public abstract static class Builder {
    }

    public abstract static class Callback {
    }
}
