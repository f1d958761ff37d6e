package com.elvivan.module.common.widget

import android.content.Context
import com.tencent.rtmp.TXVodPlayer

/**
 * The app's on-demand player: Tencent's TXVodPlayer, given to a VideoView through setTXVodPlayer;
 * the view attaches its TXCloudVideoView and sets render mode, mute, loop and source.
 */
class TxVodPlayer(activity: Context) : TXVodPlayer(activity)
