/*
 * Sits between the history screen and RecordApi: it loads and clears records, pushes the results
 * to IRecordView, and starts playback for a chosen record. Clearing runs on storage first, then on
 * the view.
 */
package com.dravovel.xlyt.module.mine.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dravovel.xlyt.Api.record.RecordApi;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.user.record.IRecordView;
import com.dravovel.xlyt.module.listen.TVDemandActivity;
import com.dravovel.xlyt.util.JumpUtil;

public class RecordPresenter {
    private IRecordView recordView;
    private RecordApi recordApi = new RecordApi();
    private SongApi songApi = new SongApi();
    private Context context;

    public RecordPresenter(Context context, IRecordView iRecordView) {
        this.recordView = iRecordView;
        this.context = context;
    }

    public void getRecordList(){
        recordView.setRecord(recordApi.getRecordList(context));
    }

    public void clearRecord(){
        recordApi.clearRecord(context);
        recordView.clearRecord();
    }
    public void playSong(Context context,RecordBean bean) {
        // This fallback is used only when the record has no provider code, and it is passed on
        // only in the "-6" column branch below.
        String providerCode = "3010";
        if (!TextUtils.isEmpty(bean.getProviderCode())){
            providerCode = bean.getProviderCode();
        }

        // Records in column "-6" open TVDemandActivity with the title, provider code and play URL,
        // and never reach the song jump.
        if (bean.getColumnId().equals("-6")){
            Intent intent = new Intent(context,TVDemandActivity.class);
            intent.putExtra("title",bean.getColumnName());
            intent.putExtra("resourceId",providerCode);
            intent.putExtra("resourceUrl",bean.getPlayUrl());
            context.startActivity(intent);
            return;
        }

        // The shared Constants flag is raised just before the song jump; the "-6" path never sets
        // it.
        Constants.needLoadLastSongProgress = true;
        JumpUtil.jumpSong(context, bean.getRecordId());
    }
}
