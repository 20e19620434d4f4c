/*
 * Popup menu for a comment with copy, delete and report options. Copy and delete are hidden
 * according to the constructor flags, and report is always shown. Each option calls the matching
 * listener method and then cancels the dialog. A static helper puts text on the clipboard and
 * confirms with a toast.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.R;

/**
 * desc: 复制、删除、举报
 */

public class CommentMenuDialog extends YDialog {

    private Context context;
    private OptionSelectListener mListener;
    /**
     * Read in initSetting; when false, the copy option is set to GONE.
     */
    private boolean showCopy;
    /**
     * Read in initSetting; when false, the delete option is set to GONE.
     */
    private boolean showDelete;

    public interface OptionSelectListener {
        void onCopy();
        void onDelete();
        void onReport();
    }

    /**
     * The listener is called with no null check in every option handler, so it must be non-null
     * before any option is tapped.
     */
    public CommentMenuDialog(Context context, boolean showCopy, boolean showDelete, OptionSelectListener listener) {
        super(context, R.layout.dialog_comment_menu);
        this.context = context;
        this.mListener = listener;
        this.showCopy = showCopy;
        this.showDelete = showDelete;
    }

    @Override
    public void initSetting(Window window) {
        // A tap outside the menu closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        TextView copyTxt = (TextView) window.findViewById(R.id.copy_txt);
        TextView deleteTxt = (TextView) window.findViewById(R.id.delete_txt);
        TextView reportTxt = (TextView) window.findViewById(R.id.tvReport);
        // A hidden option keeps its click handler, but a GONE view cannot be tapped.
        if(!showCopy){
            copyTxt.setVisibility(View.GONE);
        }
        if(!showDelete){
            deleteTxt.setVisibility(View.GONE);
        }
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before cancel, so it acts while the dialog is still showing.
                mListener.onCopy();
                cancel();
            }
        });
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDelete();
                cancel();
            }
        });
        reportTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onReport();
                cancel();
            }
        });
    }

    //复制到粘贴板
    public static void copy(Context context, String string) {
        // Null or empty text does nothing and shows no toast. Otherwise the text replaces the
        // clipboard content through the android.content ClipboardManager, and "复制成功" is shown.
        if (!TextUtils.isEmpty(string)) {
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(string);
            YToast.shortToast(context, "复制成功");
        }
    }
}
