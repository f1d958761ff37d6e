package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * One row of the creation-coin income / spending list. Only paged through; no field of it is read
 * in the tree.
 */
class CreationCoinDetailsBean : Serializable
