/*
 * Gives typed, final references to the views of the app_set_activity layout so screen code can
 * reach them without its own lookups. Control runs from either inflate overload, which builds the
 * view tree, into bind, which finds each required id in a fixed order and hands every result to
 * the private constructor. bind can also be called on a tree inflated elsewhere. Every child field
 * is required: the first lookup that returns null ends the labeled block, and an exception names
 * that id. All fields are final, so one instance stays tied to the one tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the class only holds references and keeps no
 * listeners or state of its own.
 */
public final class AppSetActivityBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, where its type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appSetAbout;

  @NonNull
  public final RelativeLayout appSetQ;

  @NonNull
  public final RelativeLayout appSetSignout;

  @NonNull
  public final RelativeLayout appSetTime;

  @NonNull
  public final RelativeLayout appSetX;

  /**
   * Typed as plain View, so only View methods are available through it; the layout element may be
   * any View subclass and the lookup in bind still succeeds.
   */
  @NonNull
  public final View dividerBind;

  @NonNull
  public final View floatLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowElder;

  @NonNull
  public final RelativeLayout layoutElderModel;

  /**
   * The only child bound as a LinearLayout; the assignment in bind casts the found view, so a
   * different element type at llPermission throws ClassCastException during binding.
   */
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ImageView localMusiceArrow;

  @NonNull
  public final RelativeLayout rlFloatWindow;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final TextView saveImageSizeText;

  /**
   * Declared as android.widget.Switch, so each switch element in the layout must be that class or
   * a subclass; any other widget there makes bind fail with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final Switch switchBackgroundPlay;

  @NonNull
  public final Switch switchFloatPlay;

  @NonNull
  public final Switch switchNetDownload;

  @NonNull
  public final Switch switchNetPlay;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final Switch switchRecommend;

  @NonNull
  public final Switch switchScreenlock;

  @NonNull
  public final Switch switchTimer;

  @NonNull
  public final RelativeLayout textSizeSetting;

  /**
   * timer1 through timer4 are bound as RelativeLayouts, while timer10, timer30, timer60 and
   * timer90 are TextViews, each paired with an ImageView field; the similar names do not mean
   * similar types.
   */
  @NonNull
  public final RelativeLayout timer1;

  @NonNull
  public final TextView timer10;

  @NonNull
  public final ImageView timer10Image;

  @NonNull
  public final RelativeLayout timer2;

  @NonNull
  public final RelativeLayout timer3;

  @NonNull
  public final TextView timer30;

  @NonNull
  public final ImageView timer30Image;

  @NonNull
  public final RelativeLayout timer4;

  @NonNull
  public final TextView timer60;

  @NonNull
  public final ImageView timer60Image;

  @NonNull
  public final TextView timer90;

  @NonNull
  public final ImageView timer90Image;

  @NonNull
  public final TextView timerResidue;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvElderModel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvPermissionOpen;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * call at the end of bind exactly, and because many neighbouring parameters share a type, a
   * swapped argument would still compile and bind the wrong view to a field.
   */
  private AppSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appSetAbout, @NonNull RelativeLayout appSetQ,
      @NonNull RelativeLayout appSetSignout, @NonNull RelativeLayout appSetTime,
      @NonNull RelativeLayout appSetX, @NonNull View dividerBind, @NonNull View floatLine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowElder,
      @NonNull RelativeLayout layoutElderModel, @NonNull LinearLayout llPermission,
      @NonNull ImageView localMusiceArrow, @NonNull RelativeLayout rlFloatWindow,
      @NonNull RelativeLayout rlPush, @NonNull TextView saveImageSizeText,
      @NonNull Switch switchBackgroundPlay, @NonNull Switch switchFloatPlay,
      @NonNull Switch switchNetDownload, @NonNull Switch switchNetPlay, @NonNull Switch switchPush,
      @NonNull Switch switchRecommend, @NonNull Switch switchScreenlock,
      @NonNull Switch switchTimer, @NonNull RelativeLayout textSizeSetting,
      @NonNull RelativeLayout timer1, @NonNull TextView timer10,
      @NonNull ImageView timer10Image, @NonNull RelativeLayout timer2,
      @NonNull RelativeLayout timer3, @NonNull TextView timer30, @NonNull ImageView timer30Image,
      @NonNull RelativeLayout timer4, @NonNull TextView timer60, @NonNull ImageView timer60Image,
      @NonNull TextView timer90, @NonNull ImageView timer90Image, @NonNull TextView timerResidue,
      @NonNull RelativeLayout topView, @NonNull TextView tvElderModel, @NonNull TextView tvLogout,
      @NonNull TextView tvModify, @NonNull TextView tvOpenState,
      @NonNull TextView tvPermissionOpen, @NonNull TextView tvRecommend, @NonNull TextView tvSize,
      @NonNull TextView tvTimeLeft) {
    // No null checks here: bind reaches this constructor only after every lookup has returned
    // non-null, and that is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.appSetAbout = appSetAbout;
    this.appSetQ = appSetQ;
    this.appSetSignout = appSetSignout;
    this.appSetTime = appSetTime;
    this.appSetX = appSetX;
    this.dividerBind = dividerBind;
    this.floatLine = floatLine;
    this.ivArrow = ivArrow;
    this.ivArrowElder = ivArrowElder;
    this.layoutElderModel = layoutElderModel;
    this.llPermission = llPermission;
    this.localMusiceArrow = localMusiceArrow;
    this.rlFloatWindow = rlFloatWindow;
    this.rlPush = rlPush;
    this.saveImageSizeText = saveImageSizeText;
    this.switchBackgroundPlay = switchBackgroundPlay;
    this.switchFloatPlay = switchFloatPlay;
    this.switchNetDownload = switchNetDownload;
    this.switchNetPlay = switchNetPlay;
    this.switchPush = switchPush;
    this.switchRecommend = switchRecommend;
    this.switchScreenlock = switchScreenlock;
    this.switchTimer = switchTimer;
    this.textSizeSetting = textSizeSetting;
    this.timer1 = timer1;
    this.timer10 = timer10;
    this.timer10Image = timer10Image;
    this.timer2 = timer2;
    this.timer3 = timer3;
    this.timer30 = timer30;
    this.timer30Image = timer30Image;
    this.timer4 = timer4;
    this.timer60 = timer60;
    this.timer60Image = timer60Image;
    this.timer90 = timer90;
    this.timer90Image = timer90Image;
    this.timerResidue = timerResidue;
    this.topView = topView;
    this.tvElderModel = tvElderModel;
    this.tvLogout = tvLogout;
    this.tvModify = tvModify;
    this.tvOpenState = tvOpenState;
    this.tvPermissionOpen = tvPermissionOpen;
    this.tvRecommend = tvRecommend;
    this.tvSize = tvSize;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type and returns the same
   * object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters against, so the root's
   * layout_ attributes from the XML are not applied until the view is added to a parent.
   */
  @NonNull
  public static AppSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent; the
    // parent is used only to produce matching layout parameters.
    View root = inflater.inflate(R.layout.app_set_activity, parent, false);
    // Attaching is done by hand afterwards, so when attachToParent is true the parent must be
    // non-null; the single-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id fails here, during
    // inflation.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, since findViewById searches the view and
   * its descendants, but the root itself must be a LinearLayout for the final cast. Example: if
   * app_set_about is found but app_set_q is not, id still holds R.id.app_set_q when the block
   * breaks, so the message names app_set_q and the later ids are never looked up.
   */
  @NonNull
  public static AppSetActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: a break skips the return at its end and falls through to the throw, while a
    // run with no missing view leaves by returning.
    missingId: {
      // The lookup order only decides which id is reported when several are missing; the argument
      // order of the constructor call below is fixed separately.
      id = R.id.app_set_about;
      RelativeLayout appSetAbout = rootView.findViewById(id);
      if (appSetAbout == null) {
        break missingId;
      }

      id = R.id.app_set_q;
      RelativeLayout appSetQ = rootView.findViewById(id);
      if (appSetQ == null) {
        break missingId;
      }

      id = R.id.app_set_signout;
      RelativeLayout appSetSignout = rootView.findViewById(id);
      if (appSetSignout == null) {
        break missingId;
      }

      id = R.id.app_set_time;
      RelativeLayout appSetTime = rootView.findViewById(id);
      if (appSetTime == null) {
        break missingId;
      }

      id = R.id.app_set_x;
      RelativeLayout appSetX = rootView.findViewById(id);
      if (appSetX == null) {
        break missingId;
      }

      id = R.id.divider_bind;
      View dividerBind = rootView.findViewById(id);
      if (dividerBind == null) {
        break missingId;
      }

      id = R.id.floatLine;
      View floatLine = rootView.findViewById(id);
      if (floatLine == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowElder;
      ImageView ivArrowElder = rootView.findViewById(id);
      if (ivArrowElder == null) {
        break missingId;
      }

      id = R.id.layout_elderModel;
      RelativeLayout layoutElderModel = rootView.findViewById(id);
      if (layoutElderModel == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.local_musice_arrow;
      ImageView localMusiceArrow = rootView.findViewById(id);
      if (localMusiceArrow == null) {
        break missingId;
      }

      id = R.id.rlFloatWindow;
      RelativeLayout rlFloatWindow = rootView.findViewById(id);
      if (rlFloatWindow == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.save_image_size_text;
      TextView saveImageSizeText = rootView.findViewById(id);
      if (saveImageSizeText == null) {
        break missingId;
      }

      id = R.id.switchBackgroundPlay;
      Switch switchBackgroundPlay = rootView.findViewById(id);
      if (switchBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.switchFloatPlay;
      Switch switchFloatPlay = rootView.findViewById(id);
      if (switchFloatPlay == null) {
        break missingId;
      }

      id = R.id.switch_net_download;
      Switch switchNetDownload = rootView.findViewById(id);
      if (switchNetDownload == null) {
        break missingId;
      }

      id = R.id.switch_net_play;
      Switch switchNetPlay = rootView.findViewById(id);
      if (switchNetPlay == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      Switch switchRecommend = rootView.findViewById(id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.switch_screenlock;
      Switch switchScreenlock = rootView.findViewById(id);
      if (switchScreenlock == null) {
        break missingId;
      }

      id = R.id.switch_timer;
      Switch switchTimer = rootView.findViewById(id);
      if (switchTimer == null) {
        break missingId;
      }

      id = R.id.textSizeSetting;
      RelativeLayout textSizeSetting = rootView.findViewById(id);
      if (textSizeSetting == null) {
        break missingId;
      }

      id = R.id.timer_1;
      RelativeLayout timer1 = rootView.findViewById(id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer_10;
      TextView timer10 = rootView.findViewById(id);
      if (timer10 == null) {
        break missingId;
      }

      id = R.id.timer_10_image;
      ImageView timer10Image = rootView.findViewById(id);
      if (timer10Image == null) {
        break missingId;
      }

      id = R.id.timer_2;
      RelativeLayout timer2 = rootView.findViewById(id);
      if (timer2 == null) {
        break missingId;
      }

      id = R.id.timer_3;
      RelativeLayout timer3 = rootView.findViewById(id);
      if (timer3 == null) {
        break missingId;
      }

      id = R.id.timer_30;
      TextView timer30 = rootView.findViewById(id);
      if (timer30 == null) {
        break missingId;
      }

      id = R.id.timer_30_image;
      ImageView timer30Image = rootView.findViewById(id);
      if (timer30Image == null) {
        break missingId;
      }

      id = R.id.timer_4;
      RelativeLayout timer4 = rootView.findViewById(id);
      if (timer4 == null) {
        break missingId;
      }

      id = R.id.timer_60;
      TextView timer60 = rootView.findViewById(id);
      if (timer60 == null) {
        break missingId;
      }

      id = R.id.timer_60_image;
      ImageView timer60Image = rootView.findViewById(id);
      if (timer60Image == null) {
        break missingId;
      }

      id = R.id.timer_90;
      TextView timer90 = rootView.findViewById(id);
      if (timer90 == null) {
        break missingId;
      }

      id = R.id.timer_90_image;
      ImageView timer90Image = rootView.findViewById(id);
      if (timer90Image == null) {
        break missingId;
      }

      id = R.id.timer_residue;
      TextView timerResidue = rootView.findViewById(id);
      if (timerResidue == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_elderModel;
      TextView tvElderModel = rootView.findViewById(id);
      if (tvElderModel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvOpenState;
      TextView tvOpenState = rootView.findViewById(id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.tvPermissionOpen;
      TextView tvPermissionOpen = rootView.findViewById(id);
      if (tvPermissionOpen == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Last required lookup; once past it, every local above is non-null.
      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of another type that
      // still holds all the ids throws ClassCastException here, not the missing-view exception.
      return new AppSetActivityBinding((LinearLayout) rootView, appSetAbout, appSetQ,
          appSetSignout, appSetTime, appSetX, dividerBind, floatLine, ivArrow, ivArrowElder,
          layoutElderModel, llPermission, localMusiceArrow, rlFloatWindow, rlPush, saveImageSizeText,
          switchBackgroundPlay, switchFloatPlay, switchNetDownload, switchNetPlay, switchPush,
          switchRecommend, switchScreenlock, switchTimer, textSizeSetting, timer1, timer10,
          timer10Image, timer2, timer3, timer30, timer30Image, timer4, timer60, timer60Image,
          timer90, timer90Image, timerResidue, topView, tvElderModel, tvLogout, tvModify, tvOpenState,
          tvPermissionOpen, tvRecommend, tvSize, tvTimeLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, e.g.
    // com.dravovel.xlyt:id/app_set_about.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and of both inflate overloads receive it without any declared
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
