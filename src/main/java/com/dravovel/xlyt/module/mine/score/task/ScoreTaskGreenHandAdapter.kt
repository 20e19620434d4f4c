/*
 * Binds rows for the one-time tasks in the type 2 category. Each row shows how many times the task
 * can be done, a state button, a two-step progress bar and the task's reward. The done test is the
 * same as in the daily adapter: limitScore must be nonzero and equal to userScore. Tapping an
 * unfinished task opens the screen for binding an account, inviting users or identity
 * verification, depending on its taskIntegralType.
 */
package com.dravovel.xlyt.module.mine.score.task

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.ItemGreenHandsRvBinding
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity
import com.dravovel.xlyt.module.mine.MineInviteActivity
import com.dravovel.xlyt.module.mine.score.task.bean.Task
import com.dravovel.xlyt.module.mine.setting.AccountBindActivity

class ScoreTaskGreenHandAdapter(context: Context, data: MutableList<Task>) :
    BaseRecyclerAdapter<Task, ItemGreenHandsRvBinding>(context, data) {
    override fun onBindingData(
        holder: BaseHolder<ItemGreenHandsRvBinding>,
        bean: Task,
        position: Int
    ) {
        holder.vb.apply {
            tvTaskName.text = bean.name
            tvTaskDes.text = "仅有${bean.limitTimes}次"
            tvTaskState.apply {
                // Example: limitScore 50 and userScore 50 give 已完成, while userScore 0 gives 去完成,
                // and so does a limitScore of 0.
                if (bean.limitScore == 0 || bean.userScore != bean.limitScore) {
                    text = "去完成"
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    setBackgroundResource(R.drawable.shape_round_corner12_primary_t30)
                } else {
                    text = "已完成"
                    setTextColor(ContextCompat.getColor(context, R.color.font_gray_medium))
                    setBackgroundResource(R.drawable.shape_round_corner12_gray)
                }
            }
            tvTaskState.setOnClickListener {
                // As in the daily adapter, the click checks the displayed text, so finished rows
                // ignore taps.
                if (tvTaskState.text == "去完成") {
                    // This when has no else branch. Tapping an unfinished task of any other type,
                    // such as diarySignIn, does nothing.
                    when (bean.taskIntegralType) {
                        IntegralType.accountBind -> context.startActivity(
                            Intent(
                                context,
                                AccountBindActivity::class.java
                            )
                        )

                        IntegralType.inviteRegister -> context.startActivity(
                            Intent(
                                context,
                                MineInviteActivity::class.java
                            )
                        )

                        IntegralType.authentication -> context.startActivity(
                            Intent(
                                context,
                                InputIdNumberActivity::class.java
                            )
                        )
                    }
                }
            }
            // The bar has only two states: full (1/1) for any userScore above 0 and empty (0/1)
            // otherwise. It can therefore be full while the button still shows 去完成, for example
            // with userScore 10 and limitScore 50.
            if (bean.userScore > 0){
                pbTask.max = 1
                pbTask.progress = 1
            }else{
                pbTask.max = 1
                pbTask.progress = 0
            }

            // This shows limitScore, the reward for the task, not the amount the user has earned.
            tvTaskScore.text = bean.limitScore.toString()
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): ItemGreenHandsRvBinding {
        return ItemGreenHandsRvBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
