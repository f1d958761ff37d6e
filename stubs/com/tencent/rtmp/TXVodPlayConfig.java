// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): player options; only the progress-event
// interval is honoured by the MediaPlayer-based TXVodPlayer stand-in.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    int progressIntervalMs = 500;

    public void setProgressInterval(int intervalMs) {
        progressIntervalMs = intervalMs > 0 ? intervalMs : 500;
    }
}
