package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.grow_album.bean.AlbumRecordNum;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.GrowFootConfig;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.grow_album.bean.RspQuoteInfo;
import com.zenderio.baby.ui.grow_album.bean.SchoolGarden;
import com.zenderio.baby.ui.grow_album.bean.SchoolIntroduce;
import com.zenderio.baby.ui.grow_album.bean.SchoolTeacher;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGrowAlbumService {

    /**
     * 成长档案家长
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthFootprintsBaby/growthBabyInfoUsr")
    Observable<BaseResponse<List<GrowAlbumInfo.BabyAlbum>>> getStuGrowthList(@Body RequestBody body);


    @POST("api/v1/app/growthDataSet/queryCurrentSemesterGrowthRecordNum")
    Observable<BaseResponse<List<AlbumRecordNum>>> getRecordNum(@Body RequestBody body);

    /**
     * 成长档案管理列表  tchId,classId(必传)
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthFootprintsBaby/growthBabyInfoTch")
    Observable<BaseResponse<List<GrowAlbumInfo>>> getTeaGrowList(@Body RequestBody body);

    /**
     * 校领导校园列表 babyId,classId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/dynamicInfo/queryNoQuoteClassTeacherDynamicInfos")
    Observable<BaseResponse<List<SchoolDynamic>>> getNoQuoteSchoolDynamic(@Body RequestBody body);

    /**
     * 获取成长档案类型 babyId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthFootprintsBaby/growthFootprintsSetByTch")
    Observable<BaseResponse<List<GrowFootConfig>>> getGrowFooterConfig(@Body RequestBody body);

    /**
     * 成长档案记录列表 typeId,babyId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/list")
    Observable<BaseResponse<List<RecordData>>> getGrowDataList(@Body RequestBody body);

    /**
     * 获取成长档案项目引用内容 babyId,classId,growthActivitiesLibraryId,typeId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/queryClassQuoteContentBabyList")
    Observable<BaseResponse<RspQuoteInfo>> getQuoteContents(@Body RequestBody body);

    /**
     * 保存成长档案 title,content,typeId,imgUrl 三个和四个里的内容择一传，如新增选择了17,21,22三项，那title和content就不传 ,babyId 必传，classId 必传 delImgUrl
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/add")
    Observable<BaseResponse<RspAddToGrowData>> addToGrowthData(@Body RequestBody body);

    /**
     * 删除成长档案 babyId,typeId,typeSetId(对应列表里的id)
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/delete")
    Observable<BaseResponse> delGrowthData(@Body RequestBody body);

    /**
     * 更新成长档案内容 babyId,title,content,typeId,typeSetId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/modifyTitleContent")
    Observable<BaseResponse> updateGrowDataContent(@Body RequestBody body);

    /**
     * 查询成长档案详情、已登录 data babyId,typeId,typeSetId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/info")
    Observable<BaseResponse<RecordData>> getGrowDataInfo(@Body RequestBody body);

    /**
     * 新增图片 data typeId,typeSetId,title,content,imgUrl
     * 和新增图片记录类似，只不过是编辑时候的实时校验，imgUrl传新增图片的链接
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/addImgUrlCheck")
    Observable<BaseResponse> addImgUrlCheck(@Body RequestBody body);

    /**
     * 删除图片 有回显列表里选中的图片
     * data:{} typeId,typeSetId,title,content,imgUrl
     * 和新增一致 ，只不过是imgUrl包含新增列表以外的(也就是删除)图片
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/delImgUrlCheck")
    Observable<BaseResponse> delImgUrlCheck(@Body RequestBody body);

    /**
     * 查询当前学期具体内容:已删除内容、不想查看的内容 babyId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthFootprintsContent/queryRemoveAndRestoreContent")
    Observable<BaseResponse<RemoveAndRestoreContent>> queryRemoveAndRestoreContent(@Body RequestBody body);

    /**
     * 查询或获取园长信息：tch无需传参 schoolId
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/principalIntroduce/info")
    Observable<BaseResponse<SchoolGarden>> getPrincipalInfo(@Body RequestBody body);

    /**
     * 保存园长信息 schoolId,principalImg,principalName,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/principalIntroduce/add")
    Observable<BaseResponse> savePrincipalInfo(@Body RequestBody body);

    /**
     * 更新园长信息 id,principalImg,principalName,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/principalIntroduce/modify")
    Observable<BaseResponse> updatePrincipalInfo(@Body RequestBody body);

    /**
     * 查询园所信息 入园首页 schoolId ,tch无需传参
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/schoolIntroduce/info")
    Observable<BaseResponse<SchoolIntroduce>>getSchoolIntroduceInfo(@Body RequestBody body);

    /**
     * 保存园所信息 schoolId,schoolName,introduceImg,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/schoolIntroduce/add")
    Observable<BaseResponse> saveSchoolIntroduce(@Body RequestBody body);

    /**
     * 跟新园所信息 id,schoolName,introduceImg,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/schoolIntroduce/modify")
    Observable<BaseResponse> updateSchoolIntroduce(@Body RequestBody body);

    /**
     * 查询、或者获取老师信息 teacherId,tch无需传参
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/teacherIntroduce/info")
    Observable<BaseResponse<SchoolTeacher>> getTeaIntroduceInfo(@Body RequestBody body);

    /**
     * 保存老师信息 teacherId,teacherImg,teacherName,teacherPost,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/teacherIntroduce/add")
    Observable<BaseResponse> saveTeaIntroduceInfo(@Body RequestBody body);

    /**
     * 更新老师信息 id,teacherImg,teacherName,teacherPost,introduce
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/teacherIntroduce/modify")
    Observable<BaseResponse> updateTeaIntroduceInfo(@Body RequestBody body);

    /**
     * 删除图片审核 typeId,typeSetId,babyId,imgUrl(这个值要相对唯一，不能传一样的)
     *
     * @param body
     * @return
     */
    @POST("api/v1/app/growthDataSet/delContentImg")
    Observable<BaseResponse> delContentImg(@Body RequestBody body);
}
