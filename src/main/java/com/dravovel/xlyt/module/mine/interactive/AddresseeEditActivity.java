/*
 * Collects a recipient's name, phone and detailed address and submits them to redeem either a
 * lottery prize or a welfare item, chosen by which id arrived in the launching intent. One
 * TextWatcher shared by all three fields keeps isCanSubmit and the save button's background in
 * step with whether every field is filled. When a phone extra is present, the fields are prefilled
 * and the button reads as a modify action. On success an ExchangeEvent goes to the default
 * EventBus, type 2 for lottery and 1 for welfare, and the screen closes. On an error or null
 * result the button is enabled again.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.welfare.WelfareApi;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增收件人地址
 */
public class AddresseeEditActivity extends AppActivity {

    EditText etName;
    EditText etPhone;
    EditText etAddressDetail;
    Button btnSave;
    private TextWatcher textWatcher;
    /**
     * Both ids are read from the intent. lotteryId is checked first on submit, so welfareId is
     * used only when lotteryId is empty; when both are empty no request is sent.
     */
    private String lotteryId;
    private String welfareId;
    /**
     * These empty initial values are overwritten in initView by getStringExtra, which returns null
     * for an absent extra.
     */
    private String name = "";
    private String phone = "";
    private String address = "";
    /**
     * 1 when all three fields are non-empty, 0 otherwise. The watcher sets it, and a click does
     * nothing unless it is 1.
     */
    private int isCanSubmit = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressee_edit);

        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etAddressDetail = (EditText) findViewById(R.id.et_address_detail);
        btnSave = (Button) findViewById(R.id.btn_save);

        // Runs only after all four views are found, because it attaches listeners to them and may
        // fill them with text.
        initView();
    }

    private void initView() {

        initHeader("收件人信息");

        lotteryId = getIntent().getStringExtra("lotteryId");
        welfareId = getIntent().getStringExtra("welfareId");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");

        // One watcher serves three fields, so onTextChanged rereads every field instead of relying
        // on s.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // These locals shadow the name and phone fields; the fields keep the intent
                // values.
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String addressDetail = etAddressDetail.getText().toString();

                // The background and isCanSubmit always change together. For example, clearing the
                // phone field switches the button to the gray shape and sets the flag to 0.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(addressDetail) && StringUtils.isNotEmpty(addressDetail)) {
                    btnSave.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_primary));
                    isCanSubmit = 1;
                } else {
                    btnSave.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_gray));
                    isCanSubmit = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A change in one field moves the cursor to the end of the other two; the field
                // being typed in keeps its cursor where the user put it.
                if (s != etName.getText()) etName.setSelection(etName.getText().length());
                if (s != etPhone.getText()) etPhone.setSelection(etPhone.getText().length());
                if (s != etAddressDetail.getText()) etAddressDetail.setSelection(etAddressDetail.getText().length());
            }
        };
        etName.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        etAddressDetail.addTextChangedListener(textWatcher);

        // Edit mode is triggered by a non-empty phone extra, not by the ids. The watchers were
        // attached above, so these setText calls fire them: a complete prefill leaves isCanSubmit
        // at 1 and the primary background.
        if (StringUtils.isNotEmpty(phone)) {
            etName.setText(name);
            etPhone.setText(phone);
            etAddressDetail.setText(address);
            btnSave.setText("确认修改");
        } else {
            btnSave.setText("提交");
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanSubmit == 1) {
                    // Disabled at once to block repeated taps while a request runs. Each
                    // validation failure below re-enables it, and so does each error or null
                    // callback.
                    btnSave.setEnabled(false);
                    if (StringUtils.isEmpty(etName.getText().toString())) {
                        YToast.shortToast(AddresseeEditActivity.this, "请输入收件人姓名");
                        btnSave.setEnabled(true);
                    } else if (StringUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() < 11) {
                        YToast.shortToast(AddresseeEditActivity.this, "请输入正确的手机号码");
                        btnSave.setEnabled(true);
                    } else if (StringUtils.isEmpty(etAddressDetail.getText().toString())) {
                        YToast.shortToast(AddresseeEditActivity.this, "请输入详细地址");
                        btnSave.setEnabled(true);
                    } else {
                        // Lottery takes precedence: with both ids set, only exchangeLottery runs.
                        if (!StringUtils.isEmpty(lotteryId)) {
                            exchangeLottery();
                        } else if (!StringUtils.isEmpty(welfareId)) {
                            exchangeWelfare();
                        }
                    }
                }
            }
        });
    }


    /**
     * 兑换彩票接口
     */
    public void exchangeLottery() {
        // Sends the lottery id, the current user's id from UserInfo, then name, phone and address,
        // in that order.
        new LotteryApi().exchangeLottery(this, lotteryId, UserInfo.getBase().getAppUserId(),
                etName.getText().toString(), etPhone.getText().toString(), etAddressDetail.getText().toString(),
                new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                        YToast.shortToast(AddresseeEditActivity.this, result.getDes());

                        // Type 2 marks the lottery path (the welfare path posts 1). The event is
                        // posted before finish(), so subscribers receive it while this screen is
                        // closing.
                        ExchangeEvent event = new ExchangeEvent();
                        event.setType(2);
                        EventBus.getDefault().post(event);

                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        YToast.shortToast(AddresseeEditActivity.this, result.getDes());
                        // Re-enabled so the user can correct the fields and submit again after the
                        // server's message is shown.
                        btnSave.setEnabled(true);

                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // A null result shows no message of its own here, but the button is still
                        // re-enabled so the screen does not stay locked.
                        btnSave.setEnabled(true);
                    }

                });
    }


    /**
     * 兑换福利接口
     */
    public void exchangeWelfare() {
        // The argument order differs from the lottery call: address, name, phone, then welfareId,
        // and no user id is passed.
        new WelfareApi().exchangeWelfare(this, etAddressDetail.getText().toString(), etName.getText().toString(),
                etPhone.getText().toString(), welfareId,
                new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);

                        // Type 1 marks the welfare path; here the event is posted before the toast
                        // and before finish().
                        ExchangeEvent event = new ExchangeEvent();
                        event.setType(1);
                        EventBus.getDefault().post(event);

                        YToast.shortToast(AddresseeEditActivity.this, result.getDes());
                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        YToast.shortToast(AddresseeEditActivity.this, result.getDes());
                        btnSave.setEnabled(true);

                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // Same recovery as the lottery path: a null result only re-enables the
                        // button.
                        btnSave.setEnabled(true);
                    }
                });

    }
}
