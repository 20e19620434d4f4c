/*
 * Bottom text-entry dialog that hands the typed message to a registered listener and closes itself
 * in several ways. A text watcher enables the send button, and changes its colour, only while the
 * field is non-empty. Send passes the trimmed text to OnTextSendListener, hides the keyboard,
 * clears the field and dismisses. A layout listener on the input bar measures the keyboard height
 * on each layout pass and dismisses once the keyboard goes away, with mLastDiff carrying the
 * previous height between passes. dismiss resets that value so the next showing starts fresh.
 */
package com.dravovel.xlyt.module.play.reply;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YTextWatcher;
import com.dravovel.xlyt.R;

import skin.support.content.res.SkinCompatResources;

public class ReplyTextInputDialog extends Dialog{
    private  final Context mContext ;
    private final EditText etInput;
    private final TextView tvSend;
    private final InputMethodManager imm;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Keyboard height from the previous layout pass; 0 means no keyboard has been seen since the
     * last dismissal.
     */
    private int mLastDiff = 0;

    public ReplyTextInputDialog(final Context context , int theme , String hint) {
        super(context, theme);
        this.mContext = context ;
        setContentView(R.layout.dialog_input_text_msg);
        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.root_layout);
        LinearLayout llInput = (LinearLayout) findViewById(R.id.input_layout);
        etInput = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        etInput.setHint(hint);
        etInput.addTextChangedListener(new YTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {

                if(TextUtils.isEmpty(s.toString())){
                    tvSend.setEnabled(false);
                    // Empty text uses the plain grey from resources, while non-empty text takes
                    // the primary colour through the skin library so it follows the active skin.
                    tvSend.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                } else{
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The text is trimmed before sending. The listener is optional: without one the
                // message goes nowhere, but the dialog still clears and closes.
                String msg = etInput.getText().toString().trim();
                if(mOnTextSendListener != null ){
                    mOnTextSendListener.onTextSend(msg);
                }
                imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                etInput.setText(""); //清空输入框
                dismiss();
            }
        });

        //点击对话框的空白处，dialog消失
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that reach the root layout close the dialog, so tapping outside the input
                // bar dismisses it.
                if(v.getId() != R.id.input_layout){
                    dismiss();
                }
            }
        });
        //监听输入框的高度
        llInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                //获取当前界面可视部分
                ReplyTextInputDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = ReplyTextInputDialog.this.getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // Example: a screen height of 2000 and a visible bottom of 1200 give 800, which is
                // stored in mLastDiff. When the keyboard closes the bottom returns to 2000, the
                // difference is 0 while mLastDiff is 800, so the dialog dismisses. Requiring a
                // positive previous value stops a first layout with no keyboard from closing it.
                if (heightDifference <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                // Stored on every pass, so the next pass compares against this one.
                mLastDiff = heightDifference;
            }
        });
        //底部布局的点击事件
        llInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                imm.hideSoftInputFromWindow( etInput.getWindowToken(), 0);
                dismiss();
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action 4 closes the dialog and returns false, so the action is not consumed.
                // Actions 6 and 66 are consumed without sending anything, and all others fall
                // through unconsumed.
                if(actionId == 4){
                    dismiss();
                    return false;
                } else if(actionId == 6 || actionId == 66) {
                    return true;
                }
                return false;
            }
        });
    }


    public void setOnTextSendListener(OnTextSendListener onTextSendListener){
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after every dismissal, whichever path triggered it, so a reopened dialog does not
        // see the old keyboard height and close on its first layout.
        mLastDiff = 0;
    }

    /**
     * Receives the trimmed message from the send button's click handler, which runs on the main
     * thread.
     */
    public interface OnTextSendListener{
        public void onTextSend(String msg);
    }

    @Override
    public void show() {
        super.show();
    }
}
