/*
 * Renders each evaluation subject as a list row by putting its content text into the tv_desc view
 * of the evaluate_item_subject layout; the teacher flag is read once, when the adapter is built.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EvaSubjectAdapter extends BaseQuickAdapter<EvaSubject, BaseImgHolder> {

    boolean isTeacher = UserCache.getInstance().isTeacher() ;

    public EvaSubjectAdapter(){
        super(R.layout.evaluate_item_subject,null);
    }

    @Override
    protected void convert(BaseImgHolder helper, EvaSubject item) {

        helper.setText(R.id.tv_desc,item.getContent()) ;
    }
}
