// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp.ui): the subtitle view; a plain View, as no
// subtitle track is ever rendered by the stand-in player.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TXSubtitleView extends View {
    public TXSubtitleView(Context context) {
        super(context);
    }

    public TXSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
