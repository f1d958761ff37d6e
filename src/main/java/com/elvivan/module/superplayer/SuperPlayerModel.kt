package com.elvivan.module.superplayer

/** What the player plays: the video address and the cover shown until it starts. */
class SuperPlayerModel {
    var video: String? = null
    var image: String? = null
}
