/*
 * Lets the user create or edit a receiving address with a name, a phone of up to 11 characters, a
 * province/city/area chosen in a three-level picker, a detail line and a default flag. When an
 * addressId extra is present, the form is filled from intent extras and a delete action is
 * offered; otherwise it starts empty. One TextWatcher re-reads every field after each edit and
 * sets isCanSave and the save button background, and the picker callback calls that same watcher
 * by hand. The picker lists are built from a province tree cached in SPUtils, so the picker exists
 * only when that cache is present. Saving or deleting goes through MallApi and posts an EventBus
 * event, and each close path shown here ends in finish(), which returns the current fields as an
 * OK result.
 */
package com.dravovel.xlyt.module.mall.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.init.AMapPCABean;
import com.dravovel.xlyt.Api.mall.AddressSaveBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ActivityCreateAddressBinding;
import com.dravovel.xlyt.events.CreateAddressEvent;
import com.dravovel.xlyt.events.SelectAddressEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class CreateAddressActivity extends AppBaseActivity<ActivityCreateAddressBinding> implements View.OnClickListener {

    /**
     * Kept as the string "0" or "1". It is sent unchanged to the save call and toggled by the
     * default row.
     */
    private String isDefault = "0";
    private String name;
    private String phone;
    private String address;
    private String detail;
    private String addressId;
    private boolean selectAddress;

    private OptionsPickerView optionsPickerView;
    private String province = "";
    private String city = "";
    private String area = "";
    private int isFirst = 1;
    /**
     * Only the value 1 lets the save click go on. The watcher sets it, and edit mode sets it to 1.
     */
    private int isCanSave = 0;//是否能保存地址

    /**
     * These are three parallel levels for the picker. options2Items.get(p) lists the city names of
     * province p, and options3Items.get(p).get(c) lists the area names of that city, so the same
     * indexes address all three lists.
     */
    private List<AMapPCABean.CountryBean.ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private TextWatcher textWatcher;
    private String newAddress;
    private String addressAll = "";//省市区+详细

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectAddress = getIntent().getBooleanExtra("selectAddress", false);
        addressId = getIntent().getStringExtra("addressId");

        // The extras are read before initView because initView chooses between create and edit
        // mode from addressId.
        initView();
        initJsonData();
    }


    private void initView() {
        initHeader("新建地址");
        vb.btnSave.setOnClickListener(this);
        vb.llAddressPick.setOnClickListener(this);
        vb.llDefault.setOnClickListener(this);

        // A non-empty addressId means edit mode. Missing province, city or area values become "",
        // because concatenating a null would put the text "null" into the address.
        if (StringUtils.isNotEmpty(addressId)) {
            titleTxt.setText("编辑地址");
            name = getIntent().getStringExtra("realName");
            phone = getIntent().getStringExtra("phone");
            isDefault = getIntent().getStringExtra("isDefault");
            detail = getIntent().getStringExtra("addressDetail");
            province = getIntent().getStringExtra("province");
            province = province == null ? "" : province;
            city = getIntent().getStringExtra("city");
            city = city == null ? "" : city;
            area = getIntent().getStringExtra("area");
            area = area == null ? "" : area;
            // The parts are joined with no separator, so "A", "B" and "C" give "ABC". The picker
            // callback builds its text the same way.
            address = province + city + area;

            if (selectAddress) {
                rightTxt.setVisibility(View.GONE);
            } else {
                rightTxt.setVisibility(View.VISIBLE);
                rightTxt.setText("删除");
            }

            if ("1".equals(isDefault)) {
                vb.ivDefault.setImageResource(R.drawable.icon_selected);
            } else {
                vb.ivDefault.setImageResource(R.drawable.do_not_remind_unchecked);
            }

            vb.etName.setText(name);
            vb.etPhone.setText(phone);
            vb.etAddressDetail.setText(detail);
            vb.tvAddress.setText(address);
            vb.tvAddress.setTextColor(getResources().getColor(R.color.c_2c2b2b));
            vb.btnSave.setBackground(getResources().getDrawable(R.drawable.shape_corner_primary));
            // Filled-in data counts as complete, so in edit mode save works without any edit.
            isCanSave = 1;

            rightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stays disabled until the dialog is cancelled or the delete request ends, so
                    // repeated taps cannot stack dialogs or requests.
                    rightTxt.setEnabled(false);
                    DialogShow.dialogShow(CreateAddressActivity.this, "确定删除该地址？", "", "", "", new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            deleteAddress();
                        }

                        @Override
                        public void onCancel() {
                            rightTxt.setEnabled(true);
                        }
                    });
                }
            });
        }

        vb.etName.setSelection(vb.etName.getText().length());  //将光标移至文字末尾
        vb.etPhone.setSelection(vb.etPhone.getText().length());  //将光标移至文字末尾
        vb.etAddressDetail.setSelection(vb.etAddressDetail.getText().length());  //将光标移至文字末尾
        // These maximums match the upper bounds in the save messages. The minimums are checked in
        // onClick.
        setEditTextInhibitInputSpace(vb.etName, 25);
        setEditTextInhibitInputSpace(vb.etPhone, 11);
        setEditTextInhibitInputSpace(vb.etAddressDetail, 120);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backConfirm();
            }
        });

        // One watcher is shared by the three EditTexts. tvAddress has none, so the picker callback
        // calls onTextChanged directly.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every field is re-read from the views on each change, which keeps the fields
                // that saveAddress sends in step with the form.
                name = vb.etName.getText().toString();
                phone = vb.etPhone.getText().toString();
                address = vb.tvAddress.getText().toString();
                detail = vb.etAddressDetail.getText().toString();

                // The placeholder text counts as no address, so it keeps its original colour.
                if (StringUtils.isNotEmpty(address) && !"选择省份城市区县".equals(address)) {
                    vb.tvAddress.setTextColor(getResources().getColor(R.color.c_2c2b2b));
                }

                // Save is allowed only when all four values are non-empty and the address is not
                // the placeholder. For example, clearing the phone sets isCanSave to 0 and greys
                // the button.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(address) && !"选择省份城市区县".equals(address) && StringUtils.isNotEmpty(detail)) {
                    vb.btnSave.setBackground(getResources().getDrawable(R.drawable.shape_corner_primary));
                    isCanSave = 1;
                } else {
                    vb.btnSave.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                    isCanSave = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After a change in one of the three fields, the cursors of the other two are moved
                // to the end of their text; the field being typed in keeps its cursor.
                if (editable != vb.etName.getText()) vb.etName.setSelection(vb.etName.getText().length());  //将光标移至文字末尾
                if (editable != vb.etPhone.getText()) vb.etPhone.setSelection(vb.etPhone.getText().length());  //将光标移至文字末尾
                if (editable != vb.etAddressDetail.getText()) vb.etAddressDetail.setSelection(vb.etAddressDetail.getText().length());  //将光标移至文字末尾
            }
        };

        vb.etName.addTextChangedListener(textWatcher);
        vb.etPhone.addTextChangedListener(textWatcher);
        vb.etAddressDetail.addTextChangedListener(textWatcher);
    }

    /**
     * Returns early when the tree is not cached, which leaves optionsPickerView null; the
     * address-pick click checks for that. Only the first top-level entry's provinces are used, and
     * they are sorted before the parallel lists are built from them.
     */
    private void initJsonData() {
        AMapPCABean jsonBean = SPUtils.getInstance(this).getObj("key_amap_province_city_area", AMapPCABean.class);
        if (jsonBean == null) return;
        options1Items = jsonBean.getDistricts().get(0).getDistricts();
        Collections.sort(options1Items);

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // A province with no cities gets one "" city, and its area list is that same [""]
            // list. This keeps an entry at this index in both options2Items and options3Items.
            if (options1Items.get(i).getDistricts() == null || options1Items.get(i).getDistricts().size() == 0) {
                CityList.add("");
                Province_AreaList.add(CityList);
            }
            for (int c = 0; options1Items.get(i).getDistricts() != null && c < options1Items.get(i).getDistricts().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getDistricts().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (options1Items.get(i).getDistricts().get(c).getDistricts() == null || options1Items.get(i).getDistricts().get(c).getDistricts().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < options1Items.get(i).getDistricts().get(c).getDistricts().size(); d++) {//该城市对应地区所有数据
                        City_AreaList.add(options1Items.get(i).getDistricts().get(c).getDistricts().size() > 0 ? options1Items.get(i).getDistricts().get(c).getDistricts().get(d).getName() : "");
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        initOptionPicker();
    }

    /**
     * Pre-selects the current province, city and area by name, and any level with no match stays
     * at index 0. For example, a province at index 3, a city at index 1 and an unknown area give
     * (3, 1, 0).
     */
    private void initOptionPicker() {
        //查找当前省市区的选中位置
        int i_i = 0;
        int i_j = 0;
        int i_k = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (province.equals(options1Items.get(i).getName())) {
                for (int j = 0; options1Items.get(i).getDistricts() != null && j < options1Items.get(i).getDistricts().size(); j++) {
                    if (city.equals(options1Items.get(i).getDistricts().get(j).getName())) {
                        for (int k = 0; options1Items.get(i).getDistricts().get(j).getDistricts() != null && k < options1Items.get(i).getDistricts().get(j).getDistricts().size(); k++) {
                            if (area.equals(options1Items.get(i).getDistricts().get(j).getDistricts().get(k).getName())) {
                                i_k = k;
                            }
                        }
                        i_j = j;
                    }
                }
                i_i = i;
            }
        }

        // The province comes from the bean, while the city and area come from the parallel string
        // lists. A "" placeholder simply leaves that part out of the shown text.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();

                city = options2Items.get(options1).get(options2);

                area = options3Items.get(options1).get(options2).get(options3);

                vb.tvAddress.setText(province + city + area);
                // Needed because tvAddress has no watcher. Without this call, isCanSave and the
                // button colour would not reflect the newly picked address.
                textWatcher.onTextChanged(vb.tvAddress.getText(), 0, 0, 0);
            }

        }).setTitleText("请选择省市区")
                .setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
                .setCancelColor(Color.GRAY)
                .setTitleSize(16)
                .build();
        optionsPickerView.setSelectOptions(i_i, i_j, i_k);
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
    }

    private void saveAddress() {
        // addressId is empty or null in create mode. On success it is replaced with the id from
        // the response before the result is built.
        new MallApi().saveReceiveAddress(this, addressId, detail, province, city, area, isDefault, phone, name, new AppCallBack<AddressSaveBean>(this, true) {
            @Override
            public void onResultOk(AddressSaveBean data) {
                super.onResultOk(data);
                YToast.shortToast(CreateAddressActivity.this, data.getDes() + "");
                addressId = data.getObject();
                // When the screen was opened to choose an address, the address list screen is
                // closed and the saved address is posted with its id. Otherwise, listeners are
                // only told to refresh.
                if (selectAddress) {
                    ActivityStackManager.getInstance().popSingleActivity(MyAddressListActivity.class);
                    addressAll = province + city + area + detail;
                    SelectAddressEvent event = new SelectAddressEvent();
                    event.setName(name);
                    event.setPhone(phone);
                    event.setIsDefault(isDefault);
                    event.setAddressId(addressId);
                    event.setAddress(addressAll);
                    EventBus.getDefault().post(event);
                } else {
                    CreateAddressEvent event = new CreateAddressEvent();
                    event.setIsRefresh(1);
                    EventBus.getDefault().post(event);
                }

                // finish() also hands these values, including addressAll, back as the activity
                // result.
                finish();
            }

            @Override
            public void onResultError(AddressSaveBean data) {
                super.onResultError(data);
                YToast.shortToast(CreateAddressActivity.this, data.getDes() + "");
                // Re-enables the button disabled in onClick so the user can try again.
                vb.btnSave.setEnabled(true);
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.btnSave.setEnabled(true);
            }
        });
    }

    private void deleteAddress() {
        // Success, error and empty responses each re-enable the delete action that was disabled
        // when the dialog opened.
        new MallApi().deleteReceiveAddress(this, addressId, new AppCallBack<AppBaseBean>(this, true) {
            @Override
            public void onResultOk(AppBaseBean data) {
                super.onResultOk(data);
                YToast.shortToast(CreateAddressActivity.this, data.getDes() + "");
                rightTxt.setEnabled(true);
                CreateAddressEvent event = new CreateAddressEvent();
                event.setIsRefresh(1);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(CreateAddressActivity.this, data.getDes() + "");
                rightTxt.setEnabled(true);
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(CreateAddressActivity.this, "网络异常");
                rightTxt.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Minimums are checked here and maximums by the input filters. A 10-digit phone is
                // rejected, and because the phone filter caps input at 11, only exactly 11
                // characters pass.
                if (isCanSave != 1) return;

                if (name.length() < 2) {
                    YToast.shortToast(this,"收货人姓名长度需要在2-25字符之间");
                } else if (phone.length() < 11) {
                    YToast.shortToast(this, "请输入正确的手机号码");
                } else if (detail.length() < 5) {
                    YToast.shortToast(this, "详细信息长度需要在5-120字符之间");
                } else {
                    // Disabled before the request so a second tap cannot send a duplicate save.
                    // The error and empty callbacks re-enable it.
                    vb.btnSave.setEnabled(false);
                    saveAddress();
                }

                break;
            case R.id.ll_default:
                // The value and the icon change together, so the shown state always matches what
                // will be sent.
                if (isDefault.equals("0")) {
                    vb.ivDefault.setImageResource(R.drawable.icon_selected);
                    isDefault = "1";
                } else {
                    vb.ivDefault.setImageResource(R.drawable.do_not_remind_unchecked);
                    isDefault = "0";
                }
                break;
            case R.id.ll_address_pick:
                InputMethodUtils.hide(this);

                // 无缓存的省市区数据时选择器未创建
                if (optionsPickerView == null) {
                    return;
                }

                optionsPickerView.show();
                isFirst = 0;
                break;

        }
    }

    /**
     * Every finish, including discarding edits, sets RESULT_OK with the current fields. addressAll
     * stays "" unless a save in select mode filled it, and in create mode name or phone is still
     * null if the watcher never ran.
     */
    @Override
    public void finish() {
        Intent intent = new Intent(this, CheckOrderActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("isDefault", isDefault);
        intent.putExtra("address", addressAll);
        intent.putExtra("addressId", addressId);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理按键事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key is consumed and sent through the same confirmation as the header back
            // button.
            backConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the views directly rather than the fields. It closes at once only when every text is
     * empty and the address still shows the placeholder; any content brings up the discard dialog,
     * whose cancel does nothing.
     */
    private void backConfirm() {
        String name = vb.etName.getText().toString();
        String phone = vb.etPhone.getText().toString();
        String address = vb.tvAddress.getText().toString();
        String detail = vb.etAddressDetail.getText().toString();

        if ("".equals(name) && "".equals(phone) && "选择省份城市区县".equals(address) && "".equals(detail)) {
            finish();
        } else {
            DialogShow.dialogShow(CreateAddressActivity.this, "确定放弃编辑内容？", "", "", "", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });


        }
    }

    /**
     * 禁止EditText输入空格和换行符，并限制最大长度
     *
     * @param editText
     * @param maxLength
     */
    public static void setEditTextInhibitInputSpace(EditText editText, int maxLength) {
        // A change is dropped only when the inserted text is exactly one space or one newline.
        // Typing "a b" key by key gives "ab", while pasting "a b" keeps the space.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (" ".equals(source.toString()) || "\n".equals(source.toString())) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field, and the length filter then caps
        // the text at maxLength.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
