/*
 * Binds each SongSelectBean to a song row: the name text, plus a checkbox whose look, clickability
 * and name color depend on whether the song can be selected. Clicks on the name and the checkbox
 * are reported as child clicks, so the hosting screen decides what a click changes.
 */
package com.dravovel.xlyt.module.play.songChooseToBuy

import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.xlyt.R

class SctbAdapter(songList: MutableList<SongSelectBean>) :
    BaseQuickAdapter<SongSelectBean, BaseViewHolder>(R.layout.item_rv_song_choose_to_buy, songList) {

    init {
        addChildClickViewIds(R.id.item_tv_songName)
        addChildClickViewIds(R.id.item_cb_songCheck)
    }

    override fun convert(holder: BaseViewHolder, item: SongSelectBean) {
        holder.setText(R.id.item_tv_songName, item.songName)

        val cb = holder.getView<CheckBox>(R.id.item_cb_songCheck)
        // Only selectable rows mirror selectState. Unselectable rows get a non-clickable box with
        // the other drawable and a divider-colored name.
        if (item.selectAble) {
            cb.isChecked = item.selectState
            cb.isClickable = true
            cb.setButtonDrawable(R.drawable.select_checkbox_song_choose)
            holder.setTextColor(R.id.item_tv_songName, ContextCompat.getColor(context, R.color.font_brown))
        } else {
            holder.setTextColor(R.id.item_tv_songName, ContextCompat.getColor(context, R.color.divider_color))
            cb.isClickable = false
            cb.setButtonDrawable(R.drawable.select_checkbox_song_can_not_choose)

        }

    }
}
