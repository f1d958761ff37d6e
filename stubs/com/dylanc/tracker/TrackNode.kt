// Stand-in for DylanCaiCoding Tracker (com.dylanc.tracker): a node that adds its params to an event.
package com.dylanc.tracker

fun interface TrackNode {
    fun fillTackParams(params: TrackParams)
}
