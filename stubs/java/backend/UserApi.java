/*
 * Backend stand-in, user area: login (phone/password and WeChat), profile and password, babies and their
 * family (follow links, permissions), upload credentials (OSS STS, VOD upload auth / play info), feedback,
 * and the daily health survey.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.Fail;
import static backend.Backend.arr;
import static backend.Backend.day;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.set;
import static backend.Backend.str;
import static backend.Backend.uuid;

/**
 * Registers the user-area handlers on the given Backend, each keyed by HTTP method and path; a
 * handler reads the request, changes the Backend's in-memory collections and returns JSON or null,
 * or throws Fail with a user-facing message. Babies and users are joined through userBabies links.
 * A link is in force only with auditStatus "1", isManage "0" or "1" marks a manager, and "0"
 * cannot be removed. baby/add creates the creator's link with isManage "0". userBaby/add leaves a
 * pending link with auditStatus "0", which message-userbaby-confirm must settle before the
 * applicant counts as family. Health records are kept to one per baby, template and day, and are
 * flagged when an answer matches one of its question's warnKeys.
 */
final class UserApi {
    private UserApi() {
    }

    static void register(Backend b) {
        // ------------------------------------------------------------ login
        b.on("POST login/account-login", r -> {
            JsonObject u = b.one("users", "phone", r.s("phone"));
            if (u == null || r.s("phone").isEmpty()) throw new Fail("账号不存在");
            if (!str(u, "password").equals(r.s("password"))) throw new Fail("账号或密码错误");
            return b.login(u);
        });
        b.on("GET wx/openid", r -> {
            if (r.s("code").isEmpty()) throw new Fail("code无效");
            // The openid is "o_" plus the first 16 characters of Backend.md5 of the code, so the
            // same code always maps to the same account and can be reused. WeChat itself issues
            // single-use codes, and the openid it returns does not come from the code.
            String openid = "o_" + Backend.md5(r.s("code").getBytes("UTF-8")).substring(0, 16);
            JsonObject a = b.one("wxAccounts", "openid", openid);
            if (a == null) a = b.add("wxAccounts", "wxAccountId", o("openid", openid, "unionid", "un" + openid,
                    "nickname", "微信用户" + openid.substring(2, 6), "headimgurl", b.base + "/static/wx-" + openid + ".png"));
            a.addProperty("access_token", uuid());
            return o("access_token", str(a, "access_token"), "openid", openid, "expires_in", "7200");
        });
        b.on("POST login/auth-login", r -> {
            if (r.s("openId").isEmpty()) throw new Fail("微信授权信息缺失");
            JsonObject u = b.one("users", "openId", r.s("openId"));
            if (u == null) u = b.add("users", "userId", o("openId", r.s("openId"), "unionid", r.s("unionid"), "roleId", "1",
                    "userName", r.s("userName"), "imgUrl", r.s("photo"), "phone", "", "password", "", "genderCode", "", "account", ""));
            return b.login(u);
        });
        b.on("POST login/pwd-change", r -> {
            if (!str(r.me, "password").equals(r.s("oldPassword"))) throw new Fail("原密码错误");
            if (r.s("password").isEmpty()) throw new Fail("新密码不能为空");
            r.me.addProperty("password", r.s("password"));
            b.tokens.values().removeIf(r.uid()::equals);
            return null;
        });
        b.on("POST login/log-out", r -> {
            b.tokens.remove(r.token);
            return null;
        });
        b.on("POST jpush/alias", r -> {
            set(r.me, r, "registrationId");
            return o("alias", r.uid());
        });

        // ------------------------------------------------------------ profile
        b.on("POST user/info", r -> b.userInfo(r.me));
        b.on("POST user/modify", r -> {
            if (!r.s("phone").isEmpty()) {
                JsonObject other = b.one("users", "phone", r.s("phone"));
                if (other != null && other != r.me) throw new Fail("该手机号已被使用");
            }
            set(r.me, r, "phone", "account", "genderCode", "userName", "imgUrl", "signature");
            return null;
        });
        b.on("POST userFeedback/add", r -> {
            if (r.s("content").isEmpty()) throw new Fail("请输入反馈内容");
            b.add("feedbacks", "feedbackId", set(o("userId", r.uid()), r, "content", "contactDetail", "imgUrl"));
            return null;
        });

        // ------------------------------------------------------------ babies
        b.on("POST baby/mybaby", r -> myBabies(b, r.uid()));
        b.on("POST baby/userbaby-list", r -> myBabies(b, r.s("userId").isEmpty() ? r.uid() : r.s("userId")));
        b.on("POST baby/detail", r -> b.babyView(b.need("babies", "babyId", r.s("babyId")), r.uid()));
        b.on("POST baby/add", r -> {
            if (r.s("name").isEmpty()) throw new Fail("请输入宝贝姓名");
            JsonObject baby = b.add("babies", "babyId", set(o("classId", "", "schoolId", "", "admissionDay", "", "createdBy", r.uid()),
                    r, "name", "genderCode", "birthday", "signature", "address", "stature", "weight", "imgUrl"));
            boolean none = b.selBaby(r.me) == null;
            b.add("userBabies", "userBabyId", o("userId", r.uid(), "babyId", str(baby, "babyId"), "type", r.s("type"),
                    "isManage", "0", "auditStatus", "1", "isSelect", none ? "1" : "0", "createTime", now()));
            return b.babyView(baby, r.uid());
        });
        b.on("POST baby/modify", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject l = link(b, r.uid(), r.s("babyId"));
            if (l == null || "3".equals(str(l, "isManage"))) throw new Fail("没有编辑该宝贝的权限");
            set(baby, r, "name", "genderCode", "birthday", "signature", "address", "stature", "weight", "imgUrl");
            if (!r.s("type").isEmpty()) l.addProperty("type", r.s("type"));
            return null;
        });
        b.on("POST userBaby/switchBaby", r -> {
            if (link(b, r.uid(), r.s("babyId")) == null) throw new Fail("没有关注该宝贝");
            for (JsonObject l : b.links(r.uid())) l.addProperty("isSelect", str(l, "babyId").equals(r.s("babyId")) ? "1" : "0");
            return null;
        });

