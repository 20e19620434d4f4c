/*
 * Wraps one TaskList in the property named object, the outer level of the nesting that goes
 * TaskList, then TaskType, then Task.
 */
package com.dravovel.xlyt.module.mine.score.task.bean

import com.dravovel.xlyt.model.AppBaseBean

data class ScoreTaskResult (
	var `object`: TaskList
) : AppBaseBean()
