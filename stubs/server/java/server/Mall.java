/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the mall's cart, orders
 * and addresses, and purchases with the virtual coins (or integral) that seed.json gives each user:
 * albums, songs one by one (each at its originalPrice, kept for its buyMonth months), guards, gifts
 * and red packets (points, red-packet money or an outside payment, as their chargeType names; a paid
 * one is kept for the anchor's live room, see Live). An order paid from the balance takes its counts off
 * its goods' stock (goodsCount). Whatever goes through an outside payment (Alipay/WeChat top-ups, outside-paid orders and gifts)
 * answers unpaid: an order number is made, nothing is credited and the order stays unpaid. An order left unpaid
 * for PAY_WINDOW after it was made is closed (交易关闭); one shipped (deliveryTime) is taken as received after RECEIVE_WINDOW.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

/**
 * Registers the mall, wallet and purchase routes on a Store, keeping carts, orders and addresses
 * in the Store's shared maps keyed by id and tagged with the owner's uid, and each user's guards,
 * paid albums, paid songs and after-sale applications in the Store's saved maps. Order state is a
 * string code: 10 awaiting payment, 20 paid, 30 shipped, 40 received, 0 closed or cancelled.
 * left() applies the time windows lazily, so an expired order changes state only when a route
 * reads, pays or updates it. Purchases from the balance go through spend(), which checks and
 * deducts under a lock on the user's map before the caller records the payment or hands on to Live
 * or Anchors.
 */
@SuppressWarnings("unchecked")
final class Mall {
    /** How long an order waits for its payment, and a shipped one for its receipt, in ms. */
    static final long PAY_WINDOW = 30 * 60_000L, RECEIVE_WINDOW = 7 * 24 * 3600_000L;

    /** The least red-packet money that may be withdrawn, in yuan. */
    static final double WITHDRAW_MIN = 10;

    private Mall() {
    }

    /** The app's code for "balance not enough", read from its Constants; 2 (an error) if it has none. */
    static int notEnough() {
        try {
            return Class.forName("com.dravovel.xlyt.constant.Constants").getField("CODE_ERROR_BALANCE_NOT_ENOUGH").getInt(null);
        } catch (Throwable e) {
            return 2;
        }
    }

    static void register(Store s) {
        cart(s);
        orders(s);
        addresses(s);
        coins(s);
        songs(s);
        guards(s);
    }

    /** Guarding an anchor: packages of days bought with virtual coins; the user's guards (seeded per user as guards). */
    private static void guards(Store s) {
        s.route("/guard/getGuardPriceList", r -> {
            Map<String, Object> t = s.list(r.path, "con", s.seedList("guardPackages"));
            Map<String, Object> u = s.user(r);
            t.put("balance", u == null ? 0 : (long) Store.num(u.get("coins")));
            return t;
        });
        s.route("/guard/paidGuardAnchor", r -> {
            Map<String, Object> pack = null;
            for (Object o : s.seedList("guardPackages")) if (r.p("priceId").equals(Store.str(((Map<String, Object>) o).get("id")))) pack = (Map<String, Object>) o;
            if (pack == null) return Store.err(0, "守护套餐不存在");
            Map<String, Object> a = spend(s, r, Store.num(pack.get("price")), "守护成功");
            if (Store.num(a.get("rt")) != 1) return a;
            a.put("balance", (long) Store.num(a.get("balance")));
            Map<String, Object> g = guardsOf(s, s.uid(r)).computeIfAbsent(r.p("anchorId"), k -> Store.map("anchorId", k, "anchorName", "主播 " + k,
                    "anchorIcon", s.img("anchor-" + k), "status", "1", "guard", "0"));
            int left = "1".equals(Store.str(g.get("status"))) ? (int) Store.num(g.get("guard")) : 0;
            g.put("guard", String.valueOf(left + (int) Store.num(pack.get("expireTime"))));
            g.put("status", "1");
            Wallet.paid(s, s.user(r), Wallet.GUARD, "守护" + g.get("anchorName"), Store.num(pack.get("price")));
            return a;
        });
        s.route("/guard/getMyGuardList", r -> s.list(r.path, "con", new ArrayList<>(guardsOf(s, s.uid(r)).values())));
    }

    /** The user's guarded anchors by anchor id, seeded from the user's guards on first use. */
    static Map<String, Map<String, Object>> guardsOf(Store s, String uid) {
        Map<String, Map<String, Object>> m = s.saved(uid, "guard");
        synchronized (m) {
            Map<String, Object> u = s.users.get(uid);
            if (m.isEmpty() && u != null && u.get("guards") instanceof List) {
                for (Object o : (List<Object>) u.get("guards")) {
                    Map<String, Object> g = (Map<String, Object>) Json.copy(o);
                    m.put(Store.str(g.get("anchorId")), g);
                }
            }
        }
        return m;
    }

    /** The seeded goods with this id, its stock (goodsCount) less what paid orders took (kept as "sold"). */
    private static Map<String, Object> goods(Store s, String id) {
        for (Object o : s.seedList("goods")) {
            Map<String, Object> g = (Map<String, Object>) o;
            if (!id.equals(Store.str(g.get("goodsId")))) continue;
            Map<String, Object> sold = s.saved("mall", "sold").get(id);
            if (sold != null) g.put("goodsCount", (long) Store.num(g.get("goodsCount")) - (long) Store.num(sold.get("count")));
            return g;
        }
        return Store.map("goodsId", id, "goodsName", "商品 " + id, "goodsCover", s.img("goods-" + id), "goodsXnb", 10, "goodsIntegral", 0, "amount", 0,
                "goodsCount", 0);
    }

    /** The points mall's one section. */
    static final String SCORE_SECTION = "3011";

    /** The seeded goods priced in a mall's money, as that mall lists them: in yuan (amount) the mall's, in points (goodsIntegral) the points mall's. */
    private static List<Object> priced(Store s, String money) {
        List<Object> l = new ArrayList<>();
        for (Object o : s.seedList("goods")) {
            Map<String, Object> g = (Map<String, Object>) o;
            if (Store.num(g.get(money)) <= 0) continue;
            Map<String, Object> left = goods(s, Store.str(g.get("goodsId")));
            if (money.equals("goodsIntegral")) left.put("goodsType", 2);
            l.add(left);
        }
        return l;
    }

    private static String owner(Store s, Req r) {
        return s.uid(r);
    }

    // ---------------------------------------------------------------- cart

    private static void cart(Store s) {
        // The mall's front page: one section with the goods the data files price in yuan, no banners.
        s.route("/mall/index", r -> Store.ok("bannerList", new ArrayList<>(), "sectionList", new ArrayList<>(List.of(
                Store.map("sectionId", "1", "sectionName", "精选好物", "sectionDetail", priced(s, "amount"))))));
        // The points mall: the goods priced in points (goodsIntegral), as points goods (goodsType 2, which
        // JumpUtil.jumpGoodsDetail opens in the points mall), in one section; its "all" list (section 3010) and
        // the section's list give the same goods on the first page.
        s.route("/integralMall/index", r -> Store.ok("bannerList", new ArrayList<>(), "sectionList", new ArrayList<>(List.of(
                Store.map("sectionId", SCORE_SECTION, "sectionName", "积分兑换", "sectionDetail", priced(s, "goodsIntegral"))))));
        s.route("/mall/getSectionDetail", r -> Store.ok("con", Store.num(r.p("pageIndex")) > 0 || !"1".equals(r.p("sectionId"))
                ? new ArrayList<>() : priced(s, "amount")));
        s.route("/integralMall/all", r -> Store.ok("con", Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>() : priced(s, "goodsIntegral")));
        s.route("/integralMall/getSectionDetail", r -> Store.ok("con", Store.num(r.p("pageIndex")) > 0 || !SCORE_SECTION.equals(r.p("sectionId"))
                ? new ArrayList<>() : priced(s, "goodsIntegral")));
        for (String mall : new String[]{"/mall", "/integralMall"}) {
            s.route(mall + "/getGoodsInfo", r -> {
                Map<String, Object> g = new LinkedHashMap<>(goods(s, r.p("goodsId")));
                g.putIfAbsent("goodsBanner", new ArrayList<>(List.of(Store.map("url", g.get("goodsCover")))));
                g.putIfAbsent("goodsContent", "<p>" + g.get("goodsName") + "</p>");
                return Store.ok("object", g);
            });
            // One spec ("规格", value "标准") a goods; its one sku is keyed as the app keys a choice: {specId:specValueId}.
            s.route(mall + "/getGoodsSpec", r -> Store.ok("con", new ArrayList<>(List.of(Store.map("specId", 1, "specName", "规格",
                    "specValue", new ArrayList<>(List.of(Store.map("specValueId", 1, "specValueName", "标准"))))))));
            s.route(mall + "/getGoodsSku", r -> {
                Map<String, Object> g = goods(s, r.p("goodsId"));
                return Store.ok("object", Store.map("{1:1}", Store.map("skuId", r.p("goodsId") + "-1", "skuKey", "{1:1}", "skuValue", "规格:标准",
                        "goodsCount", g.get("goodsCount"), "moneyAmount", g.get("amount"), "goodsXnb", g.get("goodsXnb"), "goodsIntegral", g.get("goodsIntegral"))));
            });
        }
        s.route("/mall/addShoppingCart", r -> {
            Map<String, Object> g = goods(s, r.p("goodsId"));
            int n = Math.max(1, (int) Store.num(r.p("buyCount")));
            for (Map<String, Object> c : mine(s, s.carts, owner(s, r))) {
                if (r.p("goodsId").equals(c.get("goodsId")) && r.p("skuId").equals(c.get("skuId"))) {
                    c.put("buyCount", (int) Store.num(c.get("buyCount")) + n);
                    return Store.ok("des", "已加入购物车");
                }
            }
            String id = s.newId();
            Map<String, Object> c = new LinkedHashMap<>(g);
            c.put("shoppingCartId", id);
            c.put("id", id);
            c.put("owner", owner(s, r));
            c.put("skuId", r.p("skuId"));
            c.put("buyCount", n);
            s.carts.put(id, c);
            return Store.ok("des", "已加入购物车");
        });
        s.route("/mall/getShopingCart", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> c : mine(s, s.carts, owner(s, r))) items.add(Json.copy(c));
            List<Object> con = new ArrayList<>();
            if (!items.isEmpty()) con.add(Store.map("goodsList", items));
            return s.list(r.path, "con", con);
        });
        s.route("/mall/getShopingCartNum", r -> {
            int n = 0;
            for (Map<String, Object> c : mine(s, s.carts, owner(s, r))) n += (int) Store.num(c.get("buyCount"));
            return Store.ok("object", String.valueOf(n));
        });
        s.route("/mall/editShoppingCart", r -> {
            Map<String, Object> c = s.carts.get(r.p("shoppingCartId"));
            if (c == null) return Store.err(0, "购物车中没有该商品");
            c.put("buyCount", Math.max(1, (int) Store.num(r.p("buyCount"))));
            return Store.ok();
        });
        s.route("/mall/delShoppingCart", r -> {
            for (String id : r.p("shoppingCartIds").split(",")) s.carts.remove(id.trim());
            return Store.ok("des", "删除成功");
        });
    }

    private static List<Map<String, Object>> mine(Store s, Map<String, Map<String, Object>> all, String owner) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : all.values()) if (owner.equals(m.get("owner"))) l.add(m);
        l.sort((a, b) -> Long.compare((long) Store.num(a.get("id")), (long) Store.num(b.get("id"))));
        return l;
    }

    /** The goods of an order being made: the cart lines named, else the one goods with its count. */
    private static List<Map<String, Object>> lines(Store s, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (!r.p("shoppingCartIds").isEmpty()) {
            for (String id : r.p("shoppingCartIds").split(",")) {
                Map<String, Object> c = s.carts.get(id.trim());
                if (c != null) l.add((Map<String, Object>) Json.copy(c));
            }
        } else if (!r.p("goodsId").isEmpty()) {
            Map<String, Object> g = new LinkedHashMap<>(goods(s, r.p("goodsId")));
            g.put("skuId", r.p("skuId"));
            String n = r.p("goodsNum").isEmpty() ? r.p("buyCount") : r.p("goodsNum");
            g.put("buyCount", Math.max(1, (int) Store.num(n)));
            l.add(g);
        }
        return l;
    }

    private static Map<String, Object> totals(List<Map<String, Object>> lines) {
        double amount = 0;
        long xnb = 0, integral = 0, count = 0;
        for (Map<String, Object> g : lines) {
            int n = (int) Store.num(g.get("buyCount"));
            amount += Store.num(g.get("amount")) * n;
            xnb += (long) Store.num(g.get("goodsXnb")) * n;
            integral += (long) Store.num(g.get("goodsIntegral")) * n;
            count += n;
        }
        return Store.map("orderAmount", amount, "orderXnb", xnb, "orderIntegral", integral, "goodsAmount", amount,
                "shippingFee", 0, "goodsNum", String.valueOf(count));
    }

    // ---------------------------------------------------------------- orders

    private static void orders(Store s) {
        for (String mall : new String[]{"/mall", "/integralMall"}) {
            s.route(mall + "/checkShoppingOrder", r -> {
                List<Map<String, Object>> l = lines(s, r);
                if (l.isEmpty()) return Store.err(0, "没有要结算的商品");
                Map<String, Object> o = totals(l);
                o.put("goodsList", l);
                return Store.ok("object", o);
            });
            s.route(mall + "/createGoodsOrderNo", r -> {
                List<Map<String, Object>> l = lines(s, r);
                if (l.isEmpty()) return Store.err(0, "没有要结算的商品");
                if (r.p("addressId").isEmpty() || !s.addresses.containsKey(r.p("addressId"))) return Store.err(0, "请选择收货地址");
                String id = s.newId();
                Map<String, Object> o = totals(l);
                o.put("id", id);
                o.put("orderId", id);
                o.put("orderSn", "SN" + id);
                o.put("owner", owner(s, r));
                o.put("orderState", "10");
                o.put("orderType", mall.equals("/mall") ? "1" : "2");
                o.put("orderGoods", l);
                Map<String, Object> address = (Map<String, Object>) Json.copy(s.addresses.get(r.p("addressId")));
                address.remove("owner");
                o.put("address", address);
                o.put("createTime", Store.now());
                s.orders.put(id, o);
                for (String c : r.p("shoppingCartIds").split(",")) s.carts.remove(c.trim());
                return Store.ok("object", Store.map("orderId", id, "orderSn", "SN" + id));
            });
            s.route(mall + "/createPayOrderNo", r -> pay(s, r));
            s.route(mall + "/cancelShoppingOrder", r -> state(s, r, "10", "0", "订单已取消"));
            s.route(mall + "/checkReceiveOrder", r -> state(s, r, "30", "40", "已确认收货"));
            s.route(mall + "/delShoppingOrder", r -> {
                Map<String, Object> o = s.orders.get(r.p("orderId"));
                if (o == null || !owner(s, r).equals(o.get("owner"))) return Store.err(0, "订单不存在");
                s.orders.remove(r.p("orderId"));
                return Store.ok("des", "删除成功");
            });
        }
        // After-sale: an application for a goods line of the user's order is kept as that line with its refund (type 0 仅退款,
        // 1 退货退款) in progress (refundStatus 1); the after-sale list gives the user's applications back, newest first.
        s.route("/mall/applyAfterSale", r -> {
            Map<String, Object> o = s.orders.get(r.p("orderId"));
            if (o == null || !owner(s, r).equals(o.get("owner"))) return Store.err(0, "订单不存在");
            for (Object g : (List<Object>) o.get("orderGoods")) {
                if (!r.p("goodsId").equals(Store.str(((Map<String, Object>) g).get("goodsId")))) continue;
                Map<String, Object> a = (Map<String, Object>) Json.copy(g);
                a.putAll(Store.map("orderId", o.get("orderId"), "orderType", o.get("orderType"), "skuValue", "规格:标准", "refundType", r.p("type"),
                        "refundStatus", "1", "refundReason", r.p("refundReason"), "refundDescribe", r.p("refundDescribe"), "isShow", "0"));
                s.saved(owner(s, r), "afterSale").put(s.newId(), a);
                return Store.ok("des", "申请已提交");
            }
            return Store.err(0, "订单中没有该商品");
        });
        s.route("/mall/mineAfterSaleList", r -> {
            List<Object> l = new ArrayList<>(s.saved(owner(s, r), "afterSale").values());
            java.util.Collections.reverse(l);
            return Store.ok("con", l);
        });
        s.route("/mall/getOrderList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : mine(s, s.orders, owner(s, r))) {
                String st = r.p("orderState");
                Map<String, Object> v = view(o);
                if (!st.isEmpty() && !"-1".equals(st) && !st.equals(v.get("orderState"))) continue;
                Map<String, Object> a = (Map<String, Object>) o.get("address");
                v.put("addressInfo", a == null ? new ArrayList<>() : new ArrayList<>(List.of(a)));
                l.add(0, v);
            }
            return s.list(r.path, "con", Catalog.page(l, (int) Store.num(r.p("pageIndex")), Catalog.PAGE)); // newest first, pages from 0
        });
        s.route("/mall/getOrderInfo", r -> {
            Map<String, Object> o = s.orders.get(r.p("orderId"));
            if (o == null || !owner(s, r).equals(o.get("owner"))) return Store.err(0, "订单不存在");
            Map<String, Object> v = view(o);
            v.put("addressInfo", o.get("address"));
            v.put("goodsSumXnb", o.get("orderXnb"));
            v.put("goodsSumIntegral", o.get("orderIntegral"));
            return Store.ok("object", v);
        });
    }

    private static Map<String, Object> view(Map<String, Object> o) {
        long left = left(o);
        Map<String, Object> v = (Map<String, Object>) Json.copy(o);
        v.remove("owner");
        v.remove("address");
        v.put("payLeftTime", "10".equals(v.get("orderState")) ? left : 0);
        v.put("receiveLeftTime", "30".equals(v.get("orderState")) ? left : 0);
        return v;
    }

    /** The ms left to pay an unpaid order (10) or to receive a shipped one (30), else 0; at 0 the first is closed (0), the second received (40). */
    private static long left(Map<String, Object> o) {
        synchronized (o) {
            boolean unpaid = "10".equals(o.get("orderState"));
            if (!unpaid && !"30".equals(o.get("orderState"))) return 0;
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long end;
            try {
                end = f.parse(Store.str(o.get(unpaid ? "createTime" : "deliveryTime"))).getTime() + (unpaid ? PAY_WINDOW : RECEIVE_WINDOW);
            } catch (java.text.ParseException e) {
                return 0;
            }
            if (end > System.currentTimeMillis()) return end - System.currentTimeMillis();
            o.put("orderState", unpaid ? "0" : "40");
            o.put("finishedTime", f.format(new java.util.Date(end)));
            return 0;
        }
    }

    private static Map<String, Object> state(Store s, Req r, String from, String to, String des) {
        Map<String, Object> o = s.orders.get(r.p("orderId"));
        if (o == null || !owner(s, r).equals(o.get("owner"))) return Store.err(0, "订单不存在");
        left(o);
        if (!from.equals(o.get("orderState")) && !("40".equals(to) && "20".equals(o.get("orderState")))) return Store.err(0, "订单状态不允许此操作");
        o.put("orderState", to);
        o.put("finishedTime", Store.now()); // cancelled or received, it shows as 成交时间
        return Store.ok("des", des);
    }

    /** Pays an order from the balance (coins, integral and money), or answers unpaid for outside payment. */
    private static Map<String, Object> pay(Store s, Req r) {
        Map<String, Object> u = s.user(r);
        if (u == null) return Store.err(40001, "用户未登录");
        Map<String, Object> o = null;
        for (Map<String, Object> x : s.orders.values()) if (r.p("orderSn").equals(x.get("orderSn"))) o = x;
        if (o == null) return Store.err(0, "订单不存在");
        left(o);
        if (!"10".equals(o.get("orderState"))) return Store.err(0, "订单已支付或已关闭");
        String payType = r.p("payType");
        Map<String, Object> obj = Store.map("orderId", o.get("orderId"));
        if ("0".equals(payType) || payType.isEmpty()) {
            double xnb = Store.num(o.get("orderXnb")), integral = Store.num(o.get("orderIntegral")), money = Store.num(o.get("orderAmount"));
            for (Object g : (List<Object>) o.get("orderGoods")) { // the stock left must cover the counts
                Map<String, Object> line = (Map<String, Object>) g;
                if (Store.num(line.get("buyCount")) > Store.num(goods(s, Store.str(line.get("goodsId"))).get("goodsCount"))) {
                    return Store.err(0, line.get("goodsName") + "库存不足");
                }
            }
            synchronized (u) {
                if (Store.num(u.get("coins")) < xnb || Store.num(u.get("integral")) < integral || Store.num(u.get("money")) < money) {
                    return Store.err(notEnough(), "余额不足");
                }
                u.put("coins", Store.num(u.get("coins")) - xnb);
                if (integral > 0) Points.add(s, u, -(long) integral, "积分兑换", -1);
                u.put("money", Store.num(u.get("money")) - money);
            }
            Map<String, Map<String, Object>> sold = s.saved("mall", "sold");
            for (Object g : (List<Object>) o.get("orderGoods")) { // the counts paid for are taken off the stock
                Map<String, Object> n = sold.computeIfAbsent(Store.str(((Map<String, Object>) g).get("goodsId")), k -> Store.map("count", 0L));
                synchronized (n) {
                    n.put("count", (long) Store.num(n.get("count")) + (long) Store.num(((Map<String, Object>) g).get("buyCount")));
                }
            }
            o.put("orderState", "20");
            o.put("payTime", Store.now());
        } else {
            String no = "AP" + s.newId();
            obj.put("alipayOrderNo", no);
            obj.put("alipayTradeId", no);
            obj.put("wetChat", Store.map("appId", "stand-in", "partnerId", "stand-in", "prepayId", no));
        }
        obj.put("xnbBalance", (long) Store.num(u.get("coins")));
        obj.put("integralBalance", (long) Store.num(u.get("integral")));
        obj.put("rmbBalance", Store.num(u.get("money")));
        return Store.ok("object", obj);
    }

    // ---------------------------------------------------------------- addresses

    private static void addresses(Store s) {
        s.route("/mall/saveReceiveAddress", r -> {
            if (r.p("realName").isEmpty() || r.p("phone").isEmpty() || r.p("addressInfo").isEmpty()) return Store.err(0, "请填写完整的收货信息");
            String id = r.p("addressId").isEmpty() ? s.newId() : r.p("addressId");
            boolean def = "1".equals(r.p("isDefault")) || mine(s, s.addresses, owner(s, r)).isEmpty();
            if (def) for (Map<String, Object> a : mine(s, s.addresses, owner(s, r))) a.put("isDefault", "0");
            s.addresses.put(id, Store.map("id", id, "addressId", id, "owner", owner(s, r), "realName", r.p("realName"), "phone", r.p("phone"),
                    "provinceName", r.p("provinceName"), "cityName", r.p("cityName"), "areaName", r.p("areaName"),
                    "addressInfo", r.p("addressInfo"), "addressDetail", r.p("addressInfo"), "isDefault", def ? "1" : "0"));
            return Store.ok("des", "保存成功", "object", id);
        });
        s.route("/mall/getReceiveAddressList", r -> s.list(r.path, "con", addressList(s, r)));
        s.route("/mall/getDefaultReceiveAddress", r -> {
            for (Object a : addressList(s, r)) if ("1".equals(((Map<String, Object>) a).get("isDefault"))) return Store.ok("object", a);
            return Store.ok();
        });
        s.route("/mall/delReceiveAddress", r -> {
            Map<String, Object> a = s.addresses.get(r.p("addressId"));
            if (a == null || !owner(s, r).equals(a.get("owner"))) return Store.err(0, "地址不存在");
            s.addresses.remove(r.p("addressId"));
            return s.list(r.path, "con", addressList(s, r));
        });
    }

    private static List<Object> addressList(Store s, Req r) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> a : mine(s, s.addresses, owner(s, r))) {
            Map<String, Object> v = (Map<String, Object>) Json.copy(a);
            v.remove("owner");
            l.add(v);
        }
        return l;
    }

    // ---------------------------------------------------------------- coins: gifts, paid albums, top-ups

    private static Map<String, Object> spend(Store s, Req r, double cost, String des, Object... extra) {
        return spend(s, r, "coins", cost, des, extra);
    }

    /** Takes cost from the user's account (coins, integral or money) and answers the balance left, or refuses when too little. */
    private static Map<String, Object> spend(Store s, Req r, String account, double cost, String des, Object... extra) {
        Map<String, Object> u = s.user(r);
        if (u == null) return Store.err(40001, "用户未登录");
        synchronized (u) {
            if (Store.num(u.get(account)) < cost) return Store.err(notEnough(), "余额不足，请先充值");
            if (account.equals("integral")) Points.add(s, u, -(long) cost, des, -1);
            else u.put(account, Store.num(u.get(account)) - cost);
        }
        Map<String, Object> a = Store.ok("des", des, "balance", Store.num(u.get(account)), "Balance", Store.num(u.get(account)));
        for (int i = 0; i < extra.length; i += 2) a.put((String) extra[i], extra[i + 1]);
        return a;
    }

    private static void coins(Store s) {
        s.route("/reward/getMeatList", r -> s.list(r.path, "con", s.seedList("coinPackages")));
        // The red-packet money the user may withdraw (none below the minimum) and the coins the user paid (Wallet); no cash records are kept.
        s.route("/appUser/getCashDetailInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            Map<String, Object> t = s.base(r.path);
            t.put("withdrawCash", Store.num(u.get("money")));
            t.put("withdrawMinCash", WITHDRAW_MIN);
            t.put("cashList", new ArrayList<>());
            t.put("virtualList", Wallet.payments(u));
            return t;
        });
        s.route("/reward/rechargeForAndroid", r -> unpaid(s));
        s.route("/reward/createAlipayOrderNo", r -> unpaid(s));
        s.route("/redgiftbag/sendNew", r -> unpaid(s));
        // A points packet (chargeType "") spends points; chargeType 0 pays from the red-packet money; others pay outside.
        // A paid packet is kept for the anchor's live room (Live), to be grabbed there.
        s.route("/redgiftbag/send", r -> {
            if (!r.p("chargeType").isEmpty() && !"0".equals(r.p("chargeType"))) return unpaid(s);
            if (Store.num(r.p("sendNum")) < 1 || Store.num(r.p("integral")) <= 0) return Store.err(0, "请填写红包金额和个数");
            Map<String, Object> a = r.p("chargeType").isEmpty() ? spend(s, r, "integral", Store.num(r.p("integral")), "发红包")
                    : spend(s, r, "money", Store.num(r.p("integral")), "红包已发出");
            if (Store.num(a.get("rt")) == 1) Live.sent(s, r);
            return a;
        });
        Map<String, Object> presents = new LinkedHashMap<>();
        for (Object o : s.seedList("presents")) presents.put(Store.str(((Map<String, Object>) o).get("presentId")), o);
        s.route("/reward/presentList", r -> {
            Map<String, Object> t = s.list(r.path, "con", new ArrayList<>(presents.values()));
            Map<String, Object> u = s.user(r);
            t.put("integralBalance", u == null ? 0 : (long) Store.num(u.get("coins")));
            return t;
        });
        BackendStandIn.Handler reward = r -> {
            if (!r.p("rewardAlipayTradeId").isEmpty()) return Store.err(0, "订单未支付");
            Object p = presents.get(r.p("presentId"));
            double each = p == null ? Store.num(r.p("presentCost")) : Store.num(((Map<String, Object>) p).get("presentCost"));
            int n = Math.max(1, (int) Store.num(r.p("presentNum")));
            Map<String, Object> a = spend(s, r, each * n, "赠送成功");
            if (Store.num(a.get("rt")) != 1) return a;
            a.put("totalIntegral", (long) Store.num(a.get("balance")));
            Wallet.paid(s, s.user(r), Wallet.GIFT, "赠送" + (p == null ? "礼物" : ((Map<String, Object>) p).get("presentName")) + " x" + n, each * n);
            Anchors.gift(s, r, each * n);
            return a;
        };
        s.route("/reward/reward", reward);
        s.route("/reward/rewardNew", reward);
        s.route("/wifimusicbox/paidAlbumNew", r -> {
            Map<String, Object> a = spend(s, r, Store.num(r.p("amount")), "购买成功");
            if (Store.num(a.get("rt")) == 1) {
                Map<String, Object> al = album(s, r.p("columnId"));
                s.saved(s.uid(r), "paidAlbum").put(r.p("columnId"), Store.map("id", r.p("columnId"), "columnId", r.p("columnId"),
                        "columnName", al.get("columnName"), "logoUrl", al.get("logoUrl"), "amount", r.p("amount"), "status", 1, "listenNum", "0", "anchorpersonList", new ArrayList<>(),
                        "expireDate", LocalDate.now().plusMonths((long) Store.num(r.p("expireTime").isEmpty() ? al.get("expireTime") : r.p("expireTime"))).toString()));
                Wallet.paid(s, s.user(r), Wallet.ALBUM, "购买专辑《" + Store.str(al.get("columnName")) + "》", Store.num(r.p("amount")));
            }
            return a;
        });
        s.route("/wifimusicbox/getPaidAlbumList", r -> s.list(r.path, "con", new ArrayList<>(s.saved(s.uid(r), "paidAlbum").values())));
        s.route("/wifimusicbox/demand/detail", r -> {
            String id = r.p("pid");
            Map<String, Object> a = Catalog.album(s, r, id, (int) Store.num(r.p("pageIndex")));
            if (a.isEmpty()) return Store.err(2, "专辑不存在");
            a.putAll(Store.ok());
            Map<String, Object> paid = s.saved(s.uid(r), "paidAlbum").get(id);
            if (paid != null) {
                a.put("isExpired", 1);
                a.put("isPurchased", 1);
                a.put("expireDate", paid.get("expireDate"));
            }
            return a;
        });
        s.route("/albumCollection/buyCollection", r -> {
            Map<String, Object> a = spend(s, r, Store.num(r.p("amount")), "购买成功");
            if (Store.num(a.get("rt")) == 1) Wallet.paid(s, s.user(r), Wallet.ALBUM, "购买专辑合集", Store.num(r.p("amount")));
            return a;
        });
    }

    /** Songs bought one by one: the album's songs with what each costs, the purchase, the user's bought songs. */
    private static void songs(Store s) {
        s.route("/song/getAllSong", r -> {
            Map<String, Map<String, Object>> paid = s.saved(s.uid(r), "paidSong");
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) album(s, r.p("albumId")).getOrDefault("con", new ArrayList<>())) {
                Map<String, Object> song = (Map<String, Object>) o;
                String id = Store.str(song.get("id"));
                l.add(Store.map("songId", id, "songName", song.get("name"), "songSN", (int) Store.num(song.get("songSN")),
                        "original_price", (int) Store.num(song.get("originalPrice")), "vip_price", (int) Store.num(song.get("vipPrice")),
                        "isExpired", paid.containsKey(id) ? 3 : Store.num(song.get("songModel")) == 0 ? 0 : 2));
            }
            return Store.ok("object", l);
        });
        s.route("/song/buySongs", r -> {
            Map<String, Map<String, Object>> paid = s.saved(s.uid(r), "paidSong");
            List<Map<String, Object>> songs = new ArrayList<>();
            double cost = 0;
            for (String id : r.p("songIds").split(",")) {
                Map<String, Object> song = song(s, id.trim());
                if (song == null || Store.num(song.get("songModel")) == 0) return Store.err(0, "该单曲无需购买");
                if (paid.containsKey(id.trim())) return Store.err(0, "单曲已购买");
                cost += Store.num(song.get("originalPrice"));
                songs.add(song);
            }
            Map<String, Object> a = spend(s, r, cost, "购买成功");
            if (Store.num(a.get("rt")) != 1) return a;
            a.put("object", (long) Store.num(a.get("balance")));
            for (Map<String, Object> song : songs) {
                String id = Store.str(song.get("id"));
                paid.put(id, Store.map("columnId", id, "columnName", song.get("name"), "logoUrl", song.get("logoUrl"),
                        "amount", Store.str(song.get("originalPrice")), "status", 1, "deleteStatus", 0, "vipStatus", 0, "listenNum", "0",
                        "anchorpersonList", new ArrayList<>(),
                        "expireDate", LocalDate.now().plusMonths((long) Store.num(song.get("buyMonth"))).toString()));
                Wallet.paid(s, s.user(r), Wallet.ALBUM, "购买单曲《" + song.get("name") + "》", Store.num(song.get("originalPrice")));
            }
            return a;
        });
        s.route("/song/getPaidSongList", r -> s.list(r.path, "con", Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>()
                : new ArrayList<>(s.saved(s.uid(r), "paidSong").values())));
    }

    /** The seeded song with this id (in one of seed.json's albums), with its album's id and name (columnId, columnName); or null. */
    static Map<String, Object> song(Store s, String id) {
        for (Object o : s.seedList("albums")) {
            Map<String, Object> album = (Map<String, Object>) o;
            for (Object so : (List<Object>) album.getOrDefault("con", new ArrayList<>())) {
                Map<String, Object> song = (Map<String, Object>) so;
                if (!id.equals(Store.str(song.get("id")))) continue;
                song.put("columnId", album.get("columnId"));
                song.put("columnName", album.get("columnName"));
                return song;
            }
        }
        return null;
    }

    /** The seeded album with this id (price, mode, name), or an empty map. */
    static Map<String, Object> album(Store s, String id) {
        for (Object o : s.seedList("albums")) {
            if (id.equals(Store.str(((Map<String, Object>) o).get("columnId")))) return (Map<String, Object>) o;
        }
        return new LinkedHashMap<>();
    }

    static Map<String, Object> unpaid(Store s) {
        String no = "AP" + s.newId();
        return Store.ok("des", "待支付", "alipayOrderNo", no, "rewardAlipayTradeId", no, "id", no,
                "wetChat", Store.map("appId", "stand-in", "partnerId", "stand-in", "prepayId", no));
    }
}
