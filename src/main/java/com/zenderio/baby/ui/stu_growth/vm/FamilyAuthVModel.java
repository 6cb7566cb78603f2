/*
 * Selection screen model: each of the three bound commands posts a GET_FAMILY_AUTH event carrying
 * the chosen FamilyAuth level under the key "type", then closes the page, so the caller receives
 * the choice through the event bus rather than as an activity result.
 */
package com.zenderio.baby.ui.stu_growth.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.event.EventCode;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FamilyAuthVModel extends ToolbarViewModel {

    public FamilyAuthVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("请选择");
    }

    /**
     * onClick_1, onClick_2 and onClick_3 map to LEVEL_MANAGER, LEVEL_PUBLISH and LEVEL_VIEW
     * respectively.
     */
    public BindingCommand onClick_1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_MANAGER);
        }
    });

    public BindingCommand onClick_2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_PUBLISH);
        }
    });

    public BindingCommand onClick_3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_VIEW);
        }
    });

    private void select(TypeEnum.FamilyAuth type) {
        // The event is posted before finish(), so the choice is sent even though the page closes
        // right after; subscribers must read it under the same key "type".
        EventBean eventBean = new EventBean(EventCode.GET_FAMILY_AUTH);
        eventBean.put("type", type);
        EventBusUtil.post(eventBean);
        finish();
    }
}
