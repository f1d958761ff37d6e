// Stand-in for TTNet's app-info provider: the type the engine builder is handed.
package com.melveren.org.chromium.net;

public interface TTAppInfoProvider {
}
