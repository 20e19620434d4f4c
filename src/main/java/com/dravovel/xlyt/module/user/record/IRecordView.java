/*
 * Callbacks through which RecordPresenter hands history records and playback outcomes to the
 * screen.
 */
package com.dravovel.xlyt.module.user.record;

import com.dravovel.xlyt.Api.record.RecordBean;

import java.util.List;

public interface IRecordView {
    void setRecord(List<RecordBean> recordList);

    void clearRecord();

    void playSong();

    void showResourceError();
}
