/*
 * Backend stand-in, school area: the class and its join invitations, attendance punches (range check against
 * the school position), make-up punch and leave requests with their approval, weekly timetables and menus,
 * and homework (check-ins) with submissions, reviews, likes and comments.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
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
import static backend.Backend.today;

final class SchoolApi {
    private SchoolApi() {
    }

    static void register(Backend b) {
        // ------------------------------------------------------------ class and join invitations
        b.on("POST class/info", r -> {
            JsonObject u = r.s("createdBy").isEmpty() ? r.me : b.need("users", "userId", r.s("createdBy"));
            JsonObject c = b.one("classes", "classId", str(u, "classId"));
            if (c == null) throw new Fail("请加入一个班级");
            JsonObject v = c.deepCopy();
            v.addProperty("babyNum", String.valueOf(b.classBabies(str(c, "classId")).size()));
            return v;
        });
        b.on("POST baby/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject baby : page(b.classBabies(r.s("classId")), r)) out.add(b.babyView(baby, r.uid()));
            return arr(out);
        });
        b.on("POST class/move", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            if (!b.isTeacher(r.me) || !str(baby, "classId").equals(str(r.me, "classId"))) throw new Fail("只能移除本班的学生");
            baby.addProperty("classId", "");
            baby.addProperty("schoolId", "");
            return null;
        });
        b.on("POST schoolInvitation/invitation", r -> {
            JsonObject c = b.need("classes", "classId", r.s("classId"));
            return o("classId", str(c, "classId"), "classResDto", c.deepCopy(), "teacherUserId", r.uid(), "teacherUserResDto", b.brief(r.uid()),
                    "shareUrl", "zenderio://baby/invite/banjiInvite?classId=" + str(c, "classId") + "&teacherUserId=" + r.uid());
        });
        b.on("POST schoolInvitation/invitation-scan", r -> {
            JsonObject c = b.need("classes", "classId", r.s("classId"));
            JsonObject t = b.need("users", "userId", r.s("teacherUserId"));
            return o("classResDto", c.deepCopy(), "teacherUserResDto", b.brief(str(t, "userId")), "userId", r.uid(),
                    "babyResDtos", UserApi.myBabies(b, r.uid()));
        });
        b.on("POST schoolInvitation/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject c = b.need("classes", "classId", r.s("classId"));
            if (str(baby, "classId").equals(str(c, "classId"))) throw new Fail("宝贝已经在这个班级了");
            if (!b.where("invitations", "babyId", str(baby, "babyId"), "classId", str(c, "classId"), "auditStatus", "0").isEmpty())
                throw new Fail("申请已发送，请等待老师审核");
            JsonObject inv = b.add("invitations", "schoolInvitationId", o("babyId", str(baby, "babyId"), "classId", str(c, "classId"),
                    "teacherUserId", r.s("teacherUserId"), "userId", r.uid(), "auditStatus", "0", "applyComment", r.s("applyComment")));
            b.notify(r.s("teacherUserId"), "1", "入班申请", str(baby, "name") + "申请加入" + str(c, "className"), "", str(inv, "schoolInvitationId"), str(r.me, "userName"));
            return null;
        });
        b.on("POST schoolInvitation/list", r -> {
            String teacher = r.s("teacherUserId").isEmpty() ? r.uid() : r.s("teacherUserId");
            List<JsonObject> l = newest(b.where("invitations", "teacherUserId", teacher), "created");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject inv : page(l, r)) out.add(invitation(b, inv));
            return o("list", arr(out), "page", o("totalCount", String.valueOf(l.size())));
        });
        b.on("POST schoolInvitation/info", r -> invitation(b, b.need("invitations", "schoolInvitationId", r.s("schoolInvitationId"))));
        b.on("POST schoolInvitation/audit", r -> {
            JsonObject inv = b.need("invitations", "schoolInvitationId", r.s("schoolInvitationId"));
            if (!"0".equals(str(inv, "auditStatus"))) throw new Fail("该申请已处理");
            inv.addProperty("auditStatus", r.s("auditStatus"));
            JsonObject c = b.need("classes", "classId", str(inv, "classId"));
            JsonObject baby = b.need("babies", "babyId", str(inv, "babyId"));
            boolean ok = "1".equals(r.s("auditStatus"));
            if (ok) {
                baby.addProperty("classId", str(c, "classId"));
                baby.addProperty("schoolId", str(c, "schoolId"));
                baby.addProperty("admissionDay", today());
            }
            b.notify(str(inv, "userId"), "1", ok ? "入班申请已通过" : "入班申请未通过",
                    str(baby, "name") + (ok ? "已加入" : "未能加入") + str(c, "className"), "", str(c, "classId"), str(r.me, "userName"));
            return null;
        });

        // ------------------------------------------------------------ attendance
        b.on("POST babyAttendance/info", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject s = school(b, baby);
            JsonObject v = month(b, baby, day(r.s("dateTime")));
            for (String k : new String[]{"forenoonDate", "afternoonDate", "schoolRange"}) v.addProperty(k, str(s, k));
            v.addProperty("schoolLatitude", str(s, "latitude"));
            v.addProperty("schoolLongitude", str(s, "longitude"));
            v.addProperty("isEffectiveRange", inRange(s, r.s("latitude"), r.s("longitude")) ? "0" : "1");
            v.addProperty("todayState", dayState(b, baby, LocalDate.now()));
            return v;
        });
        b.on("POST babyAttendance/infoByMonth", r -> month(b, b.need("babies", "babyId", r.s("babyId")), day(r.s("dateTime"))));
        b.on("POST babyAttendance/refreshLocation", r -> inRange(school(b, b.need("babies", "babyId", r.s("babyId"))), r.s("latitude"), r.s("longitude")) ? "0" : "1");
        b.on("POST babyAttendance/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject s = school(b, baby);
            if (!inRange(s, r.s("latitude"), r.s("longitude"))) throw new Fail("请到学校附近" + str(s, "schoolRange") + "m范围内打卡");
            JsonObject p = punch(b, str(baby, "babyId"), today());
            if (p == null) p = b.add("punches", "attId", o("babyId", str(baby, "babyId"), "dateTime", today()));
            String half = LocalTime.now().getHour() < 12 ? "Forenoon" : "Afternoon";
            p.addProperty("dk" + half + "Date", LocalTime.now().withNano(0).toString());
            p.addProperty("dk" + half + "Latitude", r.s("latitude"));
            p.addProperty("dk" + half + "Longitude", r.s("longitude"));
            p.addProperty("dk" + half + "UserId", r.uid());
            return null;
        });
        b.on("POST babyAttendance/infoByDay", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject p = punch(b, str(baby, "babyId"), day(r.s("dateTime")));
            JsonObject v = p == null ? o("babyId", str(baby, "babyId"), "dateTime", day(r.s("dateTime"))) : p.deepCopy();
            v.addProperty("forenoonDate", str(school(b, baby), "forenoonDate"));
            v.addProperty("afternoonDate", str(school(b, baby), "afternoonDate"));
            for (String k : new String[]{"dkForenoonDate", "dkAfternoonDate"}) v.addProperty(k, str(v, k));
            return v;
        });
        b.on("POST babyAttendance/exInfo", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            List<JsonElement> out = new ArrayList<>();
            for (LocalDate d : schoolDays(baby, LocalDate.now().withDayOfMonth(1), LocalDate.now().minusDays(1))) {
                if (!"1".equals(dayState(b, baby, d))) continue;
                JsonObject p = punch(b, str(baby, "babyId"), d.toString());
                String type = !str(p, "dkForenoonDate").isEmpty() ? "2" : !str(p, "dkAfternoonDate").isEmpty() ? "1" : "3";
                JsonObject rep = null;
                for (JsonObject x : b.where("repairs", "babyId", str(baby, "babyId"), "dateTime", d.toString()))
                    if ("0".equals(str(x, "state")) || "1".equals(str(x, "state"))) rep = x;
                out.add(o("attId", str(p, "attId"), "dateTime", d.toString(), "reAttId", str(rep, "reAttId"), "state", rep == null ? "N" : "0", "type", type));
            }
            return o("exDays", String.valueOf(out.size()), "exDayInfo", arr(out));
        });
        b.on("POST babyAttendance/infoTch", r -> {
            JsonObject u = r.s("userId").isEmpty() ? r.me : b.need("users", "userId", r.s("userId"));
            JsonObject c = b.one("classes", "classId", str(u, "classId"));
            if (c == null) throw new Fail("请加入一个班级");
            LocalDate d = LocalDate.parse(day(r.s("dateTime")));
            List<JsonElement> kids = new ArrayList<>();
            int normal = 0, leave = 0, all = 0;
            for (JsonObject baby : b.classBabies(str(c, "classId"))) {
                JsonObject p = punch(b, str(baby, "babyId"), d.toString());
                if (p == null && (d.isAfter(LocalDate.now()) || schoolDays(baby, d, d).isEmpty())) continue;
                String st = onLeave(b, str(baby, "babyId"), d) ? "2" : p != null ? "0" : "1";
                normal += "0".equals(st) ? 1 : 0;
                leave += "2".equals(st) ? 1 : 0;
                all++;
                kids.add(o("babyId", str(baby, "babyId"), "babyName", str(baby, "name"), "imgUrl", str(baby, "imgUrl"), "state", st));
            }
            JsonObject s = b.one("schools", "schoolId", str(c, "schoolId"));
            return arr(Arrays.asList(o("classId", str(c, "classId"), "className", str(c, "className"), "schoolId", str(c, "schoolId"),
                    "schoolName", str(s, "schoolName"), "dateTime", d.toString(), "dateTimeFormat", d.toString(),
                    "shouldBeTo", String.valueOf(all), "actuallyBeTo", String.valueOf(normal), "numNormal", String.valueOf(normal),
                    "numAskForLeave", String.valueOf(leave), "numAbnormal", String.valueOf(all - normal - leave),
                    "ratio", (all == 0 ? 0 : normal * 100 / all) + "%", "babyAttendanceTchListResDto", arr(kids))));
        });

        // ------------------------------------------------------------ approvers, leave and make-up requests
        b.on("POST askForLeave/approvalUserInfo", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : b.teachersOf(str(b.need("babies", "babyId", r.s("babyId")), "classId")))
                out.add(o("userId", str(t, "userId"), "userName", str(t, "userName"), "imgUrl", str(t, "imgUrl")));
            return arr(out);
        });
        b.on("POST askForLeave/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            checkLeave(b, r);
            JsonObject l = b.add("leaves", "askForLeaveId", set(o("babyId", str(baby, "babyId"), "userId", r.uid(), "state", "0"), r,
                    "approvalUserId", "startDateTime", "endDateTime", "message", "type", "startNoonType", "endNoonType"));
            b.notify(r.s("approvalUserId"), "1", "请假申请", str(baby, "name") + "申请请假：" + r.s("message"), "", str(l, "askForLeaveId"), str(r.me, "userName"));
            return null;
        });
        b.on("POST askForLeave/modify", r -> {
            JsonObject l = b.need("leaves", "askForLeaveId", r.s("askForLeaveId"));
            if (!"0".equals(str(l, "state")) && !"2".equals(str(l, "state"))) throw new Fail("当前状态不能修改");
            checkLeave(b, r);
            set(l, r, "approvalUserId", "startDateTime", "endDateTime", "message", "type", "startNoonType", "endNoonType");
            l.addProperty("state", "0");
            return null;
        });
        b.on("POST askForLeave/approval", r -> decide(b, r, "leaves", "askForLeaveId", true));
        b.on("POST askForLeave/refuse", r -> decide(b, r, "leaves", "askForLeaveId", false));
        b.on("POST askForLeave/undo", r -> undo(b, b.need("leaves", "askForLeaveId", r.s("askForLeaveId")), true));
        b.on("POST askForLeave/list", r -> requests(b, r, "leaves", "askList", l -> str(l, "babyId").equals(r.s("babyId"))));
        b.on("POST askForLeave/listReq", r -> requests(b, r, "leaves", "askList", l -> approver(l, r) && "03".contains(str(l, "state"))));
        b.on("POST askForLeave/listRes", r -> requests(b, r, "leaves", "askList", l -> approver(l, r) && "1245".contains(str(l, "state"))));

        b.on("POST babyRepairAttendance/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            if (r.s("approvalUserId").isEmpty()) throw new Fail("请选择审批人");
            if (r.s("dateTime").isEmpty()) throw new Fail("请选择需要补卡的日期");
            for (JsonObject x : b.where("repairs", "babyId", str(baby, "babyId"), "dateTime", day(r.s("dateTime"))))
                if ("0".equals(str(x, "state")) || "1".equals(str(x, "state"))) throw new Fail("当天补卡已提交，请等待审批");
            JsonObject p = punch(b, str(baby, "babyId"), day(r.s("dateTime")));
            JsonObject x = b.add("repairs", "reAttId", o("babyId", str(baby, "babyId"), "userId", r.uid(), "approvalUserId", r.s("approvalUserId"),
                    "dateTime", day(r.s("dateTime")), "type", r.s("type").isEmpty() ? "3" : r.s("type"), "attId", str(p, "attId"), "state", "0"));
            b.notify(r.s("approvalUserId"), "1", "补打卡申请", str(baby, "name") + "申请补打卡：" + str(x, "dateTime"), "", str(x, "reAttId"), str(r.me, "userName"));
            return null;
        });
        b.on("POST babyRepairAttendance/approval", r -> decide(b, r, "repairs", "reAttId", true));
        b.on("POST babyRepairAttendance/refuse", r -> decide(b, r, "repairs", "reAttId", false));
        b.on("POST babyRepairAttendance/undo", r -> undo(b, b.need("repairs", "reAttId", r.s("reAttId")), false));
        b.on("POST babyRepairAttendance/info", r -> request(b, b.need("repairs", "reAttId", r.s("reAttId"))));
        b.on("POST babyRepairAttendance/list", r -> requests(b, r, "repairs", "babyRepairAttendanceListResDto", x -> str(x, "babyId").equals(r.s("babyId"))));
        b.on("POST babyRepairAttendance/listReq", r -> requests(b, r, "repairs", "babyRepairAttendanceListResDto", x -> approver(x, r) && "0".equals(str(x, "state"))));
        b.on("POST babyRepairAttendance/listRes", r -> requests(b, r, "repairs", "babyRepairAttendanceListResDto", x -> approver(x, r) && "12".contains(str(x, "state"))));

        // ------------------------------------------------------------ timetable and menu
        b.on("POST weekPlan/addWeek", r -> saveWeek(b, r, "weekPlans", "forenoonCourse", "forenoon", "afternoonCourse", "afternoon"));
        b.on("POST weekPlan/copy", r -> copyWeek(b, r, "weekPlans", "上周没有课表可复制"));
        b.on("POST weekPlan/infoWeekTch", r -> arr(Arrays.asList(planWeek(b, teacherClass(b, r), r))));
        b.on("POST weekPlan/infoWeek", r -> planWeek(b, babyClass(b, r), r));
        b.on("POST cookbook/addWeek", r -> r.s("selDateTime").isEmpty()
                ? saveWeek(b, r, "cookbooks", "breakfast", "breakfast", "lunch", "lunch") : copyWeek(b, r, "cookbooks", "上周没有食谱可复制"));
        b.on("POST cookbook/infoWeekTch", r -> arr(Arrays.asList(foodWeek(b, teacherClass(b, r), r))));
        b.on("POST cookbook/infoWeek", r -> foodWeek(b, babyClass(b, r), r));

        // ------------------------------------------------------------ homework
        b.on("POST homework/releaseHomework", r -> {
            String classId = r.s("classId").isEmpty() ? str(r.me, "classId") : r.s("classId");
            JsonObject c = b.one("classes", "classId", classId);
            if (c == null) throw new Fail("请加入一个班级");
            if (r.s("centent").trim().isEmpty() && r.s("title").trim().isEmpty() && r.s("img_url").isEmpty()) throw new Fail("内容不能为空");
            JsonObject h = b.add("homework", "homeworkId", o("userId", r.uid(), "classId", classId, "schoolId", str(c, "schoolId"),
                    "title", r.s("title"), "centent", r.s("centent"), "imgUrl", r.s("img_url"), "dateTime", now(), "planId", ""));
            b.notifyClass(classId, "2", "老师发布了新的打卡", r.s("title"), "8", str(h, "homeworkId"), str(r.me, "userName"));
            return null;
        });
        b.on("POST homework/isReleaseHomeworkToday", r -> o("isRelease",
                b.where("homework", h -> str(h, "classId").equals(r.s("classId")) && day(str(h, "dateTime")).equals(today())).isEmpty() ? "1" : "0"));
        b.on("POST homework/myReleasHomeworkList", r -> homeworkList(b, r, page(newest(b.where("homework", "userId", r.uid()), "dateTime"), r)));
        b.on("POST homework/classHomeworkList", r -> homeworkList(b, r, page(newest(b.where("homework", "classId", r.s("classId")), "dateTime"), r)));
        b.on("POST homework/homeworkDetail", r -> homework(b, b.need("homework", "homeworkId", r.s("homeworkId")), r.me));
        b.on("POST homework/deleteHomework", r -> {
            JsonObject h = b.need("homework", "homeworkId", r.s("homeworkId"));
            if (!str(h, "userId").equals(r.uid())) throw new Fail("只能删除自己发布的打卡");
            b.all("homework").remove(h);
            for (JsonObject s : b.where("submissions", "homeworkId", str(h, "homeworkId"))) b.remove("hwComments", "homeworkSubmitId", str(s, "homeworkSubmitId"));
            b.remove("submissions", "homeworkId", str(h, "homeworkId"));
            return null;
        });
        b.on("POST homework/unsubmittedHomeworkBabys", r -> {
            JsonObject h = b.need("homework", "homeworkId", r.s("homeworkId"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject baby : b.classBabies(str(h, "classId")))
                if (b.where("submissions", "homeworkId", str(h, "homeworkId"), "babyId", str(baby, "babyId")).isEmpty()) out.add(b.babyView(baby, r.uid()));
            return arr(out);
        });
        b.on("POST homework/submitHomework", r -> {
            JsonObject h = b.need("homework", "homeworkId", r.s("homeworkId"));
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            if (!str(baby, "classId").equals(str(h, "classId"))) throw new Fail("宝贝不在这个班级");
            if (!b.where("submissions", "homeworkId", str(h, "homeworkId"), "babyId", str(baby, "babyId")).isEmpty()) throw new Fail("已经提交过了");
            if (!isValid(h)) throw new Fail("打卡已过期");
            b.add("submissions", "homeworkSubmitId", o("homeworkId", str(h, "homeworkId"), "babyId", str(baby, "babyId"), "userId", r.uid(),
                    "title", r.s("title"), "centent", r.s("centent"), "imgUrl", r.s("img_url"), "isOpen", r.s("isOpen"), "honorLabel", "",
                    "isReview", "0", "dateTime", now(), "likers", new com.google.gson.JsonArray()));
            return null;
        });
        b.on("POST homework/submitHomeworkList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : page(newest(b.where("submissions", "homeworkId", r.s("homeworkId")), "dateTime"), r)) out.add(submission(b, s, r.uid()));
            return arr(out);
        });
        b.on("POST homework/viewSubmitHomework", r -> submission(b, b.need("submissions", "homeworkSubmitId", r.s("homeworkSubmitId")), r.uid()));
        b.on("POST homework/reviewHomework", r -> {
            JsonObject s = b.need("submissions", "homeworkSubmitId", r.s("homeworkSubmitId"));
            s.addProperty("honorLabel", r.s("honorLabel"));
            s.addProperty("isReview", "1");
            return null;
        });
        b.on("POST homework/likeHomework", r -> {
            JsonObject s = b.need("submissions", "homeworkSubmitId", r.s("homeworkSubmitId"));
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(r.uid());
            if (!s.getAsJsonArray("likers").contains(me)) s.getAsJsonArray("likers").add(me);
            return null;
        });
        b.on("POST homework/completeHomeworkSituation", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            int all = 0, done = 0;
            for (JsonObject h : b.where("homework", "classId", str(baby, "classId")))
                if (day(str(h, "dateTime")).equals(today())) {
                    all++;
                    done += b.where("submissions", "homeworkId", str(h, "homeworkId"), "babyId", str(baby, "babyId")).isEmpty() ? 0 : 1;
                }
            return o("homeworkNum", String.valueOf(all), "submitedNum", String.valueOf(done), "unsubmitNum", String.valueOf(all - done),
                    "status", all == done ? "1" : "0", "des", all == 0 ? "今日暂无打卡" : all == done ? "今日打卡已完成" : "今日还有" + (all - done) + "个打卡未完成");
        });
        b.on("POST homework/addHomeworkSubmitComment", r -> {
            JsonObject s = b.need("submissions", "homeworkSubmitId", r.s("homeworkSubmitId"));
            if (r.s("centent").trim().isEmpty()) throw new Fail("评论不能为空");
            return hwComment(b, b.add("hwComments", "homeworkSubmitCommentId",
                    o("homeworkSubmitId", str(s, "homeworkSubmitId"), "userId", r.uid(), "centent", r.s("centent"), "dateTime", now())));
        });
        b.on("POST homework/homeworkSubmitCommentlist", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : page(newest(b.where("hwComments", "homeworkSubmitId", r.s("homeworkSubmitId")), "dateTime"), r)) out.add(hwComment(b, c));
            return arr(out);
        });
        b.on("POST homework/deleteHomeworkSubmitComment", r -> {
            JsonObject c = b.need("hwComments", "homeworkSubmitCommentId", r.s("homeworkSubmitCommentId"));
            if (!str(c, "userId").equals(r.uid())) throw new Fail("只能删除自己的评论");
            b.all("hwComments").remove(c);
            return null;
        });
    }

    // ---------------------------------------------------------------- class / invitations

    static JsonObject invitation(Backend b, JsonObject inv) {
        JsonObject v = inv.deepCopy();
        JsonObject c = b.one("classes", "classId", str(inv, "classId"));
        v.add("babyResDto", b.babyView(str(inv, "babyId"), str(inv, "userId")));
        v.add("classResDto", c == null ? o() : c.deepCopy());
        v.addProperty("className", str(c, "className"));
        v.add("userResDto", b.brief(str(inv, "userId")));
        return v;
    }

    // ---------------------------------------------------------------- attendance

    static JsonObject school(Backend b, JsonObject baby) {
        JsonObject s = b.one("schools", "schoolId", str(baby, "schoolId"));
        if (s == null) throw new Fail("请先加入一个班级");
        return s;
    }

    /** Within schoolRange metres of the school (haversine). */
    static boolean inRange(JsonObject school, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(str(school, "latitude")));
            double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(str(school, "longitude")) - Double.parseDouble(lng));
            double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h)) <= Double.parseDouble(str(school, "schoolRange"));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonObject punch(Backend b, String babyId, String date) {
        List<JsonObject> l = b.where("punches", "babyId", babyId, "dateTime", date);
        return l.isEmpty() ? null : l.get(0);
    }

    static int punchDays(Backend b, String babyId) { return b.where("punches", "babyId", babyId).size(); }

    /** An approved leave (or a refused withdrawal of one) covers the day. */
    static boolean onLeave(Backend b, String babyId, LocalDate d) {
        for (JsonObject l : b.where("leaves", "babyId", babyId))
            if (("1".equals(str(l, "state")) || "5".equals(str(l, "state")))
                    && day(str(l, "startDateTime")).compareTo(d.toString()) <= 0 && day(str(l, "endDateTime")).compareTo(d.toString()) >= 0) return true;
        return false;
    }

    /** 0 normal (both punches, or made up), 1 absent / abnormal, 2 leave. */
    static String dayState(Backend b, JsonObject baby, LocalDate d) {
        String babyId = str(baby, "babyId");
        if (onLeave(b, babyId, d)) return "2";
        JsonObject p = punch(b, babyId, d.toString());
        boolean am = !str(p, "dkForenoonDate").isEmpty(), pm = !str(p, "dkAfternoonDate").isEmpty();
        for (JsonObject x : b.where("repairs", "babyId", babyId, "dateTime", d.toString(), "state", "1")) {
            am |= !"2".equals(str(x, "type"));
            pm |= !"1".equals(str(x, "type"));
        }
        return am && pm ? "0" : "1";
    }

    /** Mon-Fri days from..to, not before the baby's admission. */
    static List<LocalDate> schoolDays(JsonObject baby, LocalDate from, LocalDate to) {
        List<LocalDate> l = new ArrayList<>();
        if (str(baby, "admissionDay").isEmpty()) return l;
        LocalDate start = LocalDate.parse(day(str(baby, "admissionDay")));
        for (LocalDate d = from.isBefore(start) ? start : from; !d.isAfter(to); d = d.plusDays(1))
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) l.add(d);
        return l;
    }

    /** AttendanceInfo for the month of date: calendar states and counts (today counts once it is not abnormal). */
    static JsonObject month(Backend b, JsonObject baby, String date) {
        LocalDate first = LocalDate.parse(date).withDayOfMonth(1), last = first.plusMonths(1).minusDays(1);
        List<JsonElement> cal = new ArrayList<>();
        int[] n = new int[3];
        for (LocalDate d : schoolDays(baby, first, last.isAfter(LocalDate.now()) ? LocalDate.now() : last)) {
            String st = dayState(b, baby, d);
            if (d.equals(LocalDate.now()) && "1".equals(st)) continue;
            n[Integer.parseInt(st)]++;
            cal.add(o("date", d.toString(), "state", st));
        }
        return o("yearMonth", date.substring(0, 7), "attendanceNormalNum", String.valueOf(n[0]), "attendanceExNum", String.valueOf(n[1]),
                "qjNum", String.valueOf(n[2]), "babyAttendanceCalResDtos", arr(cal));
    }

    // ---------------------------------------------------------------- leave and make-up requests

    static void checkLeave(Backend b, Backend.Req r) {
        if (r.s("startDateTime").isEmpty()) throw new Fail("请选择开始时间");
        if (r.s("endDateTime").isEmpty()) throw new Fail("请选择结束时间");
        if (r.s("endDateTime").compareTo(r.s("startDateTime")) < 0) throw new Fail("结束时间不能早于开始时间");
        if (r.s("approvalUserId").isEmpty()) throw new Fail("请选择审批人");
        if (r.s("message").trim().isEmpty()) throw new Fail("请输入请假原因");
    }

    static boolean approver(JsonObject x, Backend.Req r) {
        return str(x, "approvalUserId").equals(r.s("approvalUserId").isEmpty() ? r.uid() : r.s("approvalUserId"));
    }

    /** Approve / refuse: a pending request (0) becomes 1 / 2, a withdrawal request (3) becomes 4 / 5. */
    static Object decide(Backend b, Backend.Req r, String c, String idKey, boolean ok) {
        JsonObject x = b.need(c, idKey, r.s(idKey));
        if (!str(x, "approvalUserId").equals(r.uid())) throw new Fail("你不是该申请的审批人");
        String st = str(x, "state");
        if (!"0".equals(st) && !"3".equals(st)) throw new Fail("该申请已处理");
        x.addProperty("state", "0".equals(st) ? (ok ? "1" : "2") : (ok ? "4" : "5"));
        x.addProperty("approvalDateTime", now());
        set(x, r, "approvalReply");
        JsonObject baby = b.one("babies", "babyId", str(x, "babyId"));
        b.notify(str(x, "userId"), "1", ("leaves".equals(c) ? "请假" : "补打卡") + (ok ? "审批通过" : "审批未通过"),
                str(baby, "name") + "的申请" + (ok ? "已通过" : "未通过"), "", str(x, idKey), str(r.me, "userName"));
        return null;
    }

    /** Withdraw: a pending request is withdrawn (6); an approved leave asks the approver to withdraw it (3). */
    static Object undo(Backend b, JsonObject x, boolean leave) {
        String st = str(x, "state");
        if ("0".equals(st)) x.addProperty("state", "6");
        else if (leave && "1".equals(st)) x.addProperty("state", "3");
        else throw new Fail("当前状态不能撤销");
        return null;
    }

    static JsonObject request(Backend b, JsonObject x) {
        JsonObject v = x.deepCopy();
        JsonObject baby = b.one("babies", "babyId", str(x, "babyId"));
        v.addProperty("babyName", str(baby, "name"));
        v.addProperty("imgUrl", str(baby, "imgUrl"));
        v.addProperty("userName", str(b.one("users", "userId", str(x, "userId")), "userName"));
        v.addProperty("approvalUserName", str(b.one("users", "userId", str(x, "approvalUserId")), "userName"));
        return v;
    }

    static JsonObject requests(Backend b, Backend.Req r, String c, String field, java.util.function.Predicate<JsonObject> p) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : page(newest(b.where(c, p), "created"), r)) out.add(request(b, x));
        return o(field, arr(out));
    }

    // ---------------------------------------------------------------- timetable and menu

    static JsonObject teacherClass(Backend b, Backend.Req r) {
        JsonObject u = r.s("userId").isEmpty() ? r.me : b.need("users", "userId", r.s("userId"));
        JsonObject c = b.one("classes", "classId", str(u, "classId"));
        if (c == null) throw new Fail("请加入一个班级");
        return c;
    }

    static JsonObject babyClass(Backend b, Backend.Req r) {
        JsonObject c = b.one("classes", "classId", str(b.need("babies", "babyId", r.s("babyId")), "classId"));
        if (c == null) throw new Fail("请先加入一个班级");
        return c;
    }

    static List<LocalDate> week(String date) {
        LocalDate mon = LocalDate.parse(day(date)).with(DayOfWeek.MONDAY);
        List<LocalDate> l = new ArrayList<>();
        for (int i = 0; i < 5; i++) l.add(mon.plusDays(i));
        return l;
    }

    static JsonObject dayOf(Backend b, String c, String classId, String date) {
        List<JsonObject> l = b.where(c, "classId", classId, "dateTime", date);
        return l.isEmpty() ? null : l.get(0);
    }

    /** AddPlan / AddFood: dateTime1..5 with two fields per day, stored per class and day. */
    static Object saveWeek(Backend b, Backend.Req r, String c, String in1, String out1, String in2, String out2) {
        String classId = str(teacherClass(b, r), "classId");
        boolean any = false;
        for (int i = 1; i <= 5; i++) any |= !r.s(in1 + i).trim().isEmpty() || !r.s(in2 + i).trim().isEmpty();
        if (!any) throw new Fail("请填写内容");
        for (int i = 1; i <= 5; i++) {
            String date = r.s("dateTime" + i);
            if (date.isEmpty()) continue;
            JsonObject d = dayOf(b, c, classId, day(date));
            if (d == null) d = b.add(c, "dayId", o("classId", classId, "dateTime", day(date)));
            d.addProperty(out1, r.s(in1 + i));
            d.addProperty(out2, r.s(in2 + i));
        }
        return null;
    }

    /** Copies last week's days (relative to selDateTime) onto the week of selDateTime. */
    static Object copyWeek(Backend b, Backend.Req r, String c, String none) {
        String classId = str(teacherClass(b, r), "classId");
        String sel = r.s("selDateTime").isEmpty() ? today() : r.s("selDateTime");
        boolean any = false;
        for (LocalDate d : week(sel)) {
            JsonObject src = dayOf(b, c, classId, d.minusWeeks(1).toString());
            if (src == null) continue;
            any = true;
            JsonObject dst = dayOf(b, c, classId, d.toString());
            if (dst == null) dst = b.add(c, "dayId", o("classId", classId, "dateTime", d.toString()));
            for (String k : src.keySet()) if (!k.equals("dayId") && !k.equals("dateTime") && !k.equals("created")) dst.add(k, src.get(k).deepCopy());
        }
        if (!any) throw new Fail(none);
        return null;
    }

    static List<JsonElement> lessons(String s) {
        List<JsonElement> l = new ArrayList<>();
        if (!s.isEmpty()) l.add(o("lesson", s));
        return l;
    }

    static JsonObject planWeek(Backend b, JsonObject c, Backend.Req r) {
        List<JsonElement> days = new ArrayList<>();
        for (LocalDate d : week(r.s("dateTime"))) {
            JsonObject x = dayOf(b, "weekPlans", str(c, "classId"), d.toString());
            if (x != null) days.add(o("dateTime", d.toString(), "forenoon", str(x, "forenoon"), "afternoon", str(x, "afternoon"),
                    "forenoonPlan", arr(lessons(str(x, "forenoon"))), "afternoonPlan", arr(lessons(str(x, "afternoon")))));
        }
        return o("classId", str(c, "classId"), "className", str(c, "className"), "schoolId", str(c, "schoolId"), "plan", arr(days));
    }

    static JsonObject foodWeek(Backend b, JsonObject c, Backend.Req r) {
        List<JsonElement> days = new ArrayList<>();
        for (LocalDate d : week(r.s("dateTime"))) {
            JsonObject x = dayOf(b, "cookbooks", str(c, "classId"), d.toString());
            if (x != null) days.add(o("dateTime", d.toString(), "cookbookListResDto",
                    arr(Arrays.asList(o("content", str(x, "breakfast"), "type", "breakfast"), o("content", str(x, "lunch"), "type", "lunch")))));
        }
        return o("classId", str(c, "classId"), "className", str(c, "className"), "schoolId", str(c, "schoolId"), "cookbookDayResDto", arr(days));
    }

    // ---------------------------------------------------------------- homework

    /** A day's check-in is open on its day; one that belongs to a growth plan stays open. */
    static boolean isValid(JsonObject h) { return !str(h, "planId").isEmpty() || day(str(h, "dateTime")).equals(today()); }

    static JsonObject homework(Backend b, JsonObject h, JsonObject me) {
        JsonObject v = h.deepCopy();
        int submitted = b.where("submissions", "homeworkId", str(h, "homeworkId")).size();
        JsonObject baby = b.isTeacher(me) ? null : b.selBaby(me);
        List<JsonObject> mine = baby == null ? new ArrayList<>() : b.where("submissions", "homeworkId", str(h, "homeworkId"), "babyId", str(baby, "babyId"));
        v.add("userInfo", b.brief(str(h, "userId")));
        v.addProperty("submitNum", String.valueOf(submitted));
        v.addProperty("noSubmitNum", String.valueOf(Math.max(0, b.classBabies(str(h, "classId")).size() - submitted)));
        v.addProperty("isSubmitHomework", mine.isEmpty() ? "0" : "1");
        v.addProperty("homeworkSubmitId", mine.isEmpty() ? "" : str(mine.get(0), "homeworkSubmitId"));
        v.addProperty("isValid", isValid(h));
        return v;
    }

    static JsonElement homeworkList(Backend b, Backend.Req r, List<JsonObject> l) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject h : l) out.add(homework(b, h, r.me));
        return arr(out);
    }

    static JsonObject submission(Backend b, JsonObject s, String viewer) {
        JsonObject v = s.deepCopy();
        com.google.gson.JsonArray likers = s.getAsJsonArray("likers");
        v.remove("likers");
        v.add("userInfo", b.brief(str(s, "userId")));
        JsonObject baby = b.one("babies", "babyId", str(s, "babyId"));
        v.add("babyInfo", o("babyId", str(s, "babyId"), "name", str(baby, "name"), "imgUrl", str(baby, "imgUrl")));
        v.addProperty("likeNum", String.valueOf(likers.size()));
        v.addProperty("isLike", likers.contains(new com.google.gson.JsonPrimitive(viewer)) ? "1" : "0");
        v.addProperty("commentNum", String.valueOf(b.where("hwComments", "homeworkSubmitId", str(s, "homeworkSubmitId")).size()));
        return v;
    }

    static JsonObject hwComment(Backend b, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("userInfo", b.brief(str(c, "userId")));
        return v;
    }
}
