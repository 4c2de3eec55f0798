/*
 * Wraps answer choices and implements Serializable, so the choices list must serialize too.
 */
package com.dorterio.ruitong.ui.evaluation.bean

import java.io.Serializable

data class Metas(
    val choices: List<String>
):Serializable
