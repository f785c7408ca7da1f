/*
 * Wraps every remote call the app makes as a static method that returns an RxJava Observable. Each
 * method first builds a request: an org.json JSONObject, a bean serialized by Gson, a JSON string
 * the caller supplies, or multipart form parts. It then creates the RemoteService proxy with
 * RetrofitService.buildService, flatMaps the RxHttpResult wrapper through RxHttpResultFun to get
 * the payload, and finally composes SchedulerTransformer. Many bodies read the current account id
 * from the DataUtil singleton when the method is called, and the gallery calls choose the
 * all-photos group from GalleryHttpUtil, falling back to DataUtil. Uploads that need several
 * requests chain them with concat or concatMap, so the requests run one after another in list
 * order. Each JSON-building block catches any exception, prints it, and still sends whatever
 * fields were set before the failure.
 */
package com.renbero.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renbero.base.RetrofitService;
import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.AllAttentionRespData;
import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.AppMarketResp;
import com.renbero.bean.AskCountRespData;
import com.renbero.bean.AttentionRespData;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.BuyerOneTimeOfferRequestData;
import com.renbero.bean.BuyerQuoteRequestData;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.CheckPricePushRespData;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.CommonAttentionRespData;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CompanyInviteRespData;
import com.renbero.bean.ContainerGoodsDetailPageData;
import com.renbero.bean.CreateClaimRespData;
import com.renbero.bean.CreditRespData;
import com.renbero.bean.DelegateSearchRespData;
import com.renbero.bean.DetailsRecommendAsksData;
import com.renbero.bean.DsLogData;
import com.renbero.bean.EditCategory;
import com.renbero.bean.EditCategoryReqData;
import com.renbero.bean.ElementRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.FixPriceReqData;
import com.renbero.bean.FixPriceRespData;
import com.renbero.bean.FutureInfoRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LatestCountryInfo;
import com.renbero.bean.LatestFeedbackRespData;
import com.renbero.bean.LaunchReqData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MeetingSubmitInfoReq;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.bean.OrderTracingRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PushGoodsData;
import com.renbero.bean.PushPriceValidReqData;
import com.renbero.bean.QuestionListRespData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.QuoteTypeByCategoryRespData;
import com.renbero.bean.RecoveryUploadBean;
import com.renbero.bean.RegisterCheckRespData;
import com.renbero.bean.RowDictData;
import com.renbero.bean.SellerAskDetailRespData;
import com.renbero.bean.SellerListRespData;
import com.renbero.bean.SellerMarketTableRespData;
import com.renbero.bean.ShipInfoRespData;
import com.renbero.bean.ShippingTracingData;
import com.renbero.bean.ShopListItemData;
import com.renbero.bean.ShopListRespData;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.bean.UnAttentionRespData;
import com.renbero.bean.UpdateCompanyReq;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.UploadPicture;
import com.renbero.bean.UploadPictureSimple;
import com.renbero.bean.VideoFileUploadedInfo;
import com.renbero.bean.WikiSimplifyRespData;
import com.renbero.task.custom.RxHttpResultRow;
import com.renbero.task.custom.RxHttpResultRowsFun;
import com.renbero.util.DataUtil;
import com.renbero.util.EncodeUtil;
import com.renbero.util.GalleryHttpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 远程调用
 *
 */
public class RemoteTask {

    /**
     * Log tag used by the Log.d calls in this class; buyerQuote is the one method that logs
     * through Log.e under a separate tag.
     */
    public static final String TAG = "ZuoMu";

