/*
 * Shows the contact screen: a circular 52×52 logo plus phone and email lines built from the
 * contact info held by CntCenteApp, each prefixed with a label.
 */
package com.dravovel.xlyt.module.mine.setting.about;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

public class ContactMeActivity extends AppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_me);

        initHeader("联系我们");
        // 视图
        ImageView ivPic = findViewById(R.id.ivPic);
        ImageView ivLogo = findViewById(R.id.ivLogo);
        TextView tvPhone = findViewById(R.id.tvPhone);
        TextView tvEmail = findViewById(R.id.tvEmail);
        // 填充数据
        YPic.with(this).into(ivLogo).shape(YPic.Shape.CIRCLE).resize(52, 52).loadRes(R.drawable.logopic);

        ContactInfoListBean.ContactInfo contactInfo;
        // The empty defaults mean that when no contact info is available, both lines are cleared
        // rather than keeping whatever text the layout had.
        String phone = "";
        String email = "";

        contactInfo = CntCenteApp.getContactInfo();
        if (contactInfo != null) {
            contactInfo = CntCenteApp.getContactInfo();
            phone = "电话 ： "+contactInfo.getPhone();
            email = "邮箱 ： "+contactInfo.getEmail();
        }

        tvPhone.setText(phone);
        tvEmail.setText(email);
    }
}
