package com.jt.bestweather.base.views;

import androidx.fragment.app.DialogFragment;

/**
 * Plain base of the ad dialogs (popup and exit): they build their own view in onCreateView.
 */
public class BaseDialogFragment extends DialogFragment {
}
