/*
 * Part of the backend stand-in (see BackendStandIn), not the app's server: resource audit. What is
 * published (a video live's image-text or video item, an anchor's dynamic) gets an audit record. With
 * the review process the publisher chose (answers.json /audit/getReviewProcessList) the record waits
 * on that process's steps, and the item stays unlisted until they pass; with none it is recorded as
 * published directly. An audit person (a user with isAuditPerson) agrees, signs or rejects the step in
 * hand; the publisher may urge it or revoke the record. Audit persons list every record, others their
 * own: all, audited or waiting, by type and keyword.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendStandIn.Req;

@SuppressWarnings("unchecked")
final class Audit {
    private Audit() {
    }

    /** Record status as the list reads it: 1 waiting, 2 audited, 3 rejected, 4 revoked. */
    private static final int WAITING = 1, PASSED = 2, REJECTED = 3, REVOKED = 4;

    static void register(Store s) {
        s.route("/audit/getAuditRecordListByParam", r -> {
            Map<String, Object> u = s.user(r);
            boolean auditor = u != null && Store.num(u.get("isAuditPerson")) == 1;
            List<Object> l = new ArrayList<>();
            if (Store.num(r.p("pageIndex")) == 0) {
                for (Map<String, Object> a : snapshot(s)) {
                    int status = (int) Store.num(a.get("status"));
                    if (!auditor && !s.uid(r).equals(a.get("authorId"))) continue;
                    if ("1".equals(r.p("searchType")) && status == WAITING || "2".equals(r.p("searchType")) && status != WAITING) continue;
                    if (!r.p("uniqueType").isEmpty() && !r.p("uniqueType").equals(Store.str(a.get("uniqueType")))) continue;
                    if (!Store.str(a.get("resourceTitle")).contains(r.p("keyWord"))) continue;
                    l.add(0, view(a));
                }
            }
            return s.list(r.path, "con", l);
        });
        s.route("/audit/getResourcePreview", r -> {
            Map<String, Object> a = record(s, r.p("auditRecordId"));
            return a == null ? Store.err(2, "审核记录不存在") : Store.ok("object", view(a));
        });
        s.route("/audit/getAuditRecordDetail", r -> {
            Map<String, Object> a = record(s, r.p("auditRecordId"));
            if (a == null) return Store.err(2, "审核记录不存在");
            synchronized (a) {
                int status = (int) Store.num(a.get("status"));
                return Store.ok("auditStatus", String.valueOf(status == WAITING ? 1 : status == PASSED ? 2 : status == REJECTED ? 3 : 4),
                        "carbonCopyName", "", "authorId", a.get("authorId"), "auditNodeList", Json.copy(a.get("nodes")));
            }
        });
        s.route("/audit/expressViews", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null || Store.num(u.get("isAuditPerson")) != 1) return Store.err(2, "没有审核权限");
            Map<String, Object> a = record(s, r.p("auditRecordId"));
            Map<String, Object> node = a == null ? null : current(a);
            if (node == null || !r.p("auditNodeId").equals(node.get("auditNodeId"))) return Store.err(2, "该节点不在审核中");
            int opt = (int) Store.num(r.p("auditStatus"));
            synchronized (a) {
                node.put("auditStatus", opt);
                node.put("auditPerson", u.get("nickName"));
                node.put("auditOpinion", r.p("content"));
                node.put("updateTime", Store.now());
                if (opt == 0) a.put("status", REJECTED);
                else if (opt == 2 || current(a) == null) a.put("status", PASSED);
            }
            return Store.ok("des", opt == 0 ? "已驳回" : opt == 2 ? "已签发" : "已同意");
        });
        s.route("/audit/urgeAudit", r -> byNode(s, r.p("auditNodeId")) == null ? Store.err(2, "该节点不在审核中") : Store.ok("des", "已催办"));
        s.route("/audit/revokeAudit", r -> {
            Map<String, Object> a = byNode(s, r.p("auditNodeId"));
            if (a == null) return Store.err(2, "该节点不在审核中");
            if (!s.uid(r).equals(a.get("authorId"))) return Store.err(2, "只能撤回自己提交的内容");
            a.put("status", REVOKED);
            return Store.ok("des", "已撤回");
        });
    }

    /**
     * Records a published item (its type as the audit list reads it: 93 live image-text, 13 dynamic)
     * under the review process the request names; returns its record id.
     */
    static String submit(Store s, Req r, int uniqueType, int resourceType, String title, List<Object> covers, String linkUrl) {
        Map<String, Object> u = s.user(r);
        String id = s.newId();
        List<Object> nodes = new ArrayList<>();
        Map<String, Object> process = null;
        for (Object o : (List<Object>) s.base("/audit/getReviewProcessList").get("con")) {
            if (r.p("reviewProcessId").equals(((Map<String, Object>) o).get("reviewProcessId"))) process = (Map<String, Object>) o;
        }
        if (process != null) {
            for (Object o : (List<Object>) process.get("nodes")) {
                Map<String, Object> n = (Map<String, Object>) Json.copy(o);
                n.put("auditNodeId", id + "-" + (nodes.size() + 1));
                nodes.add(n);
            }
        }
        Object cover = covers.isEmpty() ? "" : ((Map<String, Object>) covers.get(0)).get("url");
        s.audits.add(Store.map("auditRecordId", id, "uniqueType", uniqueType, "resourceType", resourceType, "resourceTitle", title,
                "cover", cover, "covers", covers, "linkUrl", linkUrl, "author", u == null ? "游客" : u.get("nickName"),
                "authorId", s.uid(r), "createTime", Store.now(), "resourceNum", "", "status", nodes.isEmpty() ? PASSED : WAITING, "nodes", nodes));
        return id;
    }

    /** Whether the item under this record may be listed: it has passed (or has no record). */
    static boolean passed(Store s, String recordId) {
        Map<String, Object> a = record(s, recordId);
        return a == null || Store.num(a.get("status")) == PASSED;
    }

    private static List<Map<String, Object>> snapshot(Store s) {
        synchronized (s.audits) {
            return new ArrayList<>(s.audits);
        }
    }

    private static Map<String, Object> record(Store s, String id) {
        for (Map<String, Object> a : snapshot(s)) if (id.equals(a.get("auditRecordId"))) return a;
        return null;
    }

    /** The step in hand of a waiting record (its first step not yet decided), else null. */
    private static Map<String, Object> current(Map<String, Object> a) {
        if (Store.num(a.get("status")) != WAITING) return null;
        for (Object o : (List<Object>) a.get("nodes")) if (((Map<String, Object>) o).get("auditStatus") == null) return (Map<String, Object>) o;
        return null;
    }

    /** The waiting record whose step in hand is this node, else null. */
    private static Map<String, Object> byNode(Store s, String nodeId) {
        for (Map<String, Object> a : snapshot(s)) {
            Map<String, Object> n = current(a);
            if (n != null && nodeId.equals(n.get("auditNodeId"))) return a;
        }
        return null;
    }

    private static Map<String, Object> view(Map<String, Object> a) {
        Map<String, Object> v = (Map<String, Object>) Json.copy(a);
        v.remove("nodes");
        return v;
    }
}
