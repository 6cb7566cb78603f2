/*
 * A view model for a choice screen with a toolbar, offering five visibility ranges through bound
 * click commands. Each command passes one TypeEnum.ViewRange constant to select, which posts an
 * event with code 301 carrying that constant under the key "type", then finishes the screen. The
 * choice goes back to the caller only through the event bus, so a subscriber must handle code 301
 * and read "type".
 */
package com.zenderio.baby.ui.publish.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PubAuthVModel extends ToolbarViewModel {

    public FormEntity entity;

    public PubAuthVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void initToolbar(){
        setTitleText("请选择");
    }

    public void setFormEntity(FormEntity entity) {

    }

    @Override
    public void rightTextOnClick() {

    }

    /**
     * The commands map in order to PUBLIC, SCHOOL, BANJI, FAMILY and PRIVATE; a layout binding
     * onClick_3 sends BANJI.
     */
    public BindingCommand onClick_1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.ViewRange.PUBLIC);
        }
    });

    public BindingCommand onClick_2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.ViewRange.SCHOOL);
        }
    });

    public BindingCommand onClick_3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.ViewRange.BANJI);
        }
    });

    public BindingCommand onClick_4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.ViewRange.FAMILY);
        }
    });

    public BindingCommand onClick_5 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.ViewRange.PRIVATE);
        }
    });

    /**
     * The event is posted before finish() so the choice is on the bus before the screen closes; a
     * subscriber keyed on 301 reads "type".
     */
    private  void select(TypeEnum.ViewRange type){
        EventBean eventBean = new EventBean(301);
        eventBean.put("type",type);
        EventBusUtil.post(eventBean);
        finish();
    }

}
