/*
 * Shows one switch for the base-function mode, backed by the SWITCH_BASE_MODE_APP preference and
 * mirrored in Constants.baseModeAppSwitch. Turning it on asks for confirmation. Confirming saves
 * the preference, finishes the screen and ends the process, while cancelling sets the switch back
 * off. Turning it off saves at once, and BaseModeAppActivity acts on the change in its onResume.
 */
package com.dravovel.xlyt.module.homepage.basemode;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.view.dialog.DialogShow;

public class BaseModeSettingActivity extends AppActivity {

    private final Context context = this;
    private Switch switchBaseMode;
    private boolean baseMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_mode_setting);

        initHeader("基本功能模式", true);

        switchBaseMode = findViewById(R.id.switch_base_mode);

        // The initial state is applied before the listener is attached, so these setChecked calls
        // do not open the confirmation dialog.
        baseMode = SPUtils.getInstance(context).getBoolean("SWITCH_BASE_MODE_APP");
        if (baseMode) {
            switchBaseMode.setChecked(true);
            Constants.baseModeAppSwitch = true;
        } else {
            switchBaseMode.setChecked(false);
            Constants.baseModeAppSwitch = false;
        }

        switchBaseMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DialogShow.dialogShow(context,
                            "确认开启基本功能模式？",
                            "开启后，将仅能使用电台频率收听功能",
                            "确认开启", "再想想", new DialogShow.ICallBack() {
                                @Override
                                public void onOkClick() {
                                    // The switch is already checked here, so this call does not
                                    // fire the listener again.
                                    switchBaseMode.setChecked(true);
                                    SPUtils.getInstance(context).putBoolean("SWITCH_BASE_MODE_APP", true);
                                    Constants.baseModeAppSwitch = true;

                                    finish();
                                    // Ending the process discards the in-memory Constants value
                                    // just set; only the saved preference carries the choice
                                    // forward.
                                    Process.killProcess(Process.myPid());
                                }

                                @Override
                                public void onCancel() {
                                    // Unchecking fires the listener again with false, which takes
                                    // the else branch and writes false a second time.
                                    switchBaseMode.setChecked(false);
                                    SPUtils.getInstance(context).putBoolean("SWITCH_BASE_MODE_APP", false);
                                    Constants.baseModeAppSwitch = false;
                                }
                            });
                } else {
                    // Turning the mode off needs no confirmation and no restart here.
                    SPUtils.getInstance(context).putBoolean("SWITCH_BASE_MODE_APP", false);
                    Constants.baseModeAppSwitch = false;
                }
            }
        });
    }
}
