package com.renbero.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class MyBaseFragment extends Fragment {
}
