/*
 * Builds long share images for a request: layout_save_img is inflated into a detached view, its
 * texts are filled from AskBaseInfoData or from one BuyerGoodsListBean, parts of it are turned
 * into bitmaps by ExplosionUtil.createBitmapFromView after Handler delays, goods pictures are
 * fetched with Glide, and everything is stacked top to bottom on one Canvas. generateView must run
 * first, because every other path writes through the mViewHolder it creates. The single-cargo path
 * takes title, request and buyer bitmaps from the caller and inserts the pictures of
 * mGoodsItemData between them. The multi-cargo path fills and captures one cargo card at a time,
 * merges each cargo with its pictures into a strip, then captures the summary and stacks it all.
 * Results come back through Callback.onBitmapReady, never as return values.
 */
package com.renbero.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.AskBaseInfoData;
import com.renbero.bean.AskCoverFileDTO;
import com.renbero.bean.AskGoodsData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.task.SchedulerTransformer;
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * @description: 保存单柜长图，多柜长图
 */
public class SaveSingleLongPic {
    /**
     * Cargo for the single-cargo path. Its getAskGoods list fixes how many picture slots there are
     * and how many finished loads end the wait.
     */
    private BuyerGoodsListBean mGoodsItemData;//单柜长图
    private Context mContext;
    /**
     * Request data. Both paths read market, names and getAskDetailList from it, and the
     * multi-cargo path walks that list in order.
     */
    private AskBaseInfoData mAskDetailRespData;//需求信息

    /**
     * Stores the inputs without checks. mViewHolder stays null until generateView runs.
     */
    public SaveSingleLongPic(Context context, BuyerGoodsListBean mGoodsItemData, AskBaseInfoData
            askDetailRespData) {
        this.mGoodsItemData = mGoodsItemData;
        this.mContext = context;
        this.mAskDetailRespData = askDetailRespData;
    }

    ///region 单柜相关
    public View generateView(Context context, Handler mHandler) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the view is never attached to a window. Every later capture
        // reads from this one view.
        View viewSaveSingle = inflater.inflate(R.layout.layout_save_img, null);//工具视图
        // Replaces any earlier holder, so later captures use whichever view the most recent call
        // inflated.
        mViewHolder = new ViewHolder(viewSaveSingle);

