/*
 * Binds evaluation-term items to rows of the evaluate_item_suzhi layout. It adds a heading above
 * the first row of each run of done or pending items, and for teachers only it also shows send
 * status and completion count. convert picks the heading by comparing an item's isDone with the
 * previous item's through isShowDoneFlag or isShowUnDoneFlag. Headings therefore group correctly
 * only when the list keeps items with the same isDone value next to each other.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.evaluate.bean.EvaluteListItem;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EvaluateTernApater extends BaseQuickAdapter<EvaluteListItem, BaseImgHolder> {

    /**
     * Read once at construction, so the teacher-only views follow the role as it was at that
     * moment, the same for every row.
     */
    boolean isTeacher = UserCache.getInstance().isTeacher() ;


    public EvaluateTernApater(){
        super(R.layout.evaluate_item_suzhi,null);
    }

    @Override
    protected void convert(BaseImgHolder helper, EvaluteListItem item) {

        TextView tvTip = helper.getView(R.id.tv_top_tip) ;

        // An isDone other than "1" or "0", including null, hides the heading. Example: values
        // "0","0","1" give a pending heading on row 0, none on row 1, and a done heading on row 2.
        if ("1".equals(item.getIsDone())){
            if (isShowDoneFlag(helper.getAdapterPosition())){
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("已完成评估");
            }else {
                tvTip.setVisibility(View.GONE);
            }
        }else if ("0".equals(item.getIsDone())){
            if (isShowUnDoneFlag(helper.getAdapterPosition())){
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("待评估项");
            }else {
                tvTip.setVisibility(View.GONE);
            }
        }else {
            tvTip.setVisibility(View.GONE);
        }



        if (isTeacher){
            TextView tvComplete = helper.getView(R.id.tv_complete_num) ;
            tvComplete.setVisibility(View.VISIBLE);
            if ("1".equals(item.getIsSend())){
                tvComplete.setText("已发送给家长");
            }else {
                tvComplete.setText("待发送");
            }
            TextView tvView = helper.getView(R.id.tv_view_record) ;
            tvView.setTextColor(Color.parseColor("#A9A9A9"));
            tvView.setText(item.getCompletedNum());
        }

        helper.setText(R.id.tv_title,item.getTermName()+"总结评估");
        helper.setText(R.id.tv_tern,item.getTermName());
    }

    private boolean isShowDoneFlag(int index){
        if (index == 0){
            return true;
        }else {
            EvaluteListItem item = getItem(index - 1) ;
            if (!"1".equals(item.getIsDone())){
                return true;
            }
        }
        return false;
    }





    private boolean isShowUnDoneFlag(int index) {
        if (index == 0){
            return true;
        }else {
            EvaluteListItem item = getItem(index - 1) ;
            if (!"0".equals(item.getIsDone())){
                return true;
            }
        }
        return false;
    }


}
