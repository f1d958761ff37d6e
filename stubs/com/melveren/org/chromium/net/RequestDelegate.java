// Stand-in for TTNet's Cronet request delegate: the type a request builder is handed.
package com.melveren.org.chromium.net;

public interface RequestDelegate {
}
