/*
 * Pairs one survey question id with its answer text; both fields are public strings.
 */
package com.zenderio.baby.entity.health;

import java.io.Serializable;

/**
 * 问题模板 提交  每一项
 */
public class AnswerItem implements Serializable {
    public String survey_question_id;
    public String answer;
}
