/*
 * Shows the user's score total and a list of task categories loaded from AccountApi for the
 * current appUserId. onCreate sets the header and labels, wires the rule and detail links, then
 * loads data, and onResume loads it again. Each successful load writes the total and puts a new
 * ScoreTaskTypeAdapter on rvScoreTask. Before that, dealWithGreedHandTaskList may drop the type 2
 * category, so the adapter only gets categories that survive that filter.
 */
package com.dravovel.xlyt.module.mine.score.task

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.xlyt.Api.User.account.AccountApi
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.ActivityScoreTaskBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.fans.RuleActivity
import com.dravovel.xlyt.module.mine.score.MyScoreActivity
import com.dravovel.xlyt.module.mine.score.task.bean.ScoreTaskResult
import com.dravovel.xlyt.module.mine.score.task.bean.TaskType

class ScoreTaskActivity : AppKActivity<ActivityScoreTaskBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader("${Constants.scoreName}任务")

        vb.apply {
            tvScoreRule.text = "${Constants.scoreName}规则"
            tvMyScore.text = "我的${Constants.scoreName}"
            tvScoreDetail.text = "${Constants.scoreName}明细"
        }

        initClick()
        initData()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        AccountApi().getIntegralTaskList(this, UserInfo.getBase().appUserId, object :
            AppCallBack<ScoreTaskResult>(this) {
            override fun onResultOk(result: ScoreTaskResult) {
                vb.apply {
                    tvScoreNum.text = result.`object`.userAllScore.toInt().toString() //总积分
                    // A new adapter and layout manager are set on every successful load, so the
                    // list is rebuilt from the latest result rather than updated in place.
                    rvScoreTask.adapter = ScoreTaskTypeAdapter(this@ScoreTaskActivity,
                        dealWithGreedHandTaskList(result.`object`.taskTypeList.toMutableList())) //渲染视图
                    rvScoreTask.layoutManager = LinearLayoutManager(this@ScoreTaskActivity)
                }

            }

            override fun onNull() {
                super.onNull()
            }
        })
    }


    private fun initClick() {
        vb.apply {
            tvScoreDetail.setOnClickListener { startActivity(MyScoreActivity::class.java) } //积分明细
            tvScoreRule.setOnClickListener {
                startActivity(
                    Intent(this@ScoreTaskActivity, RuleActivity::class.java)
                        .putExtra("ruleType", "")
                )
            } //积分规则
        }
    }

    /*
    * 新手任务（type 2）中每个任务都已有积分时，不再展示该分类
    * */
    fun dealWithGreedHandTaskList(list: MutableList<TaskType>): MutableList<TaskType> {
        // Stays true only while no task in a type 2 category has userScore 0; once one is found,
        // later type 2 categories are skipped by the guard. Example: userScores [5, 3] leave it
        // true and the category is removed; [5, 0] set it false and the category stays.
        var greedHandTypeNoMark = true
        for (type in list) {
            if (type.type == 2 && greedHandTypeNoMark) {
                for (task in type.taskList) {
                    if (task.userScore == 0) {
                        greedHandTypeNoMark = false
                    }
                }

            }
        }
        // A type 2 category with an empty taskList also leaves the flag true and is removed; a
        // list with no type 2 entries is returned unchanged.
        if (greedHandTypeNoMark) {
            list.removeIf { it.type == 2 } //新手任务全部已领取积分，就不展示
        }
        return list
    }
}
