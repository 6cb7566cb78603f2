/*
 * Shows one family member's profile (name, avatar, phone, relation to the baby, permission level)
 * and the list of that user's babies. Changing the relation through a list popup, or the
 * permission through FamilyAuthActivity (whose choice returns as EventBus event code 302), both
 * end in sendUpdateReq. That request sends the current familyAuth and mRelationType together and
 * posts event 700. Cancelling the family link deletes it on the server, posts 700 and closes the
 * screen. The activity registers with EventBus in initData after the extra check and unregisters
 * in onDestroy.
 */
package com.zenderio.baby.ui.stu_growth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.RouteParams;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.ui.stu_growth.adapter.FamilyBabyAdapter;
import com.zenderio.baby.ui.stu_invite.AcceptFamilyInviteActivity;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowActivityFamilyInfoBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyInfoActivity extends BaseActivity<GrowActivityFamilyInfoBinding, VerfyBanjiApplyVModel> {

    /**
     * Set once from the intent. Its nested baby record supplies the baby id that the update and
     * delete requests use.
     */
    UserInfo familyInfo;
    //当前是什么 isManage
    TypeEnum.FamilyAuth familyAuth = TypeEnum.FamilyAuth.LEVEL_PUBLISH;//默认发布与查看
    //当前是什么 type
    private String mRelationType;//发送请求修改时， mRelationType可能未被赋值

    /**
     * Keyed "UserInfo", which initData checks for; without it the screen closes at once.
     */
    public static Bundle createBundle(UserInfo data) {
        Bundle b = new Bundle();
        b.putSerializable("UserInfo", data);
        return b;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Code 302 carries the chosen level under "type" in the event's bundle. The label is updated
     * at once, and the level is sent to the server along with the current relation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        if (eventBean.getCode() == 302) {
            //修改权限
            this.familyAuth = (TypeEnum.FamilyAuth) eventBean.getData().getSerializable("type");
            binding.stAuth.setRightString(familyAuth.desc);
            //走接口修改服务器
            sendUpdateReq();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Without the extra, the screen closes before registering for events or reading
        // familyInfo.
        if (!getIntent().hasExtra("UserInfo")) {
            ToastUtils.showShort("缺少参数");
            finish();
            return;
        }
        EventBusUtil.register(this);
        familyInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        viewModel.setTitleText("亲友信息");
        binding.tvName.setText(familyInfo.getUserName());
        ImageLoader.loadHead(binding.ivHead, familyInfo.getImgUrl());
        binding.stPhone.setRightString(familyInfo.getPhone());
        //点击号码确认后拨打电话
        if (!TextUtils.isEmpty(familyInfo.getPhone())) {
            binding.stPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (new XPopup.Builder(FamilyInfoActivity.this))
                            .asConfirm(familyInfo.getPhone(), "", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startActivity(IntentUtils.getCallIntent(familyInfo.getPhone()));
                                }
                            }, null, false)
                            .show();
                }
            });
        }

        // Everything editable depends on the baby link. Without it, only the name, avatar and
        // phone are shown, familyAuth keeps its LEVEL_PUBLISH default, and the baby list is never
        // loaded.
        if (familyInfo.getUserBabyResDto() != null) {
            mRelationType = familyInfo.getUserBabyResDto().getType();
            // TextUtils.isEmpty is true for null as well, so a missing type becomes "" and a
            // permission-only update never sends a null relation.
            if(TextUtils.isEmpty(mRelationType)){
                mRelationType = "";
            }
            binding.stRelation.setRightString(familyInfo.getUserBabyResDto().getTypeDesc());
            binding.stAuth.setRightString(familyInfo.getUserBabyResDto().getIsManageDesc());
            // The level from the server replaces the LEVEL_PUBLISH default. This value is what the
            // permission screen marks and what sendUpdateReq sends.
            familyAuth = TypeEnum.FamilyAuth.getByType(familyInfo.getUserBabyResDto().getIsManage());
            binding.stRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRelationList();
                }
            });
            //如果是家长,如果是孩子的创建者,不允许修改权限
            //自己不能给自己取消关注
            if (familyAuth != TypeEnum.FamilyAuth.LEVEL_CREATOR) {
                binding.stAuth.setRightIcon(R.drawable.arrow_next);
                binding.stAuth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(FamilyAuthActivity.class, FamilyAuthActivity.getBundle(familyAuth));
                    }
                });
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        (new XPopup.Builder(FamilyInfoActivity.this))
                                .asConfirm("确认取消亲友关注", "", "不取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Removes this user's link to the baby. On success, event
                                        // 700 tells listeners to refresh, and the screen closes
                                        // because the link no longer exists.
                                        UserService.getInstance().deleteBabyFamily(familyInfo.getUserBabyResDto().getBabyId(), familyInfo.getUserId())
                                                .subscribeWith(new ApiObserver<BaseResponse>() {
                                                    @Override
                                                    public void onResult(BaseResponse baseResponse) {
                                                        //发送更新列表,退出页面
                                                        EventBusUtil.post(700);
                                                        finish();
                                                    }
                                                });
                                    }
                                }, null, false)
                                .show();
                    }
                });
            } else {
                binding.btnCancel.setVisibility(View.GONE);
            }

            //宝贝列表
            binding.rvBaby.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaby.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
            FamilyBabyAdapter familyBabyAdapter = new FamilyBabyAdapter();
            binding.rvBaby.setAdapter(familyBabyAdapter);
            familyBabyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the focus button opens the invite-accept screen, passing this user and
                    // the tapped baby and flagging that it came from this screen. Other child
                    // clicks are ignored.
                    if (view.getId() == R.id.btn_focus) {
                        RouteParams params = new RouteParams();
                        params.userId = familyInfo.getUserId();
                        params.babyId = familyBabyAdapter.getItem(position).getBabyId();
                        params.isFromFamilyInfo = true;
                        AcceptFamilyInviteActivity.start(FamilyInfoActivity.this, params);
                    }
                }
            });
            familyBabyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BabyInfoActivity.start(FamilyInfoActivity.this, familyBabyAdapter.getItem(position), false);
                }
            });
            // Babies are appended only when the response carries a result; a null result leaves
            // the list empty.
            UserService.getInstance().getUserBabyList(familyInfo.getUserId())
                    .subscribeWith(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
                        @Override
                        public void onResult(BaseResponse<List<BabyInfo>> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                familyBabyAdapter.addData(baseResponse.getResult());
                            }
                        }
                    });
        }
    }

    private void showRelationList() {
        // The preselected row is the current relation's type parsed as an integer and used as an
        // index into getNames(). An empty or unknown type makes getByType give null, which yields
        // -1 and no preselected row.
        RelationEnum relationEnum = RelationEnum.getByType(mRelationType);
        (new XPopup.Builder(this))
                .asCenterList("TA与宝贝关系", RelationEnum.getNames(),
                        null, relationEnum != null ? Integer.parseInt(relationEnum.type) : -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The type is looked up by the displayed name, so each name from
                                // getNames() must map back through getByName.
                                mRelationType = RelationEnum.getByName(text).type;
                                binding.stRelation.setRightString(text);
                                sendUpdateReq();
                            }
                        })
                .show();
    }

    /**
     * Both fields are sent on every call, so changing the relation resends the current permission,
     * and the other way round.
     */
    private void sendUpdateReq() {
        //点击选项后,更新回显示UI
        //走接口修改服务器
        UserService.getInstance().updateBabyFamily(familyInfo.getUserBabyResDto().getBabyId(),
                familyAuth.type,
                mRelationType,
                familyInfo.getUserId()).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                //更新列表
                EventBusUtil.post(700);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so events no longer reach this screen after it
        // is destroyed.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.grow_activity_family_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
