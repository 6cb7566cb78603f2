/*
 * Models one survey question together with the answer state attached to it: content text, question
 * and answer types, two option lists, entered and selected values, and condition strings that
 * refer to earlier questions. Two helpers, isRadioType and isSelectType, test questionType against
 * the literal strings "radio" and "select". Every other member is a plain accessor. All flags are
 * strings, so the caller decides which text counts as true.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;
import java.util.List;

public class SurvyItem implements Serializable {
    private String answer;
    private String answerType;
    private String cmpCondition;
    private String content;

    /**
     * Both option lists are stored and returned by reference and stay null until set.
     */
    private List<OptionItem> defVal;
    private List<OptionItem> options;

    private String inputVal;
    /**
     * 只代表是否回答了
     */
    private String isAnswered;
    private String isBrContentOptions;
    private String isLineBreak;
    /**
     * isRelyPreQuestion, relyCondition and cmpCondition are kept as opaque strings. No method of
     * this class evaluates them.
     */
    private String isRelyPreQuestion;
    private String questionType;
    private String relyCondition;
    /**
     * selectVal and selectValJoin are independent fields; setting one never updates the other.
     */
    private String selectVal;
    private String selectValJoin;
    private String surveyQuestionId;

    /**
     * Calls equals on the constant, so a null questionType yields false instead of throwing. The
     * match is case-sensitive, so "Radio" also yields false.
     */
    public boolean isRadioType() {
        return "radio".equals(questionType);
    }

    /**
     * The same null-safe, case-sensitive test for "select". A question whose type is neither
     * string makes both helpers return false, and no single value can make both return true.
     */
    public boolean isSelectType() {
        return "select".equals(questionType);
    }

    public List<OptionItem> getDefVal() {
        return defVal;
    }

    public void setDefVal(List<OptionItem> defVal) {
        this.defVal = defVal;
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getCmpCondition() {
        return cmpCondition;
    }

    public void setCmpCondition(String cmpCondition) {
        this.cmpCondition = cmpCondition;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInputVal() {
        return inputVal;
    }

    public void setInputVal(String inputVal) {
        this.inputVal = inputVal;
    }

    public String getIsAnswered() {
        return isAnswered;
    }

    public void setIsAnswered(String isAnswered) {
        this.isAnswered = isAnswered;
    }

    public String getIsBrContentOptions() {
        return isBrContentOptions;
    }

    public void setIsBrContentOptions(String isBrContentOptions) {
        this.isBrContentOptions = isBrContentOptions;
    }

    public String getIsLineBreak() {
        return isLineBreak;
    }

    public void setIsLineBreak(String isLineBreak) {
        this.isLineBreak = isLineBreak;
    }

    public String getIsRelyPreQuestion() {
        return isRelyPreQuestion;
    }

    public void setIsRelyPreQuestion(String isRelyPreQuestion) {
        this.isRelyPreQuestion = isRelyPreQuestion;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getRelyCondition() {
        return relyCondition;
    }

    public void setRelyCondition(String relyCondition) {
        this.relyCondition = relyCondition;
    }

    public String getSelectVal() {
        return selectVal;
    }

    public void setSelectVal(String selectVal) {
        this.selectVal = selectVal;
    }

    public String getSelectValJoin() {
        return selectValJoin;
    }

    public void setSelectValJoin(String selectValJoin) {
        this.selectValJoin = selectValJoin;
    }

    public String getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public void setSurveyQuestionId(String surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }
}
