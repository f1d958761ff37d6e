package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * One member of the user's share team. Only paged through; no field of it is read in the tree.
 */
class MyTeamInfoBean : Serializable
