/*
 * Shows one day's programs in a ListView and turns taps into playback or navigation. getInstance
 * stores the list in the argument bundle, and onCreateView reads it back and hands it to
 * ProgramListAdapter. Taps on unplayable rows are ignored, and so are taps on rows whose date
 * equals DateUtil.getDate(1). Type 3 rows become the global current entity and open PlayActivity,
 * while other rows are played through MyPlayer.
 */
package com.dravovel.xlyt.module.play.programorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：节目单
 */
public class ProgramListFragment extends AppFragment {
    private List<ProgramListModel.ProgramItem.ProgamlistEntity> programList;
    private Context context;
    public static ProgramListFragment getInstance(List<ProgramListModel.ProgramItem.ProgamlistEntity> programList) {
        ProgramListFragment fragment = new ProgramListFragment();
        Bundle bundle = new Bundle();
        // The cast requires the passed list to implement Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("programList", (Serializable) programList);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, for the Intent in the click handler and for the player calls.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_list, null);
        ListView listView = rootView.findViewById(R.id.list_view);
        // The list is read from the arguments, which Android keeps when it recreates the fragment,
        // so the page can be rebuilt without the activity.
        programList = (List<ProgramListModel.ProgramItem.ProgamlistEntity>) getArguments().getSerializable("programList");
        ProgramListAdapter adapter = new ProgramListAdapter(context,programList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A review program with no replay URL has nothing to play, which matches the
                // adapter hiding its label.
                if (programList.get(position).getType().equals("2") && StringUtils.isEmpty(programList.get(position).getPlayUrl())){
                    return;
                }
                if (programList.get(position).getProgramDate().equals(DateUtil.getDate(1))){
                    return;
                }
                // Type 3 does not play here. It becomes the global current entity with column id
                // "-1" and an empty room id, then PlayActivity is opened and current playback is
                // paused.
                if (programList.get(position).getType().equals("3")){
                    Constants.curColumnId = "-1";
                    Constants.curEntity = programList.get(position);
                    Constants.curEntity.setColumnRoomId("");
                    Intent intent = new Intent(context, PlayActivity.class);
                    context.startActivity(intent);
                    MyPlayer.getInstance(context).mPause();
                }else {
                    // All other accepted rows go straight to the player with the tapped entity.
                    MyPlayer.getInstance(context).mPlayZhibo(context,true,programList.get(position));
                }
            }
        });
        return rootView;
    }
}
