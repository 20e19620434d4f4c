/*
 * Holds its own list of Task items together with an Int totalScore and an Int type.
 */
package com.dravovel.xlyt.module.mine.score.task.bean

data class TaskType(
	var id: Int,
	var name: String,
	var taskList: List<Task>,
	var totalScore: Int,
	var type: Int
)
