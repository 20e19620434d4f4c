// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): a bottom sheet dialog with a title bar
// (cancel, title, confirm) above a row of wheels (android.widget.NumberPicker).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView title;
    private OnDismissListener dismissListener;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        float d = context.getResources().getDisplayMetrics().density;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        int pad = (int) (14 * d);
        TextView cancel = button("取消", options.cancelColor, pad);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        TextView submit = button("确定", options.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * d)));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        container.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The stub always builds a bottom Dialog and shows the picker in it. The library builds a
        // Dialog only in dialog mode; otherwise it adds the picker's view to the activity's decor
        // view. isDialog here only decides whether getDialog returns the Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.setOnDismissListener(d1 -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(BasePickerView.this);
            }
        });

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView button(String text, int color, int pad) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        // This size is fixed at 16 sp, where the library takes it from setSubCalSize.
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setPadding(pad, 0, pad, 0);
        b.setGravity(Gravity.CENTER);
        return b;
    }

    /** A wheel in the picker's style; it is added to the row of wheels. */
    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setTag(cyclic);
        // NumberPicker gained text colour and size setters only in Android Q. On older devices the
        // stub's wheels ignore contentTextSize and textColorCenter, which the library applies on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            p.setTextColor(options.textColorCenter);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Shows the values on the wheel, keeping the index in range; an empty list hides the wheel. */
    protected static void fill(NumberPicker p, String[] values, int index) {
        p.setDisplayedValues(null);
        if (values == null || values.length == 0) {
            p.setMinValue(0);
            p.setMaxValue(0);
            p.setVisibility(View.GONE);
            return;
        }
        p.setVisibility(View.VISIBLE);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setValue(Math.max(0, Math.min(index, values.length - 1)));
        p.setWrapSelectorWheel(Boolean.TRUE.equals(p.getTag()));
    }

    protected abstract void onSubmit(View v);

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** The dialog in dialog mode (isDialog(true)), else null. */
    public Dialog getDialog() {
        return options.isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
