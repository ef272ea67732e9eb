package com.renvilia.shigongtong.model;

/**
 * One row of the attendance statistics: a label and its count text.
 */
public class StatisticsItemBean {

    private String typeName;

    private String typeNum;

    /**
     * Both values are display text. typeNum is shown exactly as given.
     */
    public StatisticsItemBean(String typeName, String typeNum) {
        this.typeName = typeName;
        this.typeNum = typeNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeNum() {
        return typeNum;
    }
}
