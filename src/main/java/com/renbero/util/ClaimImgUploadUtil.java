/*
 * Uploads the local photos and videos attached to claim data, one multipart request per file, and
 * writes the returned file name, cover and URL back onto each item. Each public upload method
 * gathers PublishItemBean items, either from nested container and goods data or from a flat list.
 * It skips items that are already uploaded or are not real files, compresses images, and sends
 * each file through generateObservable on a fixed thread pool created for that call. Results come
 * back as Result objects on the main thread, where a one-element flag records any failure. When
 * the stream ends, the pool is shut down and the Callback is told the outcome.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.base.RetrofitService;
import com.renbero.bean.ClaimFileUploadedInfo;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RemoteService;
import com.renbero.task.RxHttpResult;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 索赔 图片上传
 */
public class ClaimImgUploadUtil {

    /**
     * Size of the fixed thread pool each upload call creates, so at most this many uploads are
     * subscribed at once.
     */
    public static final int MAX_NUMB = 10;

    /**
     * Called once per upload call when its stream ends: onError after the toast and dialog
     * dismissal, onSuccess with the progress dialog still showing.
     */
    public interface Callback {

        void onError();

        void onSuccess();
    }

    // 装柜中 图片上传
    public static void startUpload(Context context, CommonProgressDialog progressDialog,
                                                      List<ShippingContractData.ShippingBlData.ContainerData> containerDetails, Callback callback) {

        // 是否有上传失败的情况
        final boolean[] haveErrorInfo = {false};

        // Each call gets its own pool, which is shut down when the stream ends in either
        // onCompleted or onError.
        final ExecutorService executorService = Executors.newFixedThreadPool(MAX_NUMB);

        // Shown before subscribing; only the failure paths dismiss it here, so on success the
        // callback receives a dialog that is still showing.
        progressDialog.show();


        // Nested flatMaps flatten containers, then their goods entries, then each goods entry's
        // images into one merged stream of Result. Results arrive in the order uploads finish, not
        // in list order, and each one carries the bean that onNext updates.
        Observable.from(containerDetails).flatMap(new Func1<ShippingContractData.ShippingBlData.ContainerData, Observable<Result>>() {          // 放柜
            @Override
            public Observable<Result> call(ShippingContractData.ShippingBlData.ContainerData containerData) {

                // 处理中视频 的标记
                final boolean[] addLoadDoc = {false};

                return Observable.from(containerData.getContainerDetails()).flatMap(new Func1<ContainerGoodsData, Observable<Result>>() {                 // 拼接货物
                    @Override
                    public Observable<Result> call(ContainerGoodsData containerGoodsData) {

                        List<PublishItemBean> willUploadImgList = new ArrayList<>();// 准备上传的照片信息

                        // addLoadDoc is fresh for each container but shared by that container's
                        // goods entries, so the container-level lists are added only with the
                        // first goods entry. A container with no goods entries therefore adds none
                        // of its container-level images.
                        if (!addLoadDoc[0]) {
                            addLoadDoc[0] = true;
                            // The first goods entry also carries the container's dock weight
                            // images and then its process images.
                            willUploadImgList.addAll(containerData.getDockWeightInfo().getWeightImgList());
                            Log.e("hjm","load_info_sizeA=="+containerData.getDockWeightInfo().getWeightImgList().size());
                            willUploadImgList.addAll(containerData.getProcessImgList());
                            Log.e("hjm","load_info_sizeB=="+willUploadImgList.size());
                        }
                        // Every goods entry adds its own actual-weight images and its
                        // getThirdClaimDetailWeight images.
                        willUploadImgList.addAll(containerGoodsData.getActualClaimDetailWeight().getWeightImgList());
                        willUploadImgList.addAll(containerGoodsData.getThirdClaimDetailWeight().getWeightImgList());

                        Log.e("hjm","load_info_sizeE=="+willUploadImgList.size());
                        return Observable.from(willUploadImgList).flatMap(new Func1<PublishItemBean, Observable<? extends Result>>() {
                            @Override
                            public Observable<? extends Result> call(PublishItemBean publishItemBean) {
                                // Uploads only items that are not the add tag, have pictureId 0
                                // and have an empty upLoadFileName. Because onNext sets
                                // upLoadFileName after a success, calling again after a partial
                                // failure re-sends only the items still missing a name.
                                if (!(publishItemBean.isAddTag() || publishItemBean.getPictureId() != 0 || !TextUtils.isEmpty(publishItemBean.getUpLoadFileName()))) {
                                    File file = new File(publishItemBean.getLocalPath());
                                    // Videos are sent as the original file. Images are first
                                    // recompressed to JPEG at quality 90 within 1080 by 1080, and
                                    // the compressed file is uploaded. This work runs here while
                                    // the stream is built, not on the pool, because subscribeOn
                                    // wraps only the upload observable.
                                    if(!publishItemBean.isVideoTag()){
                                        file = new CompressHelper.Builder(context)
                                                .setMaxWidth(1080.0f)
                                                .setMaxHeight(1080.0f)
                                                .setQuality(90)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .build()
                                                .compressToFile(new File(publishItemBean.getLocalPath()));
                                    }
                                    // A response maps to a type 1 result holding the returned
                                    // data. If that data is null, onNext neither flags an error
                                    // nor updates the bean. subscribeOn places the subscription to
                                    // each upload on this call's pool.
                                    return generateObservable(context, file).map(new Func1<RxHttpResult<ClaimFileUploadedInfo>, Result>() {
                                        @Override
                                        public Result call(RxHttpResult<ClaimFileUploadedInfo> claimFileUploadedInfoRxHttpResult) {
                                            return new Result(1, publishItemBean,claimFileUploadedInfoRxHttpResult.getData());
                                        }
                                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Result>>() {
                                        @Override
                                        public Observable<? extends Result> call(Throwable throwable) {
                                            // Turns a failed upload into a type -1 result so the
                                            // merged stream keeps going. The string concatenation
                                            // makes errorInfo non-empty even for a null message
                                            // (it becomes "null"), so every failure sets the flag.
                                            return Observable.just(new Result(-1, publishItemBean, null,""+throwable.getMessage()));
                                        }
                                    }).subscribeOn(Schedulers.from(executorService));
                                }
                                // Skipped items yield a type 0 result with no bean, response or
                                // errorInfo, which onNext ignores. They still count toward
                                // completion, so an input with nothing to upload ends at once in
                                // onSuccess.
                                return Observable.just(new Result(0, null,null));
                            }
                        });
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Result>() {
            // Every result has been seen by now, so the flag decides the outcome. A single failed
            // item makes the whole call report onError, even though the other items' beans already
            // hold their upload names.
            @Override
            public void onCompleted() {
                executorService.shutdown();
                if (haveErrorInfo[0]) {
                    Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    callback.onError();
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Reached when a flatMap function throws, such as a getter or the compression
                // step, since upload failures are already turned into results.
                executorService.shutdown();
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                callback.onError();
            }

            @Override
            public void onNext(Result result) {
                // observeOn moves onNext to the main thread, so haveErrorInfo and the bean setters
                // are only touched there.
                if (!TextUtils.isEmpty(result.errorInfo)) {
                    haveErrorInfo[0] = true;
                    Log.e("hjm", "error");
                }
                // Only results with non-null data get past this check. The bean is the same object
                // held in the caller's lists, so the caller sees the new name, cover and URL.
                if (result.getUpLoadResponse() != null) {
                    new Gson().toJson(result);
                    if (result.getPublishItemBean() != null) {
                        // 设置名字
                        result.getPublishItemBean().setUpLoadFileName(result.getUpLoadResponse().getFileName());
                        // The cover and URL from the same response are stored next to the name,
                        // and the name is the field that the skip check reads.
                        result.getPublishItemBean().setUpLoadCover(result.getUpLoadResponse().getCoverUrl());
                        result.getPublishItemBean().setUpLoadFileUrl(result.getUpLoadResponse().getUrl());
                    }
                }
            }
        });
    }


    /**
     * Builds one multipart request with two parts: an accountId text part taken from DataUtil, and
     * a part named file that carries the file under its own name. It returns the claimUpload call
     * of a freshly built RemoteService, which runs when the returned observable is subscribed.
     */
    private static Observable<RxHttpResult<ClaimFileUploadedInfo>> generateObservable(Context context, File file) {
        // 多部分上传 包含
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId() + ""));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return RetrofitService.buildService(context, RemoteService.class).claimUpload(requestBodyMap, photo);
    }




    /**
     * Same flow as startUpload but over a flat list of items. Each eligible item is compressed if
     * it is an image, then uploaded, and onNext also logs each returned result as JSON.
     */
    public static void startUploadOtherImg(Context context, CommonProgressDialog progressDialog,
                                                      List<PublishItemBean>allInfo, Callback callback) {
        // 是否有上传失败的情况
        final boolean[] haveErrorInfo = {false};

        final ExecutorService executorService = Executors.newFixedThreadPool(MAX_NUMB);

        progressDialog.show();


        Observable.from(allInfo).flatMap(new Func1<PublishItemBean, Observable<? extends Result>>() {
            @Override
            public Observable<? extends Result> call(PublishItemBean publishItemBean) {
                // Same eligibility rule as in startUpload, so items already named by an earlier
                // run are not sent again.
                if (!(publishItemBean.isAddTag() || publishItemBean.getPictureId() != 0 || !TextUtils.isEmpty(publishItemBean.getUpLoadFileName()))) {
                    File file = new File(publishItemBean.getLocalPath());
                    if(!publishItemBean.isVideoTag()){
                        file = new CompressHelper.Builder(context)
                                .setMaxWidth(1080.0f)
                                .setMaxHeight(1080.0f)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .build()
                                .compressToFile(new File(publishItemBean.getLocalPath()));
                    }
                    return generateObservable(context, file).map(new Func1<RxHttpResult<ClaimFileUploadedInfo>, Result>() {
                        @Override
                        public Result call(RxHttpResult<ClaimFileUploadedInfo> claimFileUploadedInfoRxHttpResult) {
                            return new Result(1, publishItemBean,claimFileUploadedInfoRxHttpResult.getData());
                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Result>>() {
                        @Override
                        public Observable<? extends Result> call(Throwable throwable) {
                            // Built with errorInfo, so onNext counts this result as a
                            // failure.
                            return Observable.just(new Result(-1, publishItemBean, null, "" + throwable.getMessage()));
                        }
                    }).subscribeOn(Schedulers.from(executorService));
                }
                // Ineligible items become empty type 0 results, which only count toward
                // completion.
                return Observable.just(new Result(0, null,null));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                executorService.shutdown();
                if (haveErrorInfo[0]) {
                    Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    callback.onError();
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                executorService.shutdown();
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                callback.onError();
            }

            @Override
            public void onNext(Result result) {
                if (!TextUtils.isEmpty(result.errorInfo)) {
                    haveErrorInfo[0] = true;
                    Log.e("hjm", "error");
                }
                if (result.getUpLoadResponse() != null) {
                    // Serialises the whole Result, including the bean and the server data, for the
                    // log line below.
                    String s = new Gson().toJson(result);
                    Log.e("hjm", "图片信息==" + s);
                    if (result.getPublishItemBean() != null) {
                        // 设置名字
                        result.getPublishItemBean().setUpLoadFileName(result.getUpLoadResponse().getFileName());
                        result.getPublishItemBean().setUpLoadCover(result.getUpLoadResponse().getCoverUrl());
                        result.getPublishItemBean().setUpLoadFileUrl(result.getUpLoadResponse().getUrl());
                    }
                }
            }
        });
    }

    // 上传质量图片
    public static void uploadQualityImg(Context context, CommonProgressDialog progressDialog,
                                                      List<ShippingContractData.ShippingBlData.ContainerData> containerDetails, Callback callback){
        // Gathers quality images instead of weight images. With each container's first goods entry
        // go the container's process images, and every goods entry adds its quality process and
        // sample images.
        boolean[] haveErrorInfo = {false};
        final ExecutorService executorService = Executors.newFixedThreadPool(MAX_NUMB);

        progressDialog.show();

        Observable.from(containerDetails).flatMap(new Func1<ShippingContractData.ShippingBlData.ContainerData, Observable<Result>>() {          // 放柜
            @Override
            public Observable<Result> call(ShippingContractData.ShippingBlData.ContainerData containerData) {

                // 处理中视频 的标记
                final boolean[] addLoadDoc = {false};

                return Observable.from(containerData.getContainerDetails()).flatMap(new Func1<ContainerGoodsData, Observable<Result>>() {                 // 拼接货物
                    @Override
                    public Observable<Result> call(ContainerGoodsData containerGoodsData) {

                        List<PublishItemBean> willUploadImgList = new ArrayList<>();// 准备上传的照片信息

                        // Only the container's process images are added here; dock weight images
                        // are not part of this upload.
                        if (!addLoadDoc[0]) {
                            addLoadDoc[0] = true;
                            willUploadImgList.addAll(containerData.getProcessImgList());
                        }
                        // Both quality lists are read from getClaimDetailQuality for every goods
                        // entry.
                        willUploadImgList.addAll(containerGoodsData.getClaimDetailQuality().getProcessAdpImg());
                        willUploadImgList.addAll(containerGoodsData.getClaimDetailQuality().getSampleAdpImg());

                        Log.e("hjm","load_info_sizeE=="+willUploadImgList.size());
                        return Observable.from(willUploadImgList).flatMap(new Func1<PublishItemBean, Observable<? extends Result>>() {
                            @Override
                            public Observable<? extends Result> call(PublishItemBean publishItemBean) {
                                if (!(publishItemBean.isAddTag() || publishItemBean.getPictureId() != 0 || !TextUtils.isEmpty(publishItemBean.getUpLoadFileName()))) {
                                    File file = new File(publishItemBean.getLocalPath());
                                    if(!publishItemBean.isVideoTag()){
                                        file = new CompressHelper.Builder(context)
                                                .setMaxWidth(1080.0f)
                                                .setMaxHeight(1080.0f)
                                                .setQuality(90)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .build()
                                                .compressToFile(new File(publishItemBean.getLocalPath()));
                                    }
                                    return generateObservable(context, file).map(new Func1<RxHttpResult<ClaimFileUploadedInfo>, Result>() {
                                        @Override
                                        public Result call(RxHttpResult<ClaimFileUploadedInfo> claimFileUploadedInfoRxHttpResult) {
                                            return new Result(1, publishItemBean,claimFileUploadedInfoRxHttpResult.getData());
                                        }
                                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Result>>() {
                                        @Override
                                        public Observable<? extends Result> call(Throwable throwable) {
                                            // Built with errorInfo, so onNext counts
                                            // this result as a failure.
                                            return Observable.just(new Result(-1, publishItemBean, null, "" + throwable.getMessage()));
                                        }
                                    }).subscribeOn(Schedulers.from(executorService));
                                }
                                return Observable.just(new Result(0, null,null));
                            }
                        });
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                executorService.shutdown();
                if (haveErrorInfo[0]) {
                    Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    callback.onError();
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                executorService.shutdown();
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                callback.onError();
            }

            @Override
            public void onNext(Result result) {
                if (!TextUtils.isEmpty(result.errorInfo)) {
                    haveErrorInfo[0] = true;
                    Log.e("hjm", "error");
                }
                if (result.getUpLoadResponse() != null) {
                    String s = new Gson().toJson(result);
                    Log.e("hjm", "图片信息==" + s);
                    if (result.getPublishItemBean() != null) {
                        // 设置名字
                        result.getPublishItemBean().setUpLoadFileName(result.getUpLoadResponse().getFileName());
                        result.getPublishItemBean().setUpLoadCover(result.getUpLoadResponse().getCoverUrl());
                        result.getPublishItemBean().setUpLoadFileUrl(result.getUpLoadResponse().getUrl());
                    }
                }
            }
        });
    }

    /**
     * One outcome per item in the merged stream: type -1 with errorInfo for a failed upload, type
     * 1 with the server data, or type 0 with no bean for a skipped item. Subscribers decide by
     * errorInfo and upLoadResponse rather than by type.
     */
    public static class Result{
        private int type;      // -1 报错了    1有效数据    0 无效数据

        private PublishItemBean publishItemBean;

        private ClaimFileUploadedInfo upLoadResponse;

        /**
         * Set only by the four-argument constructor. It has no getter and is read directly by the
         * subscribers in the outer class.
         */
        private String errorInfo;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Leaves errorInfo null, so results built with this constructor never count as failures.
         */
        public Result(int type,PublishItemBean publishItemBean, ClaimFileUploadedInfo upLoadResponse) {
            this.type = type;
            this.publishItemBean = publishItemBean;
            this.upLoadResponse = upLoadResponse;
        }

        public Result(int type,PublishItemBean publishItemBean, ClaimFileUploadedInfo upLoadResponse,String errorInfo) {
            this.type = type;
            this.publishItemBean = publishItemBean;
            this.upLoadResponse = upLoadResponse;
            this.errorInfo = errorInfo;
        }

        public PublishItemBean getPublishItemBean() {
            return publishItemBean;
        }

        public void setPublishItemBean(PublishItemBean publishItemBean) {
            this.publishItemBean = publishItemBean;
        }

        public ClaimFileUploadedInfo getUpLoadResponse() {
            return upLoadResponse;
        }

        public void setUpLoadResponse(ClaimFileUploadedInfo upLoadResponse) {
            this.upLoadResponse = upLoadResponse;
        }
    }




    // 反馈文件 图片上传
    public static void startFeedbackFile(Context context, CommonProgressDialog progressDialog,
                                                       List<PublishItemBean>allInfo, Callback callback) {
        // 是否有上传失败的情况
        final boolean[] haveErrorInfo = {false};

        // Same flow as startUploadOtherImg, over a flat list of feedback file items.
        final ExecutorService executorService = Executors.newFixedThreadPool(MAX_NUMB);

        progressDialog.show();


        Observable.from(allInfo).flatMap(new Func1<PublishItemBean, Observable<? extends Result>>() {
            @Override
            public Observable<? extends Result> call(PublishItemBean publishItemBean) {
                // Items with a pictureId or an uploaded name are treated as already on the server
                // and are skipped.
                if (!(publishItemBean.isAddTag() || publishItemBean.getPictureId() != 0 || !TextUtils.isEmpty(publishItemBean.getUpLoadFileName()))) {
                    File file = new File(publishItemBean.getLocalPath());
                    if(!publishItemBean.isVideoTag()){
                        file = new CompressHelper.Builder(context)
                                .setMaxWidth(1080.0f)
                                .setMaxHeight(1080.0f)
                                .setQuality(90)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .build()
                                .compressToFile(new File(publishItemBean.getLocalPath()));
                    }
                    return generateObservable(context, file).map(new Func1<RxHttpResult<ClaimFileUploadedInfo>, Result>() {
                        @Override
                        public Result call(RxHttpResult<ClaimFileUploadedInfo> claimFileUploadedInfoRxHttpResult) {
                            return new Result(1, publishItemBean,claimFileUploadedInfoRxHttpResult.getData());
                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Result>>() {
                        @Override
                        public Observable<? extends Result> call(Throwable throwable) {
                            // Built with errorInfo, so onNext counts this result as a
                            // failure.
                            return Observable.just(new Result(-1, publishItemBean, null, "" + throwable.getMessage()));
                        }
                    }).subscribeOn(Schedulers.from(executorService));
                }
                return Observable.just(new Result(0, null,null));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                executorService.shutdown();
                if (haveErrorInfo[0]) {
                    Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    callback.onError();
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                executorService.shutdown();
                Toast.makeText(context, R.string.publish_error_click_publish, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                callback.onError();
            }

            @Override
            public void onNext(Result result) {
                if (!TextUtils.isEmpty(result.errorInfo)) {
                    haveErrorInfo[0] = true;
                    Log.e("hjm", "error");
                }
                if (result.getUpLoadResponse() != null) {
                    String s = new Gson().toJson(result);
                    Log.e("hjm", "图片信息==" + s);
                    if (result.getPublishItemBean() != null) {
                        // 设置名字
                        result.getPublishItemBean().setUpLoadFileName(result.getUpLoadResponse().getFileName());
                        result.getPublishItemBean().setUpLoadCover(result.getUpLoadResponse().getCoverUrl());
                        result.getPublishItemBean().setUpLoadFileUrl(result.getUpLoadResponse().getUrl());
                    }
                }
            }
        });
    }


    // 反馈文件 图片上传
    public static void startFeedbackFile2(Context context, CommonProgressDialog progressDialog,
                                          List<PublishItemBean>allInfo, Callback callback) {
        Executors.newFixedThreadPool(MAX_NUMB);

        progressDialog.show();

        Observable.from(allInfo).map(new Func1<PublishItemBean, Result>() {

            @Override
            public Result call(PublishItemBean publishItemBean) {
                return null;
            }
        });

        Observable.from(allInfo).flatMap(new Func1<PublishItemBean, Observable<?>>() {
            @Override
            public Observable<?> call(PublishItemBean publishItemBean) {
                return Observable.just(publishItemBean);
            }
        });

    }
}
