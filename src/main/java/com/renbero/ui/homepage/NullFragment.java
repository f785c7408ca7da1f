/*
 * Empty fragment that adds nothing to Fragment, so it shows no view of its own.
 */
package com.renbero.ui.homepage;

import androidx.fragment.app.Fragment;

public class NullFragment extends Fragment {
}
