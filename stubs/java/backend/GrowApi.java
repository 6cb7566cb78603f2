/*
 * Backend stand-in, growth area: the photo album (baby / class), growth records and the term growth books
 * built from them, the book's school / principal / teacher pages, growth plans (release, completion through
 * plan homework), and the teacher's development evaluations.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.Fail;
import static backend.Backend.arr;
import static backend.Backend.day;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.page;
import static backend.Backend.set;
import static backend.Backend.str;
import static backend.Backend.strs;
import static backend.Backend.today;

final class GrowApi {
    private GrowApi() {
    }

    static void register(Backend b) {
        // ------------------------------------------------------------ photo album
        b.on("POST growthAlbum/detail", r -> {
            JsonObject baby = b.isTeacher(r.me) ? null : b.selBaby(r.me);
            if (baby == null) {
                JsonObject c = b.one("classes", "classId", str(r.me, "classId"));
                int punched = 0;
                for (JsonObject k : b.classBabies(str(c, "classId"))) punched += SchoolApi.punch(b, str(k, "babyId"), today()) == null ? 0 : 1;
                return o("imgUrl", str(r.me, "imgUrl"), "name", str(r.me, "userName"), "title", str(c, "classFullName"),
                        "attendanceNum", String.valueOf(punched), "dynamicNum", String.valueOf(b.where("dynamics", "userId", r.uid(), "isDraft", "0").size()),
                        "picNum", String.valueOf(picCount(b, str(c, "classId"), "2")), "userNum", String.valueOf(b.classBabies(str(c, "classId")).size()));
            }
            String id = str(baby, "babyId");
            JsonObject v = b.babyView(baby, r.uid());
            return o("imgUrl", str(baby, "imgUrl"), "name", str(baby, "name"), "title", (str(v, "className") + " " + str(v, "age")).trim(),
                    "attendanceNum", String.valueOf(SchoolApi.punchDays(b, id)), "dynamicNum", String.valueOf(b.where("dynamics", "babyId", id, "isDraft", "0").size()),
                    "picNum", String.valueOf(picCount(b, id, "1")), "userNum", String.valueOf(b.familyOf(id).size()));
        });
        b.on("POST growthAlbum/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : page(newest(b.where("albums", "targetId", r.s("targetId"), "targetType", r.s("targetType")), "day"), r)) out.add(a.deepCopy());
            return o("list", arr(out));
        });
        b.on("POST growthAlbum/info", r -> b.need("albums", "growthAlbumId", r.s("growthAlbumId")).deepCopy());
        b.on("POST growthAlbum/add", r -> {
            boolean cls = "2".equals(r.s("targetType"));
            String target = cls ? str(r.me, "classId") : str(b.selBaby(r.me), "babyId");
            if (target.isEmpty()) throw new Fail(cls ? "请加入一个班级" : "请先添加您的宝贝吧！");
            JsonElement media = r.j("mediaReqDtos");
            if (media == null || !media.isJsonArray() || media.getAsJsonArray().size() == 0) throw new Fail("请选择图片");
            JsonObject a = null;
            for (JsonObject x : b.where("albums", "targetId", target, "targetType", cls ? "2" : "1", "day", today())) a = x;
            if (a == null) a = b.add("albums", "growthAlbumId", o("targetId", target, "targetType", cls ? "2" : "1", "createdBy", r.uid(),
                    "day", today(), "month", today().substring(0, 7), "monthOfDay", today().substring(8), "mediaResDtos", new JsonArray()));
            for (JsonElement m : media.getAsJsonArray())
                a.getAsJsonArray("mediaResDtos").add(o("url", str(m.getAsJsonObject(), "url"), "type", str(m.getAsJsonObject(), "type"), "createdBy", r.uid()));
            return null;
        });
        b.on("POST growthAlbum/delete", r -> {
            JsonObject a = b.need("albums", "growthAlbumId", r.s("growthAlbumId"));
            JsonElement media = r.j("mediaReqDtos");
            if (media == null || !media.isJsonArray() || media.getAsJsonArray().size() == 0) throw new Fail("请选择需要删除的图片");
            List<String> urls = new ArrayList<>();
            for (JsonElement m : media.getAsJsonArray()) urls.add(str(m.getAsJsonObject(), "url"));
            JsonArray keep = new JsonArray();
            for (JsonElement m : a.getAsJsonArray("mediaResDtos")) if (!urls.contains(str(m.getAsJsonObject(), "url"))) keep.add(m);
            a.add("mediaResDtos", keep);
            if (keep.size() == 0) b.all("albums").remove(a);
            return null;
        });

        // ------------------------------------------------------------ growth records
        b.on("POST growthDataSet/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject d = b.need("dynamics", "dynamicInfoId", r.s("contentId"));
            List<JsonObject> had = b.where("growthData", "babyId", str(baby, "babyId"), "contentId", str(d, "dynamicInfoId"));
            JsonObject g = had.isEmpty() ? null : had.get(0);
            if (g == null) {
                g = b.add("growthData", "growthDataId", o("babyId", str(baby, "babyId"), "classId", str(baby, "classId"), "schoolId", str(baby, "schoolId"),
                        "contentId", str(d, "dynamicInfoId"), "dataSourceType", r.s("dataSourceType").isEmpty() ? "2" : r.s("dataSourceType"),
                        "submitUserId", r.uid(), "authorId", str(d, "userId"), "submitTime", now(), "isVoid", "0"));
                copyDynamic(g, d);
            }
            g.addProperty("imgUrlOption", r.s("imgUrlOption"));
            g.addProperty("imgUrlCheck", r.s("imgUrlOption"));
            return g.deepCopy();
        });
        b.on("POST growthDataSet/delContentImg", r -> {
            JsonObject g = b.one("growthData", "growthDataId", r.s("growthDataId"));
            if (g == null) return null;
            g.addProperty("imgUrlOption", without(str(g, "imgUrlOption"), r.s("imgUrlOption")));
            g.addProperty("imgUrlCheck", without(str(g, "imgUrlCheck"), r.s("imgUrlOption")));
            if (str(g, "imgUrlOption").isEmpty() && "2".equals(str(g, "dataSourceType"))) b.all("growthData").remove(g);
            return null;
        });
        b.on("POST growthDataSet/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : page(newest(b.where("growthData", "babyId", r.s("babyId")), "submitTime"), r)) out.add(record(b, g));
            return arr(out);
        });
        b.on("POST growthDataSet/info", r -> record(b, b.need("growthData", "growthDataId", r.s("growthDataId"))));
        b.on("POST growthDataSet/delete", r -> {
            b.need("growthData", "growthDataId", r.s("growthDataId"));
            b.remove("growthData", "growthDataId", r.s("growthDataId"));
            return null;
        });
        b.on("POST growthDataSet/modifyTitleContent", r -> {
            JsonObject g = b.need("growthData", "growthDataId", r.s("growthDataId"));
            if (str(g, "authorId").equals(r.uid())) set(g, r, "title", "content");
            return null;
        });
        b.on("POST growthDataSet/addImgUrlCheck", r -> {
            JsonObject g = b.need("growthData", "growthDataId", r.s("growthDataId"));
            if (!strs(str(g, "imgUrlCheck")).contains(new com.google.gson.JsonPrimitive(r.s("imgUrlCheck"))))
                g.addProperty("imgUrlCheck", str(g, "imgUrlCheck").isEmpty() ? r.s("imgUrlCheck") : str(g, "imgUrlCheck") + "," + r.s("imgUrlCheck"));
            return null;
        });
        b.on("POST growthDataSet/delImgUrlCheck", r -> {
            JsonObject g = b.need("growthData", "growthDataId", r.s("growthDataId"));
            g.addProperty("imgUrlCheck", without(str(g, "imgUrlCheck"), r.s("imgUrlCheck")));
            return null;
        });
        b.on("POST growthDataSet/queryCurrentSemesterGrowthRecordNum", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject t = nowTerm(b, str(baby, "schoolId"));
            int all = 0, tea = 0;
            for (JsonObject g : termRecords(b, str(baby, "babyId"), t)) {
                all++;
                tea += "2".equals(str(b.one("users", "userId", str(g, "authorId")), "roleId")) ? 1 : 0;
            }
            return arr(java.util.Arrays.asList(o("type", "total", "publishNum", String.valueOf(all)),
                    o("type", "teacher", "publishNum", String.valueOf(tea)), o("type", "family", "publishNum", String.valueOf(all - tea))));
        });
        b.on("POST growthDataSet/queryClassQuoteContentBabyList", r -> {
            JsonArray quoted = new JsonArray(), not = new JsonArray();
            for (JsonObject k : b.classBabies(r.s("classId")))
                (b.where("growthData", "babyId", str(k, "babyId"), "contentId", r.s("contentId")).isEmpty() ? not : quoted)
                        .add(o("babyId", str(k, "babyId"), "name", str(k, "name"), "imgUrl", str(k, "imgUrl"), "classId", str(k, "classId")));
            return o("quoteBabyList", quoted, "noQuoteBabyList", not);
        });

        // ------------------------------------------------------------ growth books
        b.on("POST growthFootprintsBaby/growthBabyInfoUsr", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : b.where("terms", "schoolId", str(baby, "schoolId"))) out.add(book(b, baby, t));
            return arr(out);
        });
        b.on("POST growthFootprintsBaby/growthBabyInfoTch", r -> {
            JsonObject u = r.s("userId").isEmpty() ? r.me : b.need("users", "userId", r.s("userId"));
            JsonObject c = b.one("classes", "classId", str(u, "classId"));
            List<JsonElement> out = new ArrayList<>();
            if (c != null) for (JsonObject t : b.where("terms", "schoolId", str(c, "schoolId"))) {
                List<JsonElement> books = new ArrayList<>();
                for (JsonObject k : b.classBabies(str(c, "classId"))) books.add(book(b, k, t));
                out.add(o("classId", str(c, "classId"), "classTermFullName", str(c, "classFullName") + str(t, "termName"), "schoolId", str(c, "schoolId"),
                        "schoolYearId", str(t, "schoolYearId"), "term", str(t, "term"), "classType", str(c, "classType"), "thumbnailUrl", str(t, "coverUrl"),
                        "termBeginDateTime", str(t, "begin"), "termEndDateTime", str(t, "end"), "growthFootprintsBabyResDtoList", arr(books)));
            }
            return arr(out);
        });
        b.on("POST growthFootprintsBaby/growthFootprintsSetByTch", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : b.all("growthFootConfigs")) out.add(set(f.deepCopy(), r, "classId", "schoolId", "schoolYearId", "term"));
            return arr(out);
        });
        b.on("POST growthFootprintsContent/queryRemoveAndRestoreContent", r -> {
            String[] id = r.s("growthFootprintsBabyId").split("_");
            if (id.length != 3) throw new Fail("成长册不存在");
            JsonObject baby = b.need("babies", "babyId", id[0]);
            JsonObject t = null;
            for (JsonObject x : b.where("terms", "schoolId", str(baby, "schoolId"), "schoolYearId", id[1], "term", id[2])) t = x;
            if (t == null) throw new Fail("成长册不存在");
            List<JsonElement> pages = new ArrayList<>();
            for (JsonObject p : b.all("bookPages")) {
                JsonObject v = p.deepCopy();
                v.add("growthFootprintsTemplateResDto", b.need("growthTemplates", "templateId", str(p, "templateId")).deepCopy());
                pages.add(v);
            }
            List<JsonElement> kids = new ArrayList<>();
            for (JsonObject g : termRecords(b, str(baby, "babyId"), t)) {
                JsonObject author = b.one("users", "userId", str(g, "authorId"));
                String type = b.isTeacher(author) ? "100" : str(UserApi.link(b, str(author, "userId"), str(baby, "babyId")), "type");
                kids.add(o("authorType", type, "subject", str(g, "title"), "content", str(g, "content"), "growthDataId", str(g, "growthDataId"),
                        "babyId", str(baby, "babyId"), "growthDataSetResDto", g.deepCopy()));
            }
            pages.add(o("pageType", "4", "subject", "成长记录", "childrenGrowthFootprintsContentResDtoList", arr(kids)));
            return o("growthFootprintsBabyId", r.s("growthFootprintsBabyId"), "contentSubmitDatetimeBegin", str(t, "begin"),
                    "contentSubmitDatetimeEnd", str(t, "end"), "pageNum", String.valueOf(pages.size() - 1 + kids.size()),
                    "growthFootprintsContentResDtoList", arr(pages));
        });

        // ------------------------------------------------------------ the book's school, principal and teacher pages
        intro(b, "schoolIntroduce", "school", false, "schoolIntroduce", "schoolUrl");
        intro(b, "principalIntroduce", "principal", false, "principalIntroduce", "principalUrl");
        intro(b, "teacherIntroduce", "teacher", true, "teacherName", "teacherUrl");

        // ------------------------------------------------------------ growth plans
        b.on("POST growthActivitiesPlan/tchList", r -> {
            JsonObject u = r.s("userId").isEmpty() ? r.me : b.need("users", "userId", r.s("userId"));
            return arr(page(plans(b, str(u, "classId"), null, false), r));
        });
        b.on("POST growthActivitiesPlan/usrList", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            return arr(page(plans(b, str(baby, "classId"), baby, true), r));
        });
        b.on("POST growthActivitiesPlan/release", r -> {
            String classId = str(r.me, "classId");
            List<JsonObject> l = b.where("growthPlans", "classId", classId, "subjectId", r.s("subjectId"));
            if (l.isEmpty()) throw new Fail("没有可发布的计划");
            for (JsonObject p : l) {
                if ("1".equals(str(p, "isRelease"))) continue;
                JsonObject a = b.need("growthActivities", "activitiesId", str(p, "activitiesId"));
                p.addProperty("isRelease", "1");
                p.addProperty("planBeginTime", String.valueOf(System.currentTimeMillis()));
                b.add("homework", "homeworkId", o("userId", r.uid(), "classId", classId, "schoolId", str(r.me, "schoolId"), "planId", str(p, "planId"),
                        "title", str(a, "activitiesTitle"), "centent", str(a, "activitiesConten"), "imgUrl", "", "dateTime", now()));
                b.notifyClass(classId, "2", "新的成长计划：" + str(a, "activitiesTitle"), str(a, "activitiesConten"), "7", str(p, "planId"), str(r.me, "userName"));
            }
            return null;
        });
        b.on("POST growthActivitiesLibrary/tchInfo", r -> active(b, b.need("growthPlans", "planId", r.s("planId")), null));
        b.on("POST growthActivitiesLibrary/usrInfo", r -> active(b, b.need("growthPlans", "planId", r.s("planId")), b.need("babies", "babyId", r.s("babyId"))));
        b.on("POST growthActivitiesLibrary/completeInfo", r -> {
            JsonObject p = b.need("growthPlans", "planId", r.s("planId"));
            JsonObject v = active(b, p, null);
            JsonArray done = new JsonArray(), not = new JsonArray();
            for (JsonObject k : b.classBabies(str(p, "classId"))) (completed(b, p, str(k, "babyId")) ? done : not).add(b.babyView(k, r.uid()));
            v.add("completeBaby", done);
            v.add("notCompleteBaby", not);
            return v;
        });
        b.on("POST homework/queryHomeworkIdByPlan", r -> {
            JsonObject h = planHomework(b, r.s("planId"));
            if (h == null) throw new Fail("该计划还未发布");
            return str(h, "homeworkId");
        });
        b.on("POST homework/querySubmitHomeworksIdByPlan", r -> {
            JsonObject h = planHomework(b, r.s("planId"));
            List<JsonElement> out = new ArrayList<>();
            if (h != null) for (JsonObject s : newest(b.where("submissions", "homeworkId", str(h, "homeworkId")), "dateTime"))
                out.add(SchoolApi.submission(b, s, r.uid()));
            return arr(out);
        });

        // ------------------------------------------------------------ development evaluation
        b.on("POST evaluationRelease/queryTermListByTch", r -> {
            JsonArray todo = new JsonArray(), done = new JsonArray();
            for (JsonObject e : b.where("evaluationReleases", "classId", str(r.me, "classId"))) {
                JsonObject v = e.deepCopy();
                v.addProperty("completedNum", String.valueOf(b.where("evaluationRecords", "evaluationReleaseId", str(e, "evaluationReleaseId")).size()));
                ("1".equals(str(e, "isDone")) ? done : todo).add(v);
            }
            return o("evaluationReleaseResDtoListByNotDone", todo, "evaluationReleaseResDtoListByDone", done);
        });
        b.on("POST evaluationRelease/queryNotDoneReleaseListByTch", r -> {
            JsonObject e = b.need("evaluationReleases", "evaluationReleaseId", r.s("evaluationReleaseId"));
            JsonObject v = e.deepCopy();
            List<JsonElement> kids = new ArrayList<>();
            for (JsonObject k : b.classBabies(str(e, "classId")))
                if (b.where("evaluationRecords", "evaluationReleaseId", str(e, "evaluationReleaseId"), "babyId", str(k, "babyId")).isEmpty())
                    kids.add(b.babyView(k, r.uid()));
            v.add("babyResDtoList", arr(kids));
            v.add("evaluationLibraryResDtoList", arr(b.all("evaluationLibrary")));
            return v;
        });
        b.on("POST evaluationRecord/submitEva", r -> {
            JsonObject e = b.need("evaluationReleases", "evaluationReleaseId", r.s("evaluationReleaseId"));
            JsonElement content = r.j("submitContent");
            if (content != null && content.isJsonPrimitive()) content = JsonParser.parseString(content.getAsString());
            if (content == null || !content.isJsonArray() || content.getAsJsonArray().size() == 0) throw new Fail("评估内容不能为空");
            for (JsonElement x : content.getAsJsonArray()) {
                JsonObject one = x.getAsJsonObject();
                String babyId = str(one, "babyId");
                b.need("babies", "babyId", babyId);
                b.all("evaluationRecords").removeIf(g -> str(g, "evaluationReleaseId").equals(str(e, "evaluationReleaseId")) && str(g, "babyId").equals(babyId));
                b.add("evaluationRecords", "evaluationRecordId", o("evaluationReleaseId", str(e, "evaluationReleaseId"), "babyId", babyId,
                        "userId", r.uid(), "answers", one.get("submitEvaluationContent")));
            }
            boolean all = true;
            for (JsonObject k : b.classBabies(str(e, "classId")))
                all &= !b.where("evaluationRecords", "evaluationReleaseId", str(e, "evaluationReleaseId"), "babyId", str(k, "babyId")).isEmpty();
            if (all) {
                e.addProperty("isDone", "1");
                e.addProperty("evaDateTime", now());
            }
            return null;
        });
        b.on("POST evaluationRelease/queryDoneReleaseListByTch", r -> {
            JsonObject e = b.need("evaluationReleases", "evaluationReleaseId", r.s("evaluationReleaseId"));
            JsonObject v = e.deepCopy();
            List<JsonObject> recs = b.where("evaluationRecords", "evaluationReleaseId", str(e, "evaluationReleaseId"));
            v.addProperty("completedNum", String.valueOf(recs.size()));
            v.add("evaluationLibraryResDtoList", arr(b.all("evaluationLibrary")));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : recs) {
                JsonObject baby = b.one("babies", "babyId", str(g, "babyId"));
                List<JsonElement> items = new ArrayList<>();
                int improve = 0;
                for (JsonElement a : g.getAsJsonArray("answers")) {
                    JsonObject ao = a.getAsJsonObject();
                    JsonObject lib = b.one("evaluationLibrary", "evaluationLibraryId", str(ao, "evaluation_library_id"));
                    JsonObject it = lib == null ? o("evaluationLibraryId", str(ao, "evaluation_library_id")) : lib.deepCopy();
                    it.addProperty("score", str(ao, "answer"));
                    improve += "1".equals(str(ao, "answer")) ? 1 : 0;
                    items.add(it);
                }
                JsonObject rec = g.deepCopy();
                rec.remove("answers");
                rec.addProperty("babyName", str(baby, "name"));
                rec.addProperty("imgUrl", str(baby, "imgUrl"));
                rec.addProperty("needImproveNum", String.valueOf(improve));
                rec.add("evaluationLibraryResDtoList", arr(items));
                out.add(rec);
            }
            v.add("evaluationRecordResDtoList", arr(out));
            return v;
        });
        b.on("POST evaluationRelease/sendEvaResultByTch", r -> {
            JsonObject e = b.need("evaluationReleases", "evaluationReleaseId", r.s("evaluationReleaseId"));
            if (!"1".equals(str(e, "isDone"))) throw new Fail("评估还未完成");
            if (!"1".equals(str(e, "isSend"))) b.notifyClass(str(e, "classId"), "1", "发展评估结果", str(e, "termName") + "的评估结果已发布", "", str(e, "evaluationReleaseId"), str(r.me, "userName"));
            e.addProperty("isSend", "1");
            return null;
        });
    }

    // ---------------------------------------------------------------- album and records

    static int picCount(Backend b, String targetId, String targetType) {
        int n = 0;
        for (JsonObject a : b.where("albums", "targetId", targetId, "targetType", targetType)) n += a.getAsJsonArray("mediaResDtos").size();
        return n;
    }

    static String without(String commaList, String url) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : strs(commaList)) if (!e.getAsString().equals(url)) l.add(e.getAsString());
        return String.join(",", l);
    }

    /** A parent's class dynamic also becomes a growth record of the baby. */
    static void recordDynamic(Backend b, JsonObject d, JsonObject me) {
        JsonObject baby = b.one("babies", "babyId", str(d, "babyId"));
        copyDynamic(b.add("growthData", "growthDataId", o("babyId", str(baby, "babyId"), "classId", str(baby, "classId"), "schoolId", str(baby, "schoolId"),
                "contentId", str(d, "dynamicInfoId"), "dataSourceType", "1", "submitUserId", str(me, "userId"), "authorId", str(me, "userId"),
                "submitTime", now(), "isVoid", "0")), d);
    }

    static void copyDynamic(JsonObject g, JsonObject d) {
        g.addProperty("title", str(d, "title"));
        g.addProperty("content", str(d, "centent"));
        g.addProperty("videoUrl", str(d, "videoUrl"));
        if ("1".equals(str(g, "dataSourceType"))) {
            g.addProperty("imgUrlOption", str(d, "imgUrl"));
            g.addProperty("imgUrlCheck", str(d, "imgUrl"));
        }
    }

    /** RecordData: the record with its author, the author's relation to the baby, and month / day. */
    static JsonObject record(Backend b, JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject author = b.one("users", "userId", str(g, "authorId"));
        v.addProperty("publisher", str(author, "userName"));
        v.addProperty("roleId", str(author, "roleId"));
        v.addProperty("publisherRelation", b.isTeacher(author) ? "老师"
                : b.dict("family_relation", str(UserApi.link(b, str(author, "userId"), str(g, "babyId")), "type")));
        v.addProperty("month", day(str(g, "submitTime")).substring(5, 7));
        v.addProperty("day", day(str(g, "submitTime")).substring(8));
        return v;
    }

    static JsonObject nowTerm(Backend b, String schoolId) {
        for (JsonObject t : b.where("terms", "schoolId", schoolId)) if ("1".equals(str(t, "isNowTerm"))) return t;
        return null;
    }

    static List<JsonObject> termRecords(Backend b, String babyId, JsonObject t) {
        return newest(b.where("growthData", g -> str(g, "babyId").equals(babyId) && t != null
                && str(g, "submitTime").compareTo(str(t, "begin")) >= 0 && str(g, "submitTime").compareTo(str(t, "end")) <= 0), "submitTime");
    }

    /** One term's growth book of a baby; its id is babyId_schoolYearId_term; future terms are locked. */
    static JsonObject book(Backend b, JsonObject baby, JsonObject t) {
        List<JsonObject> recs = termRecords(b, str(baby, "babyId"), t);
        int tea = 0;
        for (JsonObject g : recs) tea += b.isTeacher(b.one("users", "userId", str(g, "authorId"))) ? 1 : 0;
        JsonObject c = b.one("classes", "classId", str(baby, "classId"));
        return o("growthFootprintsBabyId", str(baby, "babyId") + "_" + str(t, "schoolYearId") + "_" + str(t, "term"),
                "babyId", str(baby, "babyId"), "babyName", str(baby, "name"), "babyImg", str(baby, "imgUrl"), "classId", str(c, "classId"),
                "className", str(c, "className"), "classType", str(c, "classType"), "schoolId", str(t, "schoolId"), "schoolYearId", str(t, "schoolYearId"),
                "term", str(t, "term"), "isNowTerm", str(t, "isNowTerm"), "bookCoverUrl", str(t, "coverUrl"),
                "pageNum", String.valueOf(b.all("bookPages").size() + recs.size()), "isUnlock", str(t, "begin").compareTo(now()) <= 0 ? "0" : "1",
                "countRecordNum", String.valueOf(recs.size()), "countTeacherRecordNum", String.valueOf(tea),
                "countParentRecordNum", String.valueOf(recs.size() - tea), "termBeginDateTime", str(t, "begin"), "termEndDateTime", str(t, "end"));
    }

    /** info / add / modify of one book page kind, kept per school, school year, term (and class for the teacher page). */
    static void intro(Backend b, String c, String templateType, boolean perClass, String... fields) {
        String idKey = c + "Id";
        b.on("POST " + c + "/info", r -> {
            JsonObject x = find(b, c, r, perClass);
            JsonObject v = x == null ? set(o(), r, "schoolId", "schoolYearId", "term", "classId") : x.deepCopy();
            List<JsonObject> ts = b.where("growthTemplates", "templateType", templateType);
            v.add("growthFootprintsTemplateResDtoList", arr(ts));
            if (!ts.isEmpty()) v.addProperty("useTemplateId", str(x, "templateId").isEmpty() ? str(ts.get(0), "templateId") : str(x, "templateId"));
            return v;
        });
        b.on("POST " + c + "/add", r -> {
            if (find(b, c, r, perClass) != null) throw new Fail("已经设置过了");
            b.add(c, idKey, set(o(), r, "userId", "schoolId", "schoolYearId", "term", "classId", "templateId", fields[0], fields[1]));
            return null;
        });
        b.on("POST " + c + "/modify", r -> {
            set(b.need(c, idKey, r.s(idKey)), r, "userId", "templateId", fields[0], fields[1]);
            return null;
        });
    }

    static JsonObject find(Backend b, String c, Backend.Req r, boolean perClass) {
        for (JsonObject x : b.where(c, "schoolId", r.s("schoolId"), "schoolYearId", r.s("schoolYearId"), "term", r.s("term")))
            if (!perClass || str(x, "classId").equals(r.s("classId"))) return x;
        return null;
    }

    // ---------------------------------------------------------------- growth plans

    static JsonObject planHomework(Backend b, String planId) {
        List<JsonObject> l = b.where("homework", "planId", planId);
        return planId.isEmpty() || l.isEmpty() ? null : l.get(0);
    }

    static boolean completed(Backend b, JsonObject plan, String babyId) {
        JsonObject h = planHomework(b, str(plan, "planId"));
        return h != null && !b.where("submissions", "homeworkId", str(h, "homeworkId"), "babyId", babyId).isEmpty();
    }

    /** GrowActive: the plan's activity with its completion count and, for a baby, isCompleted ("0" done, "1" to do). */
    static JsonObject active(Backend b, JsonObject plan, JsonObject baby) {
        JsonObject v = b.need("growthActivities", "activitiesId", str(plan, "activitiesId")).deepCopy();
        JsonObject h = planHomework(b, str(plan, "planId"));
        v.addProperty("planId", str(plan, "planId"));
        v.addProperty("completedNum", String.valueOf(h == null ? 0 : b.where("submissions", "homeworkId", str(h, "homeworkId")).size()));
        if (baby != null) v.addProperty("isCompleted", completed(b, plan, str(baby, "babyId")) ? "0" : "1");
        return v;
    }

    /** PlanOuter per subject of a class's plans (only released ones for parents). */
    static List<JsonElement> plans(Backend b, String classId, JsonObject baby, boolean releasedOnly) {
        List<JsonElement> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : b.where("growthPlans", "classId", classId)) {
            String subjectId = str(p, "subjectId");
            if (seen.contains(subjectId) || releasedOnly && !"1".equals(str(p, "isRelease"))) continue;
            seen.add(subjectId);
            JsonObject s = b.need("growthSubjects", "subjectId", subjectId).deepCopy();
            List<JsonElement> acts = new ArrayList<>();
            boolean released = true;
            String begin = "";
            for (JsonObject q : b.where("growthPlans", "classId", classId, "subjectId", subjectId)) {
                if (releasedOnly && !"1".equals(str(q, "isRelease"))) continue;
                released &= "1".equals(str(q, "isRelease"));
                begin = str(q, "planBeginTime").isEmpty() ? begin : str(q, "planBeginTime");
                acts.add(active(b, q, baby));
            }
            s.add("growthActivitiesLibraryResDtoList", arr(acts));
            out.add(o("classId", classId, "subjectId", subjectId, "planId", str(p, "planId"), "schoolId", str(p, "schoolId"), "term", str(s, "term"),
                    "schoolYearId", str(s, "schoolYearId"), "isRelease", released ? "1" : "0", "planBeginTime", begin, "growthFootprintsSubjectResDto", s));
        }
        return out;
    }
}
