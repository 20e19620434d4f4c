/*
 * Holds typed references to the views of the order_detail_footer layout, so callers can fill them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.order_detail_footer, attach it to a parent only if asked, and pass the root to bind.
 * bind resolves eight RelativeLayouts and twenty-four TextViews by id, and only when every one is
 * found does it hand them to the private constructor. A binding therefore never holds a null
 * reference, and getRoot returns the LinearLayout the lookups started from. If any id is absent,
 * construction ends with a NullPointerException that names it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class OrderDetailFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the RelativeLayout that bind found under R.id.rl_fare; each of the eight rl fields is a
   * container rather than a TextView, so text goes to the tv fields.
   */
  @NonNull
  public final RelativeLayout rlFare;

  @NonNull
  public final RelativeLayout rlFinishTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final RelativeLayout rlSendTime;

  @NonNull
  public final RelativeLayout rlShippingCode;

  @NonNull
  public final RelativeLayout rlShippingType;

  @NonNull
  public final RelativeLayout rlTradeSn;

  /**
   * The TextView fields from here on map one to one onto tv_ ids in bind, for example tvCreateTime
   * to R.id.tv_create_time, with the underscores dropped for camel case.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFarePrice;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPayFirstAdd;

  @NonNull
  public final TextView tvPayIntegral;

  @NonNull
  public final TextView tvPayIntegralNum;

  @NonNull
  public final TextView tvPayOrderPrice;

  @NonNull
  public final TextView tvPaySecondAdd;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayVirtual;

  @NonNull
  public final TextView tvPayVirtualNum;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShippingCode;

  @NonNull
  public final TextView tvShippingType;

  @NonNull
  public final TextView tvTotalFirstAdd;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvTotalIntegralNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalSecondAdd;

  @NonNull
  public final TextView tvTotalVirtual;

  @NonNull
  public final TextView tvTotalVirtualNum;

  /**
   * Only stores the references, since all null checks have already run in bind. The argument order
   * must match the call in bind, because most parameters share a type and a swapped pair would
   * still compile.
   */
  private OrderDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlFare,
      @NonNull RelativeLayout rlFinishTime, @NonNull RelativeLayout rlPayTime,
      @NonNull RelativeLayout rlPayWay, @NonNull RelativeLayout rlSendTime,
      @NonNull RelativeLayout rlShippingCode, @NonNull RelativeLayout rlShippingType,
      @NonNull RelativeLayout rlTradeSn, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFarePrice, @NonNull TextView tvFinishTime, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvPayFirstAdd,
      @NonNull TextView tvPayIntegral, @NonNull TextView tvPayIntegralNum,
      @NonNull TextView tvPayOrderPrice, @NonNull TextView tvPaySecondAdd,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayVirtual,
      @NonNull TextView tvPayVirtualNum, @NonNull TextView tvPayWay, @NonNull TextView tvSendTime,
      @NonNull TextView tvShippingCode, @NonNull TextView tvShippingType,
      @NonNull TextView tvTotalFirstAdd, @NonNull TextView tvTotalIntegral,
      @NonNull TextView tvTotalIntegralNum, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalSecondAdd, @NonNull TextView tvTotalVirtual,
      @NonNull TextView tvTotalVirtualNum) {
    this.rootView = rootView;
    this.rlFare = rlFare;
    this.rlFinishTime = rlFinishTime;
    this.rlPayTime = rlPayTime;
    this.rlPayWay = rlPayWay;
    this.rlSendTime = rlSendTime;
    this.rlShippingCode = rlShippingCode;
    this.rlShippingType = rlShippingType;
    this.rlTradeSn = rlTradeSn;
    this.tvCreateTime = tvCreateTime;
    this.tvFarePrice = tvFarePrice;
    this.tvFinishTime = tvFinishTime;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayFirstAdd = tvPayFirstAdd;
    this.tvPayIntegral = tvPayIntegral;
    this.tvPayIntegralNum = tvPayIntegralNum;
    this.tvPayOrderPrice = tvPayOrderPrice;
    this.tvPaySecondAdd = tvPaySecondAdd;
    this.tvPayTime = tvPayTime;
    this.tvPayVirtual = tvPayVirtual;
    this.tvPayVirtualNum = tvPayVirtualNum;
    this.tvPayWay = tvPayWay;
    this.tvSendTime = tvSendTime;
    this.tvShippingCode = tvShippingCode;
    this.tvShippingType = tvShippingType;
    this.tvTotalFirstAdd = tvTotalFirstAdd;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvTotalIntegralNum = tvTotalIntegralNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalSecondAdd = tvTotalSecondAdd;
    this.tvTotalVirtual = tvTotalVirtual;
    this.tvTotalVirtualNum = tvTotalVirtualNum;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a view tree itself.
   */
  @NonNull
  public static OrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static OrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the footer root comes back rather than the parent
    // and can be handed to bind. A non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.order_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view is already in the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a LinearLayout with all 32 ids among itself
   * and its descendants. For each id, findViewById keeps only the first match in the tree.
   */
  @NonNull
  public static OrderDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, so reaching the
    // return means all 32 lookups succeeded. Example: if rl_fare is found but rl_finish_time is
    // not, id still holds R.id.rl_finish_time at the break, the message names that id, and no
    // later id is checked.
    missingId: {
      id = R.id.rl_fare;
      // The assignment casts the found view to RelativeLayout, so a view of another type under
      // this id throws ClassCastException instead of being reported as missing.
      RelativeLayout rlFare = rootView.findViewById(id);
      if (rlFare == null) {
        break missingId;
      }

      id = R.id.rl_finish_time;
      RelativeLayout rlFinishTime = rootView.findViewById(id);
      if (rlFinishTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_time;
      RelativeLayout rlPayTime = rootView.findViewById(id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_way;
      RelativeLayout rlPayWay = rootView.findViewById(id);
      if (rlPayWay == null) {
        break missingId;
      }

      id = R.id.rl_send_time;
      RelativeLayout rlSendTime = rootView.findViewById(id);
      if (rlSendTime == null) {
        break missingId;
      }

      id = R.id.rl_shipping_code;
      RelativeLayout rlShippingCode = rootView.findViewById(id);
      if (rlShippingCode == null) {
        break missingId;
      }

      id = R.id.rl_shipping_type;
      RelativeLayout rlShippingType = rootView.findViewById(id);
      if (rlShippingType == null) {
        break missingId;
      }

      id = R.id.rl_trade_sn;
      RelativeLayout rlTradeSn = rootView.findViewById(id);
      if (rlTradeSn == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent; it follows the
      // constructor's parameter order.
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fare_price;
      TextView tvFarePrice = rootView.findViewById(id);
      if (tvFarePrice == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_first_add;
      TextView tvPayFirstAdd = rootView.findViewById(id);
      if (tvPayFirstAdd == null) {
        break missingId;
      }

      id = R.id.tv_pay_integral;
      TextView tvPayIntegral = rootView.findViewById(id);
      if (tvPayIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pay_integral_num;
      TextView tvPayIntegralNum = rootView.findViewById(id);
      if (tvPayIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_order_price;
      TextView tvPayOrderPrice = rootView.findViewById(id);
      if (tvPayOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_second_add;
      TextView tvPaySecondAdd = rootView.findViewById(id);
      if (tvPaySecondAdd == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_virtual;
      TextView tvPayVirtual = rootView.findViewById(id);
      if (tvPayVirtual == null) {
        break missingId;
      }

      id = R.id.tv_pay_virtual_num;
      TextView tvPayVirtualNum = rootView.findViewById(id);
      if (tvPayVirtualNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_shipping_code;
      TextView tvShippingCode = rootView.findViewById(id);
      if (tvShippingCode == null) {
        break missingId;
      }

      id = R.id.tv_shipping_type;
      TextView tvShippingType = rootView.findViewById(id);
      if (tvShippingType == null) {
        break missingId;
      }

      id = R.id.tv_total_first_add;
      TextView tvTotalFirstAdd = rootView.findViewById(id);
      if (tvTotalFirstAdd == null) {
        break missingId;
      }

      id = R.id.tv_total_integral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tv_total_integral_num;
      TextView tvTotalIntegralNum = rootView.findViewById(id);
      if (tvTotalIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_second_add;
      TextView tvTotalSecondAdd = rootView.findViewById(id);
      if (tvTotalSecondAdd == null) {
        break missingId;
      }

      id = R.id.tv_total_virtual;
      TextView tvTotalVirtual = rootView.findViewById(id);
      if (tvTotalVirtual == null) {
        break missingId;
      }

      id = R.id.tv_total_virtual_num;
      TextView tvTotalVirtualNum = rootView.findViewById(id);
      if (tvTotalVirtualNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is checked
      // only after every id was found.
      return new OrderDetailFooterBinding((LinearLayout) rootView, rlFare, rlFinishTime, rlPayTime,
          rlPayWay, rlSendTime, rlShippingCode, rlShippingType, rlTradeSn, tvCreateTime, tvFarePrice,
          tvFinishTime, tvOrderCode, tvOrderInfo, tvPayFirstAdd, tvPayIntegral, tvPayIntegralNum,
          tvPayOrderPrice, tvPaySecondAdd, tvPayTime, tvPayVirtual, tvPayVirtualNum, tvPayWay,
          tvSendTime, tvShippingCode, tvShippingType, tvTotalFirstAdd, tvTotalIntegral,
          tvTotalIntegralNum, tvTotalPrice, tvTotalSecondAdd, tvTotalVirtual, tvTotalVirtualNum);
    }
    // getResourceName gives the full package:type/entry name for the id. The local variable can
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partially filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
