/*
 * Collects eleven child views of the register_layout4 layout, whose root is a LinearLayout, into
 * typed final fields: EditTexts, ImageViews, TextViews and one RelativeLayout. inflate creates the
 * view tree and passes its root to bind. bind resolves the IDs one after another and constructs
 * the object only when none is missing. On the first absent ID it throws a NullPointerException
 * that names it, and later IDs are not looked up.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RegisterLayout4Binding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView man;

  @NonNull
  public final ImageView passSee;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final ImageView rePassImage;

  @NonNull
  public final ImageView rePhoneImage;

  @NonNull
  public final EditText reg4Contact;

  @NonNull
  public final TextView reg4ContactHint;

  @NonNull
  public final EditText reg4Name;

  @NonNull
  public final EditText reg4Password;

  @NonNull
  public final TextView regStep4But;

  @NonNull
  public final ImageView woman;

  /**
   * Called only from bind once all eleven lookups have returned non-null views.
   */
  private RegisterLayout4Binding(@NonNull LinearLayout rootView, @NonNull ImageView man,
      @NonNull ImageView passSee, @NonNull RelativeLayout re1, @NonNull ImageView rePassImage,
      @NonNull ImageView rePhoneImage, @NonNull EditText reg4Contact,
      @NonNull TextView reg4ContactHint, @NonNull EditText reg4Name, @NonNull EditText reg4Password,
      @NonNull TextView regStep4But, @NonNull ImageView woman) {
    this.rootView = rootView;
    this.man = man;
    this.passSee = passSee;
    this.re1 = re1;
    this.rePassImage = rePassImage;
    this.rePhoneImage = rePhoneImage;
    this.reg4Contact = reg4Contact;
    this.reg4ContactHint = reg4ContactHint;
    this.reg4Name = reg4Name;
    this.reg4Password = reg4Password;
    this.regStep4But = regStep4But;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root whose layout_ attributes are not applied, because no parent is
   * passed.
   */
  @NonNull
  public static RegisterLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false gets LayoutParams that match the parent.
    // Attaching, if any, follows explicitly.
    View root = inflater.inflate(R.layout.register_layout4, parent, false);
    // parent has to be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLayout4Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup underway, so the error path below reports the view that was not
    // found.
    int id;
    // Any null result breaks to the code after this block. The constructor call runs only when all
    // eleven views exist.
    missingId: {
      id = R.id.man;
      ImageView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.pass_see;
      ImageView passSee = rootView.findViewById(id);
      if (passSee == null) {
        break missingId;
      }

      id = R.id.re_1;
      // The ID is shared with RegisterLayout2Binding, but this lookup searches only this layout's
      // tree, so it finds this layout's view.
      RelativeLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_passImage;
      ImageView rePassImage = rootView.findViewById(id);
      if (rePassImage == null) {
        break missingId;
      }

      id = R.id.re_phoneImage;
      ImageView rePhoneImage = rootView.findViewById(id);
      if (rePhoneImage == null) {
        break missingId;
      }

      id = R.id.reg4_contact;
      EditText reg4Contact = rootView.findViewById(id);
      if (reg4Contact == null) {
        break missingId;
      }

      id = R.id.reg4_contact_hint;
      TextView reg4ContactHint = rootView.findViewById(id);
      if (reg4ContactHint == null) {
        break missingId;
      }

      id = R.id.reg4_name;
      EditText reg4Name = rootView.findViewById(id);
      if (reg4Name == null) {
        break missingId;
      }

      id = R.id.reg4_password;
      // The assignment casts the result, so a view here that is not an EditText throws
      // ClassCastException before the null check.
      EditText reg4Password = rootView.findViewById(id);
      if (reg4Password == null) {
        break missingId;
      }

      id = R.id.reg_step4_but;
      TextView regStep4But = rootView.findViewById(id);
      if (regStep4But == null) {
        break missingId;
      }

      id = R.id.woman;
      ImageView woman = rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new RegisterLayout4Binding((LinearLayout) rootView, man, passSee, re1, rePassImage,
          rePhoneImage, reg4Contact, reg4ContactHint, reg4Name, reg4Password, regStep4But, woman);
    }
    // Example: if woman is the only absent ID, the ten earlier lookups succeed, id equals
    // R.id.woman, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
