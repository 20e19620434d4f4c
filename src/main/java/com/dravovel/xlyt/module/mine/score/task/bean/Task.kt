/*
 * Holds one task as mutable fields; onceScore is a String, while every other score and limit field
 * is an Int.
 */
package com.dravovel.xlyt.module.mine.score.task.bean

data class Task(
	var id: Int,
	var limitScore: Int,
	var limitTimes: Int,
	var name: String,
	var onceScore: String,
	var taskIntegralType: Int,
	var taskTypeId: Int,
	var timesType: Int,
	var userScore: Int
)
