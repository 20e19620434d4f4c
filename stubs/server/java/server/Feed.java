/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: 换一批 of a feed section
 * (/interactive/changeSectionDetail). The section is found in the data's pages (answers.json: home,
 * classify, square ...) by its id; each call answers the next batch, as many items as the section
 * shows, from its own items followed by its "more" list (/interactive/clickIndexMore), going round.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Feed {
    private Feed() {
    }

    static void register(Store s) {
        Map<String, Integer> turns = new ConcurrentHashMap<>();
        s.route("/interactive/changeSectionDetail", r -> {
            String id = r.p("sectionId");
            Map<String, Object> section = s.section(id);
            List<Object> out = new ArrayList<>();
            if (section != null) {
                Map<String, Object> pool = new LinkedHashMap<>();
                for (Object o : (List<Object>) section.get("detailList")) pool.putIfAbsent(Store.str(((Map<String, Object>) o).get("id")), o);
                Req more = new Req();
                more.path = "/interactive/clickIndexMore";
                more.params.put("sectionId", id);
                more.params.put("pageIndex", "0");
                Map<String, Object> listed = s.keyed(more);
                Object extra = listed == null ? null : listed.get("con");
                if (extra instanceof List) for (Object o : (List<Object>) extra) pool.putIfAbsent(Store.str(((Map<String, Object>) o).get("id")), o);
                List<Object> all = new ArrayList<>(pool.values());
                int size = ((List<Object>) section.get("detailList")).size();
                int turn = turns.merge(id, 1, Integer::sum);
                for (int i = 0; i < Math.min(size, all.size()); i++) out.add(all.get((turn * size + i) % all.size()));
            }
            return s.list(r.path, "con", out);
        });
    }
}
