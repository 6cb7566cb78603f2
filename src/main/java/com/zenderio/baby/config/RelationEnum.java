/*
 * Lists family relations, each pairing a display name with a string code, and looks them up by
 * either field or lists the names.
 */
package com.zenderio.baby.config;

public enum RelationEnum {
    BA_BA("爸爸", "0"), MA_MA("妈妈", "1"), YE_YE("爷爷", "2"), NAI_NAI("奶奶", "3"), LAO_YE("姥爷", "4"),
    LAO_LAO("姥姥", "5"), SHU_BO("叔伯", "6"), GU_GU("姑姑", "7"), JIU_JIU("舅舅", "8"), YI("姨", "9");

    public String name;
    public String type;

    RelationEnum(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Matches the code exactly; an unknown or null code returns null rather than a default, so
     * callers must check.
     */
    public static RelationEnum getByType(String type) {
        for (RelationEnum e : RelationEnum.values()) {
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }

    public static RelationEnum getByName(String name) {
        for (RelationEnum e : RelationEnum.values()) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Names follow declaration order, so index i of the array matches values()[i] and its code.
     */
    public static String[] getNames() {
        RelationEnum[] enums = RelationEnum.values();
        String[] names = new String[enums.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = enums[i].name;
        }
        return names;
    }
}
