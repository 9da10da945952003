package com.jt.bestweather.settings;

import com.jt.bestweather.dialog.SetTextFontDialog;

/**
 * The text-size chooser opened on its own (not from a dialog queue), so closing it ends no queue entry.
 */
public class SettingTextFontDialogFragment extends SetTextFontDialog {
}
