/*
 * Holds a page of growth-album content as a read-only tree of plain fields, along with the date
 * range, baby id, footprint id and page number it belongs to. Each top-level entry is also a
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library. A list of entries can therefore
 * go straight to a multi-item adapter, which asks each entry for its item type to pick a layout.
 * An entry may carry a template and a list of child entries, and each child may carry its own
 * template and a growth data record. No class declares setters or constructors, so each field
 * stays null until code that writes private fields directly, such as reflection, sets it. Every
 * type in the tree implements Serializable, so the whole object can pass through Java
 * serialization in one piece.
 */
package com.zenderio.baby.ui.grow_album.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. The paging and filter values sit beside the content list, so one Serializable
 * instance carries both.
 */
public class RemoveAndRestoreContent implements Serializable {
    /**
     * Item-type codes for the MultiItemEntity scheme, where the adapter maps each int to a layout.
     * The values must stay distinct, because two types sharing a code would render with the same
     * layout. Entries in this file report TYPE_TITLE, whose value is 0.
     */
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_EVALUATE = 2;
    public static final int TYPE_TITLE = 0;

    /**
     * The begin and end of the date range are raw strings. No date parsing happens here,
     * comparison and formatting are left to the caller, and a missing bound reads as null.
     */
    private String contentSubmitDatetimeBegin;

    private String contentSubmitDatetimeEnd;

    private String growthFootprintsBabyId;

    /**
     * Null when absent from the data, so iterate it only after a null check. An empty list and
     * null both mean no entries, but only null throws on iteration.
     */
    private List<GrowthFootprintsContentResDtoListDTO> growthFootprintsContentResDtoList;

    private String growthFootprintsId;

    /**
     * The page number is text. To step from page 1 to page 2, the caller must parse it, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String pageNum;

    public String getContentSubmitDatetimeBegin() {
        return contentSubmitDatetimeBegin;
    }

    public String getContentSubmitDatetimeEnd() {
        return contentSubmitDatetimeEnd;
    }

    public String getGrowthFootprintsBabyId() {
        return growthFootprintsBabyId;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through the returned list also
     * change this object's list.
     */
    public List<GrowthFootprintsContentResDtoListDTO> getGrowthFootprintsContentResDtoList() {
        return growthFootprintsContentResDtoList;
    }

