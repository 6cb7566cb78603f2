/*
 * Groups a SurvyItem with a ChoiceCbAdapter in one holder with public, directly assigned fields.
 */
package com.zenderio.baby.ui.health;

import com.zenderio.baby.entity.health.SurvyItem;
import com.zenderio.baby.ui.health.adapter.ChoiceCbAdapter;

public class SurvayItemWrapper {

    /**
     * Both fields start null until a caller sets them.
     */
    public SurvyItem itemData;
    public ChoiceCbAdapter mRadioAdapter;


}