        // true shows the description row, which the single-cargo image includes.
        setAskInfoForSingle(true);
        return viewSaveSingle;
    }
    //设置需求信息，单柜时显示需求描述
    private void setAskInfoForSingle(boolean isSingleCargo) {
        // Title and request name get the same text: the Chinese name when the UI language is
        // Chinese, the other name otherwise.
        if (CommonUtil.isChineseLanguage()) {
            mViewHolder.titleTv.setText(mAskDetailRespData.getAskNameZh());
            mViewHolder.askNameTv.setText(mAskDetailRespData.getAskNameZh());
        } else {
            mViewHolder.titleTv.setText(mAskDetailRespData.getAskName());
            mViewHolder.askNameTv.setText(mAskDetailRespData.getAskName());
        }
        mViewHolder.multiAskDateTv.setText(CommonUtil.transformLocalTime(mAskDetailRespData
                .getCreateTime()));

        // China-market requests show the deliver city under cn_start_place. Other markets show the
        // loading-country dictionary's toString under publish_start_country, or an empty string
        // when that dictionary is null.
        if (CommonUtil.isChinaMarket(mAskDetailRespData.getMarket())) {
            mViewHolder.startCountryFixTv.setText(R.string.cn_start_place);
            mViewHolder.startCountryTv.setText(mAskDetailRespData.getDeliverCity());
        } else {
            mViewHolder.startCountryFixTv.setText(R.string.publish_start_country);
            if (mAskDetailRespData.getLoadingCountryDict() != null) {
                mViewHolder.startCountryTv.setText(mAskDetailRespData.getLoadingCountryDict()
                        .toString());
            } else {
                mViewHolder.startCountryTv.setText("");
            }
        }

        if (mAskDetailRespData.getOriginCountryDict() != null) {
            mViewHolder.originCountryTv.setText(mAskDetailRespData.getOriginCountryDict()
                    .toString());
        } else {
            mViewHolder.originCountryTv.setText("");
        }
        // Markets using pounds show getTotalWeightLbs, the rest getTotalWeight; for example 25 in
        // a metric market reads "25  MT", with two spaces.
        if (CommonUtil.needUseLbsWeightOrPrice(mAskDetailRespData.getMarket())) {
            mViewHolder.weightTv.setText(mAskDetailRespData.getTotalWeightLbs() + "  LBS");
        } else {
            mViewHolder.weightTv.setText(mAskDetailRespData.getTotalWeight() + "  MT");
        }
        // Requires at least one detail entry with a non-null category dict, and shows only that
        // first entry's category. For example, category Metal with subcategory Copper reads
        // "Metal/Copper".
        String categoryName = mAskDetailRespData.getAskDetailList().get(0).getCategoryDict()
                .toString();
        if (mAskDetailRespData.getAskDetailList().get(0).getSubCategoryDict() != null) {
            String subCategoryName = mAskDetailRespData.getAskDetailList().get(0)
                    .getSubCategoryDict().toString();
            mViewHolder.categoryTv.setText(categoryName + "/" + subCategoryName);
        } else {
            mViewHolder.categoryTv.setText(categoryName);
        }
        // getAskInfoItem passes false so that the multi-cargo summary hides the description row.
        if (isSingleCargo) {
            mViewHolder.descriptionInfoRl.setVisibility(View.VISIBLE);
            String descriptionText = "";

            //需求描述
            if (CommonUtil.isChineseLanguage()) {
                descriptionText = mAskDetailRespData.getAskDetailList().get(0)
                        .getDescriptionsZh();
            } else {
                // Description also comes from the first detail entry only.
                descriptionText = mAskDetailRespData.getAskDetailList().get(0).getDescriptions();
            }
            mViewHolder.descriptionInfoTv.setText(descriptionText);
        } else {
            mViewHolder.descriptionInfoRl.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every capture. setInfoCargoItem and getAskInfoItem rewrite its views in place, so
     * each bitmap shows whatever was last written before its delay ended.
     */
    private ViewHolder mViewHolder;

    /**
     * Null until generateView has run.
     */
    public ViewHolder getViewHolder() {
        return mViewHolder;
    }

    public static class ViewHolder {
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.ask_name_tv)
        TextView askNameTv;
        @BindView(R.id.category_tv)
        TextView categoryTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.multi_my_date_rl)
        RelativeLayout multiMyDateRl;
        @BindView(R.id.multi_ask_date_tv)
        TextView multiAskDateTv;
        @BindView(R.id.origin_country_rl)
        RelativeLayout originCountryRl;
        @BindView(R.id.origin_country_tv)
        TextView originCountryTv;
        @BindView(R.id.start_country_rl)
        RelativeLayout startCountryRl;
        @BindView(R.id.start_country_tv)
        TextView startCountryTv;
        @BindView(R.id.start_country_fix_tv)
        TextView startCountryFixTv;
        @BindView(R.id.cargo_info_ll)
        public LinearLayout cargo_info_ll;
        @BindView(R.id.title_rl)
        public RelativeLayout titleRl;
        @BindView(R.id.bottom_ll)
        public LinearLayout bottomLl;
        @BindView(R.id.ask_name_rl)
        public RelativeLayout ask_name_rl;
        @BindView(R.id.category_rl)
        public RelativeLayout category_rl;
        @BindView(R.id.weight_rl)
        public RelativeLayout weight_rl;
        @BindView(R.id.description_info_tv)
        public TextView descriptionInfoTv;
        @BindView(R.id.description_info_rl)
        public RelativeLayout descriptionInfoRl;

        /**
         * Binding happens in the constructor, so all fields are set, or an exception has been
         * thrown, once the holder exists.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //下载图片，并且生成单柜长图
    public void getBitmapFromSingleCargo(Context context, Callback callback, Bitmap titleBitmap,
                                         Bitmap askInfoBitmap, Bitmap buyerInfoBitmap) {
        // Pre-sized with null slots so each download can write its own position whatever order the
        // loads finish in.
        List<Bitmap> bitmaps = new ArrayList<>(Collections.nCopies(mGoodsItemData.getAskGoods()
                .size(), (Bitmap) null));
        // Counts finished loads, successful or failed, and is compared with the goods count to
        // spot the last one.
        AtomicInteger counter = new AtomicInteger(0);
        // Each picture keeps its goods position. With no goods the callback never fires. A load
        // that fails is still counted, and its empty slot is dropped before merging.
        for (int i = 0; i < mGoodsItemData.getAskGoods().size(); i++) {
            // getCover yields an empty string when the picture info is null, and that string is
            // still handed to Glide.
            String url = getCover(mGoodsItemData.getAskGoods().get(i).getPictureInfo());
            //如果没有水印
            boolean needAddWaterPrint = !url.contains("water-");
            // Copy of the loop index, so each callback writes the slot of its own iteration.
            int finalI = i;
            // No size is passed to CustomTarget, so Glide delivers the bitmap at its source size
            // and scaleAndMark does the resizing.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap>
                                transition) {
                            // Scaling and watermarking happen per picture as it arrives, so the
                            // final merge only positions bitmaps.
                            bitmaps.set(finalI, scaleAndMark(resource, needAddWaterPrint));
                            onPictureDone();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Leaves this slot null; it is removed before merging.
                            onPictureDone();
                        }

                        private void onPictureDone() {
                            // Runs once, on the last delivery. The list then becomes [title,
                            // pictures..., askInfo, buyerInfo], and combineBitmaps relies on that
                            // layout: the first is centred, and the last two are neither
                            // watermarked nor numbered. Each picture already carries its own
                            // watermark, so none is added here.
                            if (counter.incrementAndGet() == mGoodsItemData.getAskGoods().size()) {
                                // 所有图片都已经下载完毕，可以进行合并操作
                                bitmaps.removeAll(Collections.singleton(null));
                                bitmaps.add(0, titleBitmap);
                                bitmaps.add(askInfoBitmap);
                                bitmaps.add(buyerInfoBitmap);
                                // Single mode paints black and labels pictures i/(size−3). For
                                // example, a title, four pictures and two info bitmaps give size 7
                                // and the labels 1/4 to 4/4.
                                Bitmap combinedBitmap = combineBitmaps(bitmaps, true, false);
                                callback.onBitmapReady(combinedBitmap);
                            }
                        }

                        // Only logs; the slot keeps whatever was already stored.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 图片加载被清理时的处理
                            Log.e("hjm", "error==");
                        }
                    });
        }
    }

    /**
     * 拼长图
     *
     * @param widths            要拼接的图片
     * @param isSingleCargo     true 单柜，false 多柜
     * @param needAddWaterPrint true 加水印
     * @return 拼接后的图片
     */
    private Bitmap combineBitmaps(List<Bitmap> widths, boolean isSingleCargo, boolean
            needAddWaterPrint) {
        // Every bitmap is scaled to the window width minus 60 px on each side. For example, a 1080
        // px window gives 960 px, and a 480×320 picture becomes 960×640.
        int w = DensityUtil.getWindowWidth();
        int maxWidth = w;
        int roundCornerHeight = 30, cargoPicPadding = 60;
        int imgShowWidth = w - cargoPicPadding - cargoPicPadding;
        // Height is the sum of each scaled height plus a 60 px gap, plus 30 px at the end. For
        // example, two 960×640 images give 640+60+640+60+30 = 1430.
        int totalHeight = 0;
        for (Bitmap bitmap : widths) {
            float f = (float) imgShowWidth / bitmap.getWidth();
            totalHeight += Math.round(bitmap.getHeight() * f) + cargoPicPadding;
        }
        //底部圆角留30
        totalHeight += roundCornerHeight;

        // 创建合并后的 Bitmap
        Bitmap combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(combinedBitmap);
        // Only single mode gets a black fill. Multi mode stays transparent except for the rounded
        // panel drawn along with the first image.
        if (isSingleCargo) {
            canvas.drawColor(Color.parseColor("#000000"));
        }
        Paint paint = new Paint();
        // top is the y of the next image; index counts from 1, so 1 is the first bitmap.
        int top = 0, index = 0;
        for (Bitmap bitmap : widths) {
            index++;
            float f = (float) imgShowWidth / bitmap.getWidth();
            Log.e("hjm", "scale==" + f);
            Log.e("hjm", "imgShowWidth==" + imgShowWidth);
            Log.e("hjm", "width==" + bitmap.getWidth());
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, imgShowWidth, Math.round
                    (bitmap.getHeight() * f), true);
            if (index == 1) {//第一张，水平居中
                // Because every image is scaled to imgShowWidth, this always works out to
                // cargoPicPadding, that is 60 px. The clamp keeps it from going negative.
                int myPaddingLeft = (maxWidth - newBitmap.getWidth()) / 2;
                if (myPaddingLeft < 0) myPaddingLeft = 0;
                //多柜画圆角底色
                if (!isSingleCargo) {
                    Paint paint2 = new Paint();    //创建画笔
                    paint2.setAntiAlias(true);
                    paint2.setColor(Color.parseColor("#424242"));    //定义画笔颜色
                    // Drawn once, before any image, so it sits behind all of them. It spans the
                    // canvas inset 30 px at each side and ends 30 px above the bottom.
                    RectF r2 = new RectF(roundCornerHeight, 0, maxWidth - roundCornerHeight,
                            totalHeight - roundCornerHeight);    //创建带有位置和大小的RectF对象，相当于区域
                    canvas.drawRoundRect(r2, 20, 20, paint2);          //第二个参数是x半径，第三个参数是y半径
                    if (needAddWaterPrint) {
                        Canvas canvas2 = new Canvas(newBitmap);
                        CommonUtil.drawStripLogo(mContext, canvas2, newBitmap);
                    }
                }
                // The first image sits 30 px below top. Adding gap plus those 30 px afterwards
                // makes the last image end exactly at totalHeight.
                canvas.drawBitmap(newBitmap, myPaddingLeft, roundCornerHeight + top, paint);
                top += newBitmap.getHeight();

                top += cargoPicPadding + roundCornerHeight;
            } else {
                if (isSingleCargo && (index != widths.size() && index !=
                        widths.size() - 1)) {
                    //最后一个和倒数第二个是信息摘要，不加水印
                    if (needAddWaterPrint) {
                        Canvas canvas2 = new Canvas(newBitmap);
                        CommonUtil.drawStripLogo(mContext, canvas2, newBitmap);
                    }
                } else if (!isSingleCargo && index != widths.size()) {
                    //多柜，最后一个自有属性，不需要加水印
                    if (needAddWaterPrint) {
                        Canvas canvas2 = new Canvas(newBitmap);
                        CommonUtil.drawStripLogo(mContext, canvas2, newBitmap);
                    }
                }
                // Later images sit at the 60 px left margin, and each one advances top by its own
                // height plus the 60 px gap.
                canvas.drawBitmap(newBitmap, cargoPicPadding, top, paint);
                top += newBitmap.getHeight();
                top += cargoPicPadding;
            }
            // top has already moved past the gap here, so top − 60 is the bottom edge of the image
            // just drawn. The strip covers that image's lowest 50 px.
            if (isSingleCargo && (index != 1 && index != widths.size() && index != widths
                    .size() - 1)) {
                    /*半透明黑色底，白色序号文字*/
                    Paint paint2 = new Paint();
                    paint2.setColor(Color.argb(128, 0, 0, 0)); //clorBg
                    canvas.drawRect(cargoPicPadding, top - cargoPicPadding - 50,
                    cargoPicPadding + imgShowWidth,
                    top - cargoPicPadding, paint2); //左、上、右、下坐标
                Paint textIndexPaint = new Paint();
                textIndexPaint.setColor(Color.parseColor("#FFFFFF")); //clorBg
                textIndexPaint.setTextSize(30.0f);

                // Text starts at imgShowWidth/2 − 20 + 60, which is x = 520 for a 960 px width,
                // and 20 px above the image bottom.
                canvas.drawText((index - 1) +
                                "/" + (widths.size() - 3), imgShowWidth
                                /2-20 +
                                cargoPicPadding
                        , top - cargoPicPadding -
                                20, textIndexPaint);   //不透明白
            } else if (!isSingleCargo && index != widths.size()) {
                //多柜最后一个是信息摘要，不显示序号

                    /*半透明黑色底，白色序号文字*/
                Paint paint2 = new Paint();
                paint2.setColor(Color.argb(128, 0, 0, 0)); //clorBg
                canvas.drawRect(cargoPicPadding, top - cargoPicPadding -
                                50,
                            cargoPicPadding + imgShowWidth,top
                        - cargoPicPadding,
                paint2); //左、上、右、下坐标

                Paint textIndexPaint = new Paint();
                textIndexPaint.setColor(Color.parseColor("#FFFFFF")); //clorBg
                textIndexPaint.setTextSize(30.0f);

                // Multi mode numbers every image except the last card, as index/(size−1). For
                // example, three pictures plus the card give size 4 and the labels 1/3 to 3/3.
                canvas.drawText((index) +
                                "/" + (widths.size() - 1), imgShowWidth /
                                2-20+ cargoPicPadding,
                                top - cargoPicPadding
                                -20, textIndexPaint);   //不透明白
            }
        }
        return combinedBitmap;
    }

    //按显示宽度缩放单张图片，没有水印时加水印
    private Bitmap scaleAndMark(Bitmap picture, boolean needAddWaterPrint) {
        // Same margin and width as combineBitmaps, so the rescale there keeps these pictures at
        // their size.
        int cargoPicPadding = 60;
        int imgShowWidth = DensityUtil.getWindowWidth() - cargoPicPadding - cargoPicPadding;
        // Aspect ratio is kept. For example, a 2000×1500 picture at a 960 px target has scale 0.48
        // and becomes 960×720.
        float f = (float) imgShowWidth / picture.getWidth();
        Bitmap newBitmap = Bitmap.createScaledBitmap(picture, imgShowWidth,
                Math.round(picture.getHeight() * f), true);
        if (needAddWaterPrint) {
            // The watermark goes on the scaled copy, so it appears at display scale.
            CommonUtil.drawStripLogo(mContext, new Canvas(newBitmap), newBitmap);
        }
        return newBitmap;
    }

    /**
     * Receives the finished long image from getBitmapFromSingleCargo or getMultiCargoImg.
     */
    public interface Callback {
        void onBitmapReady(Bitmap bitmap);
    }
    ///end region

    ///region 多柜长图
    public interface AllInfoCallback {
        /**
         * Carries getAskInfoItem's three captures: title area, bottom area and cargo_info_ll.
         */
        void onFinish(Bitmap askInfoBitmap, Bitmap buyerInfoBitmap, Bitmap allCargoMerge);
    }

    public interface InfoCallback {
        /**
         * Hands back one cargo's captured card together with the item it was filled from, so the
         * receiver can load that item's pictures.
         */
        void onFinish(Bitmap cardBitmap, BuyerGoodsListBean cargoItem);
    }

    /**
     * Requires generateView first and a non-empty detail list, since the first entry is fetched
     * directly. Cards are filled and captured one cargo at a time; each cargo's pictures are
     * merged with its card into a strip, and once every cargo has a strip the summary is captured
     * and all parts are stacked.
     */
    public void getMultiCargoImg(Context context, Callback callback, Handler mHandler) {
        mAskDetailRespData.getAskDetailList().size();
        // Collects one merged strip per cargo in the order the cargos finish, not in list order.
        List<Bitmap> widths = new ArrayList<>();

        List<Observable<?>> observables = new ArrayList<>();

        for (BuyerGoodsListBean bean : mAskDetailRespData.getAskDetailList()) {
            Observable<?> observable = Observable.just
                    (mAskDetailRespData.getAskDetailList())
                    .map(new Func1<List<BuyerGoodsListBean>, List<Object>>() {
                        @Override
                        public List<Object> call(List<BuyerGoodsListBean> buyerGoodsListBeans) {
                            return null;
                        }
                    });
            observables.add(observable);
        }

        Observable.concat(observables)
                .compose(new SchedulerTransformer<>())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

        //先获取信息摘要-得到一个viewHolder，再获取图片
        //拼接： 标题+每柜需求+底部信息
        int[] index = {0};
        // index is a one-element array so the anonymous callback can advance it. This same
        // callback object is passed again for every following cargo.
        setInfoCargoItem(mAskDetailRespData.getAskDetailList().get(index[0]), new InfoCallback() {
            @Override
            public void onFinish(Bitmap finalInfoBitmap, BuyerGoodsListBean cargoItem) {
                //下载图片
                List<Bitmap> bitmaps = new ArrayList<>(Collections.nCopies(cargoItem.getAskGoods()
                        .size(), (Bitmap) null));
                // Per-cargo count of finished loads, successful or failed.
                AtomicInteger done = new AtomicInteger(0);
                // Runs once per cargo: from the last load callback, or directly when the cargo has
                // no goods.
                Runnable mergeCargo = new Runnable() {
                    @Override
                    public void run() {
                        // 所有图片都已经下载完毕，可以进行合并操作
                        Log.e("hjm", "柜子" + index[0] + "所有图片下载完成");
                        // Failed slots are dropped and the card goes last, which is what keeps
                        // combineBitmaps(false) from numbering it.
                        bitmaps.removeAll(Collections.singleton(null));
                        bitmaps.add(finalInfoBitmap);
                        // Each picture already carries its own watermark, so none is added here.
                        Bitmap combinedBitmap = combineBitmaps(bitmaps, false, false);
                        // With two cargos, the second strip can land first if its pictures finish
                        // sooner.
                        widths.add(combinedBitmap);
                        Log.e("hjm", "柜子" + index[0] + "拼完");
                        // This is true only for the last cargo to finish. By then every card has
                        // been captured, because each merge follows its own card capture.
                        if (widths.size() ==
                                mAskDetailRespData.getAskDetailList().size
                                        ()) {
                            Log.e("hjm", "所有柜子所有图片下载完成");
                            // The summary rewrites the shared holder, so it has to come after all
                            // card captures, which the check above guarantees.
                            getAskInfoItem(mAskDetailRespData, new AllInfoCallback() {
                                @Override
                                public void onFinish(Bitmap askInfoBitmap,
                                                     Bitmap buyerInfoBitmap,
                                                     Bitmap cargoMerge) {
                                    //拼接
                                    widths.add(0, askInfoBitmap);
                                    // Final order is title capture, cargo strips, cargo_info_ll
                                    // capture, bottom capture. The public combineBitmaps scales
                                    // that second-to-last capture to content width.
                                    widths.add(cargoMerge);
                                    widths.add(buyerInfoBitmap);
                                    Bitmap combinedBitmap = combineBitmaps(widths);
                                    callback.onBitmapReady(combinedBitmap);
                                }
                            }, mHandler);
                        }
                    }
                };
                // A cargo's picture loads run alongside the next card's capture. A failed load is
                // still counted, and a cargo with no goods is merged from its card alone.
                for (int j = 0; j < cargoItem.getAskGoods().size(); j++) {
                    String url = getCover(cargoItem.getAskGoods().get(j).getPictureInfo());
                    boolean needAddWaterPrint = !url.contains("water-");
                    // Copy of j so each callback fills its own slot.
                    int finalJ = j;
                    Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<?
                                super Bitmap> transition) {
                            Log.e("hjm", "柜子" + index[0] + "图片下载完成" +
                                    finalJ);

                            bitmaps.set(finalJ, scaleAndMark(resource, needAddWaterPrint));
                            // Each picture keeps its goods position. The count includes failed
                            // loads, so this runs once per cargo.
                            if (done.incrementAndGet() == cargoItem.getAskGoods().size()) {
                                mergeCargo.run();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failure counts like a success; without this, a cargo with one
                            // unreachable picture would never merge.
                            if (done.incrementAndGet() == cargoItem.getAskGoods().size()) {
                                mergeCargo.run();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 图片加载被清理时的处理
                            Log.e("hjm", "error==");
                        }
                    });
                }
                // With no goods, no load callback will ever fire, so the merge is triggered here.
                if (cargoItem.getAskGoods().isEmpty()) {
                    mergeCargo.run();
                }
                // Each further fill is requested only from inside onFinish, so cards are filled
                // strictly one after another and the chain stops after the last detail entry.
                if (++index[0] < mAskDetailRespData.getAskDetailList().size())
                    setInfoCargoItem(mAskDetailRespData.getAskDetailList().get(index[0]),
                            this, mHandler);
            }
        }, mHandler);
    }

    //每个柜子数据赋值，延时后截取信息视图
    private void setInfoCargoItem(BuyerGoodsListBean cargoItem, InfoCallback callback, Handler
            mHandler) {
        // Fill and capture each wait 200 ms on mHandler, so one card takes at least 400 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtil.isChineseLanguage()) {
                    // The name row shows this detail's own name rather than the request name.
                    mViewHolder.askNameTv.setText(cargoItem.getDetailNameZh());
                } else {
                    mViewHolder.askNameTv.setText(cargoItem.getDetailName());
                }
                Log.e("hjm", "__cargo_info_name__" + mViewHolder.askNameTv.getText());
                // Date, start and origin rows are hidden on cards; getAskInfoItem shows them again
                // for the summary.
                mViewHolder.multiMyDateRl.setVisibility(View.GONE);
                mViewHolder.startCountryRl.setVisibility(View.GONE);
                mViewHolder.originCountryRl.setVisibility(View.GONE);
                // Weight comes from this item, with the unit chosen by the request's market.
                if (CommonUtil.needUseLbsWeightOrPrice(mAskDetailRespData.getMarket())) {
                    mViewHolder.weightTv.setText(cargoItem.getWeightLbs()
                            + "  LBS");
                } else {
                    mViewHolder.weightTv.setText(cargoItem.getWeight() + "  MT");
                }

                // The category dict must be non-null; the subcategory is optional, giving
                // "category/subcategory" or just the category.
                String categoryName = cargoItem.getCategoryDict().toString();
                if (cargoItem.getSubCategoryDict() != null) {
                    String subCategoryName = cargoItem.getSubCategoryDict().toString();
                    mViewHolder.categoryTv.setText(categoryName + "/" + subCategoryName);
                } else {
                    mViewHolder.categoryTv.setText(categoryName);
                }
                String descriptionText = "";
                //需求描述
                if (CommonUtil.isChineseLanguage()) {
                    descriptionText = cargoItem.getDescriptionsZh();
                } else {
                    descriptionText = cargoItem.getDescriptions();
                }
                // The description row keeps the visibility generateView set, which is visible.
                mViewHolder.descriptionInfoTv.setText(descriptionText);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only cargo_info_ll becomes the card bitmap.
                        Bitmap finalInfoBitmap = ExplosionUtil.createBitmapFromView
                                (mViewHolder.cargo_info_ll);
                        callback.onFinish(finalInfoBitmap, cargoItem);
                    }
                }, 200);
            }
        }, 200);
    }

    /**
     * 多柜，取得摘要
     */
    public void getAskInfoItem(AskBaseInfoData data, AllInfoCallback callback,
                               Handler mHandler) {
        // Puts back the request-level texts and hides the description row, then switches the
        // per-item rows off and the date, start and origin rows on.
        setAskInfoForSingle(false);
        //不再显示自有的
        mViewHolder.ask_name_rl.setVisibility(View.GONE);
        mViewHolder.category_rl.setVisibility(View.GONE);
        mViewHolder.weight_rl.setVisibility(View.GONE);
        mViewHolder.multiMyDateRl.setVisibility(View.VISIBLE);
        mViewHolder.startCountryRl.setVisibility(View.VISIBLE);
        mViewHolder.originCountryRl.setVisibility(View.VISIBLE);

        // The capture waits 200 ms after these text and visibility changes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap askInfoBitmap = ExplosionUtil.createBitmapFromView(mViewHolder
                        .titleRl);
                Bitmap buyerInfoBitmap = ExplosionUtil.createBitmapFromView(mViewHolder
                        .bottomLl);

                // cargo_info_ll is captured again here, now holding the summary's content.
                Bitmap cargoMerge = ExplosionUtil.createBitmapFromView
                        (mViewHolder.cargo_info_ll);
                callback.onFinish(askInfoBitmap, buyerInfoBitmap, cargoMerge);
            }
        }, 200);
    }

    /**
     * 拼多柜长图，倒数第二张缩放到内容宽度
     *
     * @param widths 要拼接的图片
     * @return 拼接后的图片
     */

    public Bitmap combineBitmaps(List<Bitmap> widths) {
        // Only the second-to-last bitmap is scaled, to the window width minus 120 px; all other
        // bitmaps keep their own size.
        int maxWidth = 0, totalHeight = 0;
        int cargoPicPadding = 60;
        int w = DensityUtil.getWindowWidth();
        int index = 0;
        int width2 = w - cargoPicPadding - cargoPicPadding;
        for (Bitmap bitmap : widths) {
            if (index == widths.size() - 2) {
                // For example, a 540 px wide capture on a 1080 px window scales by 960/540 ≈ 1.78,
                // so a 300 px height becomes 533.
                float scale = (float) width2 / bitmap.getWidth();
                totalHeight += Math.round(bitmap.getHeight() * scale);
                maxWidth = Math.max(width2, bitmap.getWidth());
            } else {
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                totalHeight += bitmap.getHeight();
            }
            index++;
        }

        // 创建合并后的 Bitmap
        Bitmap combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        Paint paint = new Paint();
        // Black fill behind everything, including the 60 px side margins around the scaled bitmap.
        canvas.drawColor(Color.parseColor("#000000"));
        int top = 0, index2 = 0;
        for (Bitmap bitmap : widths) {
            if (index2 == widths.size() - 2) {
                float scale = (float) width2 / bitmap.getWidth();
                int heightAdaptive = Math.round(bitmap.getHeight() * scale);
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width2,
                        heightAdaptive, true);
                // The scaled bitmap is inset 60 px from the left.
                canvas.drawBitmap(newBitmap, cargoPicPadding, top, paint);
                top += newBitmap.getHeight();
            } else {
                // Other bitmaps are left-aligned with no gaps. top advances by the same heights
                // summed above, so the last one ends at totalHeight.
                canvas.drawBitmap(bitmap, 0, top, paint);
                top += bitmap.getHeight();
            }

            index2++;
        }
        return combinedBitmap;
    }
    ///end region


    ///region 公共
    public static String getCover(AskCoverFileDTO askCoverFileDTO) {
        // Null info gives "". Otherwise the cover URL wins when non-empty, else the plain URL; for
        // example cover "" and url "a" give "a". Both branches choose the same way, so an empty
        // ext only matters for the null check.
        if (askCoverFileDTO == null || TextUtils.isEmpty(askCoverFileDTO.getExt())) {
            if (askCoverFileDTO != null) {
                return TextUtils.isEmpty(askCoverFileDTO.getCoverUrl()) ? askCoverFileDTO.getUrl() :
                        askCoverFileDTO.getCoverUrl();
            }
            return "";
        }
        //视频和图片都优先取封面，没有封面时取原地址
        return TextUtils.isEmpty(askCoverFileDTO.getCoverUrl()) ? askCoverFileDTO.getUrl() :
                askCoverFileDTO.getCoverUrl();
    }
    ///end region
}
