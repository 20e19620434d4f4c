/*
 * Declares the edit call: a mode with sub-mode, one or two sources, an output path, and output
 * bits that combine, e.g. OUT_WAV | OUT_MP3 = 0x110.
 */
package com.dravovel.mp3editsdk.edit.engine;

import com.dravovel.mp3editsdk.edit.EditListener;
import com.dravovel.mp3editsdk.edit.bean.AudioBean;

public interface EditEngine {
    int CLIP_MODEL = 20000;//剪切模式
    int MIX_MODEL = 30000;//混音模式

    int MODEL_CLIP_TRIM = 20001;//修剪
    int MODEL_CLIP_CUT = 20002;//剪掉一部分

    int OUT_PCM = 0x01;//1
    int OUT_WAV = 0x10;//16
    int OUT_MP3 = 0x100;//256


    void edit(int editMode, int editSubModel, AudioBean audioBean1, AudioBean audioBean2, String outPath, int outModel, EditListener engineListener);
}
