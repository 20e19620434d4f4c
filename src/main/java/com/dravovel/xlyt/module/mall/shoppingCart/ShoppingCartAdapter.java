/*
 * Binds shopping cart entries into list rows and keeps a checked flag for each entry in a map
 * keyed by cart id. The selected total, the checked ids and the counts are all derived from that
 * map. Each quantity change, from the minus or plus button or typed into the row's field, writes
 * the new count into the entry. It then passes the recomputed total to the listener's onChange and
 * the id and count to onNumChange; check toggles report only the total. Entries whose count
 * exceeds stock or whose status is not "1" show a notice, and outside edit mode they are forced
 * unchecked with the checkbox hidden. The list should be filled through addAll so that every entry
 * has a map key before rows are bound or totals are computed.
 */
package com.dravovel.xlyt.module.mall.shoppingCart;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车Adapter
 */
public class ShoppingCartAdapter extends YAdapter<ShoppingCartBean> {
    /**
     * Maps each cart id to its checked state. Most methods unbox the stored value directly, so
     * each entry in the list needs a key here, which addAll provides.
     */
    private HashMap<String, Boolean> checkMap = new HashMap<>();
    private OnChangeListener listener;
    // 编辑模式，0为未编辑
    private int mode = 0;

    /**
     * All row binding is done by the binder set below. The listener receives totals and quantity
     * changes from the row controls and from setAllChecked.
     */
    public ShoppingCartAdapter(Context context, List<ShoppingCartBean> goods, OnChangeListener listener) {
        super(context, goods, R.layout.mall_shoppingcart_item, null);
        this.listener = listener;
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup viewGroup, boolean isNew) {
                // A new row's child views are found once and cached in a ViewHolder stored as the
                // view tag, so recycled rows reuse them.
                ViewHolder holder;
                if (isNew) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.position = position; // the row's watcher reads it, also for the setText below
                final ShoppingCartBean bean = getList().get(position);
                holder.tvGoodsName.setText(bean.getGoodsName());
                holder.tvOption.setText(bean.getSkuValue());
                // A negative count is shown as 1 without changing the entry. On a recycled row
                // this setText reaches the row's watcher, which then finds the text differs from
                // the stored count and can write 1 back.
                if (bean.getBuyCount() >= 0) {
                    holder.numEdt.setText("" + bean.getBuyCount());
                } else {
                    holder.numEdt.setText("1");
                }
                holder.tvMoney.setText("¥" + FormatUtil.getFormatMoney(bean.getAmount()));
                // An entry is unavailable when its count exceeds stock or its status is not "1".
                // Outside edit mode (mode 0) it is set unchecked in the map and its checkbox is
                // hidden, which keeps it out of the total. In edit mode the checkbox stays visible
                // and keeps its state.
                if (bean.getBuyCount() > bean.getGoodsCount() || !"1".equals(bean.getGoodsStatus())) {
                    if (mode == 0){
                        checkMap.put(bean.getShoppingCartId(), false);
                        holder.ivCheck.setVisibility(View.INVISIBLE);
                    } else {
                        holder.ivCheck.setVisibility(View.VISIBLE);
                    }
                    holder.tvNotEnough.setVisibility(View.VISIBLE);
                } else {
                    holder.tvNotEnough.setVisibility(View.GONE);
                    holder.ivCheck.setVisibility(View.VISIBLE);
                }

                // The watcher is attached once, when the row is created, and it outlives
                // rebinding. It therefore reads the row position from this holder at change time
                // instead of capturing the bindData position.
                final ViewHolder viewHolder = holder;
                // One watcher per row (added with the row), for the line the row shows now.
                if (isNew) holder.numEdt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int position = viewHolder.position;
                        if (getList() == null || getList().size() < position) {
                            return;
                        }
                        //没有改
                        if (String.valueOf(getList().get(position).getBuyCount()).equals(s.toString())) {
                            return;
                        }
                        // Calling setText inside this method runs the watcher again with the new
                        // text before this call continues, so the nested run applies the same
                        // checks first.
                        if (StringUtils.isFree(s.toString())) {
                            viewHolder.numEdt.setText("1");
                        } else if (Long.parseLong(s.toString()) > getList().get(position).getGoodsCount() && getList().get(position).getGoodsCount() != 0) {
                            viewHolder.numEdt.setText(String.valueOf(getList().get(position).getGoodsCount()));
                        }
                        // The count is read back from the field, so any reset or cut applied above
                        // is what gets stored and reported.
                        getList().get(position).setBuyCount(Integer.valueOf(viewHolder.numEdt.getText().toString()));
                        listener.onChange(calculateSum());
                        listener.onNumChange(getList().get(position).getShoppingCartId(), getList().get(position).getBuyCount());
                    }
                });

                //加载图片
                YPic.with(context).placeHolder(R.drawable.default_play)
                        .into(holder.ivCover)
                        .load(bean.getGoodsCover());

                if (checkMap.get(bean.getShoppingCartId()) != null && checkMap.get(bean.getShoppingCartId())) {
                    holder.ivCheck.setImageResource(R.drawable.check_select_green);
                } else {
                    holder.ivCheck.setImageResource(R.drawable.check_not_select_gray);
                }

                // The click handlers are replaced on every bind, so the captured bean and position
                // match the row's current entry.
                holder.minTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = bean.getBuyCount();
                        // This button never takes the count below 1: at 1 the click is ignored.
                        if (num <= 1) {
                            return;
                        }
                        getList().get(position).setBuyCount(num - 1);
                        // Rebinding redraws the new count, and the watcher then finds field and
                        // entry equal and does nothing.
                        notifyDataSetChanged();
                        listener.onChange(calculateSum());
                        listener.onNumChange(getList().get(position).getShoppingCartId(), getList().get(position).getBuyCount());
                    }
                });

                holder.plusTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = bean.getBuyCount();
                        // Increments stop at 9999, at the stock count, and for entries whose
                        // status is not "1". With count 4 and stock 4 the click is ignored.
                        if (num >= 9999 || num >= bean.getGoodsCount() || !"1".equals(bean.getGoodsStatus())) {
                            return;
                        }
                        getList().get(position).setBuyCount(num + 1);
                        notifyDataSetChanged();
                        listener.onChange(calculateSum());
                        listener.onNumChange(getList().get(position).getShoppingCartId(), getList().get(position).getBuyCount());
                    }
                });

                holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this entry's map flag and redraws so the checkbox image follows.
                        // Only the total is reported, not a count change.
                        if (checkMap.get(bean.getShoppingCartId())) {
                            checkMap.put(bean.getShoppingCartId(), false);
                        } else {
                            checkMap.put(bean.getShoppingCartId(), true);
                        }
                        notifyDataSetChanged();
                        listener.onChange(calculateSum());
                    }
                });

                // Clicking elsewhere on the row opens the goods detail for this entry's type and
                // id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.jumpGoodsDetail(context, bean.getGoodsType(), bean.getGoodsId());
                    }
                });

                holder.tvMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拦截点击，不触发条目跳转
                    }
                });

            }
        });
    }

    /**
     * 设置编辑模式
     * @param mode 0为未编辑
     */
    public void setMode(int mode){
        // The new mode only affects rows bound afterwards, since bindData reads it.
        this.mode = mode;
    }

    /**
     * @param shoppingCarts 批量加所有数据，计算钱数会用到
     */
    public void addAll(List<ShoppingCartBean> shoppingCarts) {
        // Clearing first leaves the map holding exactly the ids in this batch, each unchecked,
        // while the items are appended to the list.
        checkMap.clear();
        for (int i = 0; i < shoppingCarts.size(); i++) {
            checkMap.put(shoppingCarts.get(i).getShoppingCartId(), false);
        }
        getList().addAll(shoppingCarts);
    }

    /**
     * 计算选中价格
     * @return
     */
    public String calculateSum() {
        // Sums amount times count over checked entries whose count is within stock, setting the
        // scale to two decimals after each addition. For example, 12.5×2 plus 3×1 gives 28.00.
        // Status is not looked at here.
        BigDecimal totalAmount = new BigDecimal(0);
        for (int i = 0; i < getList().size(); i++) {
            //当前的shoppingCarts，为了方便读取
            ShoppingCartBean bean = getList().get(i);
            if (checkMap.get(bean.getShoppingCartId()) && bean.getBuyCount() <= bean.getGoodsCount()) {
                totalAmount = totalAmount.add(BigDecimal.valueOf(bean.getAmount()).multiply(BigDecimal.valueOf(bean.getBuyCount()))).setScale(2);
            }
        }
        // The starting value prints as "0" with scale 0, so when nothing is added the result is
        // turned into "0.00". Once anything is added the scale is already 2.
        if ("0".equals(totalAmount.toString())) {
            return "0.00";
        }
        return totalAmount.toString();
    }

    /**
     * 选择
     */
    public void setAllChecked(boolean isAllChecked){
        for (int i = 0; i < getList().size(); i++) {
            checkMap.put(getList().get(i).getShoppingCartId(), isAllChecked);
        }
        notifyDataSetChanged();
        listener.onChange(calculateSum());
    }

    /**
     * 是否全选
     * @return
     */
    public boolean isAllChecked(){
        // An empty cart never counts as all checked.
        if (getList().size() == 0) {
            return false;
        }
        for (int i = 0; i < getList().size(); i++) {
            if (!checkMap.get(getList().get(i).getShoppingCartId())) {
                // Unchecked items whose buy count exceeds stock, or whose status is not "1",
                // cannot be bought, so they do not prevent "all checked".
                if (getList().get(i).getGoodsCount() >= getList().get(i).getBuyCount()
                        && "1".equals(getList().get(i).getGoodsStatus())) {// 满足条件的才能算全选
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 选中的购物车id，逗号分隔
     */
    public String getCheckedList() {
        // Builds a comma list of checked ids and trims the trailing comma. Checked ids a and c
        // give "a,c"; with nothing checked, the result holds no ids.
        String chosId = "";
        for (int i = 0; i < getList().size(); i++) {
            if (checkMap.get(getList().get(i).getShoppingCartId())) {
                chosId += getList().get(i).getShoppingCartId() + ",";
            }
        }
        if (chosId.endsWith(",")) {
            chosId = chosId.substring(0, chosId.length() - 1);
        }
        return chosId;
    }

    /**
     * 获取勾选商品数量
     */
    public int getCheckedGoodsNum(){
        // Totals the counts of checked entries, not the number of rows, and ignores stock. Two
        // checked entries with counts 2 and 3 give 5.
        int num = 0;
        for (int i = 0; i < getList().size(); i++) {
            if (checkMap.get(getList().get(i).getShoppingCartId())) {
                num += getList().get(i).getBuyCount();
            }
        }
        return num;
    }

    /**
     * 删除被选中的
     */
    public void deleteChecked(){
        // Only the map keys of checked ids are dropped here; the list itself is not changed by
        // this method.
        for (int i = 0; i < getList().size(); i++) {
            if (checkMap.get(getList().get(i).getShoppingCartId())) {
                checkMap.remove(getList().get(i).getShoppingCartId());
            }
        }
    }

    /**
     * 获取被选中且库存足够的数量
     *
     * @return 选中且库存足够的条目数
     */
    public int getCheckdSize() {
        // Counts checked rows whose count fits within stock, unlike getAllCheckdSize below, which
        // counts every checked row.
        int checkSize = 0;
        for (int i = 0; i < getList().size(); i++) {
            if (checkMap.get(getList().get(i).getShoppingCartId()) && getList().get(i).getGoodsCount() >= getList().get(i).getBuyCount()) {
                checkSize++;
            }
        }
        return checkSize;
    }

    /**
     * 获取全部被勾选的数量
     * @return
     */
    public int getAllCheckdSize(){
        // Counts checked rows regardless of stock or status.
        int checkSize = 0;
        for (int i = 0; i < getList().size(); i++) {
            if (checkMap.get(getList().get(i).getShoppingCartId())) {
                checkSize++;
            }
        }
        return checkSize;
    }

    /**
     * Caches a row's child views. The position field is rewritten on every bind and is what the
     * row's text watcher uses.
     */
    static class ViewHolder {
        ImageView ivCheck;
        ImageView ivCover;
        TextView tvGoodsName;
        TextView tvOption;
        ImageView minTxt;
        EditText numEdt;
        ImageView plusTxt;
        LinearLayout numLayout;
        RelativeLayout itemRoot;
        TextView tvMoney;
        TextView tvNotEnough;
        int position;

        ViewHolder(View view) {
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvOption = (TextView) view.findViewById(R.id.tv_option);
            minTxt = (ImageView) view.findViewById(R.id.min_txt);
            numEdt = (EditText) view.findViewById(R.id.num_edt);
            plusTxt = (ImageView) view.findViewById(R.id.plus_txt);
            numLayout = (LinearLayout) view.findViewById(R.id.num_layout);
            itemRoot = (RelativeLayout) view.findViewById(R.id.item_root);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvNotEnough = (TextView) view.findViewById(R.id.tv_not_enough);
        }
    }

    /**
     * onChange receives the string from calculateSum after checks or counts change. onNumChange
     * receives the cart id and new count after each quantity change from the buttons or the field.
     */
    public interface OnChangeListener {
        /**
         * 选中商品发生变化的时候
         *
         * @param amount 当前选中商品价格变化
         */
        void onChange(String amount);

        /**
         * 商品数量发生变化的时候
         *
         * @param chargeId
         * @param buyCount
         */
        void onNumChange(String chargeId, int buyCount);
    }
}
