package com.bralevex.action.entrance.activity

import fOvtxftttv.G888vf_2

/**
 * Its xfOLvvv() supplies the type for parsing the vertical feed preload list as List<String>.
 */
class BlockListType:G888vf_2<List<String>>()
