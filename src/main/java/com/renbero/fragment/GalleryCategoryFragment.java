/*
 * Loads the gallery category groups for the current account and shows them in a vertical list. For
 * each group, onNext builds a nested adapter over its sub-groups; a sub-group click replaces the
 * my_content container with a GalleryImageListFragment for that sub-group. The list reloads on
 * UploadImgEvent, and also when the fragment is shown again after a successful load.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.PhotoCategoryDetailItemAdapter;
import com.renbero.adapter.PhotoCategoryItemAdapter;
import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.event.UploadImgEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 图库分类列表
 */
public class GalleryCategoryFragment extends Fragment implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    public static final int SPAN_COUNT = 3;
    private PhotoCategoryItemAdapter mPhotoCategoryItemAdapter;
    private List<PhotoCategoryRespData> mListData = new ArrayList<>();
    /**
     * Set to false when a load starts and to true only after a response has been applied.
     * onHiddenChanged reloads only when it is true, so showing the fragment before the first
     * response arrives, or after a failed load, sends no new request.
     */
    private boolean mDataLoaded;

    public static GalleryCategoryFragment newInstance() {
        return new GalleryCategoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_category, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter renders mListData itself, so loadData refills that list in place and then
        // notifies the adapter.
        mPhotoCategoryItemAdapter = new PhotoCategoryItemAdapter(getContext(), mListData);
        mRecyclerView.setAdapter(mPhotoCategoryItemAdapter);
        loadData();

        return view;
    }

    private void loadData() {
        mDataLoaded = false;
        RemoteTask.getAllCategoryGroupList(getContext(), DataUtil.getInstance().getAccountId()).subscribe(new Subscriber<AiGalleryGroupResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AiGalleryGroupResp aiGalleryGroupResp) {
                // A null response or null rows leave the current list as it was, and mDataLoaded
                // stays false.
                if (aiGalleryGroupResp == null || aiGalleryGroupResp.getRows() == null) return;
                // The list is cleared and rebuilt, so a reload replaces every group instead of
                // adding duplicates.
                mListData.clear();
                for (int i = 0; i < aiGalleryGroupResp.getRows().size(); i++) {
                    // A new nested adapter is made for each group on every load and attached to
                    // that group's row object.
                    PhotoCategoryDetailItemAdapter photoCategoryDetailItemAdapter = new PhotoCategoryDetailItemAdapter(getContext(), aiGalleryGroupResp.getRows().get(i).getSubGroupList());
                    photoCategoryDetailItemAdapter.setItemClickListener(new PhotoCategoryDetailItemAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(GalleryGroup galleryGroup) {
                            // The tag "GalleryList" and R.id.my_content are passed to
                            // HomeActivity.showFragment together with this fragment.
                            HomeActivity.showFragment(GalleryCategoryFragment.this, GalleryImageListFragment.newInstance(galleryGroup), "GalleryList", true, R.id.my_content);
                        }
                    });
                    aiGalleryGroupResp.getRows().get(i).setAdapter(photoCategoryDetailItemAdapter);
                }
                mListData.addAll(aiGalleryGroupResp.getRows());
                mPhotoCategoryItemAdapter.notifyDataSetChanged();
                mDataLoaded = true;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again after the first successful load.
        if (mDataLoaded && !hidden) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImgEvent event) {
       // A reported image upload triggers a full reload of the category groups.
       loadData();
    }
}
