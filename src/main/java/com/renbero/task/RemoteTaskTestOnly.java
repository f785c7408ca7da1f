/*
 * Sends the app's network requests as static helpers that return RxJava Observables. Most methods
 * build a request from their arguments, as a JSON body, a multipart form or plain endpoint
 * arguments, and many add the current account id read from DataUtil's singleton. Each then gets a
 * RemoteService from RetrofitService.buildService, calls the matching endpoint, and pipes the
 * result through flatMap with a new RxHttpResultFun and then compose with a new
 * SchedulerTransformer. Apart from the log tag, no state is kept between calls, and the account id
 * is read again on every call. JSON bodies are filled with org.json inside a try block; any
 * exception there is printed and the body is still sent with the keys added so far.
 */
package com.renbero.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renbero.base.RetrofitService;
import com.renbero.bean.AccountInfoRespData;
import com.renbero.bean.AiAnalyzeRespData;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.AskPriceRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CrossSectionCalculateRespData;
import com.renbero.bean.EditCategory;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.bean.PhotoInspectRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.QuoteCountData;
import com.renbero.bean.RecoveryUploadBean;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.UploadPicture;
import com.renbero.bean.UploadPictureSimple;
import com.renbero.util.DataUtil;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * 远程服务API请求
 */
public class RemoteTaskTestOnly {
    /**
     * Log tag passed to every Log.d call in this class.
     */
    public static final String TAG ="ZuoMu";

