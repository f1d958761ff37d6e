// Stand-in for TTNet's Cronet host resolver: the type the engine builder is handed.
package com.melveren.org.chromium.net;

public interface HostResolver {
}
