/*
 * Backend stand-in, school feed and messages: dictionaries, visibility ranges, ad banner, function grid,
 * notices / to-dos with their read state, dynamics and topics (drafts, likes, comments, replies), reports.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.Fail;
import static backend.Backend.arr;
import static backend.Backend.newest;
import static backend.Backend.o;
import static backend.Backend.page;
import static backend.Backend.set;
import static backend.Backend.str;

final class FeedApi {
    private FeedApi() {
    }

    static final String[] DYN_FIELDS = {"title", "videoUrl", "location", "dynamicType", "centent", "imgUrl", "visibleRange", "recordTime"};

    static void register(Backend b) {
        // ------------------------------------------------------------ lists from the seed
        b.on("POST dict/list", r -> arr(b.where("dicts", "dictEnum", r.s("dictEnum"))));
        b.on("POST config/list", r -> arr(b.where("configs", "module", r.s("module"))));
        b.on("POST ad/list", r -> arr(b.where("ads", "schoolId", r.s("schoolId"), "isOnline", "1")));
        b.on("POST appInfo/appInfoList", r -> arr(b.where("appInfos", a -> str(a, "versionType").equals(r.s("versionType"))
                && (r.s("displayPosition").isEmpty() || str(a, "displayPosition").equals(r.s("displayPosition"))))));

        // ------------------------------------------------------------ notices and to-dos
        b.on("POST notice/list", r -> {
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            List<JsonObject> l = newest(b.where("notices", "userId", r.uid(), "type", type), "createTime");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : page(l, r)) out.add(notice(n));
            return o("list", arr(out), "page", o("totalCount", String.valueOf(l.size())));
        });
        b.on("POST notice/info", r -> {
            JsonObject n = b.need("notices", "noticeId", r.s("noticeId"));
            n.addProperty("isRead", "1");
            return notice(n);
        });
        b.on("POST notice/countNoRead", r -> String.valueOf(b.where("notices", "userId", r.uid(), "isRead", "0").size()));
        b.on("POST message/list", r -> arr(newest(b.where("notices", "userId", r.uid()), "createTime")));

        // ------------------------------------------------------------ dynamics and topics
        b.on("POST dynamicInfo/add", r -> {
            JsonObject d = newDynamic(b, r, "0");
            if (!b.isTeacher(r.me) && "1".equals(str(d, "dynamicType")) && !str(d, "babyId").isEmpty()) GrowApi.recordDynamic(b, d, r.me);
            return null;
        });
        b.on("POST dynamicInfo/saveDraft", r -> {
            newDynamic(b, r, "1");
            return null;
        });
        b.on("POST dynamicInfo/draftRelease", r -> {
            JsonObject d = own(b, r);
            d.addProperty("isDraft", "0");
            d.addProperty("created", Backend.now());
            return null;
        });
        b.on("POST dynamicInfo/modify", r -> {
            JsonObject d = own(b, r);
            set(d, r, DYN_FIELDS);
            for (JsonObject g : b.where("growthData", "contentId", str(d, "dynamicInfoId"), "dataSourceType", "1"))
                GrowApi.copyDynamic(g, d);
            return null;
        });
        b.on("POST dynamicInfo/delete", r -> {
            String id = str(own(b, r), "dynamicInfoId");
            b.remove("dynamics", "dynamicInfoId", id);
            b.remove("likes", "dynamicInfoId", id);
            for (JsonObject c : b.where("comments", "dynamicInfoId", id)) b.remove("replies", "commentInfoId", str(c, "commentInfoId"));
            b.remove("comments", "dynamicInfoId", id);
            b.all("growthData").removeIf(g -> str(g, "contentId").equals(id) && "1".equals(str(g, "dataSourceType")));
            return null;
        });
        b.on("POST dynamicInfo/list", r -> {
            Set<String> types = types(r);
            String schoolId = r.s("schoolId").isEmpty() ? b.schoolIdOf(r.me) : r.s("schoolId");
            String classId = r.s("classId").isEmpty() ? b.classIdOf(r.me) : r.s("classId");
            List<JsonObject> l = newest(b.where("dynamics", d -> "0".equals(str(d, "isDraft")) && types.contains(str(d, "dynamicType"))
                    && inScope(b, d, r.uid(), schoolId, classId) && visible(b, d, r.me)), "created");
            return views(b, page(l, r), r.me);
        });
        b.on("POST dynamicInfo/myList", r -> myList(b, r, "0"));
        b.on("POST dynamicInfo/myDraftList", r -> myList(b, r, "1"));
        b.on("POST dynamicInfo/info", r -> view(b, b.need("dynamics", "dynamicInfoId", r.s("dynamicInfoId")), r.me));
        b.on("POST dynamicInfo/querylatestHotTopicsParticipants", r -> {
            Set<String> users = new HashSet<>();
            for (JsonObject d : b.where("dynamics", "dynamicType", "2", "isDraft", "0")) {
                users.add(str(d, "userId"));
                for (JsonObject c : b.where("comments", "dynamicInfoId", str(d, "dynamicInfoId"))) users.add(str(c, "userId"));
            }
            return String.valueOf(users.size());
        });
        b.on("POST dynamicInfo/queryNoQuoteClassTeacherDynamicInfos", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject d : newest(b.where("dynamics", "classId", r.s("classId"), "isDraft", "0"), "created")) {
                JsonObject author = b.one("users", "userId", str(d, "userId"));
                if (b.isTeacher(author) && !str(d, "imgUrl").isEmpty()
                        && b.where("growthData", "babyId", r.s("babyId"), "contentId", str(d, "dynamicInfoId")).isEmpty())
                    out.add(view(b, d, r.me).get("dynamicInfo"));
            }
            return arr(page(out, r));
        });

        // ------------------------------------------------------------ likes
        b.on("POST dynamicInfo/like", r -> {
            JsonObject d = b.need("dynamics", "dynamicInfoId", r.s("dynamicInfoId"));
            List<JsonObject> mine = b.where("likes", "dynamicInfoId", r.s("dynamicInfoId"), "userId", r.uid());
            if (!mine.isEmpty()) {
                b.all("likes").removeAll(mine);
                return o("likeInfoId", str(mine.get(0), "likeInfoId"), "optType", "0", "dynamicInfoId", str(d, "dynamicInfoId"));
            }
            JsonObject l = b.add("likes", "likeInfoId", o("dynamicInfoId", str(d, "dynamicInfoId"), "userId", r.uid()));
            return o("likeInfoId", str(l, "likeInfoId"), "optType", "1", "dynamicInfoId", str(d, "dynamicInfoId"));
        });
        b.on("POST dynamicInfo/likeList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : page(newest(b.where("likes", "dynamicInfoId", r.s("dynamicInfoId")), "created"), r)) {
                JsonObject v = l.deepCopy();
                v.add("userInfo", b.brief(str(l, "userId")));
                out.add(v);
            }
            return arr(out);
        });

        // ------------------------------------------------------------ comments and replies
        b.on("POST dynamicInfo/comment", r -> {
            JsonObject d = b.need("dynamics", "dynamicInfoId", r.s("dynamicInfoId"));
            if (r.s("centent").trim().isEmpty()) throw new Fail("评论不能为空");
            JsonObject c = b.add("comments", "commentInfoId", o("dynamicInfoId", str(d, "dynamicInfoId"), "userId", r.uid(), "centent", r.s("centent")));
            if (!str(d, "userId").equals(r.uid()))
                b.notify(str(d, "userId"), "2", str(r.me, "userName") + "评论了你的动态", r.s("centent"), "5", str(d, "dynamicInfoId"), str(r.me, "userName"));
            return comment(b, c);
        });
        b.on("POST dynamicInfo/commentList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : page(b.where("comments", "dynamicInfoId", r.s("dynamicInfoId")), r)) out.add(comment(b, c));
            return arr(out);
        });
        b.on("POST dynamicInfo/deleteComment", r -> {
            JsonObject c = b.need("comments", "commentInfoId", r.s("commentInfoId"));
            JsonObject d = b.one("dynamics", "dynamicInfoId", str(c, "dynamicInfoId"));
            if (!str(c, "userId").equals(r.uid()) && !str(d, "userId").equals(r.uid())) throw new Fail("只能删除自己的评论");
            b.all("comments").remove(c);
            b.remove("replies", "commentInfoId", str(c, "commentInfoId"));
            return null;
        });
        b.on("POST dynamicInfo/commentReply", r -> {
            JsonObject c = b.need("comments", "commentInfoId", r.s("commentInfoId"));
            if (r.s("centent").trim().isEmpty()) throw new Fail("回复不能为空");
            JsonObject to = b.one("replies", "commentReplyInfoId", r.s("replyContentId"));
            JsonObject x = b.add("replies", "commentReplyInfoId", o("commentInfoId", str(c, "commentInfoId"), "userId", r.uid(),
                    "centent", r.s("centent"), "replyContentId", r.s("replyContentId"), "replyUserId", to == null ? str(c, "userId") : str(to, "userId")));
            return reply(b, x);
        });
        b.on("POST dynamicInfo/commentReplyList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : page(b.where("replies", "commentInfoId", r.s("commentInfoId")), r)) out.add(reply(b, x));
            return arr(out);
        });
        b.on("POST dynamicInfo/deleteCommentReply", r -> {
            JsonObject x = b.need("replies", "commentReplyInfoId", r.s("commentReplyInfoId"));
            if (!str(x, "userId").equals(r.uid())) throw new Fail("只能删除自己的回复");
            b.all("replies").remove(x);
            return null;
        });

        // ------------------------------------------------------------ reports
        b.on("POST contentComplaint/add", r -> {
            if (r.s("complaintType").isEmpty()) throw new Fail("请选择举报类型");
            b.add("reports", "complaintId", set(o("userId", r.uid()), r, "complaintType", "contentId", "contentType", "imgUrl", "remark"));
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject notice(JsonObject n) {
        JsonObject v = n.deepCopy();
        v.add("jumpBean", o("id", str(n, "jumpId")));
        return v;
    }

    static JsonObject newDynamic(Backend b, Backend.Req r, String draft) {
        if (r.s("centent").trim().isEmpty() && r.s("imgUrl").isEmpty() && r.s("videoUrl").isEmpty()) throw new Fail("内容不能为空");
        JsonObject baby = b.isTeacher(r.me) ? null : b.selBaby(r.me);
        JsonObject d = set(o("userId", r.uid(), "isDraft", draft, "babyId", str(baby, "babyId"), "schoolId", b.schoolIdOf(r.me),
                "classId", b.classIdOf(r.me), "dynamicType", "1", "visibleRange", "all"), r, DYN_FIELDS);
        return b.add("dynamics", "dynamicInfoId", d);
    }

    static JsonObject own(Backend b, Backend.Req r) {
        JsonObject d = b.need("dynamics", "dynamicInfoId", r.s("dynamicInfoId"));
        if (!str(d, "userId").equals(r.uid())) throw new Fail("只能操作自己发布的内容");
        return d;
    }

    static Set<String> types(Backend.Req r) {
        Set<String> types = new HashSet<>();
        JsonElement t = r.j("dynamicTypes");
        if (t != null && t.isJsonArray()) for (JsonElement e : t.getAsJsonArray()) types.add(e.getAsString());
        else if (t != null && t.isJsonPrimitive()) for (String s : t.getAsString().replaceAll("[\\[\\]\" ]", "").split(",")) types.add(s);
        if (types.isEmpty()) { types.add("0"); types.add("1"); }
        return types;
    }

    static JsonElement myList(Backend b, Backend.Req r, String draft) {
        Set<String> types = types(r);
        return views(b, page(newest(b.where("dynamics", d -> str(d, "userId").equals(r.uid()) && draft.equals(str(d, "isDraft"))
                && types.contains(str(d, "dynamicType"))), "created"), r), r.me);
    }

    /** School dynamics of the school, class dynamics of the class (or of the viewer's own family), all topics. */
    static boolean inScope(Backend b, JsonObject d, String uid, String schoolId, String classId) {
        switch (str(d, "dynamicType")) {
            case "0": return str(d, "schoolId").equals(schoolId);
            case "1": return !classId.isEmpty() && str(d, "classId").equals(classId) || b.familyOf(str(d, "babyId")).contains(uid)
                    || str(d, "userId").equals(uid);
            default: return true;
        }
    }

    /** The visibility range the author chose: all, school, class, family, self. */
    static boolean visible(Backend b, JsonObject d, JsonObject me) {
        String uid = str(me, "userId");
        if (str(d, "userId").equals(uid) || b.familyOf(str(d, "babyId")).contains(uid)) return true;
        switch (str(d, "visibleRange")) {
            case "self":
            case "family": return false;
            case "class": return !str(d, "classId").isEmpty() && str(d, "classId").equals(b.classIdOf(me));
            case "school": return !str(d, "schoolId").isEmpty() && str(d, "schoolId").equals(b.schoolIdOf(me));
            default: return true;
        }
    }

    static JsonElement views(Backend b, List<JsonObject> l, JsonObject me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject d : l) out.add(view(b, d, me));
        return arr(out);
    }

    /** RspDynamic: the dynamic with author, counts, the viewer's like, and its growth-book state for the viewer's baby. */
    static JsonObject view(Backend b, JsonObject d, JsonObject me) {
        String id = str(d, "dynamicInfoId");
        JsonObject v = d.deepCopy();
        v.add("userInfo", b.brief(str(d, "userId")));
        v.addProperty("likeNum", String.valueOf(b.where("likes", "dynamicInfoId", id).size()));
        v.addProperty("commentNum", String.valueOf(b.where("comments", "dynamicInfoId", id).size()));
        v.addProperty("beQuoteTimes", String.valueOf(b.where("growthData", "contentId", id, "dataSourceType", "2").size()));
        JsonObject baby = b.isTeacher(me) ? null : b.selBaby(me);
        JsonObject author = b.one("users", "userId", str(d, "userId"));
        boolean can = baby != null && b.isTeacher(author) && !str(d, "imgUrl").isEmpty() && str(d, "classId").equals(str(baby, "classId"));
        List<JsonObject> g = baby == null ? new ArrayList<>() : b.where("growthData", "babyId", str(baby, "babyId"), "contentId", id);
        v.addProperty("isCanAddToGrowth", can ? "1" : "0");
        v.addProperty("isAddToGrowth", g.isEmpty() ? "0" : "1");
        JsonObject r = o("dynamicInfo", v, "isLike", b.where("likes", "dynamicInfoId", id, "userId", str(me, "userId")).isEmpty() ? "0" : "1",
                "isCanAddToGrowth", can ? "1" : "0", "isAddToGrowth", g.isEmpty() ? "0" : "1");
        if (!g.isEmpty()) r.add("growthDataSet", o("growthDataId", str(g.get(0), "growthDataId"), "babyId", str(baby, "babyId"),
                "imgUrlOption", str(g.get(0), "imgUrlOption")));
        return r;
    }

    static JsonObject comment(Backend b, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("userInfo", b.brief(str(c, "userId")));
        v.addProperty("replyNum", String.valueOf(b.where("replies", "commentInfoId", str(c, "commentInfoId")).size()));
        return v;
    }

    static JsonObject reply(Backend b, JsonObject x) {
        JsonObject v = x.deepCopy();
        v.add("userInfo", b.brief(str(x, "userId")));
        v.add("replyUserInfo", b.brief(str(x, "replyUserId")));
        return v;
    }
}
