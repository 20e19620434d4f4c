/*
 * Holds three int flags for drive mode: view pager scrolling, isPause and isPlay. In both play
 * flags 1 means not playing. Setters store any value unchecked, and unset flags read 0.
 */
package com.dravovel.xlyt.events;

public class DriveModeEvent {
  private int viewpagerScroll;// 0-未滚动,1-滚动
  private int isPause;//  0-播放,1-暂停
  private int isPlay;  //0- ：播放 1-未播放/暂停

  public int getViewpagerScroll() {
    return viewpagerScroll;
  }

  public void setViewpagerScroll(int viewpagerScroll) {
    this.viewpagerScroll = viewpagerScroll;
  }

  public int getIsPause() {
    return isPause;
  }

  public void setIsPause(int isPause) {
    this.isPause = isPause;
  }

  public int getIsPlay() {
    return isPlay;
  }

  public void setIsPlay(int isPlay) {
    this.isPlay = isPlay;
  }
}
