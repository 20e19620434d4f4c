/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: what the "mine" pages
 * count for the signed-in user. Their level: the growth value is their points, named by the grade
 * list of answers.json (/appUser/getIntegralGrade). Their new-message counts: private messages not
 * yet read (type 2), to the anchor id when one is sent, else to the user id, with the anchor flag as
 * Social keeps it; events signed up for (activityNum) none, as my events lists. An event's sign-up state: open
 * between its startDate and endDate of the event list (the sign-up page is a web page, so no one is
 * signed up here); an event not in the list gets no state. The points rules come from seed.json
 * "scoreTasks". The liveness check's authorisation token is issued per request.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Mine {
    private Mine() {
    }

    static void register(Store s) {
        s.route("/appUser/getUserLevelInfo", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            long growth = (long) Store.num(u.get("integral"));
            Map<String, Object> level = Store.map("growthValue", String.valueOf(growth));
            for (Object o : (List<Object>) s.base("/appUser/getIntegralGrade").get("con")) {
                Map<String, Object> g = (Map<String, Object>) o;
                if (growth < Store.num(g.get("levelRange"))) break;
                level.put("levelName", g.get("levelName"));
                level.put("levelIcon", g.get("levelIcon"));
            }
            return Store.ok("object", level);
        });
        // As the private tab reads them (Social): an anchor's (anchorId, flag 1), else the user's (userId, flag 0).
        s.route("/message/newNum", r -> {
            String me = r.p("anchorId").isEmpty() ? r.p("userId") + "0" : r.p("anchorId") + "1";
            int unread = 0;
            synchronized (s.messages) {
                for (Map<String, Object> m : s.messages) if (me.equals(Store.str(m.get("replyUserId")) + m.get("replyAnchor")) && !Boolean.TRUE.equals(m.get("read"))) unread++;
            }
            return Store.ok("con", new ArrayList<>(List.of(Store.map("type", 0, "messageNum", 0), Store.map("type", 1, "messageNum", 0),
                    Store.map("type", 2, "messageNum", unread))), "entity", unread, "subAlbumSongNum", 0, "activityNum", 0);
        });
        s.route("/activity/getSignUpStatus", r -> {
            for (Object o : events(s)) {
                Map<String, Object> e = (Map<String, Object>) o;
                if (!r.p("activityId").equals(Store.str(e.get("id")))) continue;
                String now = Store.now();
                String can = now.compareTo(Store.str(e.get("startDate"))) < 0 ? "2" : now.compareTo(Store.str(e.get("endDate"))) > 0 ? "0" : "1";
                return Store.ok("ifCanSignUp", can, "ifUserSignUp", "0");
            }
            return Store.ok();
        });
        // The points rules: each task of seed.json "scoreTasks" with the points it gives once.
        s.route("/appUser/getIntegralRule", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : s.seedList("scoreTasks")) {
                for (Object t : (List<Object>) ((Map<String, Object>) o).get("taskList")) {
                    Map<String, Object> task = (Map<String, Object>) t;
                    l.add(Store.map("integralType", task.get("name"), "intrgralNum", (int) Store.num(task.get("onceScore")),
                            "integralRule", ((Map<String, Object>) o).get("name") + "，最多" + task.get("limitTimes") + "次"));
                }
            }
            return Store.ok("con", l);
        });
        s.route("/system/authorizationToken", r -> Store.ok("result", "liveness-" + s.newId()));
    }

    /** The events of the event list (answers.json). */
    private static List<Object> events(Store s) {
        return (List<Object>) s.base("/radio/coampaign_list/null").get("con");
    }
}
