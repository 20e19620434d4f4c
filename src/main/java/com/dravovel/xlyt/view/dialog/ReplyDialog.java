/*
 * Bottom-anchored reply input. The caller's text becomes the hint, and the send button is enabled
 * only while the input has text. show focuses the input and opens the keyboard. Sending passes the
 * input and button to the listener and then dismisses, and dismiss hides the keyboard. A layout
 * listener measures the keyboard height on each pass and dismisses the dialog when a keyboard that
 * was open closes.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solvitor.sdk.util.YTextWatcher;
import com.dravovel.xlyt.R;

/**
 * desc: 回复dialog
 */

public class ReplyDialog extends Dialog {

    private EditText editInput;
    private TextView tvCommit;
    private OnCommitListener listener;
    private Context context;
    private String text;
    /**
     * Keyboard height in pixels measured on the previous layout pass. It starts at 0, so the first
     * pass can never trigger a dismiss.
     */
    private int mLastDiff;
    /**
     * show, dismiss and the text watcher all read context, and only this constructor sets it.
     */
    public ReplyDialog(Context context, String text) {
        this(context, R.style.replyDialog);
        this.context=context;
        this.text = text;
    }

    public ReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_bottom_layout);
        View rootLayout = findViewById(R.id.root_layout);
        editInput = (EditText) findViewById(R.id.et_input);
        tvCommit = (TextView) findViewById(R.id.tv_send);
        editInput.setHint(text);
        editInput.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty input disables send and greys it out. Any text, even a single space,
                // enables it in the primary color.
                if(TextUtils.isEmpty(s.toString())){
                    tvCommit.setEnabled(false);
                    tvCommit.setTextColor(context.getResources().getColor(R.color.font_gray));
                }else{
                    tvCommit.setEnabled(true);
                    tvCommit.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        // initListener needs tvCommit, so it must run after the views are looked up above.
        initListener();
        Window window = getWindow();
        if (null != window) {
            // Clearing the decor padding lets the layout span the full width at the bottom edge.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = ActionBar.LayoutParams.MATCH_PARENT;
            attr.height = ActionBar.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                //getWindow()是弹出框的window
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获得屏幕整体的高度
                int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                //获得键盘高度
                int heightDifference = screenHeight - r.bottom;
                // Dismisses only on the change from open to closed. For example, with a 2000 px
                // screen and a visible bottom of 1200, the difference is 800; when the keyboard
                // closes the bottom becomes 2000, the difference drops to 0 while mLastDiff is
                // 800, and the dialog dismisses.
                if (heightDifference <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                //记录上次高度，用在下次比较
                mLastDiff = heightDifference;
            }
        });
    }


    private void initListener() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping send does nothing and the dialog stays open.
                if (null != listener) {
                    listener.onCommit(editInput, v);
                    dismiss();
                }
            }
        });
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }


    @Override
    public void show() {
        // editInput is assigned in onCreate, which runs on the first show, so super.show must come
        // before the input is touched.
        super.show();
        editInput.setFocusable(true);
        editInput.setFocusableInTouchMode(true);
        editInput.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editInput, 0);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard with the input's window token. This runs for every dismiss, including
        // those from send and from the layout listener.
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface OnCommitListener {
        void onCommit(EditText editInput, View commitView);
    }
}
