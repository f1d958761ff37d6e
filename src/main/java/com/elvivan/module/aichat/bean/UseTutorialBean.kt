package com.elvivan.module.aichat.bean

import java.io.Serializable

/**
 * One entry of the AI chat tutorial list. Only handed to its adapter; no field of it is read in
 * the tree.
 */
class UseTutorialBean : Serializable
