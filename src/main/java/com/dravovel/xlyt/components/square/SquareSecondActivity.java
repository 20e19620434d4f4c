/*
 * Shows one square category. It reads the category id, name and type from the launch intent,
 * titles the header, and hosts a SquareSecondFragment for that category. A publish button sends
 * users who are not logged in to the login screen. Logged-in users go either to post creation or
 * to a sub-category picker. For categories other than type 2, which of these applies depends on
 * jumpType, which is set only when the sub-category request started at the end of onCreate
 * returns.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.brokenews.CreateBrokeNewsActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;

/**
 * @ description：广场二级列表
 */
public class SquareSecondActivity extends AppActivity {

    private Context context = this;
    private String categoryId;
    private int categoryType;
    private int jumpType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_second);

        categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        // A missing type extra reads as 0, which is handled like any type other than 2.
        categoryType = getIntent().getIntExtra("categoryType", 0);

        initHeader(categoryName);
        SquareSecondFragment fragment = SquareSecondFragment.getInstance(categoryId, categoryType);
        // commitAllowingStateLoss commits even if the activity state was already saved, in which
        // case this transaction is not part of that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment)
                .commitAllowingStateLoss();

        ImageView ivPublish = findViewById(R.id.iv_publish);
        ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfo.isLogin()) {
                    // Type 2 goes straight to creation, passing the id as secCategoryId. Other
                    // types pass categoryId and depend on jumpType, which stays 0 until the
                    // request returns, so a tap before then opens the publish page.
                    if (categoryType == 2) {
                        Intent intent = new Intent(context, CreateBrokeNewsActivity.class);
                        intent.putExtra("secCategoryId", categoryId);
                        startActivity(intent);
                    } else {
                        if (jumpType == 1) {
                            //跳转到选择列表
                            Intent intent = new Intent(context, SquareClassifySecondActivity.class);
                            intent.putExtra("categoryId", categoryId);
                            startActivity(intent);
                        } else {
                            //跳转到发布页面
                            Intent intent = new Intent(context, CreateBrokeNewsActivity.class);
                            intent.putExtra("categoryId", categoryId);
                            startActivity(intent);
                        }
                    }
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });

        getSecondClassifyList();
    }

    private void getSecondClassifyList() {
        new InitApi().getSecondCategoryList(this, this.categoryId, new AppCallBack<CategoryBean>(this) {
            @Override
            public void onResultOk(CategoryBean model) {
                super.onResultOk(model);
                if (model.getCon() != null && model.getCon().size() > 0) {
                    // A non-empty sub-category list makes the publish button show the picker
                    // first; a null or empty list leaves direct publishing.
                    jumpType = 1;
                } else {
                    jumpType = 0;
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

}
