/*
 * Wraps the redpacket_send_fragment layout, a LinearLayout root holding sixteen views: five text
 * inputs, seven text labels, two images, a send button and a switch. Either inflate overload
 * builds the tree and passes the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming its id. Otherwise the private
 * constructor stores every view, the public fields expose them, and getRoot yields the top
 * LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RedpacketSendFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliasTxt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final EditText linkEdt;

  @NonNull
  public final EditText moneyEdt;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView moneygeTxt;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final EditText redpaperEdt;

  @NonNull
  public final TextView redpaperTxt;

  @NonNull
  public final TextView redpapergeTxt;

  @NonNull
  public final EditText redpapernameEdt;

  @NonNull
  public final Button sendredpaperSend;

  /**
   * Typed as android.widget.Switch, so the view inflated under switch_token must be that class or
   * a subclass.
   */
  @NonNull
  public final Switch switchToken;

  @NonNull
  public final TextView tagUnitTxt;

  @NonNull
  public final TextView totalTxt;

  /**
   * Private and reached only from bind, whose earlier checks make every argument non-null, as the
   * annotations state.
   */
  private RedpacketSendFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView aliasTxt,
      @NonNull ImageView deleteImg, @NonNull EditText edtToken, @NonNull EditText linkEdt,
      @NonNull EditText moneyEdt, @NonNull TextView moneyTxt, @NonNull TextView moneygeTxt,
      @NonNull ImageView picImg, @NonNull EditText redpaperEdt, @NonNull TextView redpaperTxt,
      @NonNull TextView redpapergeTxt, @NonNull EditText redpapernameEdt,
      @NonNull Button sendredpaperSend, @NonNull Switch switchToken, @NonNull TextView tagUnitTxt,
      @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.aliasTxt = aliasTxt;
    this.deleteImg = deleteImg;
    this.edtToken = edtToken;
    this.linkEdt = linkEdt;
    this.moneyEdt = moneyEdt;
    this.moneyTxt = moneyTxt;
    this.moneygeTxt = moneygeTxt;
    this.picImg = picImg;
    this.redpaperEdt = redpaperEdt;
    this.redpaperTxt = redpaperTxt;
    this.redpapergeTxt = redpapergeTxt;
    this.redpapernameEdt = redpapernameEdt;
    this.sendredpaperSend = sendredpaperSend;
    this.switchToken = switchToken;
    this.tagUnitTxt = tagUnitTxt;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; the container that
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attachToRoot false keeps the layout root as the
    // result, and the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.redpacket_send_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketSendFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // All sixteen lookups share one id variable; setting it before each lookup keeps it on the
      // view being checked, so a break leaves the right name for the message.
      id = R.id.alias_txt;
      TextView aliasTxt = rootView.findViewById(id);
      if (aliasTxt == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.edt_token;
      // EditText is a subclass of TextView, so if the view under this id is a plain TextView the
      // assignment throws ClassCastException rather than breaking out.
      EditText edtToken = rootView.findViewById(id);
      if (edtToken == null) {
        break missingId;
      }

      id = R.id.link_edt;
      EditText linkEdt = rootView.findViewById(id);
      if (linkEdt == null) {
        break missingId;
      }

      id = R.id.money_edt;
      EditText moneyEdt = rootView.findViewById(id);
      if (moneyEdt == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.moneyge_txt;
      TextView moneygeTxt = rootView.findViewById(id);
      if (moneygeTxt == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.redpaper_edt;
      EditText redpaperEdt = rootView.findViewById(id);
      if (redpaperEdt == null) {
        break missingId;
      }

      id = R.id.redpaper_txt;
      TextView redpaperTxt = rootView.findViewById(id);
      if (redpaperTxt == null) {
        break missingId;
      }

      id = R.id.redpaperge_txt;
      TextView redpapergeTxt = rootView.findViewById(id);
      if (redpapergeTxt == null) {
        break missingId;
      }

      id = R.id.redpapername_edt;
      EditText redpapernameEdt = rootView.findViewById(id);
      if (redpapernameEdt == null) {
        break missingId;
      }

      id = R.id.sendredpaper_send;
      // The send button is checked after the text inputs; if both it and redpaper_edt are absent,
      // the message names redpaper_edt.
      Button sendredpaperSend = rootView.findViewById(id);
      if (sendredpaperSend == null) {
        break missingId;
      }

      id = R.id.switch_token;
      Switch switchToken = rootView.findViewById(id);
      if (switchToken == null) {
        break missingId;
      }

      id = R.id.tag_unit_txt;
      TextView tagUnitTxt = rootView.findViewById(id);
      if (tagUnitTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = rootView.findViewById(id);
      if (totalTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the sixteen views are passed in the constructor's
      // parameter order, which matches the lookup order above.
      return new RedpacketSendFragmentBinding((LinearLayout) rootView, aliasTxt, deleteImg, edtToken,
          linkEdt, moneyEdt, moneyTxt, moneygeTxt, picImg, redpaperEdt, redpaperTxt, redpapergeTxt,
          redpapernameEdt, sendredpaperSend, switchToken, tagUnitTxt, totalTxt);
    }
    // Reached only by a break, with id still holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
