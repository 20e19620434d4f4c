/*
 * Holds the android.R.id.text1 TextView of a tab item view, or null when no view is given.
 */
package com.dravovel.xlyt.view;

import android.view.View;
import android.widget.TextView;

public class CustomerTabTextViewHolder {
    public TextView tabNameTv; //所有平台都有的字段，其他字段需要时可自行添加

    public CustomerTabTextViewHolder(View convertView) {
        if (convertView != null) {
            tabNameTv = convertView.findViewById(android.R.id.text1); //平台中自带android.R.id.text1和android.R.id.tex2
        }
    }
}
