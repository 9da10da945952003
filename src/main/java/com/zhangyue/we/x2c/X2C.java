/*
 * Caches the creator lookup for each layout id, whether it succeeds or fails, so the reflection
 * runs at most once per id. Every inflate overload funnels into the four-argument one, which
 * builds the view and then attaches it.
 */
package com.zhangyue.we.x2c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jt.bestweather.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Inflates a layout through its generated creator {@code layouts.X2C127_<Layout_Name>} when one exists, and
 * from the XML layout otherwise. The creator's root size comes from its x2c_rootview_width/height tags.
 * With a parent and attach, the view is added to the parent; the inflated view itself is returned.
 */
public class X2C {
    private static final Map<Integer, IViewCreator> creators = new HashMap<>();
    /**
     * Records ids whose creator class could not be loaded, so later calls skip the reflection and
     * go straight to XML.
     */
    private static final Map<Integer, Boolean> missing = new HashMap<>();

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        // Without an explicit flag, the view attaches exactly when a parent is given.
        return inflate(context, layoutId, parent, parent != null);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater.getContext(), layoutId, parent, parent != null);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return inflate(inflater.getContext(), layoutId, parent, attach);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        IViewCreator creator = getCreator(context, layoutId);
        View view;
        if (creator != null) {
            view = creator.createView(context);
            // A creator may set its own layout params. Only when it has none are they built from
            // the root tags, which default to MATCH_PARENT wide and WRAP_CONTENT high when a tag
            // is missing or not an Integer; e.g. tags -1 and -2 give MATCH_PARENT by WRAP_CONTENT.
            if (view.getLayoutParams() == null) {
                Object w = view.getTag(R.id.x2c_rootview_width);
                Object h = view.getTag(R.id.x2c_rootview_height);
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                        w instanceof Integer ? (Integer) w : ViewGroup.LayoutParams.MATCH_PARENT,
                        h instanceof Integer ? (Integer) h : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // attachToRoot is false so the parent only supplies layout params; attaching is left
            // to the common step below for both paths.
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        if (parent != null && attach) {
            parent.addView(view);
        }
        return view;
    }

    private static synchronized IViewCreator getCreator(Context context, int layoutId) {
        IViewCreator creator = creators.get(layoutId);
        if (creator != null || missing.containsKey(layoutId)) {
            return creator;
        }
        try {
            String name = context.getResources().getResourceEntryName(layoutId);
            StringBuilder cls = new StringBuilder("com.zhangyue.we.x2c.layouts.X2C127");
            // Each underscore-separated part of the resource name is capitalised and prefixed with
            // an underscore, e.g. layout_float_ad gives X2C127_Layout_Float_Ad; empty parts from
            // doubled underscores are skipped.
            for (String part : name.split("_")) {
                if (!part.isEmpty()) {
                    cls.append('_').append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            creator = (IViewCreator) Class.forName(cls.toString()).getDeclaredConstructor().newInstance();
            creators.put(layoutId, creator);
        } catch (Exception | LinkageError e) {
            missing.put(layoutId, Boolean.TRUE);
        }
        return creator;
    }
}
