/*
 * The report dialog shown from a comment's or a post's menu: the user picks a reason and submits;
 * the page's OnSubmitListener then sends the report, and a toast thanks the user.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class SystemDialog {

    public interface OnSubmitListener {
        void onSubmit();
    }

    private static final String[] REASONS = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "其他"};

    public static void showReportDialog(Context context) {
        showReportDialog(context, null);
    }

    public static void showReportDialog(final Context context, final OnSubmitListener listener) {
        final int[] choice = {0};
        new AlertDialog.Builder(context)
                .setTitle("举报")
                .setSingleChoiceItems(REASONS, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choice[0] = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSubmit();
                        }
                        Toast.makeText(context, "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }
}