        // ------------------------------------------------------------ family of a baby
        b.on("POST userBaby/detail", r -> {
            String babyId = r.s("babyId");
            JsonObject baby = b.babyView(b.need("babies", "babyId", babyId), r.uid());
            List<JsonElement> users = new ArrayList<>();
            for (JsonObject l : b.where("userBabies", "babyId", babyId, "auditStatus", "1")) {
                JsonObject u = b.one("users", "userId", str(l, "userId"));
                if (u == null) continue;
                JsonObject v = b.brief(str(u, "userId"));
                v.add("userBabyResDto", b.linkView(l));
                users.add(v);
            }
            baby.addProperty("attendanceNum", String.valueOf(SchoolApi.punchDays(b, babyId)));
            baby.addProperty("dynamicNum", String.valueOf(b.where("dynamics", "babyId", babyId, "isDraft", "0").size()));
            baby.addProperty("picNum", String.valueOf(GrowApi.picCount(b, babyId, "1")));
            baby.addProperty("userNum", String.valueOf(users.size()));
            return o("babyResDto", baby, "userResDtos", arr(users), "userResDto", o("shareUrl", familyInvite(b, babyId, r.uid())));
        });
        b.on("POST userBaby/modify", r -> {
            needManager(b, r.uid(), r.s("babyId"));
            JsonObject l = link(b, r.s("userId"), r.s("babyId"));
            if (l == null) throw new Fail("该亲友未关注宝贝");
            if (!r.s("isManage").isEmpty() && !"0".equals(str(l, "isManage"))) l.addProperty("isManage", r.s("isManage"));
            set(l, r, "type");
            return null;
        });
        b.on("POST userBaby/delete", r -> {
            JsonObject l = link(b, r.s("userId"), r.s("babyId"));
            if (l == null) throw new Fail("该亲友未关注宝贝");
            if (!r.s("userId").equals(r.uid())) needManager(b, r.uid(), r.s("babyId"));
            if ("0".equals(str(l, "isManage"))) throw new Fail("不能移除宝贝的创建者");
            b.all("userBabies").remove(l);
            return null;
        });
        b.on("POST userBaby/invitation-scan", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject inviter = link(b, r.s("userId"), r.s("babyId"));
            JsonArray types = new JsonArray();
            for (JsonObject d : b.where("dicts", "dictEnum", "family_relation"))
                types.add(o("type", str(d, "dictKey"), "typeDesc", str(d, "dictValue")));
            return o("babyName", str(baby, "name"), "babyResDto", b.babyView(baby, r.uid()), "inviter", b.brief(r.s("userId")),
                    "typeDesc", b.dict("family_relation", str(inviter, "type")), "userBabyTypeResDtos", types);
        });
        b.on("POST userBaby/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            if (r.s("type").isEmpty()) throw new Fail("请选择你和宝贝的关系");
            for (JsonObject l : b.where("userBabies", "userId", r.uid(), "babyId", r.s("babyId")))
                if (!"2".equals(str(l, "auditStatus"))) throw new Fail("0".equals(str(l, "auditStatus")) ? "已申请关注，请等待审核" : "已关注该宝贝");
            JsonObject l = b.add("userBabies", "userBabyId", o("userId", r.uid(), "babyId", str(baby, "babyId"), "type", r.s("type"),
                    "isManage", "3", "auditStatus", "0", "isSelect", "0", "apply", "1", "applyComment", r.s("applyComment"), "createTime", now()));
            for (JsonObject m : b.where("userBabies", "babyId", str(baby, "babyId"), "auditStatus", "1"))
                if (isManager(m)) b.notify(str(m, "userId"), "1", "亲友关注申请", str(r.me, "userName") + "申请关注" + str(baby, "name"),
                        "", str(l, "userBabyId"), str(r.me, "userName"));
            return null;
        });
        b.on("POST message/message-userbaby-list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : b.links(r.uid())) {
                if (!isManager(m)) continue;
                for (JsonObject l : newest(b.where("userBabies", "babyId", str(m, "babyId"), "apply", "1"), "createTime"))
                    out.add(familyApply(b, l, r.uid()));
            }
            return arr(out);
        });
        b.on("POST message/message-userbaby-detail", r -> familyApply(b, b.need("userBabies", "userBabyId", r.s("userBabyId")), r.uid()));
        b.on("POST message/message-userbaby-confirm", r -> {
            JsonObject l = b.need("userBabies", "userBabyId", r.s("userBabyId"));
            needManager(b, r.uid(), str(l, "babyId"));
            if (!"0".equals(str(l, "auditStatus"))) throw new Fail("该申请已处理");
            l.addProperty("auditStatus", r.s("auditStatus"));
            set(l, r, "isManage", "type");
            boolean ok = "1".equals(r.s("auditStatus"));
            if (ok) {
                JsonObject applicant = b.one("users", "userId", str(l, "userId"));
                if (b.selBaby(applicant) == null) l.addProperty("isSelect", "1");
            }
            b.notify(str(l, "userId"), "1", ok ? "关注成功" : "关注申请未通过",
                    (ok ? "你已成功关注" : "你的关注申请未通过：") + str(b.one("babies", "babyId", str(l, "babyId")), "name"),
                    "", str(l, "babyId"), str(r.me, "userName"));
            return null;
        });

        // ------------------------------------------------------------ uploads (OSS pictures, VOD videos)
        b.on("POST image/sts-apptoken", r -> o("StatusCode", "200", "AccessKeyId", "STS.standin", "AccessKeySecret", uuid(),
                "SecurityToken", uuid(), "Expiration", java.time.Instant.now().plusSeconds(3600).toString(),
                "EndPoint", b.base, "Bucket", Backend.BUCKET));
        // The STS handler just before this always returns the fixed AccessKeyId "STS.standin" with
        // a random secret and token, valid for an hour, and points EndPoint at the backend's own
        // base URL. Aliyun STS issues a fresh temporary key id with each token and names an OSS
        // endpoint.
        b.on("POST image/generatePresignedUrl", r -> {
            if (r.s("file").isEmpty()) throw new Fail("文件名不能为空");
            // An OSS presigned URL carries signature and expiry query parameters. This one is only
            // base/bucket/file with no signature, and any non-empty file name is accepted.
            return b.base + "/" + Backend.BUCKET + "/" + r.s("file");
        });
        b.on("POST image/uploadAuth", r -> {
            String name = r.s("fileName").isEmpty() ? "video.mp4" : r.s("fileName");
            JsonObject v = b.add("videos", "videoId", o("fileName", name, "fileSize", r.s("fileSize"), "title", r.s("title"), "userId", r.uid()));
            v.addProperty("path", "vod/" + str(v, "videoId") + "/" + name);
            return uploadAuth(b, v);
        });
        b.on("GET image/refreshUploadVideo", r -> uploadAuth(b, b.need("videos", "videoId", r.s("videoId"))));
        b.on("GET image/getPlayInfo", r -> {
            JsonObject v = b.need("videos", "videoId", r.s("videoId"));
            if (!b.files.containsKey(str(v, "path"))) throw new Fail("视频尚未上传完成");
            return o("videoId", str(v, "videoId"), "playURL", b.base + "/" + str(v, "path"),
                    "coverurl", b.base + "/static/cover-" + str(v, "videoId") + ".png");
        });

        // ------------------------------------------------------------ health survey
        b.on("POST surveyTemplate/info", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject t = template(b, str(baby, "schoolId"), r.s("templateType"));
            JsonObject v = t.deepCopy();
            v.remove("questions");
            v.add("surveyQuestionResDtoList", questions(t));
            return v;
        });
        b.on("POST healthRecord/add", r -> {
            JsonObject baby = b.need("babies", "babyId", r.s("babyId"));
            JsonObject t = b.need("surveyTemplates", "surveyTemplateId", r.s("surveyTemplateId"));
            String date = day(r.s("submitDate"));
            for (JsonObject h : b.where("healthRecords", "babyId", str(baby, "babyId"), "surveyTemplateId", str(t, "surveyTemplateId")))
                if (day(str(h, "submitDate")).equals(date)) throw new Fail("今天已经提交过了");
            JsonArray answers = new JsonArray();
            boolean warn = false;
            JsonElement fill = r.j("fillContent");
            if (fill != null && fill.isJsonArray()) for (JsonElement e : fill.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                answers.add(o("survey_question_id", str(a, "survey_question_id"), "answer", str(a, "answer")));
                for (JsonElement q : t.getAsJsonArray("questions")) {
                    JsonObject qo = q.getAsJsonObject();
                    if (str(qo, "surveyQuestionId").equals(str(a, "survey_question_id")) && qo.has("warnKeys"))
                        for (JsonElement k : qo.getAsJsonArray("warnKeys")) warn |= k.getAsString().equals(str(a, "answer"));
                }
            }
            int radios = 0;
            for (JsonElement q : t.getAsJsonArray("questions")) if ("radio".equals(str(q.getAsJsonObject(), "questionType"))) radios++;
            if (answers.size() < radios) throw new Fail("请填完所有选项后再提交");
            b.add("healthRecords", "healthRecordId", o("babyId", str(baby, "babyId"), "surveyTemplateId", str(t, "surveyTemplateId"),
                    "submitDate", r.s("submitDate").isEmpty() ? now() : r.s("submitDate"), "answerList", answers,
                    "isWarning", warn ? "1" : "0", "userId", r.uid()));
            return null;
        });
        b.on("POST healthRecord/infoHis", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject h : newest(b.where("healthRecords", "babyId", r.s("babyId")), "submitDate"))
                if (r.s("surveyTemplateId").isEmpty() || str(h, "surveyTemplateId").equals(r.s("surveyTemplateId"))) out.add(history(b, h));
            return arr(out);
        });
        b.on("POST healthRecord/infoTch", r -> history(b, b.need("healthRecords", "healthRecordId", r.s("healthRecordId"))));
        b.on("POST surveyTemplate/tchList", r -> {
            String date = day(r.s("submitDate"));
            JsonObject t = template(b, str(r.me, "schoolId"), r.s("templateType"));
            JsonArray done = new JsonArray(), todo = new JsonArray();
            for (JsonObject baby : b.classBabies(str(r.me, "classId"))) {
                JsonObject h = null;
                for (JsonObject x : b.where("healthRecords", "babyId", str(baby, "babyId"), "surveyTemplateId", str(t, "surveyTemplateId")))
                    if (day(str(x, "submitDate")).equals(date)) h = x;
                JsonObject v = o("babyId", str(baby, "babyId"), "name", str(baby, "name"), "imgUrl", str(baby, "imgUrl"),
                        "surveyTemplateId", str(t, "surveyTemplateId"), "isSubmit", h == null ? "1" : "0",
                        "isWarning", h == null ? "0" : str(h, "isWarning"), "healthRecordId", str(h, "healthRecordId"));
                (h == null ? todo : done).add(v);
            }
            return o("dateTime", date, "submitBabyList", done, "notSubmitBabyList", todo);
        });
    }

    // ---------------------------------------------------------------- helpers

    static JsonArray myBabies(Backend b, String userId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject l : b.links(userId)) {
            JsonObject baby = b.one("babies", "babyId", str(l, "babyId"));
            if (baby != null) {
                JsonObject v = b.babyView(baby, userId);
                v.addProperty("isSelect", str(l, "isSelect"));
                out.add(v);
            }
        }
        return arr(out);
    }

    static JsonObject link(Backend b, String userId, String babyId) {
        List<JsonObject> l = b.where("userBabies", "userId", userId, "babyId", babyId, "auditStatus", "1");
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean isManager(JsonObject link) { return "0".equals(str(link, "isManage")) || "1".equals(str(link, "isManage")); }

    static void needManager(Backend b, String userId, String babyId) {
        if (!isManager(link(b, userId, babyId))) throw new Fail("只有管理员可以操作");
    }

    static String familyInvite(Backend b, String babyId, String userId) {
        return "zenderio://baby/invite/familyInvite?babyId=" + babyId + "&userId=" + userId;
    }

    static JsonObject familyApply(Backend b, JsonObject l, String viewer) {
        JsonObject v = b.linkView(l);
        v.add("userResDto", b.brief(str(l, "userId")));
        v.add("babyResDto", b.babyView(str(l, "babyId"), viewer));
        return v;
    }

    static JsonObject uploadAuth(Backend b, JsonObject v) {
        String auth = uuid();
        v.addProperty("uploadAuth", auth);
        return o("videoId", str(v, "videoId"), "requestId", uuid(), "uploadAuth", auth,
                "uploadAddress", b.base + "/" + str(v, "path"),
                "uploadAuthJson", o("AccessKeyId", "STS.standin", "AccessKeySecret", uuid(), "SecurityToken", auth,
                        "ExpireUTCTime", java.time.Instant.now().plusSeconds(3600).toString()));
    }

    static JsonObject template(Backend b, String schoolId, String type) {
        for (JsonObject t : b.where("surveyTemplates", "templateType", type.isEmpty() ? "health" : type))
            if (str(t, "schoolId").equals(schoolId) || schoolId.isEmpty()) return t;
        throw new Fail("学校还没有配置健康日报");
    }

    static JsonArray questions(JsonObject t) {
        JsonArray qs = new JsonArray();
        for (JsonElement q : t.getAsJsonArray("questions")) {
            JsonObject v = q.getAsJsonObject().deepCopy();
            v.remove("warnKeys");
            qs.add(v);
        }
        return qs;
    }

    static JsonObject history(Backend b, JsonObject h) {
        JsonObject t = b.need("surveyTemplates", "surveyTemplateId", str(h, "surveyTemplateId"));
        JsonObject baby = b.babyView(str(h, "babyId"), "");
        JsonObject rec = h.deepCopy();
        for (String k : new String[]{"name", "age", "className", "sexDesc"}) rec.addProperty(k, str(baby, k));
        return o("dateTime", day(str(h, "submitDate")), "isWarning", str(h, "isWarning"), "first", str(t, "first"),
                "remark", str(t, "remark"), "effectiveCreated", str(h, "submitDate"), "surveyQuestionResDtoList", questions(t),
                "healthRecordResDto", rec);
    }
}
