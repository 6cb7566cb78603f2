/*
 * Response with the evaluation terms split into a not-done list and a done list.
 */
package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class RspEvaluateList implements Serializable {

    public List<EvaluteListItem> evaluationReleaseResDtoListByNotDone ;//在评项
    public List<EvaluteListItem> evaluationReleaseResDtoListByDone ;

}
