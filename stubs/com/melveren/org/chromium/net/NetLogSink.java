// Stand-in for TTNet's Cronet net-log sink: the type the engine builder is handed.
package com.melveren.org.chromium.net;

public interface NetLogSink {
}