    /**
     * 上传单张文件
     *
     * @param context            context
     * @param file               图片文件
     * @return Observable<FileUploadedInfo>
     */
    public static Observable<FileUploadedInfo> uploadFile(Context context, File file) {

        // Sends one file as a multipart request: a map holds the form fields accountId and water,
        // and the file goes in its own part. Every piece is typed multipart/form-data.
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        Map<String, RequestBody> hashMap = new HashMap<>();
        // The account id is read from DataUtil now and turned into text by string concatenation,
        // so the value sent is fixed when this method runs, not when the Observable is subscribed.
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId() + "");
        // The water field is always the text true; neither this method nor the other upload
        // helpers here let a caller change it.
        RequestBody water = RequestBody.create(MediaType.parse("multipart/form-data"), "true");
        hashMap.put("accountId", accountId);
        hashMap.put("water", water);
        // The whole file becomes the body of the part; its bytes are read when Retrofit writes the
        // request, not at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named file and carries the file's own name as its filename; the multi-file
        // variant uploadFileV3 uses the part name files instead.
        MultipartBody.Part files = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // RxHttpResultFun turns the response wrapper into a FileUploadedInfo before
        // SchedulerTransformer is applied; uploadMultiFile calls this method once per file.
        return RetrofitService.buildService(context, RemoteService.class).uploadFileV3(hashMap, files)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<FileUploadedInfo>());
    }

    /**
     * 图片上传
     *
     * @return Observable<ArrayList>
     */
    public static Observable<ArrayList> uploadPictures(Context context, int groupId, List<UploadPicture> pictureInfosNeedUpload) {

        // Registers already-uploaded pictures in a group by sending their metadata as one JSON
        // body; no file bytes travel in this request.
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));
        // The id of the all-pictures group is sent as 0. For example, if DataUtil reports 12 and
        // the caller passes 12, the body carries groupId 0; any other id is sent unchanged.
        if (groupId == DataUtil.getInstance().getAllGalleryGroupId())
            groupId = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            JSONArray pictureInfoJsonArray = new JSONArray();
            // Each UploadPicture builds its own JSON. A null result skips that picture without
            // error, so the array sent can be shorter than the input list.
            for (UploadPicture pictureInfo : pictureInfosNeedUpload) {
                JSONObject pictureJsonObject = pictureInfo.getJsonObject();
                if (pictureJsonObject != null) {
                    // A categoryId of 0 means the picture has no category, so both the categoryId
                    // and subCategoryId keys are dropped from its JSON rather than sent as zeros.
                    if (pictureInfo.categoryId == 0) {
                        pictureJsonObject.remove("categoryId");
                        pictureJsonObject.remove("subCategoryId");
                    }
                    pictureInfoJsonArray.put(pictureJsonObject);
                }
            }
            // The array is attached even when empty, so an empty input list still sends a request
            // with an empty pictureRequestList.
            jsonObject.put("pictureRequestList", pictureInfoJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is sent as JSON text encoded as UTF-8; every JSON request in this class uses
        // this same media type.
        RequestBody pictureRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).uploadPictures(pictureRequestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<ArrayList>());
    }

    /**
     * ai智能图库第一级目录列表
     * @param context context
     * @param queryParam 未使用
     * @return Observable<AiGalleryGroupResp>
     */
    public static Observable<AiGalleryGroupResp> getAllCategoryGroupList(Context context, int queryParam) {
        // Asks the group-list endpoint with the fixed selector category and unwraps the result
        // into AiGalleryGroupResp.
        return RetrofitService.buildService(context, RemoteService.class).getAllGroupListForGroup("category")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取所有图片组
     *
     * @param context context
     * @return Observable<AllGroupListRespData>
     */
    public static Observable<AllGroupListRespData> getAllGroupList(Context context) {

        Log.d(TAG, "getAllGroupList");
        // Uses the fixed selector group on a separate service method, giving AllGroupListRespData
        // rather than the category variant's AiGalleryGroupResp.
        return RetrofitService.buildService(context, RemoteService.class).getAllGroupList("group")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 创建图片组
     *
     * @param context   context
     * @param groupName 图片组名称
     * @return Observable<GalleryGroup>
     */
    public static Observable<GalleryGroup> createGalleryGroup(Context context, String groupName) {

        Log.d(TAG, String.format("createGalleryGroup, groupName:%s", groupName));
        // Creates a group under the current account with the given name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupName", groupName);
            // pictureIdList is always an empty array here, so creating a group never moves
            // pictures into it; groupAddPicture is the call that sends picture ids for a group.
            JSONArray pictureListJsonArray = new JSONArray();
            jsonObject.put("pictureIdList", pictureListJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).createGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 编辑图片组
     *
     * @param context   context
     * @param groupId   图片组Id
     * @param groupName 图片组名称
     * @return Observable<GalleryGroup>
     */
    public static Observable<GalleryGroup> editGalleryGroup(Context context, int groupId, String groupName) {

        Log.d(TAG, String.format("editGalleryGroup, groupName:%s", groupName));
        // Sends the account, the group id and the new name. A null groupName leaves the key out,
        // because org.json removes a mapping when put is given null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).editGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 删除图片组
     *
     * @param context context
     * @param groupId 图片组Id
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> deleteGalleryGroup(Context context, int groupId) {

        Log.d(TAG, String.format("createGalleryGroup, groupId:%d", groupId));
        // Only accountId and groupId are sent. The server's answer is unwrapped to a Boolean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).deleteGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取某个图片组中的图片列表
     *
     * @param groupId  图片组Id
     * @param pageSize 单页图片数
     * @param pageNum  页数
     * @param context  context
     * @return Observable<AllPictureListData>
     */
    public static Observable<AllPictureListData> getGroupPictureList(Context context, int groupId, String keyword, int pageNum, int pageSize, String sort) {
        // Only groupId, pageNum and pageSize reach the service. The group id is passed as given,
        // without the all-group rewrite that uploadPictures applies.
        return RetrofitService.buildService(context, RemoteService.class).getGroupPictureListV3(groupId, pageNum, pageSize)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取所有图片
     *
     * @param context context
     * @return Observable<AllPictureListData>
     */
    public static Observable<AllPictureListData> getAllPictureList(Context context) {

        Log.d(TAG, String.format("getAllPictureList"));
        // Delegates with page 1 and page size 3000, so this asks for the first 3000 pictures of
        // the all-pictures group in a single request.
        return getAllPictureListByPage(context, 1, 3000);
    }

    /**
     * 获取所有图片
     *
     * @param context   context
     * @param pageNum   pageNum
     * @param pageSize  pageSize
     * @return Observable<AllPictureListData>
     */
    public static Observable<AllPictureListData> getAllPictureListByPage(Context context, int pageNum, int pageSize) {

        Log.d(TAG, String.format("getAllPictureListByPage"));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            if (pageNum > 0 && pageSize > 0) {
                JSONObject tableParJsonObject = new JSONObject();
                tableParJsonObject.put("pageNum", pageNum);
                tableParJsonObject.put("pageSize", pageSize);
                jsonObject.put("tablepar", tableParJsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int groupId;
        // The group id comes from GalleryHttpUtil's all-photo group when that object exists and
        // its id is not 0. Otherwise DataUtil's stored all-gallery id is used; for example, a
        // cached group with id 0 falls back to DataUtil.
        if (GalleryHttpUtil.getInstance().getAllPhotoGroup() != null && GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId != 0) {
            groupId = GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId;
        } else {
            groupId = DataUtil.getInstance().getAllGalleryGroupId();
        }
        // pageNum and pageSize go straight to the paged group query, so zero or negative values
        // reach the server unchanged.
        return RetrofitService.buildService(context, RemoteService.class).getGroupPictureListV3(groupId, pageNum, pageSize)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取图片详情
     *
     * @return PictureInfo
     */
    public static Observable<PictureInfo> getPictureDetail(Context context, int pictureId) {
        Log.d(TAG, "获取图片详情, 图片Id:" + pictureId);
        // The picture id goes to the service as a plain argument and the result is unwrapped to
        // PictureInfo.
        return RetrofitService.buildService(context, RemoteService.class).getPictureDetail(pictureId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 删除图片
     *
     * @param pictureInfos 图片Id列表
     * @param context      context
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> delPictures(Context context, List<PictureInfo> pictureInfos) {

        // Calling size() here means a null list throws before any request is built; an empty list
        // gets through and sends an empty pictureIdList.
        Log.d(TAG, String.format("delPictures, pictureIds:%d", pictureInfos.size()));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray pictureIdsJsonArray = new JSONArray();
            // Only the pictureId of each PictureInfo is sent, in list order; duplicates in the
            // list are sent as duplicates.
            for (PictureInfo pictureInfo : pictureInfos) {
                pictureIdsJsonArray.put(pictureInfo.pictureId);
            }
            jsonObject.put("pictureIdList", pictureIdsJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).delPictures(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 更改图片分类
     *
     * @param context  　context
     * @param editCategoryList 　图片编辑类型
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> editPicturesCategory(Context context, List<EditCategory> editCategoryList) {

        Log.d(TAG, "editPicturesCategory");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray changePicturesInfoRequestListArray = new JSONArray();
            for (EditCategory editCategory : editCategoryList) {
                // One change entry is built per EditCategory; the pictureId key is always present,
                // whatever category fields follow.
                JSONObject changePicturesInfoRequestJsonObject = new JSONObject();
                changePicturesInfoRequestJsonObject.put("pictureId", editCategory.pictureId);
                // Each of the four category ids is added only when TextUtils.isEmpty finds it
                // non-empty, so null and zero-length ids are left out rather than sent as blanks.
                if (!TextUtils.isEmpty(editCategory.beforeCategoryId))
                    changePicturesInfoRequestJsonObject.put("beforeCategoryId", editCategory.beforeCategoryId);
                if (!TextUtils.isEmpty(editCategory.categoryId))
                    changePicturesInfoRequestJsonObject.put("categoryId", editCategory.categoryId);
                if (!TextUtils.isEmpty(editCategory.beforeSubCategoryId))
                    changePicturesInfoRequestJsonObject.put("beforeSubCategoryId", editCategory.beforeSubCategoryId);
                if (!TextUtils.isEmpty(editCategory.subCategoryId))
                    changePicturesInfoRequestJsonObject.put("subCategoryId", editCategory.subCategoryId);
                // 废料带属性
                if (editCategory.getRecoveryRequestList() != null){
                    // Material attributes are sent as objects with content and elementId, one per
                    // RecoveryUploadBean, in iterator order.
                    JSONArray recoveryRequestListArray = new JSONArray();
                    boolean flag = false;
                    Iterator<RecoveryUploadBean> iterator = editCategory.getRecoveryRequestList().iterator();
                    while (iterator.hasNext()){
                        RecoveryUploadBean item = iterator.next();
                        //列表不为空时才设置为true
                        JSONObject recoveryRequestMap = new JSONObject();
                        recoveryRequestMap.put("content",item.getContent());
                        recoveryRequestMap.put("elementId",item.getElementId());
                        recoveryRequestListArray.put(recoveryRequestMap);
                        flag = true;
                    }
                    // With an empty recovery list the flag stays false and recoveryRequestList is
                    // left out, the same as for a null list. A list of two beans gives a
                    // two-element array.
                    if (flag){
                        changePicturesInfoRequestJsonObject.put("recoveryRequestList",recoveryRequestListArray);
                    }
                }
                changePicturesInfoRequestListArray.put(changePicturesInfoRequestJsonObject);
            }
            // The entries keep the order of editCategoryList; the logged JSON just below is
            // exactly what goes into the body.
            jsonObject.put("changePicturesInfoRequestList", changePicturesInfoRequestListArray);
            Log.d(TAG, "editPicturesCategory, json:" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).editPicturesCategory(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取分类列表
     *
     * @param categoryType 　分类类型 ASK 求购 SUPPLY 供应 ALL 全部
     * @param context      　context
     * @return Observable<CategoryRespData>
     */
    public static Observable<CategoryRespData> getCategoryList(Context context, String categoryType) {
        Log.d(TAG, "getCategoryList");
        // categoryType sits between two numeric arguments, both fixed at 0; the response is
        // unwrapped to CategoryRespData.
        return RetrofitService.buildService(context, RemoteService.class).getCategoryList(0, categoryType, 0)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }


    /**
     * 获取分类列表(筛选)
     *
     * @param context      　context
     * @return Observable<CategoryRespData>
     */
    public static Observable<CategoryRespData> getCategoryListForFilter(Context context) {
        Log.d(TAG, "getCategoryList");
        // Same fixed zero arguments as getCategoryList, but the type is pinned to ASK and the call
        // goes to a separate filter endpoint.
        return RetrofitService.buildService(context, RemoteService.class).getCategoryListForFilter(0, "ASK", 0)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 获取子分类列表
     *
     * @param categoryId 　分类id
     * @param categoryType 　分类类型 ASK 求购 SUPPLY 供应 ALL 全部
     * @param context      　context
     * @return Observable<CategoryRespData>
     */
    public static Observable<CategoryRespData> getSubCategoryList(Context context, int categoryId, String categoryType) {
        Log.d(TAG, "getSubCategoryList");
        // categoryId names the parent category whose children are fetched; the last argument is
        // fixed at 0, as in getCategoryList.
        return RetrofitService.buildService(context, RemoteService.class).getSubCategoryList(categoryId, categoryType, 0)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }

    /**
     * 获取简单字典资源
     *
     * @param dictType 　字典类型
     * @param context  　context
     * @return Observable<JsonArray>
     */
    public static Observable<JsonArray> getDictDataList(Context context, String dictType) {
        // The body holds only dictType. The result comes back as a Gson JsonArray for the caller
        // to parse.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dictType", dictType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).getDictDataList(requestBody)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }
    public static Observable<RxHttpResultRow<RowDictData>> getDicTypeList(Context context, String dictType){
        // Unlike the other calls, this one unwraps with RxHttpResultRowsFun, so subscribers get
        // the row wrapper RxHttpResultRow<RowDictData> rather than a bare payload. dictType
        // travels as an argument, not a JSON body.
        return RetrofitService.buildService(context, RemoteService.class).getDicTypeList(dictType).flatMap(new RxHttpResultRowsFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 注册验证邮箱
     *
     * @param email 　邮箱
     * @param context  　context
     * @return Observable<Long>
     */
    public static Observable<Long> checkEmail(Context context, String email) {
        // The body carries only the email address; the result is unwrapped to a Long.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).checkEmail(requestBody)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }

    /**
     * 重置密码校验邮箱验证码
     *
     * @param accountId  　accountId
     * @param verificationCode 　验证码
     * @param context  　context
     * @return Observable<Object>
     */
    public static Observable<Object> checkVerificationCode(Context context, long accountId, String verificationCode) {
        // accountId comes from the caller rather than DataUtil, because this runs before a session
        // exists; the code is sent as typed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            jsonObject.put("verificationCode", verificationCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).checkVerificationCode(requestBody)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }

    /**
     * 修改密码
     *
     * @param accountId  　accountId
     * @param newPassword 　密码
     * @param context  　context
     * @return Observable<Object>
     */
    public static Observable<Object> changePassword(Context context, long accountId, String newPassword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            // The new password is passed through EncodeUtil.encrypt before it goes into the body;
            // accountId is the caller's value.
            jsonObject.put("newPassword", EncodeUtil.encrypt(newPassword));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return RetrofitService.buildService(context, RemoteService.class).changePassword(requestBody)
                .flatMap(new RxHttpResultFun()).compose(new SchedulerTransformer<>());
    }

    /**
     * 获取第一张照片
     *
     * @param context 　context
     * @return Observable<AllPictureListData>
     */
    public static Observable<AllPictureListData> getFirstPhoto(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", 0);
            JSONObject tableParJsonObject = new JSONObject();
            tableParJsonObject.put("isAsc", "");
            tableParJsonObject.put("pageNum", 1);
            tableParJsonObject.put("pageSize", 1);
            tableParJsonObject.put("searchText", "");
            jsonObject.put("tablepar", tableParJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        int groupId;
        // Chooses the group the same way as getAllPictureListByPage: the cached all-photo group if
        // its id is not 0, otherwise DataUtil's id.
        if (GalleryHttpUtil.getInstance().getAllPhotoGroup() != null && GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId != 0) {
            groupId = GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId;
        } else {
            groupId = DataUtil.getInstance().getAllGalleryGroupId();
        }
        // Page 1 with a page size of 1, so at most the newest single picture of the group is
        // returned, if the server sorts that way.
        return RetrofitService.buildService(context, RemoteService.class).getGroupPictureListV3(groupId, 1, 1)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取前15张照片
     *
     * @param context 　context
     * @return Observable<AllPictureListData>
     */
    public static Observable<AllPictureListData> getTwentyPhoto(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", 0);
            JSONObject tableParJsonObject = new JSONObject();
            tableParJsonObject.put("isAsc", "");
            tableParJsonObject.put("pageNum", 1);
            tableParJsonObject.put("pageSize", 15);
            tableParJsonObject.put("searchText", "");
            jsonObject.put("tablepar", tableParJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int groupId;
        // Same group resolution as getFirstPhoto.
        if (GalleryHttpUtil.getInstance().getAllPhotoGroup() != null && GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId != 0) {
            groupId = GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId;
        } else {
            groupId = DataUtil.getInstance().getAllGalleryGroupId();
        }
        // Asks for page 1 holding 15 pictures.
        return RetrofitService.buildService(context, RemoteService.class).getGroupPictureListV3(groupId, 1, 15)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 把照片加入图片组
     *
     * @param context    　context
     * @param groupId   　图片组Id
     * @param pictureIds 　图片Id
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> groupAddPicture(Context context, int groupId, List<PictureInfo> pictureIds) {
        // As in delPictures, a null list throws at size() before a request exists.
        Log.d(TAG, String.format("groupAddPicture, pictureIds:%d", pictureIds.size()));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            JSONArray pictureIdsJsonArray = new JSONArray();
            // Only each picture's pictureId is sent to the target group, in list order.
            for (PictureInfo pictureId : pictureIds) {
                pictureIdsJsonArray.put(pictureId.pictureId);
            }
            jsonObject.put("pictureIdList", pictureIdsJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).groupAddPicture(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 把照片从图片组转移至图片组
     *
     * @param context   　context
     * @param fromGroupId  　从图片组Id
     * @param toGroupId 　至图片组Id
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> groupMovePicture(Context context, int fromGroupId, int toGroupId, List<PictureInfo> movePids) {
        Log.d(TAG, String.format("groupMovePicture, pictureIds:%d", movePids.size()));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            // fromGroupId and toGroupId become sourceGroupId and targetGroupId in the body; the
            // moved pictures are listed by pictureId only.
            jsonObject.put("sourceGroupId", fromGroupId);
            jsonObject.put("targetGroupId", toGroupId);
            JSONArray movePidsJsonArray = new JSONArray();
            for (PictureInfo movePid : movePids) {
                movePidsJsonArray.put(movePid.pictureId);
            }
            jsonObject.put("pictureIdList", movePidsJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).groupMovePicture(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 更改图片收藏状态
     *
     * @param context        　 context
     * @param pictureInfos 　图片信息列表
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> editPicturesFavorite(Context context, List<PictureInfo> pictureInfos) {
        Log.d(TAG, String.format("editPicturesFavorite, pictureIds:%d", pictureInfos.size()));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray pictureIdsJsonArray = new JSONArray();
            // Each entry sends the picture's own current favoriteSwitch, so callers set the wanted
            // state on every PictureInfo first. A list with mixed states is sent exactly as it is.
            for (PictureInfo pictureInfo : pictureInfos) {
                JSONObject pictureJsonObject = new JSONObject();
                pictureJsonObject.put("pictureId", pictureInfo.pictureId);
                pictureJsonObject.put("favoriteSwitch", pictureInfo.favoriteSwitch);
                pictureIdsJsonArray.put(pictureJsonObject);
            }
            jsonObject.put("favoriteRequestList", pictureIdsJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).editPicturesFavorite(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询App升级接口
     *
     * @param context context
     * @param appName app名称
     * @param version 版本号
     * @return Observable<UpdateInfoRespData>
     */
    public static Observable<UpdateInfoRespData> queryAppUpdateTips(Context context, String appName, String version) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", appName);
            jsonObject.put("version", version);
            // appType and productTypes are fixed values; only appName and version come from the
            // caller.
            jsonObject.put("appType", "Android");
            jsonObject.put("productTypes", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).queryAppUpdateTips(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取联系市场列表 根据列表类型
     *
     * @return Observable<List<SellerMarketTableRespData>>
     */
    public static Observable<List<SellerMarketTableRespData>> getSellerMarketByTableName(Context context, String tableName) {
        // tableName goes to the service as an argument and picks which market table is returned.
        return RetrofitService.buildService(context, RemoteService.class).getSellerMarketByTableName(tableName)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取期货指数列表
     *
     * @return Observable<List<SinaFuturesRespData>>
     */
    public static Observable<List<SinaFuturesRespData>> getFutureIndexList(Context context) {
        // Takes no arguments and returns the index list unwrapped from the response.
        return RetrofitService.buildService(context, RemoteService.class).getFutureIndexList()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 联系市场
     *
     * @return Observable<Object>
     */
    public static Observable<Object> contactMarket(Context context, List<SellerMarketTableRespData> sellerMarketTableResps) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray marketList = new JSONArray();
            // Each market bean is serialized by Gson and parsed back into a JSONObject, so it
            // nests as a real object in marketRequestList rather than as a quoted string.
            for (SellerMarketTableRespData sellerMarketTableResp : sellerMarketTableResps) {
                marketList.put(new JSONObject(new Gson().toJson(sellerMarketTableResp)));
            }
            // accountId is put after the loop, so a failure while converting any bean leaves the
            // body without both accountId and the list.
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("marketRequestList", marketList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).contactMarket(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * 设置最新公告
     *
     * @return Observable<Object>
     */
    public static Observable<Object> setContent(Context context, AppMarketResp bannerContent, String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            // Unlike contactMarket, the Gson output here stays a string: value holds the whole
            // banner as escaped JSON text stored under key.
            jsonObject.put("value", new Gson().toJson(bannerContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).setContent(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取最新公告
     *
     * @return Observable<String>
     */
    public static Observable<String> getContentByKey(Context context, String key) {
        // The content for key comes back as a raw String; getContentByKey2 asks for the same kind
        // of key but receives an AppMarketResp object.
        return RetrofitService.buildService(context, RemoteService.class).getContentByKey(key)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取最新公告 带输入框
     *
     * @return Observable<AppMarketResp>
     */
    public static Observable<AppMarketResp> getContentByKey2(Context context, String key) {
        return RetrofitService.buildService(context, RemoteService.class).getContentByKey2(key)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 修改账户信息
     *
     * @param context  　context
     * @param phoneNum 　电话号
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> editAccount(Context context, String phoneNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the current account id with the new phone number. This is the same editAccount
            // endpoint that changeLanguage and changeWeightUnit reuse.
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("phoneNumber", phoneNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return RetrofitService.buildService(context, RemoteService.class).editAccount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 设置语言状态
     *
     * @param context  　context
     * @param language 　语言种类
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> changeLanguage(Context context, String language) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends only accountId and languageType to the shared editAccount endpoint, so the
            // other account fields are not part of this request.
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("languageType", language);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return RetrofitService.buildService(context, RemoteService.class).editAccount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 设置单位类型
     *
     * @param context  　context
     * @param unit 　单位种类
     * @return Observable<Boolean>
     */
    public static Observable<Boolean> changeWeightUnit(Context context, String unit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            // Sends accountId plus weightType through editAccount; unit is forwarded as the
            // caller's string.
            jsonObject.put("weightType", unit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return RetrofitService.buildService(context, RemoteService.class).editAccount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取港口列表
     *
     * @return Observable<Object>
     */
    public static Observable<Object> portDictList(Context context) {
        // The body is an empty JSON object, {}, because the port list needs no parameters.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).portDictList(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 求购 报价 即 买方接单
     *
     * @param wantBuy true 时走求购接口
     * @return Observable<Object>
     */
    public static Observable<Object> buyerQuote(Context context, String quoteType, String portId, int paymentId, long askId,
                                                String advanceRatio, String receiveTypeId, String receiveCity, String receiveAddress,
                                                List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailListBeans, long askVersion, String futuresType,
                                                String futuresEffective, String pricingRight, String quoteRemark, boolean wantBuy) {

        // The required fields go through the constructor and the futures and remark fields through
        // setters; Gson then serializes the whole bean, and fields left null are left out by
        // Gson's default settings.
        BuyerQuoteRequestData buyerQuoteRequestData = new BuyerQuoteRequestData(quoteType, portId, paymentId, askId, advanceRatio,
                receiveTypeId, receiveCity, receiveAddress, askVersion);

        buyerQuoteRequestData.setFuturesType(futuresType);
        buyerQuoteRequestData.setFuturesEffective(futuresEffective);
        buyerQuoteRequestData.setPricingRight(pricingRight);
        buyerQuoteRequestData.setQuoteRemark(quoteRemark);

      // The quote line items are attached last, just before serialization.
      buyerQuoteRequestData.setQuoteDetailList(quoteDetailListBeans);
        Gson gson = new Gson();
        String json = gson.toJson(buyerQuoteRequestData);
        Log.e("hjm", "quote_json_" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The same JSON body goes to one of two endpoints: askWantBuy when wantBuy is true, and
        // buyerQuote otherwise.
        if (!wantBuy){
            return RetrofitService.buildService(context, RemoteService.class).buyerQuote(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<Object>());
        }else {
            return  RetrofitService.buildService(context, RemoteService.class).askWantBuy(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<Object>());
        }


    }

    /**
     * 卖方报价 即 卖方还价
     *
     * @param json
     * @param context
     * @return
     */
    public static Observable<Object> sellerDicker(Context context, String json) {


        // The caller's JSON string becomes the body verbatim; nothing is checked or added here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).sellerDicker(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * 卖方 全部接单
     */
    public static Observable<Object> sellerAcceptAll(Context context,long askId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // askId is passed as a service argument; the request takes no JSON fields from this
        // method.
        return RetrofitService.buildService(context, RemoteService.class).sellerAcceptAll(askId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /***
     * 卖方 取消
     */
    public static Observable<Object> sellerCancel(Context context,long askId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // Calls the service method sellerCancelConfirmOrDicker with only the askId.
        return RetrofitService.buildService(context, RemoteService.class).sellerCancelConfirmOrDicker(askId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 删除求购
     * */
    public static Observable<Object> deleteAsk(Context context,long askId){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // askId is the only input; it is passed directly to the service method.
        return RetrofitService.buildService(context, RemoteService.class).deleteAsk(askId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /***
     * 再发布
     * */
    public static Observable<Object> askAgain(Context context,long askId){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // askId is passed directly to askAgain; the server response is unwrapped to Object.
        return RetrofitService.buildService(context, RemoteService.class).askAgain(askId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 求购 接受
     */
    public static Observable<Object> buyerAccept(Context context,long quoteId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // Uses the older buyerDeal endpoint with quoteId as an argument; buyerAcceptNew sends the
        // same id inside a JSON body.
        return RetrofitService.buildService(context, RemoteService.class).buyerDeal(quoteId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 求购 接受new
     */
    public static Observable<Object> buyerAcceptNew(Context context,long quoteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // quoteId goes into a JSON body for the buyerDealNew endpoint, instead of as a
            // separate argument as in buyerAccept.
            jsonObject.put("quoteId", quoteId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).buyerDealNew(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 求购 拒绝
     */
    public static Observable<Object> buyerRefuse(Context context,long quoteId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // quoteId is passed as a service argument for the refusal.
        return RetrofitService.buildService(context, RemoteService.class).buyerRefuse(quoteId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 求购 修改报价
     */
    public static Observable<Object> buyerUpdateQuote(Context context,String json) {
        // The caller's already-built JSON is sent verbatim to buyerUpdateQuote.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).buyerUpdateQuote(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 卖方获取求购列表数量
     *
     * @param accountId id
     * @param context   context
     * @return Observable<AskCountRespData>
     */
    public static Observable<AskCountRespData> getSellerListAccount(Context context, String accountId) {
        // Calls getAskListCount with the account id as a string, not a long.
        return RetrofitService.buildService(context, RemoteService.class).getAskListCount(accountId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方列表数量
     *
     * @return Observable<AskCountRespData>
     */
    public static Observable<AskCountRespData> getBuyerListAccount(Context context, String accountId,String searchText,boolean isUs) {
        // searchText and isUs are forwarded to the V2 count call so the counts match the filtered
        // lists below.
        return RetrofitService.buildService(context, RemoteService.class).getBuyerListCountV2(accountId, searchText,isUs)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方待成交
     *
     * @return Observable<BuyerListData>
     */
    public static Observable<BuyerListData> getBuyerWaitingList(Context context, String accountId, int pageNum, int pageSize, String searchText, boolean isUs) {
        // Both sort arguments are null here, so the server's default order is used;
        // buyerSearchOrFilter passes real sort values to the same call.
        return RetrofitService.buildService(context, RemoteService.class).getBuyerList(accountId, pageNum, pageSize, null, null,searchText,isUs)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方已成交
     *
     * @return Observable<BuyerListData>
     */
    public static Observable<BuyerListData> getBuyerDealList(Context context, String accountId, int pageNum, int pageSize, String searchText,boolean isUs) {
        // Same argument layout as getBuyerWaitingList, sent to the closed-deal list.
        return RetrofitService.buildService(context, RemoteService.class).getBuyerListDeal(accountId, pageNum, pageSize, null, null,searchText,isUs)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方已过期
     *
     * @return Observable<BuyerListData>
     */
    public static Observable<BuyerListData> getBuyerExpireList(Context context, String accountId, int pageNum, int pageSize) {
        // The expired list takes no search text or isUs flag, only paging and two null sort
        // values.
        return RetrofitService.buildService(context, RemoteService.class).getBuyerListExpire(accountId, pageNum, pageSize, null, null)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /***
     *买方查询库存。筛选
     * */
    public static Observable<BuyerListData> buyerSearchOrFilter(Context context, String accountId, int pageNum, int pageSize, int type, String sortField, String sortOrder) {
        // type picks the list: 0 waiting, 1 closed deals, 2 expired. The first two send an empty
        // search and isUs false. Any other value returns null rather than an Observable, so
        // callers must check for null.
        if (type == 0) {
            return RetrofitService.buildService(context, RemoteService.class).getBuyerList(accountId, pageNum, pageSize, sortField, sortOrder, "",false)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else if (type == 1) {
            return RetrofitService.buildService(context, RemoteService.class).getBuyerListDeal(accountId, pageNum, pageSize, sortField, sortOrder, "",false)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else if (type == 2) {
            return RetrofitService.buildService(context, RemoteService.class).getBuyerListExpire(accountId, pageNum, pageSize, sortField, sortOrder)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
        return null;
    }

    /**
     * 获取关注列表
     *
     * @param context context
     * @return Observable<AttentionRespData>
     */
    public static Observable<AttentionRespData> getAttentionList(Context context) {
        // No arguments; the result is unwrapped to AttentionRespData.
        return RetrofitService.buildService(context, RemoteService.class).getAttentionListData()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取我关注的
     * */
    public static Observable<CommonAttentionRespData>getCommonAttentionList(Context context){
        // Fetches only the entries the user follows, as CommonAttentionRespData.
        return RetrofitService.buildService(context, RemoteService.class).getCommonAttentionListData()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /***
     * 获取未关注的
     * */
    public static Observable<UnAttentionRespData>getUnAttentionList(Context context){
        // Fetches the entries the user does not follow, as UnAttentionRespData.
        return RetrofitService.buildService(context, RemoteService.class).getUnAttentionListData()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取所有关注。
     */
    public static Observable<AllAttentionRespData> getAllAttentionList(Context context) {
        // Returns every attention entry in one AllAttentionRespData.
        return RetrofitService.buildService(context, RemoteService.class).getAllAttentionListData()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }



    /**
     * 添加关注
     *
     * @param json
     * @param context context
     * @return Observable<Object>
     */
    public static Observable<Object> addAttentionV3(Context context, String json) {
        // The caller's JSON is sent verbatim to addAttentionV3.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).addAttentionV3(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());
    }
    public static Observable<Object> getAllAttention(Context context) {
        // concat subscribes to the second list only after the first completes, so subscribers
        // always receive the followed data before the unfollowed data, typed only as Object. An
        // error in the first stops the second.
        return Observable.concat(getCommonAttentionList(context),getUnAttentionList(context));
    }

    /**
     * 删除关注
     *
     * @param context context
     * @return Observable<Object>
     */
    public static Observable<Object> deleteWantedV3(Context context, long id) {
        // The attention id goes to deleteAttentionV3 as an argument; there is no body.
        return RetrofitService.buildService(context, RemoteService.class).deleteAttentionV3(id)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * 修改是否推送
     *
     * @param requestBody requestBody
     * @param context context
     * @return Observable<Object>
     */
    public static Observable<Object> changeAttentionPushV3(Context context, String requestBody) {
        // The caller's JSON string is wrapped unchanged and sent to changeAttentionPush.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return RetrofitService.buildService(context, RemoteService.class).changeAttentionPush(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * 获取userinfo
     *
     * @return Observable<LoginRespData>
     */
    public static Observable<LoginRespData> getUserInfoV3(Context context) {
        // No parameters; the profile is unwrapped to LoginRespData.
        return RetrofitService.buildService(context, RemoteService.class).getUserInfoV3()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 发送验证码
     *
     * @param json
     * @param context context
     * @return Observable<Object>
     */
    public static Observable<Object> sendVerifyCode(Context context, String json) {
        // The caller builds the whole JSON, including where the code should be sent; this method
        // only wraps it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).sendVerifyCode(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 发送验证码登录/注册
     *
     * @param json
     * @param context context
     * @return Observable<LoginByVerifyCodeRespData>
     */
    public static Observable<LoginByVerifyCodeRespData> registerOrLogin(Context context, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The same JSON shape decides whether the server logs in or registers; the result is
        // LoginByVerifyCodeRespData either way.
        return RetrofitService.buildService(context, RemoteService.class).registerOrLogin(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 一键登录
     *
     * @param json
     * @param context context
     * @return Observable<LoginByVerifyCodeRespData>
     */
    public static Observable<LoginByVerifyCodeRespData> oneQuickLogin(Context context, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Goes to the service method oneClickLogin with the caller's JSON.
        return RetrofitService.buildService(context, RemoteService.class).oneClickLogin(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 设置采购商/供应商 即设置用户类型
     *
     * @param requestBody json
     * @param context context
     * @return Observable<Object>
     */
    public static Observable<Object> setUserTypeV3(Context context, String requestBody) {
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        // The caller's JSON is wrapped and sent unchanged; selectUserType builds its body and then
        // delegates here.
        return RetrofitService.buildService(context, RemoteService.class).setUserTypeV3(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 验证邮箱/手机是否已注册
     *
     * @param context         context
     * @param email  邮箱
     * @param phoneNumber 手机
     * @param phoneCountry 区号
     * @return Observable<RegisterCheckRespData>
     */
    public static Observable<RegisterCheckRespData> checkRegister(Context context, String email,String phoneNumber,String phoneCountry) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each of email, phoneNumber and phoneCountry is added only when non-empty. For
            // example, passing just an email sends {"email": ...}, while passing all three empty
            // sends {}.
            if (!TextUtils.isEmpty(email)){
                jsonObject.put("email", email);
            }
            if (!TextUtils.isEmpty(phoneNumber)){
                jsonObject.put("phoneNumber", phoneNumber);
            }
            if (!TextUtils.isEmpty(phoneCountry)){
                jsonObject.put("phoneCountry", phoneCountry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).checkRegister(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 补全用户信息
     *
     * @param context context
     * @param json
     * @return Observable<Object>
     */
    public static Observable<Object> addUserInfoV3(Context context, String json) {
        // Sends the caller's JSON verbatim to addUserInfoV3.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).addUserInfoV3(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 卖方免费试用 付费
     */
    public static Observable<Object> marketSwitch(Context context,String requestBody){
        // The caller's JSON is wrapped and sent to marketSwitch unchanged.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        return RetrofitService.buildService(context, RemoteService.class).marketSwitch(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * * 卖方求购列表
     *
     * @return Observable<SellerListRespData>
     */
    public static Observable<SellerListRespData> getSellerListV3(Context context, String itemType, int pageNum, int pageSize,
                                                                 String accountId, String filedName, String sortOrder) {
        // itemType is matched exactly and case-sensitively: Active and Sold call the V3 list
        // endpoints, and Expired delegates to getSellerSearch. Any other value, including null,
        // returns null.
        if ("Active".equals(itemType)) {
            return RetrofitService.buildService(context, RemoteService.class).getSellerListV3(accountId, pageNum, pageSize, filedName, sortOrder)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }else if ("Sold".equals(itemType)){
            return RetrofitService.buildService(context, RemoteService.class).getSellerListDealV3(accountId, pageNum, pageSize, filedName, sortOrder)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }else if ("Expired".equals(itemType)){
            // accountId fills the phoneNumber slot of getSellerSearch, the order and search text
            // are null, and asType is the fixed expired.
            return getSellerSearch(context,pageNum,pageSize,accountId,null,null,"expired");
        }

        return null;
    }

    /**
     * 卖方发布求购
     *
     * @return Observable<Object>
     */
    public static Observable<Object> publishAsk(Context context, String json, boolean isEdit) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The same body goes to editAskV3 when isEdit is true and to publishAsk otherwise.
        if (isEdit) {
            return RetrofitService.buildService(context, RemoteService.class).editAskV3(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).publishAsk(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    /**
     * 买方求购详情
     *
     * @return Observable<BuyerDetailRespData>
     */
    public static Observable<BuyerDetailRespData> getBuyerDetail(Context context, long id) {
        // id is passed straight through and the result is unwrapped to BuyerDetailRespData.
        return RetrofitService.buildService(context, RemoteService.class).getBuyerDetail(id)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 卖方求购详情
     *
     * @return Observable<SellerAskDetailRespData>
     */
    public static Observable<SellerAskDetailRespData> getSellerDetail(Context context, long id) {
        // Same id-only call for the seller side, unwrapped to SellerAskDetailRespData.
        return RetrofitService.buildService(context, RemoteService.class).getSellerDetail(id)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取报价种类
     *
     * @return Observable<QuoteTypeByCategoryRespData>
     */
    public static Observable<QuoteTypeByCategoryRespData> getQuoteTypeByCategory(Context context, long categoryId) {
        // categoryId is a long argument here; getQuoteByCategory reaches a service method of the
        // same name with a JSON body instead.
        return RetrofitService.buildService(context, RemoteService.class).getQuoteTypeByCategory(categoryId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方一键成交
     *
     * @return Observable<Object>
     */
    public static Observable<Object> buyerDealNow(Context context, String method, int quantity, long accountId,
                                                  String accountSaleName, String accountTel, String accountEmail,
                                                  String pickLocationManual, long askId) {
        // Builds the older one-time-offer bean from the contact and pickup fields, which Gson
        // serializes as the body.
        BuyerOneTimeOfferRequestData buyerOneTimeOfferRequestData = new BuyerOneTimeOfferRequestData(method, quantity, accountId,
                accountSaleName, accountTel, accountEmail, pickLocationManual, askId);
        Gson gson = new Gson();
        String json = gson.toJson(buyerOneTimeOfferRequestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).buyerDealNow(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    public static Observable<Object> buyerDealNowNew(Context context, String portId, int paymentId, long askId,
                                                  String advanceRatio, String receiveTypeId, String receiveCity,
                                                  String receiveAddress, long askVersion) {
        // Uses the bean's other constructor, which takes port, payment and receiving fields plus
        // askVersion, and sends it to buyerDealNowNew.
        BuyerOneTimeOfferRequestData buyerOneTimeOfferRequestData = new BuyerOneTimeOfferRequestData(portId, paymentId, askId,
                advanceRatio, receiveTypeId, receiveCity, receiveAddress, askVersion);
        Gson gson = new Gson();
        String json = gson.toJson(buyerOneTimeOfferRequestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).buyerDealNowNew(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 请求回收网站地址
     *
     * @param type 类型
     * @return Observable<HelpUrlRespData>
     */
    public static Observable<HelpUrlRespData> getHelpUrl(Context context, String type) {
        // type is forwarded unchanged and picks which help address is returned.
        return RetrofitService.buildService(context, RemoteService.class).getHelpUrl(type)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 多文件上传
     *
     * @param context context
     * @return Observable<List<FileUploadedInfo>>
     */
    public static Observable<List<FileUploadedInfo>> uploadFileV3(Context context, List<File> fileList,String type) {
        //表单参数
        Map<String, RequestBody> hashMap = new HashMap<>();
        // Form fields for the batch upload: accountId as text, the caller's fileType, and water
        // fixed to true.
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId() + "");
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        hashMap.put("accountId",accountId);
        hashMap.put("fileType",fileType);
        hashMap.put("water", RequestBody.create(MediaType.parse("multipart/form-data"), "true"));
        //文件
        List<MultipartBody.Part> parts = new ArrayList<>();

        // Each file becomes a part named files, carrying its own filename, so all files travel in
        // one multipart request in list order.
        for (File file:fileList){
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);


            MultipartBody.Part files = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
           parts.add(files);
        }
        // The parts are copied into an array for the service call; an empty fileList sends a
        // request with form fields but no files.
        MultipartBody.Part[] parts1 = parts.toArray(new MultipartBody.Part[parts.size()]);
        return RetrofitService.buildService(context, RemoteService.class).uploadFileV3(hashMap, parts1)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 公司信息补全
     *
     * @param updateCompanyReq 公司信息
     * @return Observable<CompanyInviteRespData>
     */
    public static Observable<CompanyInviteRespData> updateCompanyInfo(Context context, UpdateCompanyReq updateCompanyReq) {
        // The company bean is serialized by Gson as the body; the response is unwrapped to
        // CompanyInviteRespData.
        Gson gson = new Gson();
        String json = gson.toJson(updateCompanyReq);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).companyUpdate(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    public static Observable<Object> notifyCustomService(Context context, String phoneNum){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // phoneNum is passed as a separate argument; the JSON-typed body itself carries no
        // content.
        return RetrofitService.buildService(context, RemoteService.class).customerTip(requestBody,phoneNum)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());


    }

    /**
     * 供应获取求购
     *
     * @return Observable<SellerListRespData>
     */
    public static Observable<SellerListRespData> getSellerSearch(Context context, int pageNum, int pageSize, String phoneNumber, String orderDirection, String searchText,String asType) {

        // Arguments are reordered for sellerSearch, with phoneNumber first, then paging,
        // orderDirection, searchText and asType.
        return RetrofitService.buildService(context, RemoteService.class).sellerSearch(phoneNumber, pageNum, pageSize, orderDirection, searchText,asType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 求购获取供应
     *
     * @return Observable<BuyerListData>
     */
    public static Observable<BuyerListData> getBuyerSearch(Context context, int pageNum, int pageSize, String phoneNumber, String orderDirection, String inStatus, String searchText, String search, boolean isUs, String asType) {
        // All nine filters are forwarded in the order sellerSearch-style calls expect, with asType
        // last.
        return RetrofitService.buildService(context, RemoteService.class).buyerSearch(phoneNumber, pageNum, pageSize, orderDirection, inStatus, searchText, search, isUs, asType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方获取库存
     * */
    public static Observable<BuyerListData> getBuyerStock(Context context, int pageNum, int pageSize, String phoneNumber, String orderDirection, String inStatus, String searchText, String search, boolean isUs){
        // Same arguments as getBuyerSearch minus asType, sent to buyerStock.
        return RetrofitService.buildService(context, RemoteService.class).buyerStock(phoneNumber, pageNum, pageSize, orderDirection, inStatus, searchText, search, isUs)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> dsLogInfo(Context context, String accountId, String info) {


        // The account id and free-form info are wrapped in DsLogData and serialized by Gson.
        DsLogData dsLogData = new DsLogData(accountId, info);
        Gson gson = new Gson();
        String json = gson.toJson(dsLogData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).dsLog(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 买方 即刻购买
     */
    public static Observable<Object> buyerWantBuy( Context context,long buyerId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // buyerId is passed as an argument alongside a body that carries no content.
        return RetrofitService.buildService(context, RemoteService.class).buyerWantBuy(requestBody,buyerId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());

    }

    /**
     * 买方 看全部报价
     * @param userId
     * @return
     */
    public static Observable<Object> readAllPrice(Context context,long userId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // userId travels as an argument; the body is content-free.
        return RetrofitService.buildService(context, RemoteService.class).readAllPrice(requestBody,userId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());

    }

    /**
     * 卖方申请入驻
     *
     * @param apply true 入驻  false 编辑店铺信息
     */
    public static Observable<Object> applyOrEditShop(Context context, String json, boolean apply) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // apply selects applyShop for a new store and editShop for changes; the JSON is identical
        // in both cases.
        if (apply) {
            return RetrofitService.buildService(context, RemoteService.class).applyShop(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).editShop(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }

    }

    /**
     * 获取我的店铺信息
     */
    public static Observable<ShopListItemData> getMyShopInfo(Context context) {
        // No parameters; the current user's store comes back as ShopListItemData.
        return RetrofitService.buildService(context, RemoteService.class).getMyShopInfo()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取其它人的店铺信息
     */
    public static Observable<ShopListItemData> getShopInfoByUid(Context context, long userId, String language) {
        // userId and language are forwarded to getShopInfoBySellerId.
        return RetrofitService.buildService(context, RemoteService.class).getShopInfoBySellerId(userId, language)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 请求供应商店铺列表
     */
    public static Observable<ShopListRespData> getShopList(Context context, int pageNum, int pageSize, boolean isFollowStore, String searchText) {
        // isFollowStore picks the followed-stores list over the full list; paging and searchText
        // are forwarded either way.
        if (isFollowStore) {
            return RetrofitService.buildService(context, RemoteService.class).getMyAttentionShopList(pageNum, pageSize, searchText)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).getShopList(pageNum, pageSize, searchText)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    /**
     * 关注 or 取消关注
     *
     * @param follow true 关注 false 取消关注
     */
    public static Observable<Object> followOrCancelShop(Context context, int shopItemId, boolean follow) {
        // Following sends a content-free JSON body along with shopItemId, while unfollowing calls
        // cancelFollowShop with the id alone.
        if (follow) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            return RetrofitService.buildService(context, RemoteService.class).followShop(requestBody, shopItemId)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).cancelFollowShop(shopItemId)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    /**
     * 发布提问或回复, isQuestion = true时 id表示askId ,否则id为questionId
     */
    public static Observable<Object> submitQuestionOrAnswer(Context context, int id, String questionOrAnswer, boolean isQuestion) {
        // The meaning of id depends on the flag: it is an askId for questions and a questionId for
        // answers.
        if (isQuestion) {
            return submitQuestion(context, id, questionOrAnswer);
        } else {
            return submitAnswer(context, id, questionOrAnswer);
        }
    }


    /**
     * 发布或修改提问
     */
    public static Observable<Object> submitQuestion(Context context, int askId, String question) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The question text goes under the key quest, next to askId.
            jsonObject.put("askId", askId);
            jsonObject.put("quest", question);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).submitQuestion(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取提问列表
     */
    public static Observable<QuestionListRespData> getQuestionList(Context context, int askId, String keyWord, int pageNum, int pageSize) {

        // askId, keyword and paging are forwarded unchanged.
        return RetrofitService.buildService(context, RemoteService.class).getQuestionList(askId, keyWord, pageNum, pageSize)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> deleteQuestion(Context context, int questionId) {

        // questionId is passed as a service argument.
        return RetrofitService.buildService(context, RemoteService.class).deleteQuestion(questionId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 提交或修改回复
     */
    public static Observable<Object> submitAnswer(Context context, int questionId, String answer) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key questId links the answer to its question.
            jsonObject.put("questId", questionId);
            jsonObject.put("answer", answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).submitAnswer(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> deleteAnswer(Context context, int answerId) {

        // answerId is passed as a service argument.
        return RetrofitService.buildService(context, RemoteService.class).deleteAnswer(answerId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 绑定微信
     *
     * @param code code
     */
    public static Observable<Object> bindWechat(Context context, String code) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        // The authorization code goes as the first argument; the body carries no content.
        return RetrofitService.buildService(context, RemoteService.class).bindWechat(code, requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());

    }

    /**
     * 微信登录
     *
     * @param code code
     */
    public static Observable<LoginByVerifyCodeRespData> loginByWechat(Context context, String code) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        // Same code-plus-empty-body shape as bindWechat, but returns login data.
        return RetrofitService.buildService(context, RemoteService.class).loginByWechat(code, requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 解绑微信
     *
     */
    public static Observable<Object> unbindWx(Context context) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        // Only a content-free body is sent; the current session identifies the account.
        return RetrofitService.buildService(context, RemoteService.class).unbindWx(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());

    }

    /**
     * 取消报价
     *
     * @param quoteId
     */
    public static Observable<Object> cancelQuote(Context context, long quoteId) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        // quoteId comes before the content-free body in this service call.
        return RetrofitService.buildService(context, RemoteService.class). cancelQuote(quoteId,requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 上传视频及其封面，先传封面再传视频
     */
    public static Observable<RxHttpResult<VideoFileUploadedInfo>> upLoadVideo(Context context, PushGoodsData.AskDetailListBean.AskGoodsBean videoBean) {
        // The video path comes from getPicLocalPath and the cover path from getVideoCoverPath on
        // the same bean.
        File videoFile = new File(videoBean.getPicLocalPath());
        File videoCoverFile = new File(videoBean.getVideoCoverPath());
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"),
                DataUtil.getInstance().getAccountId() + "");
        // accountId and water are reused as the same RequestBody instances in both the video map
        // and the cover map.
        params.put("accountId", accountId);
        RequestBody waterbody = RequestBody.create(MediaType.parse("multipart/form-data"), "true");
        params.put("water", waterbody);
        RequestBody vbody = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
        MultipartBody.Part vPart = MultipartBody.Part.createFormData("file", videoFile.getName(), vbody);
        // Calling the service method only builds the Observable; nothing is sent until concat
        // subscribes.
        Observable<RxHttpResult<VideoFileUploadedInfo>> videoOb = RetrofitService.buildService(context, RemoteService.class).uploadVideoV3(params, vPart);
        //封面
        Map<String, RequestBody> coverParams = new HashMap<>();
        coverParams.put("accountId", accountId);
        coverParams.put("water", waterbody);
        RequestBody coverbody = RequestBody.create(MediaType.parse("multipart/form-data"), videoCoverFile);
        MultipartBody.Part coverPart = MultipartBody.Part.createFormData("file", videoCoverFile.getName(), coverbody);
        Observable<RxHttpResult<VideoFileUploadedInfo>> coverOb = RetrofitService.buildService(context, RemoteService.class).uploadVideoV3(coverParams, coverPart);
        // concat uploads the cover first and the video second. The results stay RxHttpResult
        // wrappers without a scheduler transform, because upLoadAllVideoV3 applies both.
        return Observable.concat(coverOb, videoOb);
    }



    /**
     * 图片上传
     *
     * @param context     context
     * @return Observable<FileUploadedInfo>
     */
    public static Observable<FileUploadedInfo> upLoadImgsV3(Context context, List<PushGoodsData.AskDetailListBean.AskGoodsBean> listData) {
        // One field map, holding accountId and water, is shared by every upload in the loop.
        Map<String, RequestBody> hashMap = new HashMap<>();
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId() + "");
        RequestBody water = RequestBody.create(MediaType.parse("multipart/form-data"), "true");
        hashMap.put("accountId", accountId);
        hashMap.put("water", water);
        List<Observable<RxHttpResult<FileUploadedInfo>>> observableList = new ArrayList<>();

        for (PushGoodsData.AskDetailListBean.AskGoodsBean askGoodsBean : listData) {
            File file;
            // The compressed path is used when it is non-empty, and otherwise the original local
            // path.
            if (!TextUtils.isEmpty(askGoodsBean.getPicCompressPath())) {
                file = new File(askGoodsBean.getPicCompressPath());
            } else {
                file = new File(askGoodsBean.getPicLocalPath());
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part files = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // Each picture gets its own request, added in list order.
            observableList.add(RetrofitService.buildService(context, RemoteService.class).uploadFileV3(hashMap, files));
        }
        // concat runs the uploads one at a time in list order, so FileUploadedInfo results arrive
        // in that order. The first failure ends the stream and later uploads are not sent.
        return Observable.concat(observableList)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 上传视频文件
     */
    public static Observable<VideoFileUploadedInfo> upLoadAllVideoV3(Context context, List<PushGoodsData.AskDetailListBean.AskGoodsBean> listData) {
        // The field map built here is not passed on; each bean's upload goes through upLoadVideo,
        // which builds its own maps.
        Map<String, RequestBody> hashMap = new HashMap<>();
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId() + "");
        hashMap.put("accountId", accountId);

        List<Observable<RxHttpResult<VideoFileUploadedInfo>>> observableList = new ArrayList<>();

        for (PushGoodsData.AskDetailListBean.AskGoodsBean askGoodsBean : listData) {
            File file = new File(askGoodsBean.getPicLocalPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part files = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // Each bean adds one Observable that emits two results, cover then video.
            observableList.add(upLoadVideo(context,askGoodsBean));
        }
        // Flattened in order, so three beans give six VideoFileUploadedInfo values, alternating
        // cover and video.
        return Observable.concat(observableList)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 绑定文件
     * pictureRequestList
     * POST
     */
    public static Observable<Object> bindFile(Context context,
                                              List<UploadPicture> list) {
        // 图片数据封装至pictureRequestList
        JSONObject jsonObject = new JSONObject();
        int groupId;
        // Same all-photo group resolution as getAllPictureListByPage: the cached group when its id
        // is not 0, otherwise DataUtil's.
        if (GalleryHttpUtil.getInstance().getAllPhotoGroup() != null
                && GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId != 0)
            groupId = GalleryHttpUtil.getInstance().getAllPhotoGroup().groupId;
        else
            groupId = DataUtil.getInstance().getAllGalleryGroupId();

        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId",  groupId );

            // unCategorized is always false in this body.
            jsonObject.put("unCategorized", false);
            JSONArray pictureInfoJsonArray = new JSONArray();
            for (UploadPicture uploadPicture : list) {
                // Only fileInfo, memorySize, takenDate, latitude and longitude are copied into
                // UploadPictureSimple, so category data on UploadPicture is not sent.
                UploadPictureSimple u = new UploadPictureSimple();
                u.fileInfo = uploadPicture.fileInfo;
                u.memorySize = uploadPicture.memorySize;
                u.takenDate = uploadPicture.takenDate;
                u.latitude = uploadPicture.latitude;
                u.longitude = uploadPicture.longitude;
                JSONObject json = u.getJsonObject();
                // A picture whose JSON comes out null is skipped without error.
                if (json != null)
                    pictureInfoJsonArray.put(json);
            }
            jsonObject.put("pictureRequestList", pictureInfoJsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody2 = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        return RetrofitService
                .buildService(context, RemoteService.class)
                .bindFileV3(requestBody2)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<Object>());

    }

    public static Observable<DelegateSearchRespData> delegateSearchUser(Context context,String userId) {
        // userId is forwarded as the lookup key; the result is DelegateSearchRespData.
        return RetrofitService.buildService(context, RemoteService.class).delegateSearchUser(userId )
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<LoginByVerifyCodeRespData> switchUserId (Context context, int accountId){
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object; the target account id is turned into a string and
        // passed as a separate argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        return RetrofitService.buildService(context, RemoteService.class).switchUserId( "" + accountId,requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 卖方 确认编辑
     */
    public static Observable<Object> confirmEdit(Context context, long askId, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // askId goes as an argument and the caller's JSON as the body.
        return RetrofitService.buildService(context, RemoteService.class).confirmEdit(askId, requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 卖方求购置顶 新接口
     */
    public static Observable<Object> confirmEditNew(Context context, long askId, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Only the JSON body is sent to confirmEditNew; askId is not passed to the service.
        return RetrofitService.buildService(context, RemoteService.class).confirmEditNew(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 获取期货
     */
    public static Observable<FutureInfoRespData> getFutureList(Context context) {
        // No parameters; the result is unwrapped to FutureInfoRespData.
        return RetrofitService.buildService(context, RemoteService.class).futuresLatest()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 获取价格
     */
    public static Observable<LatestCountryInfo> getAskLatest(Context context, String filterPro) {
        // filterPro is forwarded unchanged to askLatest.
        return RetrofitService.buildService(context, RemoteService.class).askLatest(filterPro)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取物流信息
     */
    public static Observable<RxHttpResult<ShippingTracingData>> getJiUrl(Context context, String logisUrl) {
        // Returns the raw RxHttpResult without unwrapping or scheduling, so getJiUrls can combine
        // several of them first.
        return RetrofitService.buildService(context, RemoteService.class).getJiUrl(logisUrl);
    }

    /**
     * 循环获取物流信息
     */
    public static Observable<ShippingTracingData> getJiUrls(Context context, List<String> logisUrls) {
        // One Observable is built per address, in list order.
        List<Observable<RxHttpResult<ShippingTracingData>>> observables = new ArrayList<>();
        for (String logisUrl : logisUrls) {
            observables.add(getJiUrl(context, logisUrl));
        }
        // concat requests the addresses one after another. An empty list completes at once with no
        // items, and one failure stops the rest.
        return Observable.concat(observables)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取船代信息
     */
    public static  Observable<ArrayList<ShipInfoRespData>> getCargoInfoByAskId(Context context, long askId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is just {"askId": ...}.
            jsonObject.put("askId", askId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).getCargoInfoByAskId(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 获取品名知识库
     */
    public static  Observable<WikiSimplifyRespData> getCategoryWikiSimplify(Context context, int pageNum, int pageSize, Integer categoryId) {
        // categoryId is a boxed Integer and may be null; it is forwarded as given.
        return RetrofitService.buildService(context, RemoteService.class).getCategoryWikiSimplify(pageNum,pageSize, categoryId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }
    /**
     * 获取品名知识库信息
     */
    public static  Observable<WikiSimplifyRespData> getCategoryWiki(Context context, int pageNum, int pageSize, Integer categoryId) {
        // Same arguments as getCategoryWikiSimplify, sent to the full-content endpoint.
        return RetrofitService.buildService(context, RemoteService.class).getCategoryWiki(pageNum,pageSize, categoryId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 获取跟踪信息
     */
    public static  Observable<OrderTracingRespData> getOrderTracingInfo(Context context, long askId,int tracingType) {
        //为0时不传跟踪类型
        String trType = tracingType==0? null:tracingType+"";
        // Example: tracingType 3 is sent as the string 3, while 0 becomes null.
        return RetrofitService.buildService(context, RemoteService.class).getOrderTracingInfo(askId,trType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 获取拍照时效期
     */
    public static  Observable<Object> fallbackQuality(Context context, String shipmentId) {
        // The shipmentId string itself becomes the JSON-typed body, so the caller supplies exactly
        // the text to send.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), shipmentId);
        return RetrofitService.buildService(context, RemoteService.class).fallbackQuality(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 根据柜号获取信息
     */
    public static  Observable<Object> getFallbackContainers(Context context, String containerNo) {
        // containerNo is forwarded unchanged.
        return RetrofitService.buildService(context, RemoteService.class).getFallbackContainers(containerNo)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());

    }

    /**
     * 发起索赔
     */
    public static Observable<CreateClaimRespData> launchClaim (Context context , LaunchReqData requestBody) {
        // The launch request bean is serialized by Gson; the result is CreateClaimRespData.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        return RetrofitService.buildService(context, RemoteService.class).launchClaim(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 索赔详情
     */
    public static Observable<ClaimRespData> queryClaimRecord (Context context , String cargoId) {
        // cargoId is forwarded. The no-argument overload of the same name reaches a different
        // endpoint, queryLatestDueBill.
        return RetrofitService.buildService(context, RemoteService.class).queryClaimRecord(cargoId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 更新索赔记录
     */
    public static Observable<Object> updateClaimInfo (Context context , ClaimRespData requestBody) {
        // The edited ClaimRespData is serialized whole by Gson and sent back as the update.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        return RetrofitService.buildService(context, RemoteService.class).updateClaimInfo(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 提交索赔
     */
    public static Observable<Object> commitClaim (Context context , String claimId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The claim id goes under the key id.
            jsonObject.put("id", claimId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).commitClaim(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查询最新账单记录
     */
    public static Observable<LatestFeedbackRespData> queryClaimRecord (Context context) {
        // Chosen over the cargoId overload by its argument list; it takes no parameters.
        return RetrofitService.buildService(context, RemoteService.class).queryLatestDueBill()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 定价信息
     */
    public static Observable<List<FixPriceRespData>> queryPricingInfo (Context context , long askId) {
        // askId is forwarded unchanged; the result is a list of FixPriceRespData.
        return RetrofitService.buildService(context, RemoteService.class).queryPricingInfo(askId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 定价
     */
    public static Observable<Object> commitPricing (Context context , List<String> shipmentIds,long askId) {
        // The shipment ids and askId are set on FixPriceReqData, which Gson turns into the body.
        FixPriceReqData fixPriceReqData = new FixPriceReqData();
        fixPriceReqData.setShipmentIds(shipmentIds);
        fixPriceReqData.setAskId(askId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(fixPriceReqData));
        return RetrofitService.buildService(context, RemoteService.class).commitPricing(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 校验推送
     */
    public static Observable<List<CheckPricePushRespData>> checkPricePushValid (Context context, List<Long> askIds) {
        // The ask ids are wrapped in PushPriceValidReqData; one CheckPricePushRespData per result
        // comes back in a list.
        PushPriceValidReqData pushPriceValidReqData = new PushPriceValidReqData();
        pushPriceValidReqData.setAskIds(askIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(pushPriceValidReqData));
        return RetrofitService.buildService(context, RemoteService.class).checkPricePushValid(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 查看相似产品
     */
    public static Observable<BuyerListData> getRecommendAsks (Context context, long askId, int pageNum, int pageSize){
        // askId and the paging values are sent as JSON numbers.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("askId", askId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).getRecommendAsks(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 详情页查看相似产品
     */
    public static Observable<DetailsRecommendAsksData> getRecommendAsksInDetails (Context context, long askId, int pageNum, int pageSize){
        // Same body as getRecommendAsks, sent to the detail-page endpoint and unwrapped to
        // DetailsRecommendAsksData.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("askId", askId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).getRecommendAsksInDetails(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 提交客户信息
     */
    public static Observable<Object> commitInfo(Context context, MeetingSubmitInfoReq req){
        // The meeting request bean is serialized by Gson as the whole body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        return RetrofitService.buildService(context, RemoteService.class).commitInfo(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 拍照时效 id获取柜号
     */
    public static Observable<ContainerGoodsDetailPageData> queryFallbackQuality(Context context, String involveId){
        // involveId is forwarded unchanged; the result is ContainerGoodsDetailPageData.
        return RetrofitService.buildService(context, RemoteService.class).queryFallbackQuality(involveId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * 获取用户信用信息
     */
    public static Observable<CreditRespData> getUserCredit(Context context, long accountId){
        // accountId comes from the caller, so the credit of any account can be requested.
        return RetrofitService.buildService(context, RemoteService.class).getUserCredit(accountId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 切换推送开关
     */
    public static Observable<Object> switchPush(Context context,int pushSwitchMsg){
        JSONObject jsonObject = new JSONObject();
        try {
            // The new switch value is sent as the number pushSwitch.
            jsonObject.put("pushSwitch", pushSwitchMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).switchPush(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取所有报价方式
     */
    public static Observable<List<QuotePriceTypeOptionData>> getQuoteTypes(Context context){
        // No parameters; the options come back as a list.
        return RetrofitService.buildService(context, RemoteService.class).getQuoteTypes()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取所有基础废料类属性
     */
    public static Observable<List<ElementRespData>> getAllElement(Context context){
        // No parameters; the attribute definitions come back as a list of ElementRespData.
        return RetrofitService.buildService(context, RemoteService.class).getAllElement()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 队列接口 - 获取列表
     */
    public static Observable<Object> queryItemList(Context context){
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field is fixed and sent as a string, including the paging values 1 and 20.
            jsonObject.put("itemType", "waiting");
            jsonObject.put("market", "intl");
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "20");
            jsonObject.put("userType", "buyer");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).queryItemList(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取系统枚举值信息
     */
    public static Observable<List<CommonDicData>> getDictTypeByArray(Context context,String params){
        // params is the complete JSON body and is sent verbatim.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);
        return RetrofitService.buildService(context, RemoteService.class).getDictTypeByArray(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Integer> getReportNumb(Context context){
        // No parameters; the count is unwrapped to an Integer.
        return RetrofitService.buildService(context, RemoteService.class).getReportNumb()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取报价种类
     *
     * @return Observable<QuoteTypeByCategoryRespData>
     */
    public static Observable<QuoteTypeByCategoryRespData> getQuoteByCategory(Context context, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The caller's JSON is sent to the body-taking overload of getQuoteTypeByCategory.
        return RetrofitService.buildService(context, RemoteService.class).getQuoteTypeByCategory(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 系统消息
     */
    public static Observable<NoticeMessageRespData> getSystemMessage(Context context, MessageListReqData requestBody) {
        // The message query bean is serialized by Gson for the list request.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        return RetrofitService.buildService(context, RemoteService.class).getSystemMessage(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 通知未读数
     */
    public static Observable<NoticeMessageCountRespData> getUnreadMessageCount(Context context, MessageListReqData requestBody) {
        // Uses the same request bean type as getSystemMessage, but returns only the unread count.
        RequestBody requestBodyBefore = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        return RetrofitService.buildService(context, RemoteService.class).getUnreadMessageCount(requestBodyBefore)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * 批量编辑关注分类
     *
     * @param context context
     * @param attentionIds 分类id列表
     * @return Observable<Object>
     */
    public static Observable<Object> batchEditAttention(Context context,List<Integer> attentionIds){
        EditCategoryReqData editCategoryReqData = new EditCategoryReqData();
        // The category ids go into EditCategoryReqData as categoryIdList and are serialized by
        // Gson.
        editCategoryReqData.setCategoryIdList(attentionIds);
        String json = new Gson().toJson(editCategoryReqData);
        RequestBody editBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).batchEditAttention(editBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sign-up of the old registration screen (RegisterActivity). The body is the older one of
     * RemoteTaskTest plus the destination (its dict id and type) and the app language; the
     * password goes in plain text, as there.
     */
    public static Observable<Object> registered(Context context, String lastName, String firstName, String companyName, String countryId, String bizType, String email, String phoneNumber, String password, String userType, String destinationType, CommonDicData destination, String language) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastName", lastName);
            jsonObject.put("firstName", firstName);
            jsonObject.put("countryId", countryId);
            jsonObject.put("bizType", bizType);
            jsonObject.put("email", email);
            jsonObject.put("phoneNumber", phoneNumber);
            jsonObject.put("password", password);
            jsonObject.put("userType", userType);
            jsonObject.put("companyName", companyName);
            jsonObject.put("destinationType", destinationType);
            // destination is sent as its dict data id only, and only when a destination was
            // chosen.
            if (destination != null) {
                jsonObject.put("destination", destination.getDictDataId());
            }
            // A null language or other null field is left out of the body, because org.json drops
            // a key when put is given null.
            jsonObject.put("language", language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).registered(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The company an invitation code belongs to, with the account type it grants.
     */
    public static Observable<com.renbero.bean.InviteCodeRespData> getCompanyByInviteCode(Context context, String inviteCode) {
        // inviteCode is forwarded unchanged.
        return RetrofitService.buildService(context, RemoteService.class).getCompanyByInviteCode(inviteCode)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The account type chosen after login (ChooseUserTypeActivity), sent to the userType endpoint
     * of setUserTypeV3: 0 General, 1 Buyer, 2 Supplier; Buyer and Supplier need an invitation
     * code.
     */
    public static Observable<Object> selectUserType(Context context, int accountId, String invitationCode, int userType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            // A null invitationCode leaves the key out, because org.json's put removes a mapping
            // when given null.
            jsonObject.put("invitationCode", invitationCode);
            jsonObject.put("userType", userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Delegates to setUserTypeV3, which wraps the JSON and unwraps the reply.
        return setUserTypeV3(context, jsonObject.toString());
    }

    // ---- old shipment-photo screens (waybills, contracts, container pictures) ----

    /**
     * Waybills of the user; type is companyName, ContractNo, ContainerNo, ContainerStatus or ""
     * (all, with an empty keyword).
     */
    public static Observable<com.renbero.bean.SearchShipmentRespData> searchWaybill(Context context, String type, String keyword) {
        // type and keyword are forwarded unchanged to searchWaybill.
        return RetrofitService.buildService(context, RemoteService.class).searchWaybill(type, keyword)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<com.renbero.bean.SearchContractRespData> likeContract(Context context, String contractNo) {
        // The contract number is forwarded to likeContract, which returns SearchContractRespData.
        return RetrofitService.buildService(context, RemoteService.class).likeContract(contractNo)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<com.renbero.bean.SearchShipmentItem> createWaybill(Context context, String contractNo, String containerNo) {
        // The body pairs the contract number with the container number; the new entry comes back
        // as SearchShipmentItem.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contractNo", contractNo);
            jsonObject.put("containerNo", containerNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).createWaybill(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> delContract(Context context, String contractId) {
        // contractId is forwarded as an argument.
        return RetrofitService.buildService(context, RemoteService.class).delContract(contractId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<com.renbero.bean.PictureContainerRespData> getPictureContainer(Context context, String containerId) {
        // containerId is forwarded; the result is PictureContainerRespData.
        return RetrofitService.buildService(context, RemoteService.class).getPictureContainer(containerId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Removes pictures from a container album; only the pictureId of each PictureInfo is sent.
     */
    public static Observable<Object> delContainerPicture(Context context, String albumId, String containerId, List<PictureInfo> pictures) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("albumId", albumId);
            jsonObject.put("containerId", containerId);
            // Pictures are listed by id, in list order, next to albumId and containerId.
            JSONArray ids = new JSONArray();
            for (PictureInfo pictureInfo : pictures) {
                ids.put(pictureInfo.pictureId);
            }
            jsonObject.put("pictureIdList", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).delContainerPicture(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /** Buyer: the container is unloaded. */
    public static Observable<Object> unloadWaybill(Context context, String containerId) {
        // containerId is the only input.
        return RetrofitService.buildService(context, RemoteService.class).unloadWaybill(containerId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /** Seller: the container is delivered (loaded and sent). */
    public static Observable<Object> deliveryWaybill(Context context, String containerId) {
        // containerId is the only input.
        return RetrofitService.buildService(context, RemoteService.class).deliveryWaybill(containerId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Counts of the account's quotes: active, contacted and expired (old quote tab).
     */
    public static Observable<com.renbero.bean.QuoteCountData> getQuoteCount(Context context) {
        // The account id is read from DataUtil at call time and passed as the only argument.
        return RetrofitService.buildService(context, RemoteService.class)
                .getQuoteCount(DataUtil.getInstance().getAccountId())
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }
    // ---- old in-app camera screens (CameraFragment, AiRecognitionActivity, ManualChooseActivity,
    // PhotoCommonSaveActivity, CalculateAndSaveUtil): the older request bodies ----

    private static Map<String, RequestBody> oldCameraAccountPart() {
        // Builds a fresh map on each call that holds only accountId; unlike the upload helpers
        // above, it adds no water field.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), "" + DataUtil.getInstance().getAccountId()));
        return params;
    }

    /**
     * Wraps the whole file in a part named picture, the name the four camera endpoints below
     * share.
     */
    private static MultipartBody.Part oldCameraPicturePart(File file) {
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("picture", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    //种类识别
    public static Observable<com.renbero.bean.AiRecognitionRespData> pictureCategoryRecognition(Context context, File file) {
        // Each call builds new form fields and a new picture part, then unwraps
        // AiRecognitionRespData.
        return RetrofitService.buildService(context, RemoteService.class)
                .pictureCategoryRecognition(oldCameraAccountPart(), oldCameraPicturePart(file))
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //手动分析
    public static Observable<com.renbero.bean.ManualAnalyzeRespData> findSimilar(Context context, File file) {
        // Same multipart shape as pictureCategoryRecognition, sent to findSimilar.
        return RetrofitService.buildService(context, RemoteService.class)
                .findSimilar(oldCameraAccountPart(), oldCameraPicturePart(file))
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //截面积计算
    public static Observable<com.renbero.bean.CrossSectionCalculateRespData> detectContent(Context context, File file) {
        // Same account field and picture part, sent to detectContent for
        // CrossSectionCalculateRespData.
        return RetrofitService.buildService(context, RemoteService.class)
                .detectContent(oldCameraAccountPart(), oldCameraPicturePart(file))
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //目标检测
    public static Observable<com.renbero.bean.PhotoInspectRespData> targetDetection(Context context, File file) {
        // Same multipart shape, unwrapped to PhotoInspectRespData.
        return RetrofitService.buildService(context, RemoteService.class)
                .targetDetection(oldCameraAccountPart(), oldCameraPicturePart(file))
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //计算废料价格
    public static Observable<com.renbero.bean.AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float weight, String discount, List<com.renbero.bean.CategoryInfo> list) {
        JSONObject json = new JSONObject();
        try {
            // Category and subcategory ids are always sent, even when 0.
            json.put("categoryId", categoryId);
            json.put("subCategoryId", subCategoryId);
            // discount is added only when non-empty; null and zero-length values leave the key
            // out.
            if (!TextUtils.isEmpty(discount)) {
                json.put("discount", discount);
            }
            // Each CategoryInfo is sent as content plus its dictDataId under the key "elementId".
            if (list != null && list.size() > 0) {
                JSONArray recoveryArray = new JSONArray();
                for (com.renbero.bean.CategoryInfo recovery : list) {
                    JSONObject item = new JSONObject();
                    item.put("content", recovery.content);
                    item.put("elementId", recovery.dictDataId);
                    recoveryArray.put(item);
                }
                json.put("recoveryRequestList", recoveryArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.buildService(context, RemoteService.class).calculatePrice(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //快速分拍，不带分组
    public static Observable<ArrayList<Long>> uploadPicturesEmptyGroup(Context context, List<UploadPicture> pictureList) {
        JSONObject json = new JSONObject();
        try {
            // Unlike uploadPictures, category keys are not removed when a picture has no category.
            json.put("accountId", DataUtil.getInstance().getAccountId());
            // 0 is sent as it is and is not replaced by the 'all' group id.
            json.put("groupId", 0);
            JSONArray picArray = new JSONArray();
            // Each picture's JSON is added whole; a null result skips that picture.
            for (UploadPicture picture : pictureList) {
                JSONObject jsonPicture = picture.getJsonObject();
                if (jsonPicture != null) {
                    picArray.put(jsonPicture);
                }
            }
            json.put("pictureRequestList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The reply is unwrapped to a list of Long values.
        return RetrofitService.buildService(context, RemoteService.class).uploadPicturesEmptyGroup(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //快速分拍
    public static Observable<Object> uploadPicturesForQuickCapture(Context context, int groupId, List<UploadPicture> pictureList) {
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            // groupId is sent exactly as given, without uploadPictures' rewrite of the
            // all-pictures id.
            json.put("groupId", groupId);
            // unCategorized is fixed to false, as in bindFile.
            json.put("unCategorized", false);
            JSONArray picArray = new JSONArray();
            for (UploadPicture picture : pictureList) {
                // Only these five fields are copied across.
                UploadPictureSimple ups = new UploadPictureSimple();
                ups.fileInfo = picture.fileInfo;
                ups.memorySize = picture.memorySize;
                ups.takenDate = picture.takenDate;
                ups.latitude = picture.latitude;
                ups.longitude = picture.longitude;
                // A picture whose JSON comes out null is skipped, so the array can be shorter than
                // pictureList.
                JSONObject jsonPicture = ups.getJsonObject();
                if (jsonPicture != null) {
                    picArray.put(jsonPicture);
                }
            }
            json.put("pictureRequestList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The reply is unwrapped and passed on as Object.
        return RetrofitService.buildService(context, RemoteService.class).uploadPicturesForQuickCapture(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Uploads the files one after another (uploadFile each); one FileUploadedInfo per file, in order.
     */
    public static Observable<FileUploadedInfo> uploadMultiFile(Context context, List<File> files) {
        // concatMap subscribes to each uploadFile call only after the previous one completes, so
        // uploads never overlap. An empty list completes with no items, and the first failure
        // stops the rest.
        return Observable.from(files).concatMap(file -> uploadFile(context, file));
    }
}
