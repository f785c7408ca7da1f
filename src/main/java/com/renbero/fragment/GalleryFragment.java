/*
 * Inflates a container layout and, in onViewCreated, adds a GalleryHomeFragment into it through
 * the child fragment manager.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renbero.R;

/**
 * Gallery tab of the old home screen: hosts the picture gallery (GalleryHomeFragment).
 */
public class GalleryFragment extends Fragment {

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager has already restored the old child, so this check
        // stops a duplicate GalleryHomeFragment being added on top.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_gallery_container) == null) {
            // commit is asynchronous, so the child is attached on a later pass of the main thread,
            // not before onViewCreated returns.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_gallery_container, GalleryHomeFragment.newInstance())
                    .commit();
        }
    }
}
