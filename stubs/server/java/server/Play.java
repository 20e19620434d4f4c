/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: listening. A station's
 * programme list is built day by day from its schedule in seed.json "programmes", and so is a
 * column's programme history (its programmes in that schedule, newest first; by default the week to
 * tomorrow), each typed by the clock as the app reads them: 1 on air, 2 replay, 3 to come.
 * A song's info is the song in its seeded album (seed.json "albums"), with the album's id and name; its words
 * (AI转文字) are those the data gives it, else none.
 * Short audios and their quiz questions come from seed.json "shortAudios" (listed all, or those a
 * feed section lists when its id is asked as columnId; each with the user's favourite): a signed-in
 * user answers a question once; the choice is kept, a right answer earns the question's points, and
 * the list, the detail and the question then show it as answered, with the right option.
 * A user's own audio works (ugcWorks): created from an uploaded file with a name, listed newest first,
 * deleted by their maker; a new work is listed (isDelete 1, as the app reads it) and waits for review
 * (worksStatus 1).
 */
package server;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Play {
    private Play() {
    }

    static void register(Store s) {
        s.route("/liveInteractive/columnProgram/history", r -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            Map<String, Object> station = station(s, r.p("columnId"));
            List<Object> con = new java.util.ArrayList<>(history(s, r.p("columnId"), date(r.p("startTime"), today.minusDays(6)), date(r.p("endTime"), today.plusDays(1))));
            return station == null ? Store.ok("con", con) : Store.ok("broadcastId", station.get("broadcastId"), "broadcastName", station.get("broadcastName"),
                    "interactiveModelType", station.get("interactiveModelType"), "con", con);
        });
        s.route("/wifimusicbox/songInfo", r -> {
            Map<String, Object> song = Mall.song(s, r.p("songId"));
            if (song == null) return Store.err(2, "单曲不存在");
            song.put("providerName", "3010");
            song.put("replyNum", String.valueOf(Social.count(s, r.p("songId")))); // its comments as kept
            song.put("isExpired_song", s.saved(s.uid(r), "paidSong").containsKey(r.p("songId")) ? 1 : 0); // bought one by one (Mall)
            return Store.ok("songInfo", song);
        });
        // AI转文字: a song has words where its data gives them ("words": each line's start in ms, bg, and its text, onebest);
        // else object 0, which the app reads as no words.
        s.route("/song/getSongHasWords", r -> Store.ok("object", words(s, r.p("songId")).isEmpty() ? 0 : 1));
        s.route("/song/getSongWords", r -> Store.ok("object", words(s, r.p("songId"))));
        s.route("/interactive/program/list", r -> programmes(s, r));
        quiz(s);
        works(s);
    }

    /**
     * A station's programme list, one group a day from startdate to enddate (at most 14 days), from
     * its day schedule in seed.json "programmes" (by broadCastId; none for another station). Each
     * programme's type follows the clock: 2 (replay, its own address for that date) once it has
     * ended, 1 while it is on air, 3 (bookable) before it starts.
     */
    private static Map<String, Object> programmes(Store s, BackendStandIn.Req r) {
        Map<String, Object> station = (Map<String, Object>) s.seed("programmes").get(r.p("broadCastId"));
        if (station == null) return Store.err(2, "当前没有节目单");
        station.put("broadcastId", r.p("broadCastId"));
        java.time.LocalDate day = date(r.p("startdate"), java.time.LocalDate.now());
        java.time.LocalDate last = date(r.p("enddate"), day);
        List<Object> days = new java.util.ArrayList<>();
        for (int n = 0; !day.isAfter(last) && n < 14; day = day.plusDays(1), n++) {
            List<Object> list = new java.util.ArrayList<>();
            for (Object o : (List<Object>) station.get("day")) list.add(programme(s, station, (Map<String, Object>) o, day));
            days.add(Store.map("datetime", day.toString(), "progamlist", list));
        }
        return Store.ok("broadcastName", station.get("broadcastName"), "broadcastPlayUrl", station.get("broadcastPlayUrl"),
                "broadcastLiveImg", station.get("broadcastLiveImg"), "interactiveModelType", station.get("interactiveModelType"),
                "modelType", station.get("modelType"), "con", days);
    }

    /**
     * A column's programmes day by day, newest first, from one date to another (at most 60), from its
     * station's day schedule, each typed by the clock as the app reads a column's programmes: 1 on air,
     * 2 replay, 3 to come.
     */
    static List<Map<String, Object>> history(Store s, String columnId, java.time.LocalDate from, java.time.LocalDate to) {
        Map<String, Object> station = station(s, columnId);
        List<Map<String, Object>> con = new java.util.ArrayList<>();
        for (java.time.LocalDate day = to; station != null && !day.isBefore(from) && con.size() < 60; day = day.minusDays(1)) {
            for (Object o : (List<Object>) station.get("day")) {
                Map<String, Object> p = (Map<String, Object>) o;
                if (!columnId.equals(Store.str(p.get("columnId")))) continue;
                Map<String, Object> e = programme(s, station, p, day);
                con.add(Store.map("programType", Integer.parseInt(Store.str(e.get("type"))), "programId", e.get("id"), "columnId", columnId,
                        "columnRoomId", e.get("columnRoomId"), "programName", e.get("name"), "programDate", e.get("programDate"), "startTime", e.get("startTime"),
                        "endTime", e.get("endTime"), "playUrl", e.get("playUrl"), "logoList", e.get("logoList"), "anchorpersonList", e.get("anchorpersonList")));
            }
        }
        return con;
    }

    /**
     * The programme a column opens on, picked from its history of the week to tomorrow as the app picks
     * (JumpUtil.jumpColumnLive): the one on air, else the next to come, else the latest replay; null for
     * a column no schedule holds.
     */
    static Map<String, Object> current(Store s, String columnId) {
        java.time.LocalDate today = java.time.LocalDate.now();
        Map<String, Object> pick = null;
        for (Map<String, Object> p : history(s, columnId, today.minusDays(6), today.plusDays(1))) {
            int type = (int) Store.num(p.get("programType")), picked = pick == null ? 0 : (int) Store.num(pick.get("programType"));
            if (pick == null || type == 1 || type == 3 && picked != 1) pick = p;
        }
        return pick;
    }

    /** The words of a seeded song (Mall.song), none for a song without or an unknown id. */
    private static List<Object> words(Store s, String songId) {
        Map<String, Object> song = Mall.song(s, songId);
        return song == null ? List.of() : (List<Object>) song.getOrDefault("words", List.of());
    }

    /** A date the app sent (yyyy-MM-dd), else the given one. */
    private static java.time.LocalDate date(String v, java.time.LocalDate otherwise) {
        return v.matches("\\d{4}-\\d{2}-\\d{2}") ? java.time.LocalDate.parse(v) : otherwise;
    }

    /** The station (seed.json "programmes", with its id as broadcastId) whose day schedule holds this column; else null. */
    static Map<String, Object> station(Store s, String columnId) {
        for (Map.Entry<String, Object> e : s.seed("programmes").entrySet()) {
            Map<String, Object> station = (Map<String, Object>) e.getValue();
            station.put("broadcastId", e.getKey());
            for (Object p : (List<Object>) station.get("day")) if (columnId.equals(Store.str(((Map<String, Object>) p).get("columnId")))) return station;
        }
        return null;
    }

    /**
     * A programme of a station's day schedule on a day. Its type follows the clock: 2 (replay, its own
     * address for that date) once it has ended, 1 while it is on air (the station's stream), 3 before it starts.
     */
    static Map<String, Object> programme(Store s, Map<String, Object> station, Map<String, Object> p, java.time.LocalDate day) {
        java.time.LocalDate today = java.time.LocalDate.now();
        String now = java.time.LocalTime.now().toString().substring(0, 5);
        String start = Store.str(p.get("startTime")), end = Store.str(p.get("endTime"));
        int when = day.compareTo(today);
        String type = when < 0 || when == 0 && end.compareTo(now) <= 0 ? "2" : when == 0 && start.compareTo(now) <= 0 ? "1" : "3";
        return Store.map("id", p.get("id") + day.toString().replace("-", ""), "columnId", p.get("columnId"),
                "channelId", station.get("broadcastId"), "name", p.get("name"), "programDate", day.toString(), "startTime", start, "endTime", end,
                "type", type, "playUrl", "2".equals(type) ? Store.str(p.get("replayUrl")).replace("{date}", day.toString()) : station.get("broadcastPlayUrl"),
                "cover", p.get("logo"), "logoList", List.of(Store.map("url", p.get("logo"))), "broadcastName", station.get("broadcastName"),
                "columnRoomId", Store.str(p.get("columnRoomId")), "anchorpersonList",
                List.of(Store.map("anchorpersonId", p.get("anchorId"), "anchorpersonName", p.get("anchor"), "anchorpersonPic", s.img("anchor-" + p.get("anchorId")))));
    }

    private static void works(Store s) {
        s.route("/ugcWorks/createWorks", r -> {
            if (s.user(r) == null && !s.users.containsKey(r.p("userId"))) return Store.err(40001, "用户未登录");
            if (r.p("worksName").isEmpty() || r.p("worksUrl").isEmpty()) return Store.err(2, "作品名称和音频不能为空");
            String id = s.newId();
            s.saved(r.p("userId"), "works").put(id, Store.map("worksId", id, "worksName", r.p("worksName"), "worksIcon", r.p("worksIcon"),
                    "worksUrl", r.p("worksUrl"), "duration", r.p("duration"), "introduce", r.p("introduce"),
                    "worksStatus", 1, "isDelete", 1, "createTime", Store.now()));
            return Store.ok("des", "发布成功");
        });
        s.route("/ugcWorks/getMineWorksList", r -> {
            List<Object> mine = new java.util.ArrayList<>(s.saved(r.p("userId"), "works").values());
            java.util.Collections.reverse(mine);
            return s.list(r.path, "con", mine);
        });
        s.route("/ugcWorks/deleteWorks", r -> s.saved(r.p("userId"), "works").remove(r.p("worksId")) == null
                ? Store.err(2, "作品不存在") : Store.ok("des", "删除成功"));
    }

    private static Map<String, Object> shortAudio(Store s, String id) {
        for (Object o : s.seedList("shortAudios")) {
            if (id.equals(Store.str(((Map<String, Object>) o).get("id")))) return (Map<String, Object>) o;
        }
        return null;
    }

    /** A short audio as the user sees it: its question left out, isAnswer 0 (none), 1 (to answer) or 2 (answered), isCollect. */
    private static Map<String, Object> forUser(Store s, BackendStandIn.Req r, Map<String, Object> audio) {
        Map<String, Object> q = (Map<String, Object>) audio.remove("question");
        audio.put("isAnswer", q == null ? 0 : s.saved(s.uid(r), "quiz").containsKey(Store.str(q.get("id"))) ? 2 : 1);
        audio.put("isCollect", s.saved(s.uid(r), "shortAudio").containsKey(Store.str(audio.get("id"))) ? 1 : 0);
        return audio;
    }

    private static void quiz(Store s) {
        s.route("/shortAudio/shortAudioInfo", r -> {
            Map<String, Object> audio = shortAudio(s, r.p("id"));
            return audio == null ? s.base(r.path) : Store.ok("object", forUser(s, r, audio));
        });
        s.route("/shortAudio/shortAudioList", r -> {
            Map<String, Object> block = r.p("columnId").isEmpty() ? null : s.section(r.p("columnId"));
            List<Object> l = new java.util.ArrayList<>();
            for (Object o : s.seedList("shortAudios")) {
                Map<String, Object> audio = (Map<String, Object>) o;
                boolean listed = block != null && ((List<Object>) block.get("detailList")).stream().anyMatch(d -> audio.get("id").equals(Store.str(((Map<String, Object>) d).get("id"))));
                if (r.p("columnId").isEmpty() || listed) l.add(forUser(s, r, audio));
            }
            return Store.ok("con", l);
        });
        s.route("/shortAudio/questionInfo", r -> {
            Map<String, Object> audio = shortAudio(s, r.p("id"));
            if (audio == null || audio.get("question") == null) return Store.err(2, "该声音没有题目");
            Map<String, Object> q = (Map<String, Object>) audio.get("question");
            Map<String, Object> done = s.saved(s.uid(r), "quiz").get(Store.str(q.get("id")));
            if (done == null) q.remove("answer");
            else q.put("choseOption", done.get("choseOption"));
            return Store.ok("object", q);
        });
        s.route("/shortAudio/updateQuestion", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return Store.err(40001, "用户未登录");
            Map<String, Object> audio = shortAudio(s, r.p("shortAudioId"));
            Map<String, Object> q = audio == null ? null : (Map<String, Object>) audio.get("question");
            if (q == null || !r.p("questionId").equals(Store.str(q.get("id")))) return Store.err(2, "题目不存在");
            String answer = Store.str(q.get("answer"));
            Map<String, Map<String, Object>> answered = s.saved(Store.str(u.get("id")), "quiz");
            Map<String, Object> done = answered.get(r.p("questionId"));
            if (done != null) {
                return Store.ok("rt", 2, "des", "已经答过这道题了", "answer", answer, "choseOption", done.get("choseOption"), "integralDes", q.get("integralDes"));
            }
            answered.put(r.p("questionId"), Store.map("choseOption", r.p("choseOption")));
            boolean right = answer.equals(r.p("choseOption"));
            if (right) Points.add(s, u, (long) Store.num(q.get("integralDes")), "短音频答题", 9);
            return Store.ok("des", right ? "恭喜你，答对了！获得" + Store.str(q.get("integralDes")) + "积分" : "很遗憾，答错了！",
                    "answer", answer, "choseOption", r.p("choseOption"), "integralDes", right ? q.get("integralDes") : "0");
        });
    }
}
