/*
 * Wraps the app's remote endpoints as static methods that each return an RxJava 1 Observable of a
 * typed result. The request methods share one path: read the current account id from the DataUtil
 * singleton where needed, build either a JSON body with org.json or multipart parts with OkHttp,
 * get a RemoteService proxy from RetrofitService.buildService, call the matching endpoint, flatMap
 * each response through a new RxHttpResultFun and compose a SchedulerTransformer of the result
 * type. No method subscribes, so the caller's subscription drives each call. Request bodies are
 * built when the method runs, not when the Observable is subscribed. Errors while filling a JSON
 * body are caught and printed, and whatever was filled so far is still sent.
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
 * Holds no state besides the log tag, so every method can be called from anywhere with just a
 * Context, which is passed on to buildService.
 */
public class RemoteTaskTest {
    /**
     * Shared tag for every Log.d call below, so all request logging from these methods can be
     * filtered together.
     */
    public static final String TAG="ZuoMu";

    /**
     * Sends the account id as a direct endpoint argument rather than in a body; the flatMap step
     * yields the QuoteCountData the caller receives.
     */
    public static Observable<QuoteCountData> getQuoteCount(Context context){
        Log.d(TAG, "getQuoteCount");
        // buildService is asked for a proxy on every call, and the same three-step chain of
        // endpoint call, flatMap through RxHttpResultFun and compose with SchedulerTransformer
        // recurs in each request method below.
        return RetrofitService.buildService(context,RemoteService.class)
                .getQuoteCount(DataUtil.getInstance().getAccountId())
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<QuoteCountData>());
    }

    /**
     * Same shape as getQuoteCount: only the current account id is sent, and the result is the list
     * of that account's gallery groups.
     */
    public static Observable<List<GalleryGroup>> getAllGroupList(Context context) {
        Log.d(TAG, "getAllGroupList");
        return RetrofitService.buildService(context, RemoteService.class)
                .getAllGroupList(DataUtil.getInstance().getAccountId())
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<List<GalleryGroup>>());
    }

    /**
     * Creates a group under the current account; on Android, JSONObject.put with a null value
     * removes the key, so a null groupName leaves groupName out of the body instead of sending
     * null.
     */
    public static Observable<GalleryGroup> createGalleryGroup(Context context, String groupName) {
        Log.d(TAG, String.format("createGalleryGroup, groupName:%s", groupName));
        // The account id is read here, when the method is called, so a later change of account in
        // DataUtil does not alter a request that was built earlier and subscribed afterwards.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupName", groupName);
            // An empty pictureIdList is always sent, so the new group starts with no pictures;
            // adding pictures goes through groupMovePicture or uploadPictures.
            jsonObject.put("pictureIdList", new JSONArray());
        }catch (Exception e){
            e.printStackTrace();
        }

        // With an explicit utf-8 charset, OkHttp encodes the JSON text as UTF-8, so group names in
        // any script keep their characters on the wire.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .createGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<GalleryGroup>());
    }

    /**
     * Renames the group identified by groupId; the body carries accountId, groupId and groupName,
     * and the response is decoded as the updated GalleryGroup.
     */
    public static Observable<GalleryGroup> editGalleryGroup(Context context, int groupId, String groupName) {
        Log.d(TAG, String.format("editGalleryGroup, groupName:%s", groupName));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupName", groupName);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .editGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<GalleryGroup>());
    }

    /**
     * Deletes by groupId under the current account; the Boolean result is whatever the flatMap
     * step extracts from the response.
     */
    public static Observable<Boolean> deleteGalleryGroup(Context context, int groupId) {
        Log.d(TAG, String.format("createGalleryGroup, groupId:%d", groupId));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .deleteGalleryGroup(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Boolean>());
    }

    /**
     * Requests one page of a group's pictures; paging, sort order and search text travel in a
     * nested object under the key tablepar.
     */
    public static Observable<AllPictureListData> getGroupPictureList(Context context, int groupId, String isAsc, int pageNum, int pageSize, String searchText) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);

            JSONObject tablePar=new JSONObject();
            // An empty or null isAsc becomes desc, while any other text is passed unchanged.
            // Example: groupId 5, isAsc null, pageNum 1, pageSize 20, searchText null gives
            // tablepar {isAsc: desc, pageNum: 1, pageSize: 20, searchText: empty string}.
            tablePar.put("isAsc", TextUtils.isEmpty(isAsc)?"desc":isAsc );
            tablePar.put("pageNum",pageNum );
            tablePar.put("pageSize", pageSize);

            // A null searchText would otherwise drop the key from tablepar, because put with null
            // removes it; replacing it with an empty string keeps the key present.
            if(TextUtils.isEmpty(searchText))
                searchText="";
            tablePar.put("searchText", searchText);
            jsonObject.put("tablepar", tablePar);
            // The full body is logged only after it is complete, so an exception earlier in the
            // try block skips this log line.
            Log.d(TAG, String.format("getGroupPictureList, json:%s", jsonObject.toString()));
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .getGroupPictureList(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AllPictureListData>());
    }


    /**
     * Uploads one file as multipart form data; the account id goes as a text part and the file as
     * a part named file.
     */
    public static Observable<FileUploadedInfo> uploadFile(Context context, File file) {
        // A null file throws here, before any request is built, since getAbsolutePath is called
        // for the log.
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        HashMap<String, RequestBody> parts = new HashMap<>();
        // String concatenation turns the numeric account id into its decimal text, which is the
        // content of this form part.
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+DataUtil.getInstance().getAccountId()));

        // OkHttp reads the file's bytes when it writes the body, not at this line, so the file
        // must still exist when the Observable is subscribed.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part's filename is the last path segment, for example b.jpg for a file at
        // /sdcard/x/b.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .uploadFile(parts, body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<FileUploadedInfo>());
    }

    /**
     * Registers already uploaded pictures with a group; each UploadPicture supplies its own JSON
     * through getJsonObject.
     */
    public static Observable<ArrayList> uploadPictures(Context context, int groupId, List<UploadPicture> pictures) {
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));

        // Zero is treated as no group: it is replaced by DataUtil's all-gallery group id, so
        // groupId 0 becomes that id while groupId 7 stays 7.
        if(groupId==0)
            groupId=DataUtil.getInstance().getAllGalleryGroupId();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            JSONArray jsonArray=new JSONArray();
            // A null pictures list throws inside the try block, so it is caught and the body is
            // sent with accountId and groupId but no pictureRequestList.
            for (UploadPicture p:pictures){
                // Pictures whose getJsonObject returns null are skipped; three pictures with one
                // null give an array of two, and an empty list still sends an empty array.
                JSONObject json=p.getJsonObject();
                if(json!=null)
                    jsonArray.put(json);
            }
            jsonObject.put("pictureRequestList",jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                                                                    .uploadPictures(requestBody)
                                                                    .flatMap(new RxHttpResultFun<>())
                                                                    .compose(new SchedulerTransformer<ArrayList>());
    }

    /**
     * Uses the same uploadPictures endpoint as uploadPictures but always sends groupId 0 without
     * replacing it by the all-gallery id, and it does not log.
     */
    public static Observable<ArrayList> uploadPicturesEmptyGroup(Context context, List<UploadPicture> pictures,String fileExt) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId",0);
            JSONArray jsonArray=new JSONArray();
            for (UploadPicture p:pictures){
                JSONObject json=p.getJsonObject();
                // When fileExt is non-empty it is written as pictureExt on the object
                // getJsonObject returned, replacing any pictureExt already there; an empty or null
                // fileExt leaves each object as returned.
                if(json!=null&&!TextUtils.isEmpty(fileExt))
                json.put("pictureExt",fileExt);
                // Null objects are skipped after the extension step, which itself checks for null,
                // so a picture with no JSON never reaches the array.
                if(json!=null)
                    jsonArray.put(json);
            }
            jsonObject.put("pictureRequestList",jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .uploadPictures(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<ArrayList>());
    }

    /**
     * Builds the quick-capture body from a reduced copy of each picture and posts it to its own
     * endpoint; unlike uploadPictures, groupId 0 is sent as 0.
     */
    public static Observable<Object> uploadPicturesForQuickCapture(Context context, int groupId, List<UploadPicture> pictures) {
        Log.d(TAG, String.format("uploadPictures, groupId:%d", groupId));

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId", groupId);
            // unCategorized is always false for this endpoint.
            jsonObject.put("unCategorized", false);

            JSONArray jsonArray=new JSONArray();
            for (UploadPicture u:pictures) {
                // Only fileInfo, memorySize, takenDate, latitude and longitude are copied, so any
                // other UploadPicture field is absent from the request.
                UploadPictureSimple simple=new UploadPictureSimple();
                simple.fileInfo=u.fileInfo;
                simple.memorySize=u.memorySize;
                simple.takenDate=u.takenDate;
                simple.latitude=u.latitude;
                simple.longitude=u.longitude;

                // A simple picture whose getJsonObject returns null is left out, so the array can
                // be shorter than the input list.
                JSONObject p=simple.getJsonObject();
                if(p!=null)
                    jsonArray.put(p);
            }
            jsonObject.put("pictureRequestList",jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .uploadPicturesForQuickCapture(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Sends only the account id, with no group or tablepar, and decodes the same
     * AllPictureListData type that the paged queries return.
     */
    public static Observable<AllPictureListData> getAllPictureList(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .getAllPictureList(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AllPictureListData>());
    }

    /**
     * The picture id is passed as a direct endpoint argument; no account id is added by this
     * method.
     */
    public static Observable<PictureInfo> getPictureDetail(Context context, int pictureId) {
        Log.d(TAG, "获取图片详情, 图片Id:"+pictureId);
        return RetrofitService.buildService(context, RemoteService.class)
                .getPictureDetail(pictureId )
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<PictureInfo>());
    }

    /**
     * Deletes pictures by id under the current account.
     */
    public static Observable<Boolean> delPictures(Context context, List<PictureInfo> pictureInfos){
        // The size is read outside the try block, so a null list throws to the caller before any
        // body is built.
        Log.d(TAG, String.format("delPictures, pictureIds:%d", pictureInfos.size()));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray jsonArray=new JSONArray();
            // Only each PictureInfo's pictureId is sent, in list order, and duplicate entries
            // produce repeated ids in pictureIdList.
            for(PictureInfo p:pictureInfos){
                jsonArray.put(p.pictureId);
            }
            jsonObject.put("pictureIdList", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .delPictures(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Boolean>());
    }

    /**
     * Sends one change entry per EditCategory, each carrying pictureId and only the category
     * fields that are set.
     */
    public static Observable<Boolean> editPicturesCategory(Context context, List<EditCategory> editCategories){
        Log.d(TAG, "editPicturesCategory");
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            JSONArray jsonArray=new JSONArray();
            for(EditCategory editCategory:editCategories){
                JSONObject json=new JSONObject();
                json.put("pictureId", editCategory.pictureId);
                // TextUtils.isEmpty treats null and empty alike, so unset ids are omitted rather
                // than sent blank. Example: pictureId 12 with only categoryId 3 set gives
                // {pictureId: 12, categoryId: 3}.
                if(!TextUtils.isEmpty(editCategory.beforeCategoryId))
                    json.put("beforeCategoryId", editCategory.beforeCategoryId);
                if(!TextUtils.isEmpty(editCategory.categoryId))
                    json.put("categoryId", editCategory.categoryId);

                if(!TextUtils.isEmpty(editCategory.beforeSubCategoryId))
                    json.put("beforeSubCategoryId", editCategory.beforeSubCategoryId);
                if(!TextUtils.isEmpty(editCategory.subCategoryId))
                    json.put("subCategoryId", editCategory.subCategoryId);

                // A null recovery list leaves recoveryRequestList out of the entry.
                if(editCategory.getRecoveryRequestList()!=null) {
                    JSONArray jsonArray1=new JSONArray();
                    // hasData becomes true as soon as the loop runs once, so it is true exactly
                    // when the list has at least one element.
                    boolean hasData=false;
                    for (RecoveryUploadBean recoveryUploadBean:editCategory.getRecoveryRequestList()){
                        JSONObject json1=new JSONObject();
                        // Each recovery item contributes only content and elementId; two items
                        // give an array of two such objects.
                        json1.put("content",recoveryUploadBean.getContent());
                        json1.put("elementId",recoveryUploadBean.getElementId());
                        jsonArray1.put(json1);
                        hasData=true;
                    }
                    // An empty recovery list is treated like a null one, so the key appears only
                    // when it holds at least one object.
                    if(hasData)
                    json.put("recoveryRequestList",jsonArray1);
                }

                jsonArray.put(json);
            }

            // The change list is attached under changePicturesInfoRequestList even when it is
            // empty, as with an empty editCategories list.
            jsonObject.put("changePicturesInfoRequestList", jsonArray);
            Log.d(TAG, "editPicturesCategory, json:"+jsonObject.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .editPicturesCategory(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Boolean>());
    }


    /**
     * Fetches the top-level category list with no account id or body.
     */
    public static Observable<List<CategoryInfo>> getCategoryList(Context context){
        Log.d(TAG, "getCategoryList");
        return RetrofitService.buildService(context, RemoteService.class)
                .getCategoryList()
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>());
    }

    /**
     * Fetches the categories under one parent, given by categoryId as a direct endpoint argument.
     */
    public static Observable<List<CategoryInfo>> getSubCategoryList(Context context, int categoryId){
        Log.d(TAG, "getSubCategoryList");
        return RetrofitService.buildService(context, RemoteService.class)
                .getSubCategoryList(categoryId)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>());
    }

    /**
     * Sends a picture for analysis as multipart data, with accountId and category text parts and
     * the image under the part name picture.
     */
    public static Observable<AiAnalyzeRespData> pictureRecognition(Context context, File file) {
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));
        // The category part is always present with empty text, which distinguishes this request
        // from the other picture uploads, none of which add it.
        parts.put("category", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .pictureRecognition(parts,body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AiAnalyzeRespData>());
    }


    /**
     * Same multipart shape as pictureRecognition without the category part; the response is
     * decoded as ManualAnalyzeRespData.
     */
    public static Observable<ManualAnalyzeRespData> findSimilar(Context context, File file) {
        Log.d(TAG, String.format("uploadFile, filePath:%s", file.getAbsolutePath()));
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .findSimilar(parts,body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<ManualAnalyzeRespData>());
    }

    /**
     * Looks up dictionary entries by dictType with no account id, and returns them as a Gson
     * JsonArray for the caller to read.
     */
    public static Observable<JsonArray> getDictDataList(Context context, String dictType){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("dictType", dictType);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .getDictDataList(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<JsonArray>());
    }

    /**
     * Sends the registration fields as one JSON object; any null argument is dropped from the body
     * because put with null removes the key.
     */
    public static Observable<Object> registered(Context context, String lastName, String firstName, String companyName, String countryId, String bizType, String email, String phoneNumber, String password, String userType){
        JSONObject jsonObject=new JSONObject();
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
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .registered(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Sends only the email and decodes the response as a Long.
     */
    public static Observable<Long> checkEmail(Context context, String email){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("email", email);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .checkEmail(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Long>());
    }

    /**
     * Takes the account id as an argument instead of reading it from DataUtil, so it can check a
     * code for any account id the caller supplies.
     */
    public static Observable<Object> checkVerificationCode(Context context, long accountId, String verificationCode){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            jsonObject.put("verificationCode", verificationCode);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .checkVerificationCode(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Like checkVerificationCode, the account id comes from the caller, and the body holds only
     * accountId and newPassword.
     */
    public static Observable<Object> changePassword(Context context, long accountId, String newPassword){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", accountId);
            jsonObject.put("newPassword", newPassword);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .changePassword(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Queries the same endpoint as getAllPictureList but with groupId 0 and a fixed tablepar,
     * asking for the first page of 15 records.
     */
    public static Observable<AllPictureListData> getTwentyPhoto(Context context) {
        Log.d(TAG, String.format("getAllPictureList"));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("groupId",0);

            JSONObject jsonObjectChild=new JSONObject();
            // isAsc is sent as an empty string here, whereas getGroupPictureList would substitute
            // desc for an empty value.
            jsonObjectChild.put("isAsc","");
            jsonObjectChild.put("pageNum",1);
            jsonObjectChild.put("pageSize",15);
            jsonObjectChild.put("searchText","");

            jsonObject.put("tablepar",jsonObjectChild);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .getAllPictureList(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AllPictureListData>());
    }

    /**
     * Passes metaId as a direct endpoint argument and returns the category groups as a list of
     * PhotoCategoryRespData.
     */
    public static Observable<List<PhotoCategoryRespData>> getAllCategoryGroupList(Context context, int metaId) {
        return RetrofitService.buildService(context, RemoteService.class)
                .getAllCategoryGroupList(metaId)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<List<PhotoCategoryRespData>>());
    }

    /**
     * Multipart upload with accountId and the image under picture, like findSimilar, but aimed at
     * the category recognition endpoint and decoded as AiRecognitionRespData.
     */
    public static Observable<AiRecognitionRespData> pictureCategoryRecognition(Context context,File file) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));


        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .pictureCategoryRecognition(parts,body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AiRecognitionRespData>());
    }

    /**
     * Builds a price request from category ids plus optional discount and recovery entries; no
     * account id is included.
     */
    public static Observable<AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float areaValue, int discount, List<CategoryInfo> categoryInfo) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("subCategoryId", subCategoryId);
            // -1 means no discount: discount 10 sends discount 10, while -1 leaves the key out;
            // any other negative value is sent as given.
            if (discount!=-1){
                jsonObject.put("discount", discount);
            }
            // A null or empty categoryInfo list leaves recoveryRequestList out; two entries give
            // two objects, each pairing content with elementId taken from the entry's dictDataId.
            if (categoryInfo!=null&&categoryInfo.size()>0){
                JSONArray jsonArray=new JSONArray();
                boolean hasData=false;
                for (CategoryInfo categoryInfo1:categoryInfo){
                    JSONObject json1=new JSONObject();
                    json1.put("content",categoryInfo1.content);
                    json1.put("elementId",categoryInfo1.dictDataId);
                    jsonArray.put(json1);
                    hasData=true;
                }
                 if(hasData)jsonObject.put("recoveryRequestList",jsonArray);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .calculatePrice(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * Same multipart shape as findSimilar, posted to the target detection endpoint and decoded as
     * PhotoInspectRespData.
     */
    public static Observable<PhotoInspectRespData>  targetDetection(Context context,File file) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .targetDetection(parts,body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<PhotoInspectRespData>());
    }

    /**
     * Moves pictures between two groups; both group ids are sent as given, with no substitution
     * for zero.
     */
    public static Observable<Boolean> groupMovePicture(Context context, int sourceGroupId, int targetGroupId, List<PictureInfo> pictureInfos){
        // As in delPictures, a null list throws here, outside the try block.
        Log.d(TAG, String.format("groupMovePicture, pictureIds:%d", pictureInfos.size()));
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("accountId", DataUtil.getInstance().getAccountId());
            jsonObject.put("sourceGroupId", sourceGroupId);
            jsonObject.put("targetGroupId", targetGroupId);
            JSONArray jsonArray=new JSONArray();
            // Only pictureId is taken from each PictureInfo, in list order.
            for(PictureInfo p:pictureInfos){
                jsonArray.put(p.pictureId);
            }
            jsonObject.put("pictureIdList", jsonArray);
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .groupMovePicture(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<Boolean>());
    }

    /**
     * Same multipart shape again, posted to the content detection endpoint and decoded as
     * CrossSectionCalculateRespData.
     */
    public static Observable<CrossSectionCalculateRespData> detectContent(Context context, File file) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        return RetrofitService.buildService(context, RemoteService.class)
                .detectContent(parts,body)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<CrossSectionCalculateRespData>());
    }

    /**
     * Sends the caller's appName and version together with two fixed values, appType Android and
     * productTypes as the string 1.
     */
    public static Observable<UpdateInfoRespData> queryAppUpdateTips(Context context, String appName, String version) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("appName", appName);
            jsonObject.put("version", version);
            jsonObject.put("appType", "Android");
            jsonObject.put("productTypes", "1");
        }catch (Exception e){
            e.printStackTrace();
        }

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class)
                .queryAppUpdateTips(requestBody)
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<UpdateInfoRespData>());
    }

    public static Observable<FileUploadedInfo> uploadFileTest(Context context,List<File> file) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), ""+ DataUtil.getInstance().getAccountId()));
        for (int i=0;i<file.size();i++){

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.get(i).getName(), requestFile);

            RetrofitService.buildService(context, RemoteService.class).uploadFile(parts,body);
        }

        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), new File("/storage/emulated/0/Android/data/com.renbero.debug/cache/luban_disk_cache/1635865946784410.jpeg"));
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", System.currentTimeMillis()+"jpg", requestFile1);

        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), new File("/storage/emulated/0/Android/data/com.renbero.debug/cache/luban_disk_cache/1635865956154981.jpeg"));
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("file", System.currentTimeMillis()+"jpg", requestFile2);

        RequestBody requestFile3 = RequestBody.create(MediaType.parse("multipart/form-data"), new File("/storage/emulated/0/Android/data/com.renbero.debug/cache/luban_disk_cache/1635865963305509.jpeg"));
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("file", System.currentTimeMillis()+"jpg", requestFile3);

        // Observable.concat subscribes to the second upload only after the first completes, so the
        // two uploads run one after another and their responses arrive in order; both reuse the
        // same parts map and therefore send the same accountId.
        return Observable.concat(RetrofitService.buildService(context, RemoteService.class).uploadFile(parts,body2),RetrofitService.buildService(context, RemoteService.class).uploadFile(parts,body3) )
                .flatMap(new RxHttpResultFun<>())
                .compose(new SchedulerTransformer<FileUploadedInfo>());
    }

    public static Observable<AccountInfoRespData> getByAccount(Context context) {
        return null;
    }

    public static Observable<LoginRespData> login(Context context, String phone, String password) {
        return null;
    }
}
