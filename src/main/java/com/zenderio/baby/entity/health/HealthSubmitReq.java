/*
 * Health report covering both sides of one exchange. The public fields are filled for submission,
 * while the private name, age, class, sex and answerList fields are only read back when viewing a
 * past report. fillContent and answerList use the same AnswerItem type but are separate lists.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;
import java.util.List;

/**
 * 健康填报：提交的请求体，也是历史记录里的填报详情
 */
public class HealthSubmitReq implements Serializable {
    public String babyId;
    public String submitDate;
    public String surveyTemplateId;
    public List<AnswerItem> fillContent;

    private String name;
    private String age;
    private String className;
    private String sexDesc;
    private List<AnswerItem> answerList;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getClassName() {
        return className;
    }

    public String getSexDesc() {
        return sexDesc;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public List<AnswerItem> getAnswerList() {
        return answerList;
    }
}
