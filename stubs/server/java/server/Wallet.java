/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the user's payment record
 * and the VIP packages. Each payment of virtual coins (an album, song or collection bought, a gift, a
 * guard, a question asked or watched) is kept with its trade type (seed.json "tradeTypes") and served
 * back as the user's payment record, newest first, filtered by direction (cashType 0 all, 1 income,
 * -1 pay) and trade type (cashStatus, -1 all), with the totals. Top-ups stay unpaid, so they are no
 * payment. The VIP packages come from seed.json "vipPackages"; buying one goes through an outside
 * payment and answers unpaid.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Wallet {
    static final String ALBUM = "1", GIFT = "2", GUARD = "3", QUESTION = "4";

    private Wallet() {
    }

    static void register(Store s) {
        s.route("/appUser/getTradeTypeList", r -> Store.ok("con", s.seedList("tradeTypes")));
        s.route("/appUser/getOtherTradeList", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            List<Object> l = new ArrayList<>();
            double income = 0, pay = 0;
            synchronized (u) {
                for (Object o : records(u)) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    String dir = r.p("cashType"), type = r.p("cashStatus");
                    if (!dir.isEmpty() && !"0".equals(dir) && !dir.equals(p.get("cashType"))) continue;
                    if (!type.isEmpty() && !"-1".equals(type) && !type.equals(p.get("tradeType"))) continue;
                    if ("1".equals(p.get("cashType"))) income += Store.num(p.get("cash"));
                    else pay += Store.num(p.get("cash"));
                    l.add(Json.copy(p));
                }
            }
            return Store.ok("cashList", Store.num(r.p("pageIndex")) > 0 ? new ArrayList<>() : l, "count", String.valueOf(l.size()),
                    "currentPage", (int) Store.num(r.p("pageIndex")), "perpage", 20, "totalPage", 1,
                    "incomeCash", String.format("%.2f", income), "payCash", String.format("%.2f", pay));
        });
        s.route("/vip/getVipList", r -> Store.ok("con", s.seedList("vipPackages")));
        s.route("/vip/payVip", r -> Mall.unpaid(s));
    }

    /** Keeps a payment of the user's in virtual coins (chargeType 5), of a trade type of the data, with what it paid for. */
    static void paid(Store s, Map<String, Object> u, String tradeType, String info, double cash) {
        String icon = "";
        for (Object o : s.seedList("tradeTypes")) {
            if (tradeType.equals(((Map<String, Object>) o).get("tradeType"))) icon = Store.str(((Map<String, Object>) o).get("tradeIcon"));
        }
        synchronized (u) {
            records(u).add(0, Store.map("cash", Store.str(cash), "cashInfo", info, "cashType", "-1", "chargeType", 5,
                    "createTime", Store.now(), "tradeIcon", icon, "tradeType", tradeType));
        }
    }

    /** The user's payments, newest first. */
    static List<Object> payments(Map<String, Object> u) {
        synchronized (u) {
            return (List<Object>) Json.copy(records(u));
        }
    }

    private static List<Object> records(Map<String, Object> u) {
        return (List<Object>) u.computeIfAbsent("payRecords", k -> Collections.synchronizedList(new ArrayList<>()));
    }
}
