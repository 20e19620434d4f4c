/*
 * Binds each daily-category task row. A row has a description built per taskIntegralType from
 * onceScore and limitTimes, a state button, and a progress bar of userScore against limitScore. A
 * task counts as finished only when limitScore is nonzero and userScore equals it. Tapping an
 * unfinished task posts a MenuItemSelectEvent on the default EventBus and then opens
 * MainActivitys. Rows whose limitTimes is 0 are shown as having no limit.
 */
package com.dravovel.xlyt.module.mine.score.task

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.databinding.ItemDailyTaskRvBinding
import com.dravovel.xlyt.events.MenuItemSelectEvent
import com.dravovel.xlyt.module.homepage.MainActivitys
import com.dravovel.xlyt.module.mine.score.task.bean.Task
import com.dravovel.xlyt.util.Util
import com.dravovel.xlyt.util.ViewUtil
import org.greenrobot.eventbus.EventBus

class ScoreTaskDailyAdapter(context: Context, data: MutableList<Task>) :
    BaseRecyclerAdapter<Task, ItemDailyTaskRvBinding>(context, data) {
    override fun onBindingData(
        holder: BaseHolder<ItemDailyTaskRvBinding>,
        bean: Task,
        position: Int
    ) {
        holder.vb.apply {
            tvTaskName.text = bean.name
            // These views are made visible again at the start of every bind because a recycled
            // holder may still have them hidden from an earlier row with limitTimes 0.
            pbTask.visibility = View.VISIBLE
            tvTaskLimit.visibility = View.VISIBLE
            tvTaskScoreTotal.visibility = View.VISIBLE
            // Types with no branch here, such as accountBind or inviteRegister, get an empty
            // description.
            tvTaskDes.text = when (bean.taskIntegralType) {
                IntegralType.diarySignIn -> "${bean.onceScore}${Constants.scoreName}/每日签到"
                IntegralType.share -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次分享"
                IntegralType.read -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次阅读"
                IntegralType.comment -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}条评论"
                IntegralType.luckyTurntable -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次幸运大转盘"
                IntegralType.loginScore -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次登录"
                IntegralType.authentication -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次认证"
                IntegralType.audioListen -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次收听音频"
                IntegralType.videoWatch -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次收看视频"
                IntegralType.groundPublish -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次广场发布"
                IntegralType.shortAudioAnswer -> "${bean.onceScore}${Constants.scoreName}/每日前${bean.limitTimes}次短音频问答"
                else -> ""
            }

            tvTaskState.apply {
                // Example: limitScore 20 and userScore 20 give 已完成, while userScore 15 gives 去完成.
                // A limitScore of 0 always gives 去完成, and so does a userScore above limitScore,
                // because only exact equality counts as done.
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
                // The click checks the text set above instead of the bean, so a row shown as 已完成
                // ignores taps.
                if (tvTaskState.text == "去完成") {
                    // Sign-in and login tasks post index 1 and every other type posts index 0. The
                    // event is posted before MainActivitys is started.
                    when (bean.taskIntegralType) {
                        IntegralType.diarySignIn, IntegralType.loginScore -> EventBus.getDefault()
                            .post(
                                MenuItemSelectEvent(1)
                            )

                        else -> EventBus.getDefault().post(MenuItemSelectEvent(0))

                    }
                    context.startActivity(Intent(context, MainActivitys::class.java))
                }
            }

            tvTaskLimit.text = "每日上限${bean.limitScore}${Constants.scoreName}"

            // With onceScore 5, the text "5{scoreName}/每日前0次分享" is split at "每日" and becomes
            // "5{scoreName}/不限次数". An empty description from the else branch becomes just "不限次数".
            if (bean.limitTimes == 0) {
                pbTask.visibility = View.GONE
                tvTaskLimit.visibility = View.GONE
                tvTaskScoreTotal.visibility = View.GONE
                // tvTaskScore gets a 15dp margin, converted to pixels, in place of the hidden
                // total. The else branch resets the margins to zero so a recycled row does not
                // keep this one.
                ViewUtil.setMargins(tvTaskScore, 0, 0, Util.dip2px(context, 15.0f), 0)
                tvTaskDes.text = tvTaskDes.text.split("每日")[0] + "不限次数"
            } else {
                ViewUtil.setMargins(tvTaskScore, 0, 0, 0, 0)
            }
            // The bar is only filled when it is shown. For example, limitScore 20 and userScore 15
            // give max 20 and progress 15.
            if (pbTask.visibility == View.VISIBLE) {
                pbTask.max = bean.limitScore
                pbTask.progress = bean.userScore
            }

            // The score and "/limit" texts are written for every row, even when tvTaskScoreTotal
            // is hidden.
            tvTaskScore.text = bean.userScore.toString()
            tvTaskScoreTotal.text = "/${bean.limitScore}"
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): ItemDailyTaskRvBinding {
        return ItemDailyTaskRvBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
