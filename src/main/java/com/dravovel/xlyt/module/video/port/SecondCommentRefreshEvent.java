/*
 * Empty marker event posted on EventBus after a second-level reply is sent.
 */
package com.dravovel.xlyt.module.video.port;

public class SecondCommentRefreshEvent {

}