    public String getGrowthFootprintsId() {
        return growthFootprintsId;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * Static nested, so it holds no hidden reference to a RemoveAndRestoreContent and can be
     * serialized or handed to an adapter on its own. It is the row object of the list: its fields
     * describe one content item and its children list holds the items nested under it.
     */
    public static class GrowthFootprintsContentResDtoListDTO implements MultiItemEntity, Serializable {
        private String authorType;

        private String babyId;

        private String catalogDataId;

        /**
         * Children use a separate type that does not implement MultiItemEntity, so only top-level
         * entries report an item type to an adapter.
         */
        private List<ChildrenGrowthFootprintsContentResDtoListDTO> childrenGrowthFootprintsContentResDtoList;

        private String classId;

        private String contentId;

        private String growthDataId;

        /**
         * Resolves to the GrowthFootprintsTemplateResDtoDTO declared directly inside this class,
         * which is the one that has thumbnailUrl.
         */
        private GrowthFootprintsTemplateResDtoDTO growthFootprintsTemplateResDto;

        /**
         * The is-prefixed flags are strings rather than booleans. A check must compare text and
         * must guard against null, which is the value of any field that was never set.
         */
        private String isDelPage;

        private String isModifyContent;

        private String isModifyTemp;

        private String isShow;

        private String isVoid;

        private String pageType;

        private String parentContentId;

        private String schoolId;

        private String schoolYearId;

        private String subject;

        private String templateId;

        private String term;

        public String getAuthorType() {
            return authorType;
        }

        public String getBabyId() {
            return babyId;
        }

        public String getClassId() {
            return classId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getGrowthDataId() {
            return growthDataId;
        }

        public GrowthFootprintsTemplateResDtoDTO getGrowthFootprintsTemplateResDto() {
            return growthFootprintsTemplateResDto;
        }

        public String getIsDelPage() {
            return isDelPage;
        }

        public String getIsModifyContent() {
            return isModifyContent;
        }

        public String getIsModifyTemp() {
            return isModifyTemp;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getIsVoid() {
            return isVoid;
        }

        public String getPageType() {
            return pageType;
        }

        public String getParentContentId() {
            return parentContentId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public String getSubject() {
            return subject;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTerm() {
            return term;
        }

        public String getCatalogDataId() {
            return catalogDataId;
        }

        public List<ChildrenGrowthFootprintsContentResDtoListDTO> getChildrenGrowthFootprintsContentResDtoList() {
            // Like the top-level list, this returns the live field, and it is null when the entry
            // has no children.
            return childrenGrowthFootprintsContentResDtoList;
        }

        /**
         * Returns TYPE_TITLE, which is 0, for every entry whatever its fields hold. A multi-item
         * adapter therefore puts all top-level entries under the single layout registered for 0,
         * and pageType plays no part in the choice.
         */
        @Override
        public int getItemType() {
            return TYPE_TITLE;
        }

        /**
         * The template attached to a top-level entry. A class with the same simple name is
         * declared inside ChildrenGrowthFootprintsContentResDtoListDTO. The two are distinct,
         * unrelated types, so an instance of one cannot be used where the other is expected.
         */
        public static class GrowthFootprintsTemplateResDtoDTO implements Serializable {
            /**
             * Image and text counts are strings, so a value such as "3" must be parsed before it
             * can be used as a number.
             */
            private String imgCount;

            private String isShow;

            private String labelSet;

            private String printBjUrl;

            /**
             * The show and print variants each keep a background URL and a markup string as
             * separate fields; nothing here renders or checks them.
             */
            private String printHtmlCode;

            private String showBjUrl;

            private String showHtmlCode;

            private String templateId;

            private String templateName;

            private String templateType;

            private String thumbnailUrl;

            private String txtCount;

            public String getImgCount() {
                return imgCount;
            }

            public String getIsShow() {
                return isShow;
            }

            public String getLabelSet() {
                return labelSet;
            }

            public String getPrintBjUrl() {
                return printBjUrl;
            }

            public String getPrintHtmlCode() {
                return printHtmlCode;
            }

            public String getShowBjUrl() {
                return showBjUrl;
            }

            public String getShowHtmlCode() {
                return showHtmlCode;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getTemplateName() {
                return templateName;
            }

            public String getTemplateType() {
                return templateType;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getTxtCount() {
                return txtCount;
            }
        }

        /**
         * One child item under a top-level entry. It repeats most of the parent's identifier and
         * flag fields and adds the text content and a growth data record. Like its parent, it is
         * static, so it serializes without an enclosing instance.
         */
        public static class ChildrenGrowthFootprintsContentResDtoListDTO implements Serializable {
            private String authorType;

            private String babyId;

            private String catalogDataId;

            private String classId;

            private String content;

            private String contentId;

            private String growthDataId;

            /**
             * The growth data record for this child, or null when absent. Its type is the
             * GrowthDataSetResDtoDTO nested below.
             */
            private GrowthDataSetResDtoDTO growthDataSetResDto;

            /**
             * Inside this class, the simple name GrowthFootprintsTemplateResDtoDTO resolves to the
             * nested class declared here, which shadows the outer one of the same name. As a
             * result, a child's template has no getThumbnailUrl.
             */
            private GrowthFootprintsTemplateResDtoDTO growthFootprintsTemplateResDto;

            private String isDelPage;

            private String isModifyContent;

            private String isModifyTemp;

            private String isShow;

            private String isVoid;

            private String pageType;

            private String parentContentId;

            private String schoolId;

            private String schoolYearId;

            private String subject;

            private String templateId;

            private String term;

            public String getAuthorType() {
                return authorType;
            }

            public String getBabyId() {
                return babyId;
            }

            public String getCatalogDataId() {
                return catalogDataId;
            }

            public String getClassId() {
                return classId;
            }

            public String getContent() {
                return content;
            }

            public String getContentId() {
                return contentId;
            }

            public String getGrowthDataId() {
                return growthDataId;
            }

            public GrowthDataSetResDtoDTO getGrowthDataSetResDto() {
                return growthDataSetResDto;
            }

            public GrowthFootprintsTemplateResDtoDTO getGrowthFootprintsTemplateResDto() {
                return growthFootprintsTemplateResDto;
            }

            public String getIsDelPage() {
                return isDelPage;
            }

            public String getIsModifyContent() {
                return isModifyContent;
            }

            public String getIsModifyTemp() {
                return isModifyTemp;
            }

            public String getIsShow() {
                return isShow;
            }

            public String getIsVoid() {
                return isVoid;
            }

            public String getPageType() {
                return pageType;
            }

            public String getParentContentId() {
                return parentContentId;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public String getSchoolYearId() {
                return schoolYearId;
            }

            public String getSubject() {
                return subject;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getTerm() {
                return term;
            }

            /**
             * The growth data attached to a child item. The audio, video and image URLs and the
             * submit fields are stored as received, with no checks. It is static nested and
             * serializable like the rest of the tree.
             */
            public static class GrowthDataSetResDtoDTO implements Serializable {
                private String audioUrl;

                private String babyId;

                private String classId;

                private String contentId;

                private String dataSourceType;

                private String growthDataId;

                private String imgUrlCheck;

                private String imgUrlOption;

                private String isVoid;

                private String schoolId;

                /**
                 * The submit time is text, not a date type, so ordering records by it depends on
                 * the caller parsing it or on the string's format.
                 */
                private String submitTime;

                private String submitUserId;

                private String videoUrl;

                public String getAudioUrl() {
                    return audioUrl;
                }

                public String getBabyId() {
                    return babyId;
                }

                public String getClassId() {
                    return classId;
                }

                public String getContentId() {
                    return contentId;
                }

                public String getDataSourceType() {
                    return dataSourceType;
                }

                public String getGrowthDataId() {
                    return growthDataId;
                }

                public String getImgUrlCheck() {
                    return imgUrlCheck;
                }

                public String getImgUrlOption() {
                    return imgUrlOption;
                }

                public String getIsVoid() {
                    return isVoid;
                }

                public String getSchoolId() {
                    return schoolId;
                }

                public String getSubmitTime() {
                    return submitTime;
                }

                public String getSubmitUserId() {
                    return submitUserId;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }
            }

            /**
             * Referenced only as the template type of
             * ChildrenGrowthFootprintsContentResDtoListDTO. It lacks the thumbnailUrl field, so a
             * child template cannot report a thumbnail through this type.
             */
            public static class GrowthFootprintsTemplateResDtoDTO implements Serializable {
                private String imgCount;

                private String isShow;

                private String labelSet;

                private String printBjUrl;

                private String printHtmlCode;

                private String showBjUrl;

                private String showHtmlCode;

                private String templateId;

                private String templateName;

                private String templateType;

                private String txtCount;

                public String getImgCount() {
                    return imgCount;
                }

                public String getIsShow() {
                    return isShow;
                }

                public String getLabelSet() {
                    return labelSet;
                }

                public String getPrintBjUrl() {
                    return printBjUrl;
                }

                public String getPrintHtmlCode() {
                    return printHtmlCode;
                }

                public String getShowBjUrl() {
                    return showBjUrl;
                }

                public String getShowHtmlCode() {
                    return showHtmlCode;
                }

                public String getTemplateId() {
                    return templateId;
                }

                public String getTemplateName() {
                    return templateName;
                }

                public String getTemplateType() {
                    return templateType;
                }

                /**
                 * As in the outer template, the counts come back as strings that must be parsed
                 * and null-checked before numeric use.
                 */
                public String getTxtCount() {
                    return txtCount;
                }
            }
        }
    }
}
