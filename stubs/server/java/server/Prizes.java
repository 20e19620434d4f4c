/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: the prizes a user won in
 * lottery draws and the anchors' welfare gifts given to the user (seed.json "prizes", "welfares",
 * each with the winner's userId). Claiming one with an addressee (name, phone, address) is kept:
 * the prize turns to exchanged and its addressee is served back.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Prizes {
    private Prizes() {
    }

    static void register(Store s) {
        List<Object> prizes = s.seedList("prizes");
        List<Object> welfares = s.seedList("welfares");
        s.route("/lottery/getDrawList", r -> s.list(r.path, "con", mine(s, r, prizes)));
        s.route("/appUser/getMyWelfarelList", r -> s.list(r.path, "con", mine(s, r, welfares)));
        s.route("/lottery/exchangeLottery", r -> claim(s, r, prizes, "lotteryId", r.p("lotteryId"), "exchangeType",
                r.p("name"), r.p("phoneNum"), r.p("address")));
        s.route("/appUser/exchangeWelfare", r -> claim(s, r, welfares, "welfareId", r.p("welfareId"), "welfareStatus",
                r.p("exchangeUserName"), r.p("exchangeUserPhone"), r.p("exchangeAddress")));
        s.route("/lottery/getWinnerInfo", r -> {
            Map<String, Object> p = find(s, r, prizes, "lotteryId", r.p("lotteryId"));
            if (p == null || p.get("addressee") == null) return Store.err(0, "未兑换");
            return Store.ok("object", Json.copy(p.get("addressee")));
        });
    }

    private static List<Object> mine(Store s, Req r, List<Object> all) {
        List<Object> l = new ArrayList<>();
        synchronized (all) {
            for (Object o : all) {
                Map<String, Object> v = (Map<String, Object>) Json.copy(o);
                if (!s.uid(r).equals(Store.str(v.remove("userId")))) continue;
                v.remove("addressee");
                l.add(v);
            }
        }
        return l;
    }

    private static Map<String, Object> find(Store s, Req r, List<Object> all, String idKey, String id) {
        for (Object o : all) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (id.equals(Store.str(p.get(idKey))) && s.uid(r).equals(Store.str(p.get("userId")))) return p;
        }
        return null;
    }

    private static Map<String, Object> claim(Store s, Req r, List<Object> all, String idKey, String id, String stateKey,
                                             String name, String phone, String address) {
        if (s.user(r) == null) return Store.err(40001, "用户未登录");
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) return Store.err(0, "请填写完整的收件信息");
        synchronized (all) {
            Map<String, Object> p = find(s, r, all, idKey, id);
            if (p == null) return Store.err(0, "没有该奖品");
            if (Store.num(p.get(stateKey)) != 0) return Store.err(0, "该奖品不可兑换");
            p.put(stateKey, 1);
            p.put("addressee", Store.map("name", name, "phoneNum", phone, "address", address));
        }
        return Store.ok("des", "兑换成功");
    }
}
