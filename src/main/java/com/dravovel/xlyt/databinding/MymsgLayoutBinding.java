/*
 * Binds the mymsg_layout form: a LinearLayout root with a header and a middle section, editable
 * nickname and contact fields, two sex-choice images, name, address and date texts with hint
 * labels, and a complete button. Both inflate overloads produce an unattached tree, optionally add
 * it to a parent, and pass it to bind. bind looks up all twenty children by ID in the same
 * alphabetical order as the fields and builds the instance only when every one is present. Every
 * field is final and set once, so an instance never changes after bind returns it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MymsgLayoutBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final LinearLayout rootView;
	@androidx.annotation.NonNull
	public final ImageView bindArrowImg;
	@androidx.annotation.NonNull
	public final TextView bindTxt;
	/**
	 * Typed as Button, so the view under complete_btn must be a Button or a subclass, or the
	 * assignment in bind throws ClassCastException.
	 */
	@androidx.annotation.NonNull
	public final Button completeBtn;
	/**
	 * Despite the ll prefix, this is a RelativeLayout, while llMiddle is a LinearLayout; the
	 * declared type must match the widget in the layout, or bind fails with ClassCastException.
	 */
	@androidx.annotation.NonNull
	public final RelativeLayout llHead;
	@androidx.annotation.NonNull
	public final LinearLayout llMiddle;
	/**
	 * 用户地址
	 */
	@androidx.annotation.NonNull
	public final TextView msgAddr;
	/**
	 * 用户地址提示
	 */
	@androidx.annotation.NonNull
	public final TextView msgAddrHint;
	/**
	 * One of only two EditText fields, with msgNickName; the other msg views are TextView or
	 * ImageView, so only these two expose the EditText API to callers.
	 */
	@androidx.annotation.NonNull
	public final EditText msgContact;
	/**
	 * 联系方式提示
	 */
	@androidx.annotation.NonNull
	public final TextView msgContactHint;
	@androidx.annotation.NonNull
	public final TextView msgDate;
	@androidx.annotation.NonNull
	public final TextView msgDateHint;
	/**
	 * 男按钮
	 */
	@androidx.annotation.NonNull
	public final ImageView msgMan;
	/**
	 * 用户姓名
	 */
	@androidx.annotation.NonNull
	public final TextView msgName;
	/**
	 * A separate hint label with its own ID, msg_name1_hint, distinct from msgNameHint; both must
	 * exist in the layout for bind to succeed.
	 */
	@androidx.annotation.NonNull
	public final TextView msgName1Hint;
	@androidx.annotation.NonNull
	public final TextView msgNameHint;
	/**
	 * 用户昵称
	 */
	@androidx.annotation.NonNull
	public final EditText msgNickName;
	/**
	 * 性别
	 */
	@androidx.annotation.NonNull
	public final TextView msgSexHint;
	/**
	 * 女按钮
	 */
	@androidx.annotation.NonNull
	public final ImageView msgWoman;
	@androidx.annotation.NonNull
	public final ImageView myImg;
	@androidx.annotation.NonNull
	public final TextView myName;

	/**
	 * Parameters follow the field order, and many share the TextView type, so swapping two
	 * arguments still compiles but binds the wrong views; a new view has to go into the same
	 * position here, in the assignments and in the call inside bind.
	 */
	private MymsgLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView bindArrowImg,
							   @androidx.annotation.NonNull TextView bindTxt, @androidx.annotation.NonNull Button completeBtn,
							   @androidx.annotation.NonNull RelativeLayout llHead, @androidx.annotation.NonNull LinearLayout llMiddle,
							   @androidx.annotation.NonNull TextView msgAddr, @androidx.annotation.NonNull TextView msgAddrHint,
							   @androidx.annotation.NonNull EditText msgContact, @androidx.annotation.NonNull TextView msgContactHint,
							   @androidx.annotation.NonNull TextView msgDate, @androidx.annotation.NonNull TextView msgDateHint,
							   @androidx.annotation.NonNull ImageView msgMan, @androidx.annotation.NonNull TextView msgName,
							   @androidx.annotation.NonNull TextView msgName1Hint, @androidx.annotation.NonNull TextView msgNameHint,
							   @androidx.annotation.NonNull EditText msgNickName, @androidx.annotation.NonNull TextView msgSexHint,
							   @androidx.annotation.NonNull ImageView msgWoman, @androidx.annotation.NonNull ImageView myImg,
							   @androidx.annotation.NonNull TextView myName) {
		this.rootView = rootView;
		this.bindArrowImg = bindArrowImg;
		this.bindTxt = bindTxt;
		this.completeBtn = completeBtn;
		this.llHead = llHead;
		this.llMiddle = llMiddle;
		this.msgAddr = msgAddr;
		this.msgAddrHint = msgAddrHint;
		this.msgContact = msgContact;
		this.msgContactHint = msgContactHint;
		this.msgDate = msgDate;
		this.msgDateHint = msgDateHint;
		this.msgMan = msgMan;
		this.msgName = msgName;
		this.msgName1Hint = msgName1Hint;
		this.msgNameHint = msgNameHint;
		this.msgNickName = msgNickName;
		this.msgSexHint = msgSexHint;
		this.msgWoman = msgWoman;
		this.myImg = myImg;
		this.myName = myName;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@androidx.annotation.NonNull
	public static MymsgLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static MymsgLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		@androidx.annotation.NonNull
		View root = inflater.inflate(R.layout.mymsg_layout, parent, false);
		// A true flag with a null parent throws NullPointerException on addView, so attachment
		// requires a real parent.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding runs on the inflated layout root, not the parent, so the root cast in bind sees
		// this layout's own LinearLayout.
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static MymsgLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		// This is done to optimize the compiled bytecode for size and performance.
		int id;
		// The twenty lookups follow alphabetical ID order, and the first absent ID in that order
		// is reported; if both msg_date and my_img are missing, the exception names msg_date.
		missingId: {
			id = R.id.bind_arrow_img;
			ImageView bindArrowImg = rootView.findViewById(id);
			if (bindArrowImg == null) {
				break missingId;
			}

			id = R.id.bind_txt;
			TextView bindTxt = rootView.findViewById(id);
			if (bindTxt == null) {
				break missingId;
			}

			id = R.id.complete_btn;
			Button completeBtn = rootView.findViewById(id);
			if (completeBtn == null) {
				break missingId;
			}

			id = R.id.ll_head;
			RelativeLayout llHead = rootView.findViewById(id);
			if (llHead == null) {
				break missingId;
			}

			id = R.id.ll_middle;
			LinearLayout llMiddle = rootView.findViewById(id);
			if (llMiddle == null) {
				break missingId;
			}

			id = R.id.msg_addr;
			TextView msgAddr = rootView.findViewById(id);
			if (msgAddr == null) {
				break missingId;
			}

			id = R.id.msg_addr_hint;
			TextView msgAddrHint = rootView.findViewById(id);
			if (msgAddrHint == null) {
				break missingId;
			}

			id = R.id.msg_contact;
			EditText msgContact = rootView.findViewById(id);
			if (msgContact == null) {
				break missingId;
			}

			id = R.id.msg_contact_hint;
			TextView msgContactHint = rootView.findViewById(id);
			if (msgContactHint == null) {
				break missingId;
			}

			id = R.id.msg_date;
			TextView msgDate = rootView.findViewById(id);
			if (msgDate == null) {
				break missingId;
			}

			id = R.id.msg_date_hint;
			TextView msgDateHint = rootView.findViewById(id);
			if (msgDateHint == null) {
				break missingId;
			}

			id = R.id.msg_man;
			ImageView msgMan = rootView.findViewById(id);
			if (msgMan == null) {
				break missingId;
			}

			id = R.id.msg_name;
			TextView msgName = rootView.findViewById(id);
			if (msgName == null) {
				break missingId;
			}

			id = R.id.msg_name1_hint;
			TextView msgName1Hint = rootView.findViewById(id);
			if (msgName1Hint == null) {
				break missingId;
			}

			id = R.id.msg_name_hint;
			TextView msgNameHint = rootView.findViewById(id);
			if (msgNameHint == null) {
				break missingId;
			}

			id = R.id.msg_nick_name;
			EditText msgNickName = rootView.findViewById(id);
			if (msgNickName == null) {
				break missingId;
			}

			id = R.id.msg_sex_hint;
			TextView msgSexHint = rootView.findViewById(id);
			if (msgSexHint == null) {
				break missingId;
			}

			id = R.id.msg_woman;
			ImageView msgWoman = rootView.findViewById(id);
			if (msgWoman == null) {
				break missingId;
			}

			id = R.id.my_img;
			ImageView myImg = rootView.findViewById(id);
			if (myImg == null) {
				break missingId;
			}

			id = R.id.my_name;
			TextView myName = rootView.findViewById(id);
			if (myName == null) {
				break missingId;
			}

			// The constructor arguments must stay in field order; the root cast requires the view
			// passed to bind to be a LinearLayout.
			return new MymsgLayoutBinding((LinearLayout) rootView, bindArrowImg, bindTxt, completeBtn, llHead, llMiddle, msgAddr, msgAddrHint, msgContact, msgContactHint, msgDate, msgDateHint, msgMan, msgName, msgName1Hint, msgNameHint, msgNickName, msgSexHint, msgWoman, myImg, myName);
		}
		// id still holds the ID whose lookup returned null, so the resource name in the message
		// identifies the exact missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
