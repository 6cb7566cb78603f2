/*
 * Serializable evaluation subject with age, categories, target, options and score, all kept as
 * Strings and exposed only through getters. Values reach it through reflective field access, and
 * it can be passed on with standard Java serialization.
 */
package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;

public class EvaSubject implements Serializable {

    private String age;
    /**
     * The text EvaSubjectAdapter places in each row.
     */
    private String content;
    private String evaluationLibraryId;
    private String firstCategory;
    private String options;
    private String secondCategory;
    private String target;
    private String score;

    public String getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getEvaluationLibraryId() {
        return evaluationLibraryId;
    }

    public String getFirstCategory() {
        return firstCategory;
    }

    public String getOptions() {
        return options;
    }

    public String getSecondCategory() {
        return secondCategory;
    }

    public String getTarget() {
        return target;
    }

    public String getScore() {
        return score;
    }
}
