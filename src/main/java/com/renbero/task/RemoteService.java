/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps one endpoint, with
 * its verb and absolute URL set in annotations, to an rx Observable of a typed response envelope.
 * A caller turns the interface into a client through Retrofit and calls a method with path ids,
 * query values, a prebuilt JSON RequestBody or multipart parts. It then subscribes to receive the
 * parsed result. Most endpoints sit on one main server host, with separate hosts for messages,
 * futures prices, AI picture analysis and an external open API. The interface holds no state: ids,
 * tokens and bodies all come from the caller on each call.
 */
package com.renbero.task;

import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.AllAttentionRespData;
import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.AppMarketResp;
import com.renbero.bean.AskCountRespData;
import com.renbero.bean.AttentionRespData;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.CheckPricePushRespData;
import com.renbero.bean.ClaimFileUploadedInfo;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.CommonAttentionRespData;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CompanyInviteRespData;
import com.renbero.bean.ContainerGoodsDetailPageData;
import com.renbero.bean.CreateClaimRespData;
import com.renbero.bean.CreditRespData;
import com.renbero.bean.DelegateSearchRespData;
import com.renbero.bean.DetailsRecommendAsksData;
import com.renbero.bean.ElementRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.FixPriceRespData;
import com.renbero.bean.FutureInfoRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.JiSubscriptionRespData;
import com.renbero.bean.JiTokenData;
import com.renbero.bean.LatestCountryInfo;
import com.renbero.bean.LatestFeedbackRespData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.bean.OrderTracingRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.QuestionListRespData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.bean.QuoteTypeByCategoryRespData;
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
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.VideoFileUploadedInfo;
import com.renbero.bean.WikiSimplifyRespData;
import com.renbero.task.custom.RxHttpResultRow;
import com.google.gson.JsonArray;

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

/**
 * Every URL here is absolute, so Retrofit uses it as written and ignores the client's base URL.
 * With the RxJava call adapter, calling a method does not send anything. The request goes out each
 * time the returned Observable is subscribed, so subscribing twice sends it twice.
 */
public interface RemoteService {

