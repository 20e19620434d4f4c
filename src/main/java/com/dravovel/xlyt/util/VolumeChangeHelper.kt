/*
 * Watches the system volume-change broadcast and passes music-stream changes to one listener.
 * registerVolumeChangeListener stores the listener and registers an inner receiver on the given
 * context, which unregisterReceiver later detaches. The receiver compares each new music volume
 * with defaultVolume, then overwrites it, so each event is measured against the previous one.
 */
package com.dravovel.xlyt.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log

class VolumeChangeHelper(var context: Context) {

    private var mVolumeBroadCastReceiver: VolumeBroadCastReceiver? = null
    private val TAG = "VolumeChangeHelper"
    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var mVolumeChangeListener: VolumeChangeListener? = null
    /**
     * Starts from the volume read at construction, or 0 when no AudioManager is available.
     */
    var defaultVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?:0

    fun registerVolumeChangeListener(volumeChangeListener: VolumeChangeListener){
        mVolumeChangeListener = volumeChangeListener
        mVolumeBroadCastReceiver = VolumeBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(VOLUME_CHANGE_ACTION)
        mVolumeBroadCastReceiver?.let {
            context.registerReceiver(it, filter)
        }
    }

    fun unregisterReceiver(){
        mVolumeBroadCastReceiver?.let {
            context.unregisterReceiver(it)
            // Cleared so that a repeated call does nothing.
            mVolumeBroadCastReceiver = null
        }
    }

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == VOLUME_CHANGE_ACTION) {
                //媒体音量改变才通知
                var currentVolume = -1
                // Events for other streams are ignored and leave defaultVolume unchanged.
                if (intent?.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                    currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?:-1
                    //当前的媒体音量
                    Log.d(TAG, "当前音量:$currentVolume")

                    //计算音量的变化
                    var delVolume = currentVolume - defaultVolume
                    Log.d(TAG, "音量变化:$delVolume ")

                    // Going from 5 to 7 gives delta 2 and onVolumeUp(7); from 5 to 0 gives
                    // onVolumeDownToMin; from 5 to 3 notifies nothing.
                    if (delVolume > 0) {
                        mVolumeChangeListener?.onVolumeUp(currentVolume)
                    } else if(currentVolume == 0){
                        mVolumeChangeListener?.onVolumeDownToMin()
                    }
                    //将当前音量设置成默认的音量
                    defaultVolume = currentVolume
                }
            }
        }

    }

    /**
     * Both callbacks run inside onReceive, on the main thread, since no handler is passed at
     * registration.
     */
    interface VolumeChangeListener {
        fun onVolumeUp(volume: Int)
        fun onVolumeDownToMin()
    }

    companion object {
        /**
         * Used for both the IntentFilter and the action check in onReceive.
         */
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }

}
