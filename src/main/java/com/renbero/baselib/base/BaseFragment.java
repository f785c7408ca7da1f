/*
 * Base fragment that lets subclasses build their view by calling setContentView from the
 * onCreateView(Bundle) hook. It binds that view with ButterKnife and releases the binding when the
 * view is destroyed. It also creates an RxLifecycle provider once the host activity's lifecycle
 * reports CREATED, and gives subclasses a one-time onPageDestroy hook.
 */
package com.renbero.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

public class BaseFragment extends Fragment {
    private View mContentView;
    private ViewGroup mContainerView;
    private Unbinder unbinder;
    private LayoutInflater mInflater;
    protected FragmentActivity mContext;
    private boolean mDestroyed = false;

    /**
     * RxLifecycle
     */
    private LifecycleProvider<Lifecycle.Event> mLifecycleProvider;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mContext = (FragmentActivity) context;
        }
        //初始化rxlifecycle
        requireActivity().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                // The observer watches the activity, not the fragment. The provider is made only
                // when an event arrives while the activity's current state is CREATED, and the
                // observer then removes itself so this happens once; until then mLifecycleProvider
                // stays null.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(BaseFragment.this);
                }
            }
        });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainerView = container;
        // Subclasses set mContentView through setContentView during this hook. If they do not, the
        // Fragment default view is returned instead.
        onCreateView(savedInstanceState);
        return mContentView == null ? super.onCreateView(inflater, container, savedInstanceState) : mContentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(@LayoutRes int layoutResId) {
        // This relies on the inflater and container stored by onCreateView, so it only works
        // during or after that call. It passes false so the view is not attached to the container,
        // which is left to the fragment manager.
        setContentView(mInflater.inflate(layoutResId, mContainerView, false));
    }

    public void setContentView(View contentView) {
        bindView(contentView);
        mContentView = contentView;
    }

    protected void bindView(View contentView) {
        // Rebinding to a new view first releases the previous binding, so at most one Unbinder is
        // held at a time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        unbinder = ButterKnife.bind(this, contentView);
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isRemoving()) {
            // When the fragment is being removed, cleanup runs at pause. The onDestroy call covers
            // the other paths, and the mDestroyed flag keeps onPageDestroy to a single run.
            destroy();
        }
    }

    private void destroy() {
        if (mDestroyed) {
            return;
        }
        onPageDestroy();
        mDestroyed = true;
    }

    protected void onPageDestroy() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound by ButterKnife are released here, because the fragment can outlive its view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mContext is set only when the attached context is a FragmentActivity, and it is null
        // after detach.
        mContext = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }
}
