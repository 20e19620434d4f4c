package com.dravovel.xlyt.components.service;

import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.constant.Constants;

/**
 * Status codes are plain ints, so compare against these constants rather than literals.
 */
public class PlayerConstant {
    public static final int PLAY_STATUS_OFF = 0;
    public static final int PLAY_STATUS_ON = 1;
    public static final int PLAY_STATUS_PAUSE = 2;
    public static final int PLAY_STATUS_BUFFERING = 3;
    
    //Foreground service ID
    public static int ForegroundId = 201511060;

    /**
     * The live programme now playing, the one the player keeps in Constants.curEntity.
     */
    public static ProgramListModel.ProgramItem.ProgamlistEntity getEntity() {
        return Constants.curEntity;
    }
}
