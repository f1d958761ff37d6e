package com.elvivan.start

/**
 * The application: Hilt_ZEGApp builds its component and injects it, AIFaceShowApp starts the app.
 */
class ZEGApp : Hilt_ZEGApp()
