/*
 * Groups the app's coded values as nested constants and enums: dynamic kinds, audit states, view
 * ranges with separate student and teacher wording, family permission levels, upload folders,
 * activity kinds with colours, and record methods. Most enums pair a string code with display
 * text. Their getByType lookups fall back to a fixed default instead of returning null. UploadPic
 * builds upload object keys from the cached user id, the current month and FileManager's unique
 * file name.
 */
package com.zenderio.baby.config;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.util.DateConverter;

import java.util.Date;

public interface TypeEnum {

    interface DynamicType {
        String SCHOOL_DYNAMIC = "0";
        String BANJI_DYNAMIC = "1";
        String HOT_TOPIC = "2";
    }

    interface AuditStatus {
        /**
         * 未处理
          */
        String UN_DO = "0";
        /**
         * 同意加入
         */
        String APPROVED = "1";

        /**
         * 拒绝加入
         */
        String DISAPPROVED = "2";


    }

    /**
     * 发布相片时，查看范围
     */
    enum ViewRange {
        /**
         * Each constant gives its code, then the student title and description, then the teacher
         * title and description; FAMILY has empty teacher text.
         */
        PUBLIC("all", "完全公开", "所有学校、亲友都可见", "完全公开", "所有学校都可见"),
        SCHOOL("school", "校内公开", "所在学校、班级、亲友可见", "校内公开", "所在学校、班级可见"),
        BANJI("class", "班级公开", "所在班级、亲友可见", "班级公开", "所在班级可见"),
        FAMILY("family", "亲友公开", "爸爸、妈妈、爷爷、奶奶、外公（姥爷）、外婆（姥姥）可见", "", ""),
        PRIVATE("self", "私密", "仅自己可见", "私密", "仅自己可见");

        public String type;
        public String stuTitle;
        public String stuDesc;

        public String teaTitle;
        public String teaDesc;

        ViewRange(String type, String stuTitle, String stuDesc, String teaTitle, String teaDesc) {
            this.type = type;
            this.stuTitle = stuTitle;
            this.stuDesc = stuDesc;
            this.teaTitle = teaTitle;
            this.teaDesc = teaDesc;
        }

    }

    enum FamilyAuth {
        /**
         * LEVEL_CREATOR and LEVEL_MANAGER share the same display text and differ only in their
         * code.
         */
        LEVEL_CREATOR("0", "管理员", "有邀请亲友、编辑、删除等管理权限"),
        LEVEL_MANAGER("1", "管理员", "有邀请亲友、编辑、删除等管理权限"),
        LEVEL_PUBLISH("2", "可发布", "可添加发布照片、视频等到宝宝动态"),
        LEVEL_VIEW("3", "仅查看", "仅能查看和添加评论");

        public String type;
        public String desc;
        public String subDesc;

        FamilyAuth(String type, String desc, String subDesc) {
            this.type = type;
            this.desc = desc;
            this.subDesc = subDesc;
        }

        /**
         * An unknown or null code maps to LEVEL_PUBLISH, so this never returns null.
         */
        public static FamilyAuth getByType(String type) {
            for (FamilyAuth e : FamilyAuth.values()) {
                if (e.type.equals(type)) {
                    return e;
                }
            }
            return LEVEL_PUBLISH;
        }
    }

    /**
     * 上传OSS时，图片上传类型
     */
    enum UploadPic {
        AVATAR("Avatar", "上传头像"),
        DYNAMIC("Publish", "发布动态"),
        PUB_HOMEWORK ("PublishHomework", "发布打卡"),
        SUBMIT_HOMEWORK("CommitHomework", "提交打卡");

        public String type;
        public String desc;

        UploadPic(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * The key is the type, a slash, the user id and a slash, followed by the month string, the
         * unique file name and .jpg. For AVATAR it therefore begins with Avatar/ and the user id.
         */
        public String getUploadOssName() {
            StringBuffer sb = new StringBuffer();
            sb.append(type).append("/").append(UserCache.getInstance().getUserId()).append("/");
            sb.append(DateConverter.converToMonth_v2(new Date())).append(FileManager.getUniqueFileName()).append(".jpg");
            return sb.toString();
        }
    }

    /**
     * 班级动态
     */
    enum ActivityType {
        /**
         * TYPE_0 and TYPE_3 share the same colour.
         */
        TYPE_0("0", "亲子游戏", "#46D8E6"),
        TYPE_1("1", "亲子日常", "#F57DA0"),
        TYPE_2("2", "社会实践", "#42A2FB"),
        TYPE_3("3", "共读共赏", "#46D8E6");

        public String type;
        public String desc;
        public String color;

        ActivityType(String type, String desc, String color) {
            this.type = type;
            this.desc = desc;
            this.color = color;
        }

        /**
         * An unknown or null code falls back to TYPE_1.
         */
        public static ActivityType getByType(String type) {
            for (ActivityType e : ActivityType.values()) {
                if (e.type.equals(type)) {
                    return e;
                }
            }
            return TYPE_1;
        }
    }

    /**
     * 打卡类型图片/文字描述
     */
    enum RecordMethod {
        /**
         * ALL holds the empty code, so getByType with an empty string returns ALL, and any
         * unmatched code also falls back to ALL.
         */
        ALL("", "不限"),
        TXT("0", "文字"),
        PIC("1", "图片"),
        SOUND("2", "音频"),
        VIDEO("3", "视频");
        public String type;
        public String desc;

        RecordMethod(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }


        public static RecordMethod getByType(String type) {
            for (RecordMethod e : RecordMethod.values()) {
                if (e.type.equals(type)) {
                    return e;
                }
            }
            return ALL;
        }

    }
}
