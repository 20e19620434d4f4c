/*
 * Groups the TaskType entries with userAllScore, which is a Double, unlike the Int scores in the
 * other types.
 */
package com.dravovel.xlyt.module.mine.score.task.bean

data class TaskList(
	var taskTypeList: List<TaskType>,
	var userAllScore : Double
)
