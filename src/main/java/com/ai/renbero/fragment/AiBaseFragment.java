package com.ai.renbero.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the AI module's fragments.
 */
public class AiBaseFragment extends Fragment {
}
