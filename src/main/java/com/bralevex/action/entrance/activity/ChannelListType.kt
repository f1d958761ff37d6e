package com.bralevex.action.entrance.activity

import com.google.gson.reflect.TypeToken

/**
 * Its type supplies the type for parsing the horizontal feed preload list as List<String>.
 */
class ChannelListType: TypeToken<List<String>>()