    //获取额度
    public static Observable<QuoteCountData> getQuoteCount(Context context) {
        Log.d(TAG, "getQuoteCount");
        // No body is built here: the account id goes straight to the endpoint method as an
        // argument. The Observable it returns is flat-mapped by a new RxHttpResultFun and then
        // composed with a new SchedulerTransformer, the same two-step tail that ends every request
        // built in this class.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getQuoteCount(DataUtil.getInstance().getAccountId())
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //获取所有图片分组
    public static Observable<List<GalleryGroup>> getAllGroupList(Context context) {
        Log.d(TAG, "getAllGroupList");
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getAllGroupList(DataUtil.getInstance().getAccountId())
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //创建分组
    public static Observable<GalleryGroup> createGalleryGroup(Context context, String groupName) {
        Log.d(TAG, String.format("createGalleryGroup, groupName:%s", groupName));
        // The group is created with pictureIdList as an empty JSON array, so no pictures are
        // attached by this call.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupName", groupName);
            json.put("pictureIdList", new JSONArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // toString serialises whatever keys were put. If a put threw part way through, the body
        // carries only the keys added before the failure.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .createGalleryGroup(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //编辑分组
    public static Observable<GalleryGroup> editGalleryGroup(Context context, int groupId, String groupName) {
        Log.d(TAG, String.format("editGalleryGroup, groupName:%s", groupName));
        // The group is picked by groupId and renamed to groupName. A null groupName leaves that
        // key out, because org.json's put removes a mapping when given null.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", groupId);
            json.put("groupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .editGalleryGroup(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //删除分组
    public static Observable<Boolean> deleteGalleryGroup(Context context, int groupId) {
        Log.d(TAG, String.format("createGalleryGroup, groupId:%d", groupId));
        // Only the account id and the group id are sent; no name or picture list is needed for
        // this request.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .deleteGalleryGroup(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //获取组中的图片列表
    public static Observable<AllPictureListData> getGroupPictureList(Context context, int groupId,
                                                                     String isAsc, int pageNum, int pageSize, String searchText) {
        // Paging and search options go in a nested tablepar object next to accountId and groupId.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", groupId);

            JSONObject jsonPara = new JSONObject();
            // A null or empty isAsc falls back to "desc"; any other string, such as "asc", is sent
            // unchanged.
            jsonPara.put("isAsc", TextUtils.isEmpty(isAsc) ? "desc" : isAsc);
            jsonPara.put("pageNum", pageNum);
            jsonPara.put("pageSize", pageSize);
            // A null searchText becomes an empty string, so the key is always present instead of
            // being dropped by put.
            jsonPara.put("searchText", TextUtils.isEmpty(searchText) ? "" : searchText);
            json.put("tablepar", jsonPara);

            // This log call sits inside the try, so the request is printed only when every put
            // before it succeeded.
            Log.d(TAG, String.format("getGroupPictureList, json:%s", json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getGroupPictureList(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //文件上传
    public static Observable<FileUploadedInfo> uploadFile(Context context, File file) {
        // file must not be null: its absolute path is read for the log before anything else runs.
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        // Builds a multipart request with the account id as a text part, keyed by part name in
        // this map, and the file as a separate part.
        Map<String, RequestBody> params = new HashMap<>();
        // Concatenating with an empty string turns the account id into its string form, whatever
        // type getAccountId returns.
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);

        // OkHttp reads the file's bytes when the body is written, not here, so the file must still
        // exist when the request is sent.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .uploadFile(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //添加图片到分组
    public static Observable<ArrayList> uploadPictures(Context context, int groupId, List<UploadPicture> pictureList) {
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));
        // Example: a groupId of 0 is swapped for DataUtil's all-gallery group id before it goes
        // into the body, so this method never sends 0 itself. Any other id passes through
        // unchanged.
        if (groupId == 0) {//如果没有指定分组, 默认为'全部'分组
            groupId = DataUtil.getInstance().getAllGalleryGroupId();
        }
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", groupId);
            JSONArray picArray = new JSONArray();
            // Pictures whose getJsonObject returns null are skipped. For example, three pictures
            // with one null give a two-element pictureRequestList, and an empty list sends an
            // empty array.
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
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .uploadPictures(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //快速分拍，不带分组
    public static Observable<ArrayList> uploadPicturesEmptyGroup(Context context, List<UploadPicture> pictureList, String pictureExt) {
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            // groupId is sent as a literal 0 here, unlike uploadPictures, which swaps 0 for the
            // all-gallery group id.
            json.put("groupId", 0);
            JSONArray picArray = new JSONArray();
            for (UploadPicture picture : pictureList) {
                JSONObject jsonPicture = picture.getJsonObject();
                // pictureExt is written into each non-null picture object only when it is
                // non-empty; a null or "" value leaves the objects as getJsonObject returned them.
                if(jsonPicture != null && !TextUtils.isEmpty(pictureExt)){
                    jsonPicture.put("pictureExt", pictureExt);
                }
                if (jsonPicture != null) {
                    picArray.put(jsonPicture);
                }
            }
            json.put("pictureRequestList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // Posts to the same uploadPictures endpoint as uploadPictures; only the body built above
        // differs.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .uploadPictures(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //快速分拍
    public static Observable<Object> uploadPicturesForQuickCapture(Context context, int groupId, List<UploadPicture> pictureList) {
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", groupId);
            // unCategorized is always sent as false from this method.
            json.put("unCategorized", false);
            JSONArray picArray = new JSONArray();
            for (UploadPicture picture : pictureList) {
                // Each UploadPicture is reduced to a new UploadPictureSimple that carries only
                // fileInfo, memorySize, takenDate, latitude and longitude, and that object's JSON
                // is what goes into the array. No other fields of the source picture are copied.
                UploadPictureSimple ups = new UploadPictureSimple();
                ups.fileInfo = picture.fileInfo;
                ups.memorySize = picture.memorySize;
                ups.takenDate = picture.takenDate;
                ups.latitude = picture.latitude;
                ups.longitude = picture.longitude;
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
        // Unlike the two methods above, this one posts to the uploadPicturesForQuickCapture
        // endpoint.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .uploadPicturesForQuickCapture(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //获取所有图片列表
    public static Observable<AllPictureListData> getAllPictureList(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        // Delegates with pageNum and pageSize both 0, which fails the both-positive check in
        // getAllPictureListByPage, so this request carries no tablepar at all.
        return getAllPictureListByPage(context,0,0);
    }

    //获取所有图片列表
    public static Observable<AllPictureListData> getAllPictureListByPage(Context context,int pageNum,int pageSize) {
        Log.d(TAG, String.format("getAllPictureListByPage"));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            // Paging is added only when both numbers are positive. For example, (2, 20) sends
            // tablepar {pageNum:2, pageSize:20}, while (1, 0) or (0, 0) sends accountId alone.
            if(pageNum > 0 && pageSize > 0){
                JSONObject jsonPara = new JSONObject();
                jsonPara.put("pageNum", pageNum);
                jsonPara.put("pageSize", pageSize);
                json.put("tablepar", jsonPara);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getAllPictureList(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //获取图片详情
    public static Observable<PictureInfo> getPictureDetail(Context context, int pictureId) {
        Log.d(TAG, "获取图片详情, " + "图片Id:" + pictureId);
        // The picture id is passed to the endpoint as an argument; no body is built and no account
        // id is sent from here.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getPictureDetail(pictureId)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //删除图片
    public static Observable<Boolean> delPictures(Context context, List<PictureInfo> pictureList) {
        // pictureList must not be null: its size is read for this log call before the guarded code
        // runs.
        Log.d(TAG, String.format("delPictures, pictureIds:%d", pictureList.size()));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray picArray = new JSONArray();
            // Only pictureId is taken from each PictureInfo, so pictureIdList is a flat array of
            // ids in list order.
            for (PictureInfo temp : pictureList) {
                picArray.put(temp.pictureId);
            }
            json.put("pictureIdList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .delPictures(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //编辑图片分类
    public static Observable<Boolean> editPicturesCategory(Context context, List<EditCategory> pictureList) {
        Log.d(TAG, "editPicturesCategory");
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray picArray = new JSONArray();
            // Each EditCategory becomes one object that always has pictureId. Each of the four
            // category ids is added only when non-empty, so a picture whose categoryId is null or
            // "" leaves that key out.
            for (EditCategory temp : pictureList) {
                JSONObject jsonPicture = new JSONObject();
                jsonPicture.put("pictureId", temp.pictureId);
                if(!TextUtils.isEmpty(temp.beforeCategoryId)){
                    jsonPicture.put("beforeCategoryId", temp.beforeCategoryId);
                }
                if(!TextUtils.isEmpty(temp.categoryId)){
                    jsonPicture.put("categoryId", temp.categoryId);
                }
                if(!TextUtils.isEmpty(temp.beforeSubCategoryId)){
                    jsonPicture.put("beforeSubCategoryId", temp.beforeSubCategoryId);
                }
                if(!TextUtils.isEmpty(temp.subCategoryId)){
                    jsonPicture.put("subCategoryId", temp.subCategoryId);
                }
                // recoveryRequestList is added only when the list is non-null and holds at least
                // one entry. The flag turns true inside the loop, so an empty list leaves it false
                // and the key absent.
                if(temp.getRecoveryRequestList() != null){
                    boolean isAnyIgnorable = false;//是否含有可发送的数据
                    JSONArray recoveryArray = new JSONArray();
                    for (RecoveryUploadBean recoveryBean : temp.getRecoveryRequestList()){
                        JSONObject injudgedJsonObject = new JSONObject();
                        // Each entry carries the bean's content and elementId; a null from either
                        // getter drops that key from the entry.
                        injudgedJsonObject.put("content", recoveryBean.getContent());
                        injudgedJsonObject.put("elementId", recoveryBean.getElementId());
                        recoveryArray.put(injudgedJsonObject);
                        isAnyIgnorable = true;
                    }
                    if (isAnyIgnorable) {
                        jsonPicture.put("recoveryRequestList", recoveryArray);
                    }
                }
                picArray.put(jsonPicture);
            }
            json.put("changePicturesInfoRequestList", picArray);
            // Logged after the whole body is assembled, and only if no put threw before this line.
            Log.d(TAG, "editPicturesCategory, json:" + json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .editPicturesCategory(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //获取父级枚举列表
    public static Observable<List<CategoryInfo>> getCategoryList(Context context){
        Log.d(TAG, "getCategoryList");
        // Takes no arguments; neither an account id nor a body is sent.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getCategoryList()
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //获取父级下面的子级枚举列表
    public static Observable<List<CategoryInfo>> getSubCategoryList(Context context, int parentId){
        Log.d(TAG, "getSubCategoryList");
        // parentId is passed straight to the endpoint to pick whose children are returned.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getSubCategoryList(parentId)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //物品识别
    public static Observable<AiAnalyzeRespData> pictureRecognition(Context context, File file) {
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);
        // Besides accountId, this request always sends a category part whose value is an empty
        // string.
        RequestBody requestPara =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "");
        params.put("category", requestPara);

        // The file goes in a part named "picture", while uploadFile names its part "file".
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .pictureRecognition(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //手动分析
    public static Observable<ManualAnalyzeRespData> findSimilar(Context context, File file) {
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        // Same multipart shape as pictureRecognition, but without the category part.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .findSimilar(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //根据类型获取字典列表
    public static Observable<JsonArray> getDictDataList(Context context, String dictType) {
        // Only dictType is sent; no account id is added.
        JSONObject json = new JSONObject();
        try {
            json.put("dictType", dictType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The result type is Gson's JsonArray, so callers parse the entries themselves.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getDictDataList(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //提交注册
    public static Observable<Object> registered(Context context, String lastName, String firstName, String companyName, String countryId, String bizType, String email, String phoneNumber, String password, String userType) {
        // Each argument is sent under the key of the same name. A null argument removes that key
        // instead of sending a JSON null, so only the fields that were given reach the endpoint.
        JSONObject json = new JSONObject();
        try {
            json.put("lastName", lastName);
            json.put("firstName", firstName);
            json.put("countryId", countryId);
            json.put("bizType", bizType);
            json.put("email", email);
            json.put("phoneNumber", phoneNumber);
            json.put("password", password);
            json.put("userType", userType);
            json.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .registered(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //邮箱是否存在，发邮验证码
    public static Observable<Long> checkEmail(Context context, String email) {
        // Sends the email alone, with no account id.
        JSONObject json = new JSONObject();
        try {
            json.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .checkEmail(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //发送重置验证码并校验
    public static Observable<Object> checkVerificationCode(Context context, long accountId, String verificationCode) {
        // The account id comes from the caller, not from DataUtil, so the caller must supply the
        // account being verified.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", accountId);
            json.put("verificationCode", verificationCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .checkVerificationCode(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //重置并保存新密码
    public static Observable<Object> changePassword(Context context, long accountId, String newPassword) {
        // As in checkVerificationCode, the account id comes from the caller rather than from
        // DataUtil.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", accountId);
            json.put("newPassword", newPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .changePassword(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());

    }

    //获取最新15张图片
    public static Observable<AllPictureListData> getTwentyPhoto(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        // Asks the getAllPictureList endpoint for page 1 with a page size of 15, groupId 0, and
        // empty isAsc and searchText. Unlike getGroupPictureList, the empty isAsc is sent as it is
        // rather than replaced with "desc".
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            json.put("groupId", 0);
            JSONObject jsonPara = new JSONObject();
            jsonPara.put("isAsc", "");
            jsonPara.put("pageNum", 1);
            jsonPara.put("pageSize", 15);
            jsonPara.put("searchText", "");
            json.put("tablepar", jsonPara);

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getAllPictureList(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //获取种类分组，根据父级枚举
    public static Observable<List<PhotoCategoryRespData>> getAllCategoryGroupList(Context context, int parentCategoryId){
        // parentCategoryId goes straight to the endpoint; nothing is logged and no account id is
        // sent.
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .getAllCategoryGroupList(parentCategoryId)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //种类识别
    public static Observable<AiRecognitionRespData> pictureCategoryRecognition(Context context, File file) {
        // Same multipart shape as findSimilar: an accountId text part plus the file in a part
        // named "picture", with no log call.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .pictureCategoryRecognition(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //计算废料价格
    public static Observable<AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float weight, String discount, List<CategoryInfo> list){
        // categoryId and subCategoryId are always sent, and discount only when it is non-empty.
        JSONObject json = new JSONObject();
        try {
            json.put("categoryId", categoryId);
            json.put("subCategoryId", subCategoryId);
            if(!TextUtils.isEmpty(discount)){
                json.put("discount", discount);
            }
            // The size check already ensures at least one pass through the loop, so a non-empty
            // list always sets the flag and adds recoveryRequestList, while a null or empty list
            // sends none. For example, two CategoryInfo items give two entries, each holding
            // content and an elementId taken from dictDataId.
            if(list != null && list.size() > 0){
                boolean isAnyIgnorable = false;//是否含有可发送的数据
                JSONArray recoveryArray = new JSONArray();
                for (CategoryInfo recovery : list){
                    JSONObject injudgedJsonObject = new JSONObject();
                    injudgedJsonObject.put("content", recovery.content);
                    injudgedJsonObject.put("elementId", recovery.dictDataId);
                    recoveryArray.put(injudgedJsonObject);
                    isAnyIgnorable = true;
                }
                if (isAnyIgnorable) {
                    json.put("recoveryRequestList", recoveryArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .calculatePrice(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //目标检测
    public static Observable<PhotoInspectRespData> targetDetection(Context context, File file) {
        // Same multipart shape as pictureCategoryRecognition, posted to the targetDetection
        // endpoint.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .targetDetection(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //转移图片分组
    public static Observable<Boolean> groupMovePicture(Context context, int sourceGroupId, int targetGroupId, List<PictureInfo> pictureList) {
        // pictureList must not be null: its size is read for the log before the try block.
        Log.d(TAG, String.format("groupMovePicture, pictureIds:%d", pictureList.size()));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            // Both group ids are sent as given, with no swapping of 0 for the all-gallery group as
            // uploadPictures does.
            json.put("sourceGroupId", sourceGroupId);
            json.put("targetGroupId", targetGroupId);
            JSONArray picArray = new JSONArray();
            for (PictureInfo temp : pictureList) {
                picArray.put(temp.pictureId);
            }
            json.put("pictureIdList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .groupMovePicture(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //设置图片收藏
    public static Observable<Boolean> editPicturesFavorite(Context context, List<PictureInfo> pictureList) {
        Log.d(TAG, String.format("editPicturesFavorite, pictureIds:%d", pictureList.size()));
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray picArray = new JSONArray();
            for (PictureInfo temp : pictureList) {
                // Each picture sends its own favoriteSwitch as read from the PictureInfo when this
                // runs, so one call can carry different values for different pictures.
                JSONObject jsonPara = new JSONObject();
                jsonPara.put("pictureId", temp.pictureId);
                jsonPara.put("favoriteSwitch", temp.favoriteSwitch);
                picArray.put(jsonPara);
            }
            json.put("favoriteRequestList", picArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .editPicturesFavorite(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //截面积计算
    public static Observable<CrossSectionCalculateRespData> detectContent(Context context, File file) {
        // Same multipart shape as targetDetection, posted to the detectContent endpoint.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestAccountId =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        "" + DataUtil.getInstance().getAccountId());
        params.put("accountId", requestAccountId);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .detectContent(params, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //更新提示
    public static Observable<UpdateInfoRespData> queryAppUpdateTips(Context context, String uniId, String version) {
        JSONObject json = new JSONObject();
        try {
            // The uniId argument is sent under the key appName. appType and productTypes are fixed
            // strings, so only appName and version change from call to call.
            json.put("appName", uniId);
            json.put("version", version);
            json.put("appType", "Android");
            json.put("productTypes", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return RetrofitService.<RemoteService>buildService(context, RemoteService.class)
                .queryAppUpdateTips(body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<>());
    }

    //查询账户信息
    public static Observable<AccountInfoRespData> getByAccount(Context context){
        return null;
    }

    public static Observable<LoginRespData> login(Context context, String email, String pwd){
        return null;
    }



}
