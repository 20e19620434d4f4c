/*
 * Lets the user pick one of five font sizes on a slider and previews the choice live on three
 * sample chat bubbles. initData first turns each bubble's current pixel size back into a base size
 * by dividing by the app's current font scale. The slider listener then multiplies that base by
 * the chosen scale and saves the new index to shared preferences and to
 * Constants.currentFontIndex. finish compares that index with the one captured at start to decide
 * whether to notify the rest of the app.
 */
package com.dravovel.xlyt.module.mine.setting.font;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.fontsliderbar.FontSliderBar;

import org.greenrobot.eventbus.EventBus;

public class FontSizeChangeActivity extends AppActivity {

  private Context context = this;
  private TextView tvChatRight;
  private TextView tvChatLeft1;
  private TextView tvChatLeft2;
  private FontSliderBar fontSliderBar;
  /**
   * Base text sizes in px (the size at scale 1), filled in initData and reused on every slider
   * change.
   */
  private float textSizeRight;
  private float textSizeLeft1;
  private float textSizeLeft2;
  /**
   * Font index when the screen opened; finish compares against it.
   */
  private int lastIndex;

  /**
   * Slider tick count; ticks are numbered from 1, so ticks 1..5 map to font indexes 0..4.
   */
  private int maxTickCount = 5;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_font_size_change);

    initHeader("字体大小");

    initView();

    initData();
  }

  private void initView() {
    tvChatRight = findViewById(R.id.tvChatRight);
    tvChatLeft1 = findViewById(R.id.tvChatLeft1);
    tvChatLeft2 = findViewById(R.id.tvChatLeft2);
    // 设置app name
    String strConTx = tvChatLeft2.getText().toString();
    // Puts the app's display name in place of the literal APP in the sample bubble's layout text.
    strConTx = strConTx.replace("APP","喜欢听");
    tvChatLeft2.setText(strConTx);

    fontSliderBar = findViewById(R.id.fontSliderBar);

    ImageView ivLogo1 = findViewById(R.id.ivLogo1);
    ImageView ivLogo2 = findViewById(R.id.ivLogo2);

    YPic.with(context).shape(YPic.Shape.CIRCLE).into(ivLogo1).loadRes(R.drawable.logopic);
    YPic.with(context).shape(YPic.Shape.CIRCLE).into(ivLogo2).loadRes(R.drawable.logopic);
  }

  private void initData() {
    lastIndex = Constants.currentFontIndex;
    // 当前字号
    float currentFontScale = CntCenteApp.getInstance().getFontScale();

    // 当前字号下的尺寸 px
    textSizeRight = tvChatRight.getTextSize();
    textSizeLeft1 = tvChatLeft1.getTextSize();
    textSizeLeft2 = tvChatLeft2.getTextSize();

    // 基准字号尺寸
    float textSizeRightBas = textSizeRight / currentFontScale;//基准尺寸
    float textSizeLeft1Bas = textSizeLeft1 / currentFontScale;//基准尺寸
    float textSizeLeft2Bas = textSizeLeft2 / currentFontScale;


    // 保存基准尺寸
    textSizeRight = textSizeRightBas;
    textSizeLeft1 = textSizeLeft1Bas;
    textSizeLeft2 = textSizeLeft2Bas;

    fontSliderBar.setTickCount(maxTickCount)
      .setTickHeight(Util.dip2px(this, 16f))
      .setBarColor(Color.parseColor("#C1C1C1"))
      .setTextColor(Color.parseColor("#8F8F8F"))
      .setTextPadding(Util.dip2px(this, 15f))
      .setTextSize(Util.dip2px(this, 14f))
      .setThumbRadius(Util.dip2px(this, 12f))
      .setOnSliderBarChangeListener(new FontSliderBar.OnSliderBarChangeListener() {
        @Override
        public void onIndexChanged(FontSliderBar fontSliderBar, int index) {
          // Indexes past the last tick are ignored.
          if (index > maxTickCount) {
            return;
          }
          // Slider ticks start at 1 while font indexes start at 0, matching
          // setThumbIndex(currentFontIndex + 1) below.
          int cfi = index - 1;
          float fontScale = CntCenteApp.getInstance().getFontScaleByIndex(cfi);
          // The index is stored in preferences so it survives restarts, and in Constants for the
          // running app.
          SPUtils.getInstance(CntCenteApp.getInstance()).putInt("key_font_index",cfi);
          Constants.currentFontIndex = cfi;

          // Base px times the new scale, converted to sp because TextView.setTextSize(float) takes
          // sp; e.g. a 20px base at scale 1.4 becomes 28px.
          tvChatRight.setTextSize(Util.px2sp(context,textSizeRight * fontScale));
          tvChatLeft1.setTextSize(Util.px2sp(context,textSizeLeft1 * fontScale));
          tvChatLeft2.setTextSize(Util.px2sp(context,textSizeLeft2 * fontScale));
        }
    })
      .setThumbIndex(Constants.currentFontIndex + 1).withAnimation(true)
      .apply();
  }

  @Override
  public void finish() {
    // Only a net change triggers the refresh, so moving the slider away and back to the start
    // index posts nothing. On a change, AppSetActivity is removed from the stack and a
    // FontSizeChangeEvent with needRefresh set is posted to the default EventBus.
    if (lastIndex != Constants.currentFontIndex) {
      ActivityStackManager.getInstance().popSingleActivity(AppSetActivity.class);

      FontSizeChangeEvent fontSizeChangeEvent = new FontSizeChangeEvent();
      fontSizeChangeEvent.setNeedRefresh(true);
      EventBus.getDefault().post(fontSizeChangeEvent);
    }

    super.finish();
  }
}
