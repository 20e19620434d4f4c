/*
 * Handles a tap on a recommendation section's "more" entry. On each tap it reads the section at
 * the stored index from the shared list and reports the click through two user-action calls. It
 * then opens one of three screens, chosen from the section's uniqueType text and its category
 * list. The list, index, context and type are fixed at construction, so the listener always acts
 * on whatever section sits at that index when tapped.
 */
package com.dravovel.xlyt.module.homepage.template;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.module.anchor.MoreDynamicActivity;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGuessMoreActivity;
import com.dravovel.xlyt.module.homepage.more.MultipleContentMoreActivity;

import java.io.Serializable;
import java.util.List;

public class TypedMoreClickListener implements View.OnClickListener {

    /**
     * The list is only read, never changed. position must still be a valid index when onClick
     * runs, or List.get throws.
     */
    private List<RecommendBean.ConBean> list;
    private int position;
    private Context context;
    /**
     * Only the generic branch uses this; it is passed on unchanged as the fromType extra.
     */
    private int type;

    public TypedMoreClickListener(Context context, List<RecommendBean.ConBean> list, int position, int type) {
        this.list = list;
        this.position = position;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(View v) {

        String type_name = list.get(position).getName();
        String style = String.valueOf(list.get(position).getType());
        String uniqueType = list.get(position).getUniqueType();
        YLog.d("recommend more uniqueType is " + uniqueType);
        String categoryId = list.get(position).getCategoryId();

        UploadUserAction.UploadAction("0", list.get(position).getId(),
                "3010", "13", "");
        UserBehaviourHttp.User_Modules("2", list.get(position).getId(), list.get(position).getName());

        // uniqueType 13: anchor dynamics, 3: plate with category tabs
        if (String.valueOf(AppType.TYPE_ANCHOR_DYNAMIC).equals(uniqueType)) {
            // Chosen only when uniqueType is exactly "13". A null uniqueType fails both equals
            // checks and falls through to the generic screen.
            Intent intent = new Intent(context, MoreDynamicActivity.class);
            intent.putExtra("broadcastId", "");
            intent.putExtra("plateId", list.get(position).getId());
            intent.putExtra("plateName", list.get(position).getName());
            context.startActivity(intent);

        } else if (String.valueOf(3).equals(uniqueType) &&
                list.get(position).getCategoryList() != null &&
                list.get(position).getCategoryList().size() > 0) {
            // Reached for uniqueType "3" only with a non-null, non-empty category list; an empty
            // list goes to the generic screen instead. The list is cast to Serializable so it can
            // travel in the intent, and position 0 opens the first category.
            Intent intent = new Intent(context, ChoicenessGuessMoreActivity.class);
            intent.putExtra("categoryList", (Serializable) list.get(position).getCategoryList());
            intent.putExtra("sectionId", list.get(position).getId());
            intent.putExtra("type", String.valueOf(list.get(position).getType()));
            intent.putExtra("position", 0);
            intent.putExtra("title", list.get(position).getName());
            context.startActivity(intent);
        } else {

            // Fallback for every other uniqueType, including null. It carries the section's
            // layout, style, category, name and both type values.
            Intent intent = new Intent(context, MultipleContentMoreActivity.class);
            intent.putExtra("layout", list.get(position).getLayout());
            intent.putExtra("sectionId", list.get(position).getId());
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("type", style);
            intent.putExtra("titleName", type_name);
            intent.putExtra("style", list.get(position).getStyle());
            intent.putExtra("fromType", type);
            intent.putExtra("uniqueType", uniqueType);
            context.startActivity(intent);
        }
    }
}
