/*
 * Builds and shows two small dropdown menus anchored under a view, each with a width of 120 passed
 * through Util.dip2px and a wrapped height. showWindow offers refresh, home and share, and dims
 * the host activity's window while it is open. showBalanceMenu offers record, pay password and
 * account. Tapping a row dismisses the popup before reporting a ClickType to the optional
 * listener, and a touch outside closes the popup without a callback.
 */
package com.dravovel.xlyt.components.webinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.Util;

public class WebPopupWinManager {

    /**
     * type 0 hides the share row, and any other value shows it; context must be an Activity,
     * because the cast below runs after the popup is already showing.
     */
    public static PopupWindow showWindow(final Context context, View anchorView, int type, final OnItemClickListener listener) {

        final View popupView = View.inflate(context, R.layout.popup_window_web, null);
        final PopupWindow popupWindow =
                new PopupWindow(popupView, Util.dip2px(context, 120f), LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置外部是否可以点击
        popupWindow.setFocusable(true);
        //设置点击外部是否可以消失
        popupWindow.setOutsideTouchable(true);

        //setBackgroundDrawable用来设置弹窗以外的区域的样式。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.update();

        // The negative y offset of 15 (converted by dip2px) pulls the menu up so it overlaps the
        // bottom of the anchor.
        popupWindow.showAsDropDown(anchorView, 0, -Util.dip2px(context, 15f));
        popupView.findViewById(R.id.ll_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first also fires the dismiss listener that restores the window alpha;
                // with a null listener the row only closes the menu.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.REFRESH);
                }
            }
        });
        popupView.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.HOME);
                }
            }
        });
        popupView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.SHARE);
                }
            }
        });
        // Only the share row can be hidden, so refresh and home always show.
        if (type == 0) {
            popupView.findViewById(R.id.ll_share).setVisibility(View.GONE);
        }
        final Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to 80 percent while the menu is open.
        params.alpha = 0.8f;
        activity.getWindow().setAttributes(params);
        // Runs on every dismissal, whether from a row tap or an outside touch, and puts the window
        // alpha back to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(params);
            }
        });
        return popupWindow;
    }
    /**
     * Unlike showWindow, this menu neither dims the window nor casts context, and all three rows
     * always show.
     */
    public static PopupWindow showBalanceMenu(final Context context, View anchorView, final OnItemClickListener listener) {

        final View popupView = View.inflate(context, R.layout.popupwindow_balance_menu, null);
        final PopupWindow popupWindow =
                new PopupWindow(popupView, Util.dip2px(context, 120f), LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置外部是否可以点击
        popupWindow.setFocusable(true);
        //设置点击外部是否可以消失
        popupWindow.setOutsideTouchable(true);

        //setBackgroundDrawable用来设置弹窗以外的区域的样式。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.update();

        // Pulls the menu up by 5, a smaller overlap with the anchor than showWindow uses.
        popupWindow.showAsDropDown(anchorView, 0, -Util.dip2px(context, 5f));
        popupView.findViewById(R.id.record_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.BALANCE_RECOD);
                }
            }
        });
        popupView.findViewById(R.id.pay_pwd_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.BALANCE_PWD);
                }
            }
        });
        popupView.findViewById(R.id.account_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(ClickType.BALANCE_ACCOUNT);
                }
            }
        });

        // The window is returned already showing, so a caller can keep it and dismiss it itself.
        return popupWindow;
    }

    /**
     * showWindow reports only REFRESH, HOME or SHARE, and showBalanceMenu reports only
     * BALANCE_RECOD, BALANCE_PWD or BALANCE_ACCOUNT.
     */
    public interface OnItemClickListener {

        void onClick(ClickType clickType);
    }

}
