package com.bralevex.action.entrance.activity

import com.google.gson.reflect.TypeToken

/**
 * Its type supplies the type for parsing the vertical feed preload list as List<String>.
 */
class BlockListType:TypeToken<List<String>>()
