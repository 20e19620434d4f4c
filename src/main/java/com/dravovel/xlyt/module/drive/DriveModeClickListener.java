package com.dravovel.xlyt.module.drive;

/**
 * Host callbacks from drive-mode pages; a null listener skips them.
 */
public interface DriveModeClickListener
{
	/**
	 * 驾驶模式下点击跳转
	 * @param type 0播放   1暂停
	 * */
	void driveOnClick(int type);


    /**
     * 关闭驾驶模式界面
     * */
    void finishActivity();
}
