package com.bralevex.action.entrance.activity

import fOvtxftttv.G888vf_2

/**
 * Its xfOLvvv() supplies the type for parsing the interstitial preload list as List<String>.
 */
class SdkTagListType: G888vf_2<List<String>>()
