package com.bralevex.action.entrance.activity

import com.google.gson.reflect.TypeToken

/**
 * Its type supplies the type for parsing the interstitial preload list as List<String>.
 */
class SdkTagListType: TypeToken<List<String>>()
