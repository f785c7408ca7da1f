/*
 * Stores an int code in its arguments bundle through newInstance. Once its view exists, it adds a
 * CameraFragment built from that code into the container. Keeping the code in arguments rather
 * than a field lets it survive recreation of the fragment.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.databinding.FragmentCameraTabBinding;

/**
 * Camera tab of the old home screen (and of CameraActivity): hosts the in-app CameraFragment,
 * passing on where the camera was opened from.
 */
public class CameraTabFragment extends Fragment {

    private static final String ARG_CAMERA_FROM = "camera_from";

    public static CameraTabFragment newInstance(int cameraFrom) {
        CameraTabFragment fragment = new CameraTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CAMERA_FROM, cameraFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentCameraTabBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager restores its fragments after recreation, so adding only when the
        // container is empty avoids stacking a second camera on top of the restored one.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_camera_container) == null) {
            // Falls back to 0 when there are no arguments, as happens if the fragment was built
            // directly rather than through newInstance.
            int cameraFrom = getArguments() == null ? 0 : getArguments().getInt(ARG_CAMERA_FROM);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_camera_container, CameraFragment.newInstance(cameraFrom))
                    .commit();
        }
    }
}