    /***
     * 登陆
     */
    @POST("https://server.tradehub.example/api/account/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> registerOrLogin(@Body RequestBody params);


    /***
     * 微信登陆
     */
    @POST("https://server.tradehub.example/api/account/login/wx/{unionId}?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> loginByWechat(@Path("unionId")String unionId,@Body RequestBody params);

    /***
     * 一键登录
     */
    @POST("https://server.tradehub.example/api/account/oneClickLogin?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> oneClickLogin(@Body RequestBody params);

    /***
     * 切换账号
     */
    @Headers("switchSign:YOUR_SWITCH_SIGN")
    @POST("https://server.tradehub.example/api/account/agent/switch/{userId}?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> switchUserId(@Path("userId")String userId,@Body RequestBody params);


    /***
     * 发送验证码
     */
    @POST("https://server.tradehub.example/api/account/captcha?")
    Observable<RxHttpResult<Object>> sendVerifyCode(@Body RequestBody params);

    /***
     * 检验验证码
     */
    @POST("https://server.tradehub.example/api/account/checkVerificationCode?")
    Observable<RxHttpResult<Object>> checkVerificationCode(@Body RequestBody params);

    /**
     * The call takes no path or query values, so whatever names the cache entry must travel in the
     * JSON body, along with the content.
     */
    @POST("https://server.tradehub.example/api/redis/setContent?")
    Observable<RxHttpResult<Object>> setContent(@Body RequestBody body);

    /**
     * 获取缓存值
     */
    @GET("https://server.tradehub.example/api/redis/getContentByKey?")
    Observable<RxHttpResult<String>> getContentByKey(@Query("key") String key);


    /**
     * 获取缓存值
     */
    @GET("https://server.tradehub.example/api/redis/getContentByKey?")
    Observable<RxHttpResult<AppMarketResp>> getContentByKey2(@Query("key") String key);

    /**
     * Sets the account's user type with a PUT whose JSON body the caller builds; the reply data is
     * left untyped as Object.
     */
    @PUT("https://server.tradehub.example/api/account/userType?")
    Observable<RxHttpResult<Object>> setUserTypeV3(@Body RequestBody body);

    /**
     * Sends no parameters at all; the account whose profile comes back as LoginRespData is not
     * named anywhere in the request line.
     */
    @GET("https://server.tradehub.example/api/getInfo?")
    Observable<RxHttpResult<LoginRespData>> getUserInfoV3();
    /**
     * Writes profile details with a PUT to the account info endpoint, unlike commitInfo, which
     * POSTs to a separate commit endpoint.
     */
    @PUT("https://server.tradehub.example/api/account/info?")
    Observable<RxHttpResult<Object>> addUserInfoV3(@Body RequestBody body);

    /**
     * POSTs the caller's body to the commit endpoint; the reply data is untyped.
     */
    @POST("https://server.tradehub.example/api/account/commitInfo?")
    Observable<RxHttpResult<Object>> commitInfo(@Body RequestBody body);

    /**
     * Unlike most write calls here, the envelope's data is a Boolean, so callers can read the
     * server's yes or no outcome directly.
     */
    @POST("https://server.tradehub.example/api/account/editAccount?")
    Observable<RxHttpResult<Boolean>> editAccount(@Body RequestBody body);

    /**
     * Uploads one file as multipart. The PartMap entries become extra form fields named by their
     * map keys, and the single Part carries the file. The three timeout-named headers are attached
     * to this request, as on the other upload calls.
     */
    @POST("https://server.tradehub.example/api/file/upload?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileV3(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    /**
     * Same endpoint and request shape as the single-file uploadFileV3; only the response type
     * differs, so the reply is parsed as VideoFileUploadedInfo.
     */
    @POST("https://server.tradehub.example/api/file/upload?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    Observable<RxHttpResult<VideoFileUploadedInfo>> uploadVideoV3(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    /**
     * Overload of uploadFileV3 for several files: the varargs parts go to the plural uploads
     * endpoint, and the reply is a list of FileUploadedInfo. Java picks this overload when the
     * call passes zero parts, more than one part, or an array. A single part binds to the
     * non-varargs overload above.
     */
    @POST("https://server.tradehub.example/api/file/uploads?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    Observable<RxHttpResult<List<FileUploadedInfo>>> uploadFileV3(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part... fileList
    );

    /**
     * Sends the same multipart shape to the v2 upload endpoint and parses the reply as
     * ClaimFileUploadedInfo.
     */
    @POST("https://server.tradehub.example/api/v2/file/upload?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    Observable<RxHttpResult<ClaimFileUploadedInfo>> claimUpload(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    /**
     * All three category list methods issue the identical GET with the same three query values and
     * response type; only their names differ. parentId and status are ints, so they are always
     * sent, with 0 sent as "0"; a null sceneType is left out.
     */
    @GET("https://server.tradehub.example/api/sys/category/list?")
    Observable<RxHttpResult<CategoryRespData>>  getCategoryListForFilter(@Query("parentId") int parentId, @Query("sceneType") String sceneType, @Query("status") int status);

    /**
     * Same request as getCategoryListForFilter.
     */
    @GET("https://server.tradehub.example/api/sys/category/list?")
    Observable<RxHttpResult<CategoryRespData>>  getCategoryList(@Query("parentId") int parentId,@Query("sceneType") String sceneType,@Query("status") int status);

    /**
     * Same request again; which level of categories comes back depends only on the parentId
     * passed.
     */
    @GET("https://server.tradehub.example/api/sys/category/list?")
    Observable<RxHttpResult<CategoryRespData>>  getSubCategoryList(@Query("parentId") int parentId,@Query("sceneType") String sceneType,@Query("status") int status);

    /**
     * originCountryId is a boxed Integer: when it is null, Retrofit leaves that query parameter
     * out entirely. categoryId and askId are ints and are always present.
     */
    @GET("https://server.tradehub.example/api/ask/wikiOverview?")
    Observable<RxHttpResult<WikiSimplifyRespData>>  getCategoryWikiSimplify(@Query("categoryId") int categoryId, @Query("askId") int askId, @Query("originCountryId") Integer originCountryId);

    /**
     * Same parameters as getCategoryWikiSimplify, sent to the full wiki endpoint; the response
     * type is shared.
     */
    @GET("https://server.tradehub.example/api/ask/wiki?")
    Observable<RxHttpResult<WikiSimplifyRespData>>  getCategoryWiki(@Query("categoryId") int categoryId,@Query("askId") int askId,@Query("originCountryId") Integer originCountryId);

    /**
     * The returned ArrayList has a raw element type, so the JSON converter decides each element's
     * type. uploadPicturesEmptyGroup posts to the same URL with Long elements.
     */
    @POST("https://server.tradehub.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList>>  uploadPictures(@Body RequestBody body);

    /**
     * groupType fills the URL path and is URL-encoded by Retrofit.
     */
    @GET("https://server.tradehub.example/api/album/group/{groupType}?")
    Observable<RxHttpResult<AllGroupListRespData>>  getAllGroupList(@Path("groupType") String groupType);

    /**
     * Same GET as getAllGroupList, with the reply parsed as AiGalleryGroupResp instead.
     */
    @GET("https://server.tradehub.example/api/album/group/{groupType}?")
    Observable<RxHttpResult<AiGalleryGroupResp>>  getAllGroupListForGroup(@Path("groupType") String groupType);


    /**
     * Pages through one album's photos: groupId fills the path, while pageNum and pageSize go in
     * the query. This GET carries the same long-timeout headers as the upload calls.
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @GET("https://server.tradehub.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPictureListData>>  getGroupPictureListV3(@Path("groupId") int groupId,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * Looks up a help page entry by the urlType path segment.
     */
    @GET("https://server.tradehub.example/api/web/view/type/{urlType}?")
    Observable<RxHttpResult<HelpUrlRespData>> getHelpUrl(@Path("urlType") String urlType);

    /**
     * 注册校验
     */
    @POST("https://server.tradehub.example/api/account/check?")
    Observable<RxHttpResult<RegisterCheckRespData>> checkRegister(@Body RequestBody body);

    /**
     * 注册邮箱校验
     */
    @POST("https://server.tradehub.example/api/account/checkEmail?")
    Observable<RxHttpResult<Long>> checkEmail(@Body RequestBody body);

    /**
     * POSTs the body to the wanted endpoint; changeAttentionPush PUTs to the same URL, and
     * deleteAttentionV3 deletes by id beneath it.
     */
    @POST("https://server.tradehub.example/api/wanted?")
    Observable<RxHttpResult<Object>> addAttentionV3(@Body RequestBody body);

    /**
     * 查询关注列表
     */
    @GET("https://server.tradehub.example/api/wanted/list?")
    Observable<RxHttpResult<CommonAttentionRespData>> getCommonAttentionListData();
    /**
     * 查询关注列表
     */
    @GET("https://server.tradehub.example/api/wanted/list?")
    Observable<RxHttpResult<AttentionRespData>> getAttentionListData();

    /**
     * 查询全部关注列表
     */
    @GET("https://server.tradehub.example/api/wanted/list/all?")
    Observable<RxHttpResult<AllAttentionRespData>> getAllAttentionListData();
    /**
     * 查询未关注列表
     */
    @GET("https://server.tradehub.example/api/wanted/list/new?")
    Observable<RxHttpResult<UnAttentionRespData>> getUnAttentionListData();
    /**
     * Same URL as addAttentionV3, sent as a PUT.
     */
    @PUT("https://server.tradehub.example/api/wanted?")
    Observable<RxHttpResult<Object>> changeAttentionPush(@Body RequestBody body);

    /**
     * Posts the body to the picture endpoint with the long-timeout headers;
     * uploadPicturesForQuickCapture posts to the same URL without them.
     */
    @POST("https://server.tradehub.example/api/picture?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    Observable<RxHttpResult<Object>> bindFileV3(@Body RequestBody body);

    /**
     * wantedId is a long, so ids beyond int range can be passed.
     */
    @DELETE("https://server.tradehub.example/api/wanted/{wantedId}?")
    Observable<RxHttpResult<Object>> deleteAttentionV3(@Path("wantedId") long wantedId);

    /**
     * Edits several followed entries in one PUT to the batch path; all input is in the body.
     */
    @PUT("https://server.tradehub.example/api/wanted/batch?")
    Observable<RxHttpResult<Object>> batchEditAttention(@Body RequestBody body);

    /**
     * 获取用户未读消息数量
     */
    @POST("https://message.tradehub.example/api/message/getUnreadMessageCount?")
    Observable<RxHttpResult<NoticeMessageCountRespData>> getUnreadMessageCount(@Body RequestBody body);

    /**
     * 获取系统消息
     */
    @POST("https://message.tradehub.example/api/message/getSystemMessage?")
    Observable<RxHttpResult<NoticeMessageRespData>> getSystemMessage(@Body RequestBody body);


    /**
     * Toggles push through a POST whose body the caller supplies; the reply data is untyped.
     */
    @POST("https://server.tradehub.example/api/account/switchPush?")
    Observable<RxHttpResult<Object>> switchPush(@Body RequestBody body);

    /**
     * 获取是否有未举诉
     */
    @GET("https://server.tradehub.example/api/userReport/statistic?")
    Observable<RxHttpResult<Integer>> getReportNumb();

    /**
     * Uses no path or query values; the body carries all input for the change.
     */
    @POST("https://server.tradehub.example/api/account/changePassword?")
    Observable<RxHttpResult<Object>> changePassword(@Body RequestBody body);

    /**
     * Posts a usage log body. Callers may ignore the untyped reply, but the request is still only
     * sent once the Observable is subscribed.
     */
    @POST("https://server.tradehub.example/api/func/log?")
    Observable<RxHttpResult<Object>> dsLog(@Body RequestBody body);


    /**
     * 获取订阅价格是否有效
     */
    @POST("https://server.tradehub.example/api/ask/getPushFlag?")
    Observable<RxHttpResult<List<CheckPricePushRespData>>> checkPricePushValid(@Body RequestBody body);

    /**
     * applyShop POSTs and editShop PUTs to the same shop URL.
     */
    @POST("https://server.tradehub.example/api/shop?")
    Observable<RxHttpResult<Object>> applyShop(@Body RequestBody body);

    /**
     * Same URL as applyShop, sent as a PUT.
     */
    @PUT("https://server.tradehub.example/api/shop?")
    Observable<RxHttpResult<Object>> editShop(@Body RequestBody body);

    /**
     * Returns the caller's own shop; no id is passed.
     */
    @GET("https://server.tradehub.example/api/shop/my?")
    Observable<RxHttpResult<ShopListItemData>> getMyShopInfo();

    /**
     * sellerId goes in the path and market in the query; a null market is left out of the URL.
     */
    @GET("https://server.tradehub.example/api/shop/seller/{sellerId}?")
    Observable<RxHttpResult<ShopListItemData>> getShopInfoBySellerId(@Path("sellerId")long sellerId,@Query("market") String market);

    /**
     * Paged shop list; pageNum and pageSize are ints and are always sent.
     */
    @GET("https://server.tradehub.example/api/shop/list?")
    Observable<RxHttpResult<ShopListRespData>> getShopList(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize, @Query("market") String market);

    /**
     * Same parameters as getShopList, sent against the followed-shops list.
     */
    @GET("https://server.tradehub.example/api/shop/follow/list?")
    Observable<RxHttpResult<ShopListRespData>> getMyAttentionShopList(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize, @Query("market") String market);

    /**
     * Upgrade call whose reply is parsed as CompanyInviteRespData.
     */
    @PUT("https://server.tradehub.example/api/account/upgrade?")
    Observable<RxHttpResult<CompanyInviteRespData>> companyUpdate(@Body RequestBody body);

    /**
     * cancelFollowShop and followShop use the same shopId path: this one sends a DELETE, and
     * followShop sends a POST with a body.
     */
    @DELETE("https://server.tradehub.example/api/shop/follow/{shopId}?")
    Observable<RxHttpResult<Object>> cancelFollowShop(@Path("shopId") int shopId);

    /**
     * Retrofit binds each argument by its annotation, so putting the body before the path id has
     * no effect on the request.
     */
    @POST("https://server.tradehub.example/api/shop/follow/{shopId}?")
    Observable<RxHttpResult<Object>> followShop(@Body RequestBody body,@Path("shopId") int shopId);

    /**
     * The Java parameter sellerId is sent under the query name sellerUserId. searchText,
     * categoryIds and sellerId are Strings, so passing null drops them from the query.
     * filterWanted is a primitive boolean and is always sent as true or false. categoryIds is one
     * string, so any list of ids has to be joined into it by the caller.
     */
    @GET("https://server.tradehub.example/api/ask/list/buyer?")
    Observable<RxHttpResult<BuyerListData>> getBuyerList(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds,@Query("sellerUserId")String sellerId,@Query("filterWanted")boolean filterWanted);
    /**
     * Switches market with a PUT body; the reply is untyped.
     */
    @PUT("https://server.tradehub.example/api/user/info/market/switch?")
    Observable<RxHttpResult<Object>> marketSwitch(@Body RequestBody body);

    /**
     * Only the market query is sent; a null market yields a request with no query values.
     */
    @GET("https://server.tradehub.example/api/ask/latest")
    Observable<RxHttpResult<LatestCountryInfo>> askLatest(@Query("market") String market);


    /**
     * Seller-side search; askStatus is an extra String filter that the other seller lists lack.
     */
    @GET("https://server.tradehub.example/api/ask/list/seller/search?")
    Observable<RxHttpResult<SellerListRespData>> sellerSearch(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds,@Query("askStatus") String askStatus);

    /**
     * The deal, expired and plain seller lists take the same five parameters and return
     * SellerListRespData; they differ only in path.
     */
    @GET("https://server.tradehub.example/api/ask/list/seller/deal?")
    Observable<RxHttpResult<SellerListRespData>> getSellerListDealV3(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds);
    /**
     * Expired variant of the same seller request.
     */
    @GET("https://server.tradehub.example/api/ask/list/seller/expired?")
    Observable<RxHttpResult<SellerListRespData>> getSellerListExpireV3(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds);
    /**
     * Base seller list; it takes no askStatus filter, unlike sellerSearch.
     */
    @GET("https://server.tradehub.example/api/ask/list/seller?")
    Observable<RxHttpResult<SellerListRespData>> getSellerListV3(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds);
    /**
     * Expired buyer list; unlike getBuyerList, it has no sellerUserId or filterWanted parameters.
     */
    @GET("https://server.tradehub.example/api/ask/list/buyer/expired?")
    Observable<RxHttpResult<BuyerListData>> getBuyerListExpire(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds);

    /**
     * Same parameters as getBuyerList, including the always-sent filterWanted, on the deal path.
     */
    @GET("https://server.tradehub.example/api/ask/list/buyer/deal?")
    Observable<RxHttpResult<BuyerListData>> getBuyerListDeal(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds,@Query("sellerUserId")String userId,@Query("filterWanted")boolean filterWanted);

    /**
     * Adds askStatus to the getBuyerListDeal parameters; each null String is omitted.
     */
    @GET("https://server.tradehub.example/api/ask/list/buyer/stock?")
    Observable<RxHttpResult<BuyerListData>> buyerStock(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds,@Query("askStatus") String askStatus,@Query("sellerUserId")String userId,@Query("filterWanted")boolean filterWanted);

    /**
     * The widest buyer query: everything buyerStock sends plus imgUrl, which is omitted when null.
     */
    @GET("https://server.tradehub.example/api/ask/list/buyer/search?")
    Observable<RxHttpResult<BuyerListData>> buyerSearch(@Query("market") String market, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("searchText") String searchText,@Query("categoryIds") String categoryIds,@Query("askStatus") String askStatus,@Query("sellerUserId")String userId,@Query("filterWanted")boolean filterWanted,@Query("imgUrl") String imgUrl);




    /**
     * Counts for the buyer side of one market; getBuyerListCountV2 is the variant with seller and
     * follow filters.
     */
    @GET("https://server.tradehub.example/api/ask/statistics/buyer?")
    Observable<RxHttpResult<AskCountRespData>> getBuyerListCount(@Query("market") String market);
    /**
     * Takes the same sellerUserId and filterWanted filters as getBuyerList and getBuyerListDeal,
     * on the v2 statistics path.
     */
    @GET("https://server.tradehub.example/api/ask/v2/statistics/buyer?")
    Observable<RxHttpResult<AskCountRespData>> getBuyerListCountV2(@Query("market") String market,@Query("sellerUserId")String userId,@Query("filterWanted")boolean filterWanted);
    /**
     * Returns seller market rows for one tableName as a list.
     */
    @GET("https://server.tradehub.example/api/market/getSellerMarketByTableName?")
    Observable<RxHttpResult<List<SellerMarketTableRespData>>> getSellerMarketByTableName(@Query("tableName") String tableName);
    /**
     * Takes no parameters; the whole index list comes back in one reply.
     */
    @GET("https://server.tradehub.example/api/market/getXinLangFutureIndex")
    Observable<RxHttpResult<List<SinaFuturesRespData>>> getFutureIndexList();
    /**
     * Seller-side counterpart of getBuyerListCount, with the same AskCountRespData shape.
     */
    @GET("https://server.tradehub.example/api/ask/statistics/seller?")
    Observable<RxHttpResult<AskCountRespData>> getAskListCount(@Query("market") String market);

    /**
     * askId is a long path value sent to the v2 buyer info path.
     */
    @GET("https://server.tradehub.example/api/ask/v2/buyer/info/{askId}?")
    Observable<RxHttpResult<BuyerDetailRespData>> getBuyerDetail(@Path("askId") long askId);

    /**
     * Same id shape as getBuyerDetail, for the seller info path.
     */
    @GET("https://server.tradehub.example/api/ask/v2/seller/info/{askId}?")
    Observable<RxHttpResult<SellerAskDetailRespData>> getSellerDetail(@Path("askId") long askId);

    /**
     * Fetches every element entry in one list, with no paging parameters.
     */
    @GET("https://server.tradehub.example/api/baseParam/elementContent?")
    Observable<RxHttpResult<List<ElementRespData>>> getAllElement();

    /**
     * The path segment is named questIds, but the method sends a single int id.
     */
    @DELETE("https://server.tradehub.example/api/ask/quest/{questIds}?")
    Observable<RxHttpResult<Object>> deleteQuestion(@Path("questIds") int id);

    /**
     * Likewise, one int id fills the answerIds segment.
     */
    @DELETE("https://server.tradehub.example/api/ask/answer/{answerIds}?")
    Observable<RxHttpResult<Object>> deleteAnswer(@Path("answerIds") int id);

    /**
     * Deletes by a long askId, matching the long ids used by the ask detail calls.
     */
    @DELETE("https://server.tradehub.example/api/ask/{askId}?")
    Observable<RxHttpResult<Object>> deleteAsk(@Path("askId") long id);

    /**
     * Creates an album group; the reply is parsed as GalleryGroup.
     */
    @POST("https://server.tradehub.example/api/group/createGroup?")
    Observable<RxHttpResult<GalleryGroup>> createGalleryGroup(@Body RequestBody body);

    /**
     * Same body-in, GalleryGroup-out shape as createGalleryGroup.
     */
    @POST("https://server.tradehub.example/api/group/editGroup?")
    Observable<RxHttpResult<GalleryGroup>> editGalleryGroup(@Body RequestBody body);

    /**
     * The Boolean data reports the outcome; each group and picture edit from here down to
     * delPictures is a body-only POST with a Boolean reply.
     */
    @POST("https://server.tradehub.example/api/group/delGroup?")
    Observable<RxHttpResult<Boolean>> deleteGalleryGroup(@Body RequestBody body);

    /**
     * All input is in the body; no path or query values are used.
     */
    @POST("https://server.tradehub.example/api/group/groupAddPicture?")
    Observable<RxHttpResult<Boolean>> groupAddPicture(@Body RequestBody body);

    /**
     * Body-only POST to the group move path.
     */
    @POST("https://server.tradehub.example/api/group/groupMovePicture?")
    Observable<RxHttpResult<Boolean>> groupMovePicture(@Body RequestBody body);

    /**
     * Body-only POST to the picture category path.
     */
    @POST("https://server.tradehub.example/api/picture/editPicturesCategory?")
    Observable<RxHttpResult<Boolean>> editPicturesCategory(@Body RequestBody body);

    /**
     * Body-only POST to the picture delete path.
     */
    @POST("https://server.tradehub.example/api/picture/delPictures?")
    Observable<RxHttpResult<Boolean>> delPictures(@Body RequestBody body);

    /**
     * Posts an answer; deleteAnswer removes one by id.
     */
    @POST("https://server.tradehub.example/api/ask/answer?")
    Observable<RxHttpResult<Object>> submitAnswer(@Body RequestBody body);

    /**
     * Posts a question; getQuestionList reads questions back page by page.
     */
    @POST("https://server.tradehub.example/api/ask/quest?")
    Observable<RxHttpResult<Object>> submitQuestion(@Body RequestBody body);

    /**
     * Body-only POST, unlike buyerWantBuy, which also puts askId in the path.
     */
    @POST("https://server.tradehub.example/api/ask/want/quote?")
    Observable<RxHttpResult<Object>> askWantBuy(@Body RequestBody body);

    /**
     * askId goes in the path, and the rest travels in the body.
     */
    @POST("https://server.tradehub.example/api/ask/wanted/{askId}?")
    Observable<RxHttpResult<Object>> buyerWantBuy(@Body RequestBody body,@Path("askId") long askId);

    /**
     * questId is a String, so a null value drops it, leaving only askId, pageNum and pageSize in
     * the query.
     */
    @GET("https://server.tradehub.example/api/ask/quest/list?")
    Observable<RxHttpResult<QuestionListRespData>> getQuestionList(@Query("askId") int askId, @Query("questId") String questId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Favorite flags are changed through the body; the reply is a Boolean.
     */
    @POST("https://server.tradehub.example/api/picture/editPicturesFavorite?")
    Observable<RxHttpResult<Boolean>> editPicturesFavorite(@Body RequestBody body);

    /**
     * The Java name pictureId fills the {id} segment.
     */
    @GET("https://server.tradehub.example/api/picture/getPictureDetail/{id}?")
    Observable<RxHttpResult<PictureInfo>> getPictureDetail(@Path("id") int pictureId);

    /**
     * Edits an ask with a PUT on the same URL that publishAsk POSTs to.
     */
    @PUT("https://server.tradehub.example/api/ask?")
    Observable<RxHttpResult<Object>> editAskV3(@Body RequestBody body);

    /**
     * A POST rather than a GET: the lookup key travels in the body, and the reply is a list of
     * ShipInfoRespData.
     */
    @POST("https://server.tradehub.example/api/biz/shipment/listByAskId?")
    Observable<RxHttpResult<ArrayList<ShipInfoRespData>>> getCargoInfoByAskId(@Body RequestBody body);


    /**
     * A PUT on the quote URL that buyerQuote POSTs to.
     */
    @PUT("https://server.tradehub.example/api/quote?")
    Observable<RxHttpResult<Object>> buyerUpdateQuote(@Body RequestBody body);

    /**
     * Has no body parameter, so Retrofit sends the POST with an empty body; quoteId alone
     * identifies the quote.
     */
    @POST("https://server.tradehub.example/api/quote/confirm/{quoteId}?")
    Observable<RxHttpResult<Object>> sellerAcceptAll(@Path("quoteId") long quoteId);

    /**
     * Same path-only POST shape as sellerAcceptAll.
     */
    @POST("https://server.tradehub.example/api/quote/deal/{quoteId}?")
    Observable<RxHttpResult<Object>> buyerDeal(@Path("quoteId") long quoteId);

    /**
     * Unlike buyerRefuse, this call carries a body alongside the quoteId path value.
     */
    @POST("https://server.tradehub.example/api/quote/buyer/cancel/{quoteId}?")
    Observable<RxHttpResult<Object>> cancelQuote(@Path("quoteId") long quoteId,@Body RequestBody body);

    /**
     * Body-only quote action.
     */
    @POST("https://server.tradehub.example/api/quote/dicker?")
    Observable<RxHttpResult<Object>> sellerDicker(@Body RequestBody body);

    /**
     * Body-only; buyerDealNowNew posts to the trade deal endpoint instead.
     */
    @POST("https://server.tradehub.example/api/quote/deal/now?")
    Observable<RxHttpResult<Object>> buyerDealNow(@Body RequestBody body);

    /**
     * Path-only POST, sent with an empty body.
     */
    @POST("https://server.tradehub.example/api/quote/refuse/{quoteId}?")
    Observable<RxHttpResult<Object>> buyerRefuse(@Path("quoteId") long quoteId);

    /**
     * Path-only POST on the shared cancel path, unlike cancelQuote, which uses the buyer cancel
     * path.
     */
    @POST("https://server.tradehub.example/api/quote/cancel/{quoteId}?")
    Observable<RxHttpResult<Object>> sellerCancelConfirmOrDicker(@Path("quoteId") long quoteId);

    /**
     * Sends quoteId in the path plus a body; confirmEditNew is the body-only counterpart on the
     * trade endpoint.
     */
    @POST("https://server.tradehub.example/api/quote/confirm/edit/{quoteId}?")
    Observable<RxHttpResult<Object>> confirmEdit(@Path("quoteId") long quoteId,@Body RequestBody body);

    /**
     * POSTs an ask; editAskV3 uses a PUT on this URL, and askAgain posts by id.
     */
    @POST("https://server.tradehub.example/api/ask?")
    Observable<RxHttpResult<Object>> publishAsk(@Body RequestBody body);

    /**
     * The reply is left as Object, so the caller must inspect the runtime type of the data.
     */
    @POST("https://server.tradehub.example/api/dictData/portDictList?")
    Observable<RxHttpResult<Object>> portDictList(@Body RequestBody body);

    /**
     * The data is a raw JsonArray, which leaves element parsing to the caller.
     */
    @POST("https://server.tradehub.example/api/dictData/getDictDataList?")
    Observable<RxHttpResult<JsonArray>> getDictDataList(@Body RequestBody body);

    /**
     * Body in, and a typed list of CommonDicData out.
     */
    @POST("https://server.tradehub.example/api/baseParam/dict/data?")
    Observable<RxHttpResult<List<CommonDicData>>> getDictTypeByArray(@Body RequestBody body);

    /**
     * Update tips are requested with a body rather than with query values.
     */
    @POST("https://server.tradehub.example/api/AppUpdate/queryAppUpdateTips?")
    Observable<RxHttpResult<UpdateInfoRespData>> queryAppUpdateTips(@Body RequestBody body);

    /**
     * askId alone identifies the ask; the POST body is empty.
     */
    @POST("https://server.tradehub.example/api/ask/again/{askId}?")
    Observable<RxHttpResult<Object>> askAgain(@Path("askId") long askId);

    /**
     * A POST on the quote URL that buyerUpdateQuote PUTs to.
     */
    @POST("https://server.tradehub.example/api/quote?")
    Observable<RxHttpResult<Object>> buyerQuote(@Body RequestBody body);

    /**
     * Body-only confirm on the trade deal endpoint.
     */
    @POST("https://server.tradehub.example/api/trade/deal/buyerConfirm?")
    Observable<RxHttpResult<Object>> buyerDealNew(@Body RequestBody body);

    /**
     * Overloaded by parameter type: passing a long categoryId sends this GET, with the id in the
     * path.
     */
    @GET("https://server.tradehub.example/api/quote/type/options/{categoryId}?")
    Observable<RxHttpResult<QuoteTypeByCategoryRespData>> getQuoteTypeByCategory(@Path("categoryId") long categoryId);

    /**
     * Passing a RequestBody selects this overload, which POSTs to the batch path instead; both
     * overloads parse into QuoteTypeByCategoryRespData.
     */
    @POST("https://server.tradehub.example/api/quote/type/options/batch?")
    Observable<RxHttpResult<QuoteTypeByCategoryRespData>> getQuoteTypeByCategory(@Body RequestBody body);

    /**
     * Lists every quote price type; takes no parameters.
     */
    @GET("https://server.tradehub.example/api/baseParam/quoteTypes?")
    Observable<RxHttpResult<List<QuotePriceTypeOptionData>>> getQuoteTypes();

    /**
     * Trade-endpoint variant of buyerDealNow, body only.
     */
    @POST("https://server.tradehub.example/api/trade/deal/now?")
    Observable<RxHttpResult<Object>> buyerDealNowNew(@Body RequestBody body);

    /**
     * Recommendations come back in the same BuyerListData shape as the buyer list calls.
     */
    @POST("https://server.tradehub.example/api/ask/getRecommendAsks?")
    Observable<RxHttpResult<BuyerListData>> getRecommendAsks(@Body RequestBody body);

    /**
     * Overview variant, returning DetailsRecommendAsksData.
     */
    @POST("https://server.tradehub.example/api/ask/getRecommendAsksOverview?")
    Observable<RxHttpResult<DetailsRecommendAsksData>> getRecommendAsksInDetails(@Body RequestBody body);

    /**
     * Body-only seller confirm on the trade endpoint.
     */
    @POST("https://server.tradehub.example/api/trade/deal/sellerConfirm?")
    Observable<RxHttpResult<Object>> confirmEditNew(@Body RequestBody body);

    /**
     * Uses the separate price host; takes no parameters and returns the latest futures data in one
     * reply.
     */
    @GET("https://price.tradehub.example/futures/latest")
    Observable<RxHttpResult<FutureInfoRespData>> futuresLatest();

    /**
     * Parsed into RxHttpResultRow rather than RxHttpResult; dictType is omitted when null.
     */
    @GET("https://server.tradehub.example/api/system/dict/data/list?")
    Observable<RxHttpResultRow<RowDictData>> getDicTypeList(@Query("dictType") String dictType);

    /**
     * 一键放空
     */
    @GET("https://server.tradehub.example/api/claim/listFallbackContainers?")
    Observable<RxHttpResult<Object>>getFallbackContainers(@Query("billNo") String billNo);

    /**
     * Binds by unionId in the path with a PUT body, whereas unbindWx takes no id and sends only a
     * body.
     */
    @PUT("https://server.tradehub.example/api/user/info/bind/wx/{unionId}")
    Observable<RxHttpResult<Object>> bindWechat(@Path("unionId") String unionId,@Body RequestBody body);


    /**
     * No id is passed; the PUT body carries all input.
     */
    @PUT("https://server.tradehub.example/api/user/info/unbind/wx?")
    Observable<RxHttpResult<Object>> unbindWx(@Body RequestBody body);


    /**
     * The body and askId bind by their annotations into a PUT on the read-all path for that ask.
     */
    @PUT("https://server.tradehub.example/api/quote/read/all/{askId}?")
    Observable<RxHttpResult<Object>> readAllPrice(@Body RequestBody body,@Path("askId")long askId);

    /**
     * Commits a claim built entirely in the body.
     */
    @POST("https://server.tradehub.example/api/claim/commitClaim?")
    Observable<RxHttpResult<Object>> commitClaim(@Body RequestBody requestBody);

    /**
     * The Java name orderId is sent under the query key id.
     */
    @GET("https://server.tradehub.example/api/claim/queryClaimRecord?")
    Observable<RxHttpResult<ClaimRespData>> queryClaimRecord(@Query("id") String orderId);

    /**
     * Tracing GET with the long-timeout headers; askId is always sent, and contractId is dropped
     * when null.
     */
    @GET("https://server.tradehub.example/api/order/tracing?")
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    Observable<RxHttpResult<OrderTracingRespData>> getOrderTracingInfo(@Query("askId") long askId, @Query("contractId") String contractId);

    /**
     * Body-only contact request.
     */
    @POST("https://server.tradehub.example/api/contact/contactMarket?")
    Observable<RxHttpResult<Object>> contactMarket(@Body RequestBody body);

    /**
     * userId is a long in the path of the v2 credit endpoint.
     */
    @GET("https://server.tradehub.example/api/biz/user/credit/v2/{userId}?")
    Observable<RxHttpResult<CreditRespData>> getUserCredit(@Path("userId") long userId);

    /**
     * Carries both a body and a message query value; Retrofit URL-encodes the message into the
     * query string and leaves it out when null.
     */
    @POST("https://server.tradehub.example/api/feishu/group/customer/tip?")
    Observable<RxHttpResult<Object>> customerTip(@Body RequestBody body, @Query("message") String message);

    /**
     * Commits pricing; queryPricingInfo reads pricing back by askId.
     */
    @POST("https://server.tradehub.example/api/order/commitPricing?")
    Observable<RxHttpResult<Object>> commitPricing(@Body RequestBody body);

    /**
     * The reply is a list of FixPriceRespData for the askId.
     */
    @GET("https://server.tradehub.example/api/order/queryPricingInfo?")

    Observable<RxHttpResult<List<FixPriceRespData>>> queryPricingInfo(@Query("askId") long askId);
    /**
     * containerDetailId is sent as a String query value.
     */
    @GET("https://server.tradehub.example/api/claim/queryFallbackQuality?")
    Observable<RxHttpResult<ContainerGoodsDetailPageData>> queryFallbackQuality(@Query("containerDetailId") String containerDetailId);

    /**
     * Body-only POST to the fallback quality endpoint.
     */
    @POST("https://server.tradehub.example/api/claim/fallbackQuality?")
    Observable<RxHttpResult<Object>> fallbackQuality(@Body RequestBody requestBody);

    /**
     * Starts a claim and returns CreateClaimRespData; updateClaimInfo and commitClaim take bodies
     * in the same way.
     */
    @POST("https://server.tradehub.example/api/claim/launchClaim?")
    Observable<RxHttpResult<CreateClaimRespData>> launchClaim(@Body RequestBody requestBody);

    /**
     * Body-only claim update.
     */
    @POST("https://server.tradehub.example/api/claim/updateClaim?")
    Observable<RxHttpResult<Object>> updateClaimInfo(@Body RequestBody requestBody);

    /**
     * The reply is left untyped as Object.
     */
    @POST("https://server.tradehub.example/api/ask/queryItemList?")
    Observable<RxHttpResult<Object>> queryItemList(@Body RequestBody body);

    /**
     * shipmentId goes in the query, and the reply is ShippingTracingData.
     */
    @GET("https://server.tradehub.example/api/biz/shipment/geekYum/url?")
    Observable<RxHttpResult<ShippingTracingData>> getJiUrl(@Query("shipmentId") String shipmentId);

    /**
     * Calls the external host directly. Every query value is fixed in the annotation, so the
     * method takes no arguments. The reply is parsed with CustomRxHttpResult rather than
     * RxHttpResult.
     */
    @GET("https://openapi.geekyum.com/channel/outer/geekyumOauth/getToken?client_id=YOUR_CLIENT_ID&client_sceret=YOUR_CLIENT_SECRET&validity_time=14400000")
    Observable<CustomRxHttpResult<JiTokenData>> getJiToken();

    /**
     * The access token is a query parameter supplied by the caller on each call; the interface
     * keeps none itself.
     */
    @POST("https://openapi.geekyum.com/channel/outer/your_channel/subscribeOcean?")
    Observable<RxHttpResult<JiSubscriptionRespData>> subscribeOcean(@Query("access_token") String token, @Body RequestBody body);

    /**
     * Takes no parameters and returns LatestFeedbackRespData.
     */
    @GET("https://server.tradehub.example/api/claim/queryLatestDueBill?")
    Observable<RxHttpResult<LatestFeedbackRespData>> queryLatestDueBill();
    /**
     * Sends fullName as a query value; a null fullName is omitted.
     */
    @GET("https://server.tradehub.example/api/user/info/list/company?")
    Observable<RxHttpResult<DelegateSearchRespData>> delegateSearchUser(@Query("fullName") String fullName);

    /**
     * Body-only registration.
     */
    @POST("https://server.tradehub.example/api/account/registered?")
    Observable<RxHttpResult<Object>> registered(@Body RequestBody body);

    /**
     * Sends inviteCode as a query value; the reply type is named by its full package name because
     * it is not imported.
     */
    @GET("https://server.tradehub.example/api/company/getCompanyByInviteCode?")
    Observable<RxHttpResult<com.renbero.bean.InviteCodeRespData>> getCompanyByInviteCode(@Query("inviteCode") String inviteCode);

    // ---- old shipment-photo screens (waybills, contracts, container pictures) ----

    @GET("https://server.tradehub.example/api/waybill/search?")
    Observable<RxHttpResult<com.renbero.bean.SearchShipmentRespData>> searchWaybill(@Query("type") String type, @Query("keyword") String keyword);

    /**
     * Sends contractNo as a query value to the like search path.
     */
    @GET("https://server.tradehub.example/api/waybill/contract/like?")
    Observable<RxHttpResult<com.renbero.bean.SearchContractRespData>> likeContract(@Query("contractNo") String contractNo);

    /**
     * Creates a waybill and parses the reply as SearchShipmentItem.
     */
    @POST("https://server.tradehub.example/api/waybill?")
    Observable<RxHttpResult<com.renbero.bean.SearchShipmentItem>> createWaybill(@Body RequestBody body);

    /**
     * contractId is a String path value, URL-encoded by Retrofit.
     */
    @DELETE("https://server.tradehub.example/api/waybill/contract/{contractId}")
    Observable<RxHttpResult<Object>> delContract(@Path("contractId") String contractId);

    /**
     * Sends containerId as a query value; the reply is PictureContainerRespData.
     */
    @GET("https://server.tradehub.example/api/waybill/container/picture?")
    Observable<RxHttpResult<com.renbero.bean.PictureContainerRespData>> getPictureContainer(@Query("containerId") String containerId);

    /**
     * Deletes through a POST with a body rather than a DELETE.
     */
    @POST("https://server.tradehub.example/api/waybill/container/picture/delete?")
    Observable<RxHttpResult<Object>> delContainerPicture(@Body RequestBody body);

    /**
     * A PUT with no body parameter: Retrofit sends an empty body, and containerId selects the
     * container.
     */
    @PUT("https://server.tradehub.example/api/waybill/unload/{containerId}")
    Observable<RxHttpResult<Object>> unloadWaybill(@Path("containerId") String containerId);

    /**
     * Same shape as unloadWaybill, on the delivery path.
     */
    @PUT("https://server.tradehub.example/api/waybill/delivery/{containerId}")
    Observable<RxHttpResult<Object>> deliveryWaybill(@Path("containerId") String containerId);

    /**
     * Counts of the account's quotes: active, contacted and expired (old quote tab).
     */
    @GET("https://server.tradehub.example/api/quote/getQuoteCount?")
    Observable<RxHttpResult<com.renbero.bean.QuoteCountData>> getQuoteCount(@Query("accountId") int accountId);

    // ---- old in-app camera screens: the AI module's endpoints, with the picture sent as a
    // multipart "picture" file (plus accountId), and the gallery saves ----

    @Multipart
    @POST("https://ai.recycleapp.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<com.renbero.bean.AiRecognitionRespData>> pictureCategoryRecognition(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part picture);

    /**
     * Same multipart shape as pictureCategoryRecognition: form fields from the PartMap plus one
     * picture part.
     */
    @Multipart
    @POST("https://ai.recycleapp.example/api/ai/findSimilar?")
    Observable<RxHttpResult<com.renbero.bean.ManualAnalyzeRespData>> findSimilar(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part picture);

    /**
     * Same multipart shape, with the reply parsed as CrossSectionCalculateRespData.
     */
    @Multipart
    @POST("https://ai.recycleapp.example/api/ai/detectContent?")
    Observable<RxHttpResult<com.renbero.bean.CrossSectionCalculateRespData>> detectContent(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part picture);

    /**
     * Same multipart shape, with a PhotoInspectRespData reply.
     */
    @Multipart
    @POST("https://ai.recycleapp.example/api/ai/targetDetection?")
    Observable<RxHttpResult<com.renbero.bean.PhotoInspectRespData>> targetDetection(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part picture);

    /**
     * Unlike the other AI calls, this sends a JSON body rather than multipart parts.
     */
    @POST("https://ai.recycleapp.example/api/ai/calculatePrice?")
    Observable<RxHttpResult<com.renbero.bean.AskPriceRespData>> calculatePrice(@Body RequestBody body);

    /**
     * The same request as uploadPictures, with the new picture ids parsed as Long.
     */
    @POST("https://server.tradehub.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesEmptyGroup(@Body RequestBody body);

    /**
     * Same URL as bindFileV3, but without the long-timeout headers.
     */
    @POST("https://server.tradehub.example/api/picture?")
    Observable<RxHttpResult<Object>> uploadPicturesForQuickCapture(@Body RequestBody body);
}
