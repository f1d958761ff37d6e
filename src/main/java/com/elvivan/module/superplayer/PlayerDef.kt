package com.elvivan.module.superplayer

/** The player's display modes. */
class PlayerDef {
    enum class PlayerMode {
        WINDOW,
        FULLSCREEN
    }
}
