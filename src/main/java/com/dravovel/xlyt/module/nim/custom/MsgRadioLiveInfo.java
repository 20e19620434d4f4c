package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of the radio live message (data type 7) that tells the anchor's video address changed; readers only need to know it came.
 */
public class MsgRadioLiveInfo {


}
