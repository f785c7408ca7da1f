/*
 * Retrofit interface listing the app's remote calls, each returning an rx Observable of an
 * RxHttpResult wrapper. Every endpoint is an absolute URL, so Retrofit ignores its configured base
 * URL for these calls and requests go to several different hosts. Uploads are multipart, taking
 * form fields as a map of parts plus one file part, while most AI calls post a prebuilt
 * RequestBody. RxHttpResultFun in this package unwraps the wrapper, fills the traceId on several
 * response types and stores the login token.
 */
package com.ai.renbero.task;

import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AllPictureListData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.ai.renbero.bean.CustomsAiDetectResult;
import com.ai.renbero.bean.FileUploadResp;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RemoteService {

    /**
     * Each map entry becomes a form part named by its key, and partFile is sent as one extra part
     * alongside them.
     */
    @Multipart
    @POST("https://ai.recycleapp.example/api/v2/file/upload?")
    Observable<RxHttpResult<AliFileUploadedInfo>> uploadFileSingleForAli(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * Same upload shape as the other multipart calls, but answered as FileUploadedInfo.
     */
    @Multipart
    @POST("https://saas.recycleapp.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForScrapPro(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * Adds three request headers naming connect, read and write timeouts, each with the value
     * 600000.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    @POST("https://server.recycleapp.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForDs(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * Same request and headers as uploadFileForDs, sent to the v2 recycle upload path.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    @POST("https://server.recycleapp.example/v2/recycle/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForDs1(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * Multipart upload with no timeout headers, answered as FileUploadedInfo.
     */
    @Multipart
    @POST("https://ai.recycleapp.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileSingleV3(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * RxHttpResultFun copies the wrapper's traceId into AiRecognitionRespData after a successful
     * call.
     */
    @POST("https://ai.recycleapp.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<AiRecognitionRespData>> aiPictureCategoryRecognition(@Body RequestBody requestBody);

    /**
     * The response data is untyped, so callers only learn success or failure through the wrapper.
     */
    @POST("https://ai.recycleapp.example/api/ai/updateAiCategory?")
    Observable<RxHttpResult<Object>> updateAiCategory(@Body RequestBody requestBody);

    /**
     * Hits the same endpoint as aiPictureCategoryRecognition but leaves the data untyped, so no
     * traceId is stamped on it.
     */
    @POST("https://ai.recycleapp.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<Object>> aiPictureCategoryRecognitionObj(@Body RequestBody requestBody);

    /**
     * PhotoInspectRespData gets the wrapper's traceId in RxHttpResultFun.
     */
    @POST("https://ai.recycleapp.example/api/ai/targetDetection?")
    Observable<RxHttpResult<PhotoInspectRespData>> aiTargetDetection(@Body RequestBody requestBody);

    /**
     * CrossSectionCalculateRespData gets the wrapper's traceId in RxHttpResultFun.
     */
    @POST("https://ai.recycleapp.example/api/ai/detectContent?")
    Observable<RxHttpResult<CrossSectionCalculateRespData>> aiDetectContent(@Body RequestBody requestBody);

    /**
     * ManualAnalyzeRespData gets the wrapper's traceId in RxHttpResultFun.
     */
    @POST("https://ai.recycleapp.example/api/ai/findSimilar?")
    Observable<RxHttpResult<ManualAnalyzeRespData>> aiFindSimilar(@Body RequestBody requestBody);

    /**
     * AskPriceRespData is not among the types RxHttpResultFun stamps, so it carries no traceId.
     */
    @POST("https://ai.recycleapp.example/api/ai/calculatePrice?")
    Observable<RxHttpResult<AskPriceRespData>> aiCalculatePrice(@Body RequestBody requestBody);

    /**
     * Both ids are sent as query parameters.
     */
    @GET("https://server.recycleapp.example/api/ask/wikiOverview?")
    Observable<RxHttpResult<AiWikiSimplifyRespData>> getCategoryWikiSimplify(@Query("categoryId") int itemId, @Query("askId") int askId);

    /**
     * The Java parameter operateType is sent as the sceneType query parameter.
     */
    @GET("https://ai.recycleapp.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetCategoryList(@Query("parentId") int parentId, @Query("status") int status, @Query("sceneType") String operateType);

    /**
     * Sends exactly the same request as aiGetCategoryList; only the method name differs.
     */
    @GET("https://ai.recycleapp.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetSubCategoryList(@Query("parentId") int parentId, @Query("status") int status, @Query("sceneType") String operateType);

    /**
     * Returns the list of ids as longs.
     */
    @POST("https://server.recycleapp.example/v2/recycle/picture/uploadPictures?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesRespLong1(@Body RequestBody requestBody);


    /**
     * RxHttpResultFun copies the traceId into AiRecognitionRespDataDirect.
     */
    @POST("https://ai.recycleapp.example/api/ai/forward?")
    Observable<RxHttpResult<AiRecognitionRespDataDirect>> aiPictureCategoryRecognitionDirect(@Body RequestBody requestBody);
    /**
     * CustomsAiDetectResult is not stamped with a traceId by RxHttpResultFun.
     */
    @POST("https://ai.recycleapp.example/api/ai/forward/v2?")
    Observable<RxHttpResult<CustomsAiDetectResult>> forwardV2(@Body RequestBody requestBody);

    /**
     * Shares its URL and timeout headers with uploadFileSingleForAliAm and differs only in the
     * response type.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    @POST("https://s3-app.recycleapp.example/upload?")
    Observable<RxHttpResult<FileUploadResp>> uploadLocalFileV3(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Posts to the same URL as uploadLocalFileV3 but reads the response as AliFileUploadedInfo.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    @POST("https://s3-app.recycleapp.example/upload?")
    Observable<RxHttpResult<AliFileUploadedInfo>> uploadFileSingleForAliAm(@PartMap Map<String, RequestBody> paramsMap, @Part MultipartBody.Part partFile);

    /**
     * When the call goes through RxHttpResultFun, a successful response has its access token
     * stored in AiProperty before it is emitted.
     */
    @POST("https://ai.recycleapp.example/api/login?")
    Observable<RxHttpResult<AiPlatformLoginRespData>> aiBaseLogin(@Body RequestBody requestBody);

    /**
     * The refresh response data is left untyped.
     */
    @POST("https://ai.recycleapp.example/api/refresh?")
    Observable<RxHttpResult<Object>> aiBaseRefresh(@Body RequestBody requestBody);

    /**
     * Takes no parameters and returns the default album information.
     */
    @GET("https://saas.recycleapp.example/api/album/default?")
    Observable<RxHttpResult<GalleryDefaultInfoRespData>> aiDefaultPhoto();

    /**
     * groupId fills the path, and Retrofit leaves out a nullable Integer or String query parameter
     * when it is null, so the filters are optional.
     */
    @GET("https://saas.recycleapp.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPhotoImgRespData>> getImageListByGroupId(@Path("groupId") int groupId,
                                                                        @Query("pageNum") int pageIndex,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("categoryId") Integer categoryId,
                                                                        @Query("subCategoryId") Integer subCategoryId,
                                                                        @Query("beginTakenDate") String beginDateStr,
                                                                        @Query("endTakenDate") String endDateStr);

    /**
     * Same path as aiUpLoadToGallery but on a different host.
     */
    @POST("https://server.recycleapp.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesRespLong(@Body RequestBody requestBody);

    /**
     * All ids go into one path segment as a single string.
     */
    @DELETE("https://saas.recycleapp.example/api/picture/{ids}?")
    Observable<RxHttpResult<Object>> deleteImages(@Path("ids") String deleteIds);

    /**
     * Sends its body with PUT instead of POST.
     */
    @PUT("https://saas.recycleapp.example/api/picture/category?")
    Observable<RxHttpResult<Object>> editCategory(@Body RequestBody requestBody);

    /**
     * Returns the ids as longs.
     */
    @POST("https://saas.recycleapp.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> aiUpLoadToGallery(@Body RequestBody requestBody);

    /**
     * Both ids are sent as query parameters.
     */
    @GET("https://saas.recycleapp.example/api/price/log/recentlyTwoPrices?")
    Observable<RxHttpResult<RecentTwoRespData>> getRecentlyTwoPrices(@Query("subCategoryId") int subCategoryId, @Query("itemId") int itemId);

    /**
     * Paged listing without the category and date filters of getImageListByGroupId.
     */
    @GET("https://server.recycleapp.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPictureListData>> getGroupPictureListV3(@Path("groupId") int groupId,
                                                                        @Query("pageNum") int pageIndex,
                                                                        @Query("pageSize") int pageSize);

}
