/*
 * Pages a list of PictureInfo items in a ViewPager, building one detail page per item with the
 * photo or video cover, optional yield and content text parsed from the item's JSON extension, a
 * category tag list and a floating action menu. Photo and menu taps are passed to caller-supplied
 * listeners with the item and its page position. A category pick runs changeCategory, which sends
 * an edit request through RemoteTask, refetches the picture detail, copies the new category data
 * onto the same PictureInfo in the list and calls notifyDataSetChanged. Because getItemPosition
 * returns POSITION_NONE, that call rebuilds every live page from the updated list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.EditCategory;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RecoveryUploadBean;
import com.renbero.common.MyUpExtra;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RemoteTask;
import com.renbero.util.ChooseTagUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.ToastUtil;
import com.renbero.view.FloatingExtendMenu;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 图片详情适配器
 */

public class PictureInfoDetailAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Held by reference, so deletePictureInfo and changeCategory change the caller's own list and
     * its PictureInfo objects.
     */
    private List<PictureInfo> mPictureInfoList;
    private ClickListener mClickListener;
    private ClickMenuListener mClickMenuListener;
    /**
     * Shown for the whole of a category edit and also handed to each page's ChooseTagUtil.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * One value for the whole adapter, not one per page: a later favorite tap on any page
     * overwrites it, so only the most recently tapped page refreshes its icon when a result
     * arrives.
     */
    private int mOperationPosition;//收藏图片时，记录下按钮的位置，在收藏请求返回后再调用收藏的icon

    public PictureInfoDetailAdapter(Context context, List<PictureInfo> pictureInfoList, CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        this.mPictureInfoList = pictureInfoList;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    /**
     * position must be a valid index, or List.remove throws IndexOutOfBoundsException. The notify
     * call, together with POSITION_NONE, recreates the pages so the positions captured in their
     * click listeners shift to match the shortened list.
     */
    public void deletePictureInfo(int position) {
        mPictureInfoList.remove(position);
        this.notifyDataSetChanged();
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setClickMenuListener(ClickMenuListener clickMenuListener) {
        this.mClickMenuListener = clickMenuListener;
    }

    /**
     * Marking every page as gone makes ViewPager destroy and re-instantiate all live pages on each
     * notifyDataSetChanged. Otherwise pages would keep stale positions, icons and category tags.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; it is attached to the container just before being returned.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_info_detail, null, false);
        final PictureInfo pictureInfo = mPictureInfoList.get(position);
        final ImageView photoView = view.findViewById(R.id.photo_view);
        final ImageView videoPlayView = view.findViewById(R.id.video_play_img);
        final LinearLayout target_info_ll = view.findViewById(R.id.target_info_ll);

        // The info block is shown whenever the extension string is non-empty. A parse failure is
        // swallowed and leaves the block visible with the layout's default texts.
        if (!TextUtils.isEmpty(pictureInfo.getPictureExt())) {
            target_info_ll.setVisibility(View.VISIBLE);

            Gson gson = new Gson();
            try {
                MyUpExtra myUpExtra = gson.fromJson(pictureInfo.getPictureExt(), MyUpExtra.class);
                TextView yield_tv = view.findViewById(R.id.yield_tv);
                TextView metal_content_tv = view.findViewById(R.id.metal_content_tv);

                // Both lines are written if either field has text. String.format renders a null
                // field as "null", so yield "85" with no content gives the content label followed
                // by "null".
                if (!TextUtils.isEmpty(myUpExtra.getYield())||!TextUtils.isEmpty(myUpExtra.getContent())){
                    yield_tv.setText(String.format("%s%s",mContext.getString(R.string.ai_yield),myUpExtra.getYield()));
                    metal_content_tv.setText(String.format("%s%s",mContext.getString(R.string.ai_content),myUpExtra.getContent()));
                }
            } catch (Exception e) {
            }
        } else {
            target_info_ll.setVisibility(View.GONE);
        }

        // Hidden by default; only the video branches below show the play icon.
        videoPlayView.setVisibility(View.GONE);
        // An item with no local path is loaded from a URL. Otherwise it is read from the file at
        // localPicPath.
        if (TextUtils.isEmpty(mPictureInfoList.get(position).localPicPath)) {
            // The match is exact, so "mp4" or "MP4" count as video but "Mp4" is shown as a plain
            // image.
            if ("mp4".equals(mPictureInfoList.get(position).getExt()) || ("MP4".equals(mPictureInfoList.get(position).getExt()))) {
                videoPlayView.setVisibility(View.VISIBLE);
                // A video shows its cover URL and falls back to generateUrl. If both are empty,
                // nothing is loaded.
                if (!TextUtils.isEmpty(mPictureInfoList.get(position).getCoverUrl())) {
                    Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).getCoverUrl()).into(photoView);
                } else {
                    if (!TextUtils.isEmpty(mPictureInfoList.get(position).generateUrl)) {
                        Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).generateUrl).into(photoView);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mPictureInfoList.get(position).generateUrl)) {
                    Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).generateUrl).into(photoView);
                }
            }
        } else {
            // A local path such as "clip.mp4" gets the play icon. The file is still loaded through
            // ImageLoadUtil either way, which displays it as an image.
            if (mPictureInfoList.get(position).localPicPath.endsWith("mp4") || mPictureInfoList.get(position).localPicPath.endsWith("MP4")) {
                videoPlayView.setVisibility(View.VISIBLE);
            }
            ImageLoadUtil.loadFileImage(mContext, new File(mPictureInfoList.get(position).localPicPath), photoView);
        }

        // pictureInfo and position are fixed when the page is built; POSITION_NONE keeps them
        // current by rebuilding pages after every data change.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onClickPreview(pictureInfo, position);
                }
            }
        });

        //属于那个分类
        final ChooseTagUtil chooseTagUtil = new ChooseTagUtil(mContext, new ArrayList<CategoryInfo>(), mCommonProgressDialog, (RecyclerView) view.findViewById(R.id.category_list), false);
        // Fills the tag list from the item's current category data. Each selection calls
        // changeCategory with the tapped level and whether it was a deselection.
        chooseTagUtil.setTagDataForImgDetail(pictureInfo);
        chooseTagUtil.setChooseTagCallback(new ChooseTagUtil.ChooseTagCallback() {
            @Override
            public void onSelect(CategoryInfo categoryInfo, int clickLevel, boolean isCancle) {
                changeCategory(pictureInfo, categoryInfo, clickLevel, isCancle, chooseTagUtil);
            }
        });

        final FloatingExtendMenu floatingExtendMenu = view.findViewById(R.id.floating_menu);
        floatingExtendMenu.findViewById(R.id.menu_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickMenuListener != null) {
                    mClickMenuListener.onClickDelete(pictureInfo, position);
                }
            }
        });
        final ImageView menuFavorite = floatingExtendMenu.findViewById(R.id.menu_favorite);
        // The icon comes from the item's own state, not from any value passed to a callback.
        menuFavorite.setImageResource(pictureInfo.getFavoritedIconId());
        menuFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickMenuListener != null) {
                    // Recorded before the listener runs so the callback can tell whether another
                    // page's favorite was tapped in the meantime.
                    mOperationPosition = position;
                    mClickMenuListener.onClickFavorite(pictureInfo, position, new FavoriteResultListener() {
                        @Override
                        public void onFavoriteResult(boolean isFavorited) {
                            // The boolean argument is not read. The icon is re-read from
                            // pictureInfo, so it shows whatever state the listener left there.
                            if (mOperationPosition == position) {
                                menuFavorite.setImageResource(pictureInfo.getFavoritedIconId());
                            }
                        }
                    });
                }
            }
        });
        floatingExtendMenu.findViewById(R.id.menu_moveto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickMenuListener != null) {
                    mClickMenuListener.onClickMoveTo(pictureInfo, position);
                }
            }
        });
        floatingExtendMenu.findViewById(R.id.menu_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickMenuListener != null) {
                    mClickMenuListener.onClickShare(pictureInfo, position);
                }
            }
        });

        // Adding the view here pairs with removeView in destroyItem.
        container.addView(view);
        view.setTag(position);
        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return mPictureInfoList == null ? 0 : mPictureInfoList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds one EditCategory for the picture according to the tapped level: 0 is the main
     * category, 1 the subcategory, 2 the element tags. Levels 1 and 2 read
     * pictureInfo.categoryInfo, and level 2 also reads subCategoryInfo, so those must be non-null.
     * Any other level sends only the pictureId.
     */
    private void changeCategory(final PictureInfo pictureInfo, CategoryInfo categoryInfo, int clickLevel, boolean isCancle, ChooseTagUtil chooseTagUtil) {
        mCommonProgressDialog.show();

        List<EditCategory> categoryRequestList = new ArrayList<>();
        EditCategory editCategory = new EditCategory();
        editCategory.pictureId = pictureInfo.pictureId;
        if (clickLevel == 0) {
            if (!isCancle) {//选中了分类
                // Selecting a main category sends only its id; subCategoryId and the recovery list
                // keep EditCategory's defaults.
                editCategory.categoryId = categoryInfo.getDictDataId() + ""; // 大分类id
            } else {//取消了分类
                // Clearing the main category also clears the subcategory and sends an empty
                // recovery list.
                editCategory.categoryId = "0"; // 大分类id
                editCategory.subCategoryId = "0"; // 小分类id
                editCategory.setRecoveryRequestList(new ArrayList<RecoveryUploadBean>());
            }
        } else if (clickLevel == 1) {
            if (!isCancle) {
                // Example: main category id 3 already on the picture and tapped subcategory id 7
                // give categoryId "3" and subCategoryId "7".
                editCategory.categoryId = pictureInfo.categoryInfo.getDictDataId() + ""; // 大分类id
                editCategory.subCategoryId = categoryInfo.getDictDataId() + ""; // 小分类id

                List<RecoveryUploadBean> recoveryRequestList = new ArrayList<>();
                // One RecoveryUploadBean is sent for each tag of type 2 currently in the tag list,
                // carrying its content and id.
                for (CategoryInfo elment : chooseTagUtil.getCategoryTagList()) {
                    if (elment.getCategoryType() == 2) {
                        RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                        recoveryUploadBean.setContent(elment.getContent());
                        recoveryUploadBean.setElementId(elment.getDictDataId());
                        recoveryRequestList.add(recoveryUploadBean);
                    }
                }
                // An empty result leaves the recovery list at its default instead of sending an
                // empty list.
                if (recoveryRequestList.size() > 0) {
                    editCategory.setRecoveryRequestList(recoveryRequestList);
                }
            } else {
                editCategory.categoryId = pictureInfo.categoryInfo.getDictDataId() + ""; // 大分类id
                editCategory.subCategoryId = "0"; // 小分类id
                editCategory.setRecoveryRequestList(new ArrayList<RecoveryUploadBean>());
            }
        } else if (clickLevel == 2) {
            // Level 2 keeps both existing category ids and only replaces the element tags, or
            // clears them when deselecting.
            editCategory.categoryId = pictureInfo.categoryInfo.getDictDataId() + ""; // 大分类id
            editCategory.subCategoryId = pictureInfo.subCategoryInfo.getDictDataId() + ""; // 小分类id

            if (!isCancle) {
                List<RecoveryUploadBean> recoveryRequestList = new ArrayList<RecoveryUploadBean>();
                for (CategoryInfo elment : chooseTagUtil.getCategoryTagList()) {
                    if (elment.getCategoryType() == 2) {
                        RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                        recoveryUploadBean.setContent(elment.getContent());
                        recoveryUploadBean.setElementId(elment.getDictDataId());
                        recoveryRequestList.add(recoveryUploadBean);
                    }
                }
                if (recoveryRequestList.size() > 0) {
                    editCategory.setRecoveryRequestList(recoveryRequestList);
                }
            } else {
                editCategory.setRecoveryRequestList(new ArrayList<RecoveryUploadBean>());
            }
        }
        categoryRequestList.add(editCategory);
        // Every terminal path dismisses the dialog: request error, false result, detail error and
        // detail result. onCompleted does nothing.
        RemoteTask.editPicturesCategory(mContext, categoryRequestList).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                ToastUtil.showErrorToast(mContext, R.string.network_error);
            }

            @Override
            public void onNext(Boolean result) {
                Log.d("ScrapDebug", "修改分类结果：" + result);
                if (result) {
                    //重新获取图片详情数据
                    RemoteTask.getPictureDetail(mContext, pictureInfo.pictureId).subscribe(new Subscriber<PictureInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                            ToastUtil.showErrorToast(mContext, R.string.network_error);
                        }

                        @Override
                        public void onNext(PictureInfo result) {
                            mCommonProgressDialog.dismiss();
                            // A null detail dismisses the dialog but leaves the item and pages
                            // unchanged.
                            if (result != null) {
                                if (result.categoryInfo != null) {
                                    Log.d("ScrapDebug", "新的分类：" + result.categoryInfo.getDictLabel());
                                }
                                if (result.subCategoryInfo != null) {
                                    Log.d("ScrapDebug", "新的小分类：" + result.subCategoryInfo.getDictLabel());
                                }
                                if (result.content != null) {
                                    Log.d("ScrapDebug", "新的含量：" + result.content);
                                }
                                // Only category, subcategory and recovery list are copied onto the
                                // object held in the list; its other fields stay as they were.
                                pictureInfo.categoryInfo = result.categoryInfo;
                                pictureInfo.subCategoryInfo = result.subCategoryInfo;
                                pictureInfo.setRecoveryResponseList(result.getRecoveryResponseList());
                                // Rebuilds the pages so each tag list is filled again from the
                                // updated item.
                                notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    mCommonProgressDialog.dismiss();
                }
            }
        });
    }

    public interface ClickListener {
        /**
         * Called when the photo is tapped, with the position captured when the page was built.
         */
        void onClickPreview(PictureInfo pictureInfo, int position);

        void onClickCategory(PictureInfo pictureInfo, CategoryInfo categoryInfo);

        void onClickSubCategory(PictureInfo pictureInfo, CategoryInfo categoryInfo);

        void onClickContent(PictureInfo pictureInfo, CategoryInfo categoryInfo);
    }

    /**
     * 菜单按钮点击监听
     */
    public interface ClickMenuListener {
        /**
         * num is the page position captured when the page was built; after a delete, the rebuilt
         * pages capture the new positions.
         */
        void onClickDelete(PictureInfo pictureInfo, int num);

        /**
         * The implementation must call favoriteResultListener for the page's favorite icon to
         * refresh.
         */
        void onClickFavorite(PictureInfo pictureInfo, int num, FavoriteResultListener favoriteResultListener);

        void onClickMoveTo(PictureInfo pictureInfo, int num);

        void onClickShare(PictureInfo pictureInfo, int num);
    }

    public interface FavoriteResultListener {
        /**
         * The adapter ignores this value and reads the state from PictureInfo instead.
         */
        void onFavoriteResult(boolean isSuccess);
    }

}
