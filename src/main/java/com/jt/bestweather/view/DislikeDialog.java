/*
 * Builds a list of the ad's filter word names. A tap reports the matching FilterWord to the
 * listener, if one is set, and then dismisses the dialog.
 */
package com.jt.bestweather.view;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Own dislike dialog for CSJ express ads: lists the ad's filter words; tapping one reports it and closes.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    public final List<FilterWord> words;
    public OnDislikeItemClick onDislikeItemClick;

    /**
     * words must be non-null; names are added in the same order, so a list position indexes words
     * directly.
     */
    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        this.words = words;
        ListView list = new ListView(activity);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is optional and is called before the dialog closes; with none set, a
            // tap only dismisses.
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
            dismiss();
        });
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
