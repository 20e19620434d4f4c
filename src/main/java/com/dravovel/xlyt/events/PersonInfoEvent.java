package com.dravovel.xlyt.events;

/**
 * 完善个人信息事件
 */
public class PersonInfoEvent {
}
