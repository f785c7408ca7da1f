package com.ai.renbero.task;

import android.content.Context;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AliFileUploadedInfo;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CustomsAiDetectResult;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.bean.UploadPicture;
import com.google.gson.Gson;
import com.renbero.base.RetrofitService;
import com.renbero.task.SchedulerTransformer;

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
import rx.Subscriber;

/**
 * The AI module's calls. Each one builds its request, calls RemoteService (built by the app's
 * RetrofitService, so the renbero.api.base setting moves its hosts too), unwraps the envelope
 * with RxHttpResultFun and, unless it says otherwise, runs on the io scheduler and delivers on the
 * main thread.
 */
public class RemoteTask {

    /**
     * Result of an upload through the storage SDK path (upLoadImgS3Sdk), on the main thread.
     */
    public interface ImgLoadCallback {
        void onSuccess(AliFileUploadedInfo info);

        void onError();
    }

    private static RemoteService service(Context context) {
        return RetrofitService.buildService(context, RemoteService.class);
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    private static Map<String, RequestBody> accountPart() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), AiProperty.getInstance().getRenbeRoUid() + ""));
        return params;
    }

    private static MultipartBody.Part filePart(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    // ---------------------------------------------------------------- uploads

    /**
     * Uploads one picture for recognition; the raw envelope, not scheduled.
     */
    public static Observable<RxHttpResult<AliFileUploadedInfo>> uploadForAli(Context context, File file) {
        return service(context).uploadFileSingleForAli(accountPart(), filePart(file));
    }

    /**
     * Uploads the pictures for recognition one after another; one info per picture, in order.
     */
    public static Observable<AliFileUploadedInfo> uploadForAli(Context context, List<File> files) {
        return Observable.from(files)
                .concatMap(file -> uploadForAli(context, file).flatMap(new RxHttpResultFun<AliFileUploadedInfo>()))
                .compose(new SchedulerTransformer<AliFileUploadedInfo>());
    }

    /**
     * Uploads one picture to the storage host; the raw envelope, not scheduled.
     */
    public static Observable<RxHttpResult<AliFileUploadedInfo>> uploadForAliAm(Context context, File file) {
        return service(context).uploadFileSingleForAliAm(accountPart(), filePart(file));
    }

    /**
     * Uploads one picture through the storage of the upload channel (sdkMode 1 S3, 2 OSS, 3 the
     * host's server); all of them take the storage host's upload. Not scheduled.
     */
    public static Observable<AliFileUploadedInfo> getUploadObservable(File file, int sdkMode) {
        return uploadForAliAm(AiProperty.getAppContext(), file).flatMap(new RxHttpResultFun<AliFileUploadedInfo>());
    }

    /**
     * Uploads one picture through the storage of the upload channel and reports on the main thread.
     */
    public static void upLoadImgS3Sdk(Context context, File file, ImgLoadCallback callback, int sdkMode) {
        getUploadObservable(file, sdkMode).compose(new SchedulerTransformer<AliFileUploadedInfo>())
                .subscribe(new Subscriber<AliFileUploadedInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError();
                    }

                    @Override
                    public void onNext(AliFileUploadedInfo info) {
                        callback.onSuccess(info);
                    }
                });
    }

    /**
     * Uploads files to the gallery's storage one after another; one info per file, in order.
     */
    public static Observable<FileUploadedInfo> uploadForScrapPro(Context context, List<File> files) {
        return Observable.from(files)
                .concatMap(file -> service(context).uploadFileForScrapPro(accountPart(), filePart(file))
                        .flatMap(new RxHttpResultFun<FileUploadedInfo>()))
                .compose(new SchedulerTransformer<FileUploadedInfo>());
    }

    // ---------------------------------------------------------------- gallery

    /**
     * Registers uploaded pictures in the account's gallery (all-pictures group); unCategorized
     * marks pictures saved without a category. Answers the new picture ids.
     */
    public static Observable<ArrayList<Long>> uploadPicturesEmptyGroup(Context context, List<UploadPicture> pictures, boolean unCategorized) {
        return uploadPictures(context, 0, pictures, unCategorized);
    }

    /**
     * Registers uploaded pictures in the given album of the account's gallery (0: the all-pictures
     * group); unCategorized marks pictures saved without a category. Answers the new picture ids.
     */
    public static Observable<ArrayList<Long>> uploadPictures(Context context, long groupId, List<UploadPicture> pictures, boolean unCategorized) {
        JSONObject body = new JSONObject();
        try {
            body.put("accountId", AiProperty.getInstance().getRenbeRoUid());
            body.put("groupId", groupId);
            body.put("unCategorized", unCategorized);
            JSONArray list = new JSONArray();
            for (UploadPicture picture : pictures) {
                JSONObject item = new JSONObject(new Gson().toJson(picture));
                // A picture without a category is sent without category fields.
                if (picture.categoryId == 0) {
                    item.remove("categoryId");
                    item.remove("subCategoryId");
                }
                list.put(item);
            }
            body.put("pictureRequestList", list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service(context).aiUpLoadToGallery(json(body.toString()))
                .flatMap(new RxHttpResultFun<ArrayList<Long>>())
                .compose(new SchedulerTransformer<ArrayList<Long>>());
    }

    /**
     * A page of an album's pictures, newest first; null filters are left out.
     */
    public static Observable<AllPhotoImgRespData> getAllImageByGroupId(Context context, int groupId, int pageNum, int pageSize,
                                                                       Integer categoryId, Integer subCategoryId, String beginDate, String endDate) {
        return service(context).getImageListByGroupId(groupId, pageNum, pageSize, categoryId, subCategoryId, beginDate, endDate)
                .flatMap(new RxHttpResultFun<AllPhotoImgRespData>())
                .compose(new SchedulerTransformer<AllPhotoImgRespData>());
    }

    /**
     * The account's default album.
     */
    public static Observable<GalleryDefaultInfoRespData> getDefaultPhoto(Context context) {
        return service(context).aiDefaultPhoto()
                .flatMap(new RxHttpResultFun<GalleryDefaultInfoRespData>())
                .compose(new SchedulerTransformer<GalleryDefaultInfoRespData>());
    }

    /**
     * The main categories (parentId 0) or the sub-categories of one, for the AI scene.
     */
    public static Observable<List<CategoryInfo>> getCategoryList(Context context, int parentId) {
        return service(context).aiGetCategoryList(parentId, 0, "AI")
                .flatMap(new RxHttpResultFun<List<CategoryInfo>>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>());
    }

    // ---------------------------------------------------------------- recognition

    /**
     * Recognises the category of an uploaded picture; json is the forward request of the screen.
     */
    public static Observable<AiRecognitionRespDataDirect> pictureCategoryRecognitionDirect(Context context, String json) {
        return service(context).aiPictureCategoryRecognitionDirect(json(json))
                .flatMap(new RxHttpResultFun<AiRecognitionRespDataDirect>())
                .compose(new SchedulerTransformer<AiRecognitionRespDataDirect>());
    }

    /**
     * Uploads the pictures of a goods row one after another and recognises the category of each;
     * one answer per picture, in order.
     */
    public static Observable<AiRecognitionRespDataDirect> aiRecDir(Context context, List<File> files) {
        return Observable.from(files)
                .concatMap(file -> {
                    Observable<AliFileUploadedInfo> upload = AiProperty.getInstance().getSdkMode() != 0
                            ? getUploadObservable(file, AiProperty.getInstance().getSdkMode())
                            : uploadForAli(context, file).flatMap(new RxHttpResultFun<AliFileUploadedInfo>());
                    return upload.concatMap(info -> {
                        JSONObject request = new JSONObject();
                        JSONObject data = new JSONObject();
                        try {
                            data.put("imgPath", info.getUrl());
                            request.put("data", data);
                            request.put("url", "/tyzlAi/saas/classify_ret_name");
                            request.put("sceneType", "AI");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return service(context).aiPictureCategoryRecognitionDirect(json(request.toString()))
                                .flatMap(new RxHttpResultFun<AiRecognitionRespDataDirect>());
                    });
                })
                .compose(new SchedulerTransformer<AiRecognitionRespDataDirect>());
    }

    /**
     * Finds the stored pictures most like the picture at url (searched in cropRect, left, top,
     * right, bottom, when given).
     */
    public static Observable<ManualAnalyzeRespData> findSimilar(Context context, String url, List<Integer> cropRect) {
        JSONObject body = new JSONObject();
        try {
            body.put("picture", url);
            if (cropRect != null) {
                body.put("cropRect", new JSONArray(cropRect));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service(context).aiFindSimilar(json(body.toString()))
                .flatMap(new RxHttpResultFun<ManualAnalyzeRespData>())
                .compose(new SchedulerTransformer<ManualAnalyzeRespData>());
    }

    /**
     * Recognises a picture by its most similar categorised pictures; json holds its URL.
     */
    public static Observable<AiRecognitionRespData> pictureCategoryRecognition(Context context, String json) {
        return service(context).aiPictureCategoryRecognition(json(json))
                .flatMap(new RxHttpResultFun<AiRecognitionRespData>())
                .compose(new SchedulerTransformer<AiRecognitionRespData>());
    }

    /**
     * Inspects the picture at url (materialType 0 metal, 1 impurities).
     */
    public static Observable<PhotoInspectRespData> targetDetection(Context context, String url, int materialType) {
        JSONObject body = new JSONObject();
        try {
            body.put("picture", url);
            body.put("materialType", materialType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service(context).aiTargetDetection(json(body.toString()))
                .flatMap(new RxHttpResultFun<PhotoInspectRespData>())
                .compose(new SchedulerTransformer<PhotoInspectRespData>());
    }

    /**
     * Customs object detection; json is the ForwardRequestParam of the screen.
     */
    public static Observable<CustomsAiDetectResult> forwardV2(Context context, String json) {
        return service(context).forwardV2(json(json))
                .flatMap(new RxHttpResultFun<CustomsAiDetectResult>())
                .compose(new SchedulerTransformer<CustomsAiDetectResult>());
    }

    /**
     * Tells the AI service the category finally chosen for a recognition.
     */
    public static Observable<Object> updateAiCategory(Context context, UpdateAiReqData data) {
        return service(context).updateAiCategory(json(new Gson().toJson(data)))
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    // ---------------------------------------------------------------- prices

    /**
     * The price of a category and sub-category; discount and the content tags (type 2) are sent
     * when given.
     */
    public static Observable<AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float area,
                                                              String discount, List<CategoryInfo> contentTags) {
        JSONObject body = new JSONObject();
        try {
            body.put("categoryId", categoryId);
            body.put("subCategoryId", subCategoryId);
            if (area != 0) {
                body.put("area", area);
            }
            if (discount != null) {
                body.put("discount", discount);
            }
            if (contentTags != null && contentTags.size() > 0) {
                JSONArray list = new JSONArray();
                for (CategoryInfo tag : contentTags) {
                    JSONObject item = new JSONObject();
                    item.put("content", tag.content);
                    item.put("elementId", tag.categoryId);
                    list.put(item);
                }
                body.put("recoveryRequestList", list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service(context).aiCalculatePrice(json(body.toString()))
                .flatMap(new RxHttpResultFun<AskPriceRespData>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * The last two prices logged for a sub-category.
     */
    public static Observable<RecentTwoRespData> getRecentlyTwoPrices(Context context, int subCategoryId) {
        return service(context).getRecentlyTwoPrices(subCategoryId, 0)
                .flatMap(new RxHttpResultFun<RecentTwoRespData>())
                .compose(new SchedulerTransformer<RecentTwoRespData>());
    }
}
