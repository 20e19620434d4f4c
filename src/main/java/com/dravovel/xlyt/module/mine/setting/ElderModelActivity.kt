/*
 * Turns elder mode on or off and keeps the choice in both SPUtils preferences and the static
 * Constants fields. onCreate loads the stored flag and remembers it. Each button click swaps which
 * button is shown and writes the new font index and flag. finish compares the remembered flag with
 * the current one, and only when they differ does it pop AppSetActivity from the activity stack
 * and post a FontSizeChangeEvent with needRefresh set.
 */
package com.dravovel.xlyt.module.mine.setting

import android.os.Bundle
import android.view.View

import com.solvitor.sdk.util.ActivityStackManager
import com.solvitor.sdk.util.SPUtils
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.databinding.ActivityElderModelBinding
import com.dravovel.xlyt.module.homepage.CntCenteApp
import com.dravovel.xlyt.module.mine.setting.font.FontSizeChangeEvent

import org.greenrobot.eventbus.EventBus

class ElderModelActivity : AppKActivity<ActivityElderModelBinding>(), View.OnClickListener {
    /**
     * Elder flag as it was on entry; finish compares against it, so toggling on and then off again
     * (0 → 1 → 0) posts no event.
     */
    private var originElderModel = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        initHeader("长辈模式")
        // A missing "key_font_elder" entry reads as 0, which is treated as off.
        Constants.elderModelState = SPUtils.getInstance(this).getInt("key_font_elder", 0)
        originElderModel = Constants.elderModelState
        // Flag 0 passes isClose = true, so the screen starts with only the open button visible.
        setElderModelButtonState(Constants.elderModelState == 0)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_openElderModel -> {
                setElderModelButtonState(false)
                changeAppFontSize(true)
            }
            R.id.tv_closeElderModel -> {
                setElderModelButtonState(true)
                changeAppFontSize(false)
            }
        }
    }


    /**
     * Writes both preference keys and their Constants copies together, so in-memory and stored
     * values match; opening sets font index 3 and flag 1, and closing resets both to 0.
     */
    private fun changeAppFontSize(isOpen: Boolean) {
        if (isOpen) {
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("key_font_index", 3)
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("key_font_elder", 1)
            Constants.elderModelState = 1
            Constants.currentFontIndex = 3
        } else {
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("key_font_index", 0)
            SPUtils.getInstance(CntCenteApp.getInstance()).putInt("key_font_elder", 0)
            Constants.elderModelState = 0
            Constants.currentFontIndex = 0
        }
    }


    /**
     * isClose = true means the mode is off: the intro text and open button show while the close
     * button and hint are hidden; false is the reverse.
     */
    private fun setElderModelButtonState(isClose: Boolean) {
        if (isClose) {
            vb.tvContent.text = "大字更清晰"
            vb.tvOpenElderModel.visibility = View.VISIBLE
            vb.tvCloseElderModel.visibility = View.GONE
            vb.tvElderHint.visibility = View.GONE
        } else {
            vb.tvContent.text = "长辈模式已开启"
            vb.tvOpenElderModel.visibility = View.GONE
            vb.tvCloseElderModel.visibility = View.VISIBLE
            vb.tvElderHint.visibility = View.VISIBLE
        }
    }


    override fun finish() {
        // Only a real change removes the settings screen and broadcasts the refresh event.
        if (originElderModel != Constants.elderModelState) {
            ActivityStackManager.getInstance().popSingleActivity(AppSetActivity::class.java)
            val fontSizeChangeEvent = FontSizeChangeEvent()
            fontSizeChangeEvent.isNeedRefresh = true
            EventBus.getDefault().post(fontSizeChangeEvent)
        }
        super.finish()
    }

}
