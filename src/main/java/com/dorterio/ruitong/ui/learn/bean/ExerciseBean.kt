/*
 * Holds a practice exercise's name, number and URL, and is Serializable so it can be stored in a
 * Bundle.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class ExerciseBean(
    val exercisesName:String, //练习名称
    val exercisesNo:String,  //练习编号
    val exercisesUrl:String,
): Serializable
