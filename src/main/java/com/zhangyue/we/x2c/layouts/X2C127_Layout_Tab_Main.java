/*
 * Builds the bottom tab bar view tree entirely in code and returns its root, creating a new tree
 * on every call because no field holds state between calls. Control runs top to bottom through
 * nested blocks. Each block creates one tab container and sets its params, id and layout. It fills
 * the container with an icon ImageView and then a label TextView, and only then adds the container
 * to the root. The tabs therefore appear left to right in block order: weather, next day, bxm,
 * air, video. The last tab wraps its icon-and-label group in a RelativeLayout so that a small
 * badge can sit beside the group. No listeners or selection logic are attached here, and the ids
 * set on each container, icon and label are the only handles other code has on these views.
 */
package com.zhangyue.we.x2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.zhangyue.we.x2c.IViewCreator;

/**
 * Builds the bottom tab bar as a horizontal row of five equal-width tabs. Each tab shows an icon
 * above a label. Every size is converted from dp or sp to pixels using the current display
 * metrics.
 */
@SuppressWarnings("ALL")
public class X2C127_Layout_Tab_Main implements IViewCreator {

    /**
     * The views are not attached to any parent inside this method, so the caller decides where the
     * returned root goes.
     */
    @Override
    public View createView(Context ctx) {
        // res provides the display metrics used by every dp and sp conversion, and it also
        // supplies the colors. Because it comes from ctx, each size follows that context's density
        // and font scale at the moment of the call.
        Resources res = ctx.getResources();
        
        // setOrientation is never called on the root, so it keeps LinearLayout's default
        // horizontal orientation. That default is what lays the five tabs side by side.
        LinearLayout rootView = new LinearLayout(ctx);
        // No layout params are set on the root, so its intended size is kept in tags: width -1
        // (MATCH_PARENT) and height -2 (WRAP_CONTENT).
        rootView.setTag(R.id.x2c_rootview_width, -1);
        rootView.setTag(R.id.x2c_rootview_height, -2);
          // The background is set before the padding because setting a drawable background can
          // replace the view's padding with the drawable's own. Calling setPadding afterwards
          // keeps the explicit 6dp values.
          rootView.setBackgroundResource(R.drawable.bg_tab_bottom);
          // The 6dp top and bottom padding scales with density, e.g. 12px at
          // density 2.0. The int cast drops any fraction.
          rootView.setPadding(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, res.getDisplayMetrics()), 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, res.getDisplayMetrics()));
            {
            // This is the first tab cell. Its children stack vertically, and Gravity.CENTER
            // centers the icon-and-label column both horizontally and vertically within the
            // full-height cell.
            LinearLayout linearLayout2 = new LinearLayout(ctx);
            // Every tab uses width 0 with weight 1, so the five tabs split the row equally
            // whatever their label length, e.g. 72dp each on a 360dp-wide row.
            LinearLayout.LayoutParams v3 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT);
            // Without this weight the 0 width would stay 0 and the tab would take no space in the
            // row.
            v3.weight = 1;
            linearLayout2.setId(R.id.layout_weathwer);
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            linearLayout2.setGravity(Gravity.CENTER);
            // The params are attached before the cell is added to the root, so the root sees
            // weight 1 on its first measure pass.
            linearLayout2.setLayoutParams(v3);
            {
                    ImageView imageView3 = new ImageView(ctx);
                    // Every tab uses a fixed 24dp square icon, e.g. 72px at density 3.0.
                    LinearLayout.LayoutParams v5 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
                    imageView3.setId(R.id.icon_weather);
                    // Only this first tab starts with its selected drawable. The other tabs load
                    // their unselected ones.
                    imageView3.setImageResource(R.drawable.icon_weathwer_select);
                    imageView3.setLayoutParams(v5);
                    // The icon is added before the label, which is what puts the icon above the
                    // label in the vertical column.
                    linearLayout2.addView(imageView3);
                }
                {
                    TextView textView5 = new TextView(ctx);
                    // The label wraps its content, and the parent's Gravity.CENTER centers it
                    // under the 24dp icon whatever the text length.
                    LinearLayout.LayoutParams v6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Puts a 2dp gap between the icon and its label.
                    v6.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                    // The label size is in sp, so it follows the user's font scale as well as
                    // density.
                    textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView5.setId(R.id.text_weather);
                    textView5.setGravity(Gravity.CENTER);
                    // All five labels read the same color resource. Only the icon drawables
                    // distinguish the first tab from the others at creation.
                    textView5.setTextColor(res.getColor(R.color.tab_item_text_color));
                    textView5.setText(R.string.tab_weather);
                    textView5.setLayoutParams(v6);
                    linearLayout2.addView(textView5);
                }
                // The add order fixes the tab order, so moving a block moves its tab within the
                // row.
                rootView.addView(linearLayout2);
            }
            {
                // This block repeats the first tab's structure and differs only in ids, drawable
                // and string. A size or spacing change has to be made in all five blocks to keep
                // the tabs uniform.
                LinearLayout linearLayout6 = new LinearLayout(ctx);
                LinearLayout.LayoutParams v7 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT);
                v7.weight = 1;
                linearLayout6.setId(R.id.layout_tabNextDay);
                linearLayout6.setOrientation(LinearLayout.VERTICAL);
                linearLayout6.setGravity(Gravity.CENTER);
                linearLayout6.setLayoutParams(v7);
                {
                    ImageView imageView7 = new ImageView(ctx);
                    LinearLayout.LayoutParams v8 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
                    imageView7.setId(R.id.icon_nextday);
                    // This tab starts unselected. Switching its look later means replacing this
                    // drawable through icon_nextday.
                    imageView7.setImageResource(R.drawable.icon_nextday_unselect);
                    imageView7.setLayoutParams(v8);
                    linearLayout6.addView(imageView7);
                }
                {
                    TextView textView8 = new TextView(ctx);
                    LinearLayout.LayoutParams v9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    v9.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                    textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView8.setId(R.id.text_nextday);
                    textView8.setGravity(Gravity.CENTER);
                    textView8.setTextColor(res.getColor(R.color.tab_item_text_color));
                    textView8.setText(R.string.tab_forecast);
                    textView8.setLayoutParams(v9);
                    linearLayout6.addView(textView8);
                }
                // This second cell is added after the first, so it sits immediately to the right
                // of the weather tab.
                rootView.addView(linearLayout6);
            }
            {
                // The third cell uses the same params pattern, keeping each tab's share of the row
                // at one fifth.
                LinearLayout linearLayout9 = new LinearLayout(ctx);
                LinearLayout.LayoutParams v10 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT);
                v10.weight = 1;
                linearLayout9.setId(R.id.layout_bxm);
                linearLayout9.setOrientation(LinearLayout.VERTICAL);
                linearLayout9.setGravity(Gravity.CENTER);
                linearLayout9.setLayoutParams(v10);
                {
                    ImageView imageView10 = new ImageView(ctx);
                    LinearLayout.LayoutParams v11 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
                    imageView10.setId(R.id.icon_bxm);
                    // Unlike the other tabs, this icon is loaded from a drawable without a select
                    // or unselect suffix.
                    imageView10.setImageResource(R.drawable.icon_fuli);
                    imageView10.setLayoutParams(v11);
                    linearLayout9.addView(imageView10);
                }
                {
                    TextView textView11 = new TextView(ctx);
                    LinearLayout.LayoutParams v12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    v12.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                    textView11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView11.setId(R.id.text_bxm);
                    textView11.setGravity(Gravity.CENTER);
                    textView11.setTextColor(res.getColor(R.color.tab_item_text_color));
                    textView11.setText(R.string.tab_bxm);
                    textView11.setLayoutParams(v12);
                    linearLayout9.addView(textView11);
                }
                // This third cell is added in the middle position of the five.
                rootView.addView(linearLayout9);
            }
            {
                LinearLayout linearLayout12 = new LinearLayout(ctx);
                LinearLayout.LayoutParams v13 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT);
                v13.weight = 1;
                // The fourth cell's container, icon and label ids all use the air name, while its
                // icon is loaded from icon_wannianli_unselect.
                linearLayout12.setId(R.id.layout_air);
                linearLayout12.setOrientation(LinearLayout.VERTICAL);
                linearLayout12.setGravity(Gravity.CENTER);
                linearLayout12.setLayoutParams(v13);
                {
                    ImageView imageView13 = new ImageView(ctx);
                    LinearLayout.LayoutParams v14 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
                    imageView13.setId(R.id.icon_air);
                    imageView13.setImageResource(R.drawable.icon_wannianli_unselect);
                    imageView13.setLayoutParams(v14);
                    linearLayout12.addView(imageView13);
                }
                {
                    TextView textView14 = new TextView(ctx);
                    LinearLayout.LayoutParams v15 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    v15.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                    textView14.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView14.setId(R.id.text_air);
                    textView14.setGravity(Gravity.CENTER);
                    textView14.setTextColor(res.getColor(R.color.tab_item_text_color));
                    textView14.setText(R.string.tab_air);
                    textView14.setLayoutParams(v15);
                    linearLayout12.addView(textView14);
                }
                // This fourth cell is added just before the video tab, which is built last.
                rootView.addView(linearLayout12);
            }
            {
                // The video tab is a RelativeLayout rather than a LinearLayout so that the red dot
                // can be positioned relative to the centered icon-and-label group.
                RelativeLayout relative15 = new RelativeLayout(ctx);
                // It takes the same 0-width, weight-1 params as the other tabs, which keeps all
                // five shares equal.
                LinearLayout.LayoutParams v16 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, res.getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT);
                v16.weight = 1;
                relative15.setId(R.id.layout_video);
                relative15.setLayoutParams(v16);
                {
                    // This group sets no gravity of its own. Inside its wrapped vertical column,
                    // the icon and label therefore align to the start edge rather than being
                    // centered on each other.
                    LinearLayout linearLayout16 = new LinearLayout(ctx);
                    RelativeLayout.LayoutParams v17 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The rule on the next line centers the group the way Gravity.CENTER does in
                    // the other tabs.
                    linearLayout16.setId(R.id.layout_video_select);
                    v17.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    linearLayout16.setOrientation(LinearLayout.VERTICAL);
                    linearLayout16.setLayoutParams(v17);
                    {
                        ImageView imageView17 = new ImageView(ctx);
                        // These children take LinearLayout params because their direct parent is
                        // linearLayout16, not the RelativeLayout around it.
                        LinearLayout.LayoutParams v18 = new LinearLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
                        imageView17.setId(R.id.icon_video);
                        imageView17.setImageResource(R.drawable.icon_video_unselect);
                        imageView17.setLayoutParams(v18);
                        linearLayout16.addView(imageView17);
                    }
                    {
                        TextView textView18 = new TextView(ctx);
                        LinearLayout.LayoutParams v19 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        v19.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                        textView18.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        textView18.setId(R.id.text_video);
                        textView18.setGravity(Gravity.CENTER);
                        textView18.setTextColor(res.getColor(R.color.tab_item_text_color));
                        textView18.setText(R.string.tab_video);
                        textView18.setLayoutParams(v19);
                        linearLayout16.addView(textView18);
                    }
                    // The group is added before the badge. RelativeLayout draws children in add
                    // order, so the badge, added second, is drawn over the group where its
                    // negative margin makes them overlap.
                    relative15.addView(linearLayout16);
                }
                {
                    // No text or visibility is set here, so the badge starts visible and shows
                    // only its red background.
                    TextView textView19 = new TextView(ctx);
                    // This is a 7dp square badge whose visible part is the red dot background.
                    RelativeLayout.LayoutParams v20 = new RelativeLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, res.getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, res.getDisplayMetrics()));
                    textView19.setId(R.id.text_tip);
                    // No vertical rule is set on the badge, so it sits at the RelativeLayout's top
                    // edge and is pushed down from there by this margin, e.g. 4px at density 2.0.
                    v20.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, res.getDisplayMetrics());
                    // The negative 5dp margin pulls the dot left so it overlaps the group's right
                    // edge instead of sitting clear of it.
                    v20.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5, res.getDisplayMetrics());
                    // RIGHT_OF resolves against the id set on the group above, so
                    // both views must stay children of this same RelativeLayout.
                    v20.addRule(RelativeLayout.RIGHT_OF, R.id.layout_video_select);
                    textView19.setBackgroundResource(R.drawable.simple_red_dot);
                    // The white color and 8sp size take effect only if text is later put into the
                    // badge. Any such text is drawn inside the fixed 7dp box.
                    textView19.setTextColor(res.getColor(R.color.white));
                    textView19.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                    textView19.setLayoutParams(v20);
                    relative15.addView(textView19);
                }
                // The video cell is added last, so it occupies the rightmost fifth of the row.
                rootView.addView(relative15);
            }

        
        
        // The returned root has no parent and no layout params. Its intended size is held only in
        // the two tags set at the start.
        return rootView;
    }
}
