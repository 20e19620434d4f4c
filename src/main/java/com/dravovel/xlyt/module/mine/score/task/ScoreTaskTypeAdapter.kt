/*
 * Binds each task category row and puts a nested list inside it. For type 1 the nested list uses
 * ScoreTaskDailyAdapter and the row shows the content text and the category's totalScore. For type
 * 2 it uses ScoreTaskGreenHandAdapter and hides both of those views. Every bind builds a new child
 * adapter over a copy of the category's taskList.
 */
package com.dravovel.xlyt.module.mine.score.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.databinding.ItemSroceTaskTypeRvBinding
import com.dravovel.xlyt.module.mine.score.task.bean.TaskType

class ScoreTaskTypeAdapter(context: Context, data: MutableList<TaskType>) :
    BaseRecyclerAdapter<TaskType,ItemSroceTaskTypeRvBinding>(context, data){
    override fun onBindingData(
        holder: BaseHolder<ItemSroceTaskTypeRvBinding>,
        bean: TaskType,
        position: Int
    ){
        holder.vb.apply {
            tvTaskName.text = bean.name
            // Any other type value matches no branch. Its row keeps whatever visibility and child
            // adapter the recycled holder had from its last bind.
            when(bean.type){
                1 ->{
                    tvTaskContent.visibility = View.VISIBLE
                    tvTaskScore.visibility = View.VISIBLE
                    tvTaskScore.text = "${bean.totalScore}${Constants.scoreName}"
                    rvTaskType.adapter = ScoreTaskDailyAdapter(context, bean.taskList.toMutableList())
                }

                2 ->{
                    tvTaskContent.visibility = View.GONE
                    tvTaskScore.visibility = View.GONE
                    rvTaskType.adapter = ScoreTaskGreenHandAdapter(context, bean.taskList.toMutableList())
                }
            }
            // The layout manager is set again on every bind, for every type value.
            rvTaskType.layoutManager = LinearLayoutManager(context)
        }
    }
    override fun onBindingView(viewGroup: ViewGroup): ItemSroceTaskTypeRvBinding{
        return ItemSroceTaskTypeRvBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
