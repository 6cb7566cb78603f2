/*
 * Holds one class term's album data: the class, school and term details plus one BabyAlbum per
 * baby. Both classes are Serializable, so they can travel in an Intent or Bundle. getClassType
 * falls back to the babies' class types when its own is empty, and countQualifiedNum tallies the
 * babies' qualified flags. toString returns the full class-term name, so the object prints as that
 * label.
 */
package com.zenderio.baby.ui.grow_album.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GrowAlbumInfo implements Serializable {

    /**
     * Can be null; getClassType and countQualifiedNum both check for null before looping.
     */
    public List<BabyAlbum> growthFootprintsBabyResDtoList;

    public String classId;  // 班级id
    public String classTermFullName; // 带学期的班级信息
    public String schoolId;
    public String schoolYearId;
    public String term;
    public String termBeginDateTime;
    public String termEndDateTime;

    public String thumbnailUrl;
    public String classType; // 班级类型

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getClassType() {
        // TextUtils.isEmpty treats null and "" the same way, so either one falls through to the
        // per-baby search.
        if (!TextUtils.isEmpty(classType)){
            return classType;
        }else {
            if (growthFootprintsBabyResDtoList != null){
                // Scans in list order and returns the first non-empty class type. For entries
                // null, "", "2", "3", the result is "2".
                for(BabyAlbum item: growthFootprintsBabyResDtoList){
                    if (!TextUtils.isEmpty(item.classType)) return item.classType;
                }
            }
        }
        // Returns "" rather than null when nothing is found, so callers always get a non-null
        // string.
        return "";
    }

    @Override
    public String toString() {
        // Returns null when classTermFullName was never filled.
        return classTermFullName;
    }

    /**
     * Index 0 counts "0" (unqualified) and index 1 counts "1" (qualified). Null and any other
     * value go in neither, so the sum can be smaller than the list size. Flags "0", "1", "1", null
     * give {1, 2}, and a null list gives {0, 0}.
     */
    public int[] countQualifiedNum(){  // 统计不合格、合格的数量
        int[] pageNum2={0,0};
        if (growthFootprintsBabyResDtoList!=null){
            for (BabyAlbum babyAlbum: growthFootprintsBabyResDtoList){
                if ("0".equals(babyAlbum.isQualified)) {
                    pageNum2[0]++;
                }else if ("1".equals(babyAlbum.isQualified)) {
                    pageNum2[1]++;
                }
            }
        }
        return pageNum2;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassTermFullName() {
        return classTermFullName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public String getTerm() {
        return term;
    }

    public String getTermBeginDateTime() {
        return termBeginDateTime;
    }

    public String getTermEndDateTime() {
        return termEndDateTime;
    }

    public List<BabyAlbum> getGrowthFootprintsBabyResDtoList() {
        return growthFootprintsBabyResDtoList;
    }

    /**
     * One baby's album within the term. Every field is a private string with only a getter, so
     * values come from reflection-based filling and unset ones stay null.
     */
    public static class BabyAlbum implements Serializable {
        /**
         * This is the only value BannerAlbumAdapter passes to AlbumWebActivity when a cover is
         * tapped.
         */
        private String growthFootprintsBabyId; // 成长册宝贝配置id
        private String babyId;  // 宝贝id
        private String babyImg; // 宝贝头像
        private String babyName;

        private String classId;
        private String className;
        private String centenSort; // 宝贝序号
        /**
         * Passed to the image loader with album_cover2 when a banner page is bound.
         */
        private String bookCoverUrl; // 成长册封面图url
        private String authorSet; // 作者
        private String pageNum;  // 总页数
        private String schoolId;
        private String schoolYearId;
        /**
         * BannerAlbumAdapter reads "0" as the first semester and any other value as the second.
         */
        private String term;
        private String isUnlock;  // "0" 时不显示锁定层
        private String classType; // 班级类型
        /**
         * The record counts are kept as strings, so callers must parse them before doing
         * arithmetic.
         */
        private String countParentRecordNum;
        private String countRecordNum;
        private String countTeacherRecordNum;
        private String isQualified; // 0不合格, 1合格
        private String isNowTerm; // 0不是, 1是

        private String termBeginDateTime;
        private String termEndDateTime;

        private String growthFootprintsId;


        public String getTermEndDateTime() {
            return termEndDateTime;
        }

        public String getTermBeginDateTime() {
            return termBeginDateTime;
        }

        public String getIsNowTerm() {
            return isNowTerm;
        }

        public String getBabyId() {
            return babyId;
        }

        public String getBabyImg() {
            return babyImg;
        }

        public String getBabyName() {
            return babyName;
        }

        public String getCountParentRecordNum() {
            return countParentRecordNum;
        }

        public String getCountRecordNum() {
            return countRecordNum;
        }

        public String getCountTeacherRecordNum() {
            return countTeacherRecordNum;
        }

        public String getIsQualified() {
            return isQualified;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public String getClassType() {
            return classType;
        }

        public String getGrowthFootprintsId() {
            return growthFootprintsId;
        }

        public String getGrowthFootprintsBabyId() {
            return growthFootprintsBabyId;
        }

        public String getIsUnlock() {
            return isUnlock;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getTerm() {
            return term;
        }

        public String getCentenSort() {
            return centenSort;
        }

        public String getBookCoverUrl() {
            return bookCoverUrl;
        }

        public String getAuthorSet() {
            return authorSet;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }

}
