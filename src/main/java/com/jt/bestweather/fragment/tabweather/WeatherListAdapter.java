/*
 * Builds the rows of the weather tab's RecyclerView from a list of WeatherListEntry items, using
 * the multi-item adapter base so that each entry's type picks a view holder. Base-class callbacks
 * for binding, creation, attach, detach and recycle are cast to BaseVBViewHolder and forwarded to
 * typed overloads, which hand the work to the holder itself. The four ad holders and the news
 * holder are created once, kept in fields, and returned again on later creation requests after
 * their root view is detached from any old parent. The fragment is passed to the holders built
 * here, and onDestroy drops it.
 */
package com.jt.bestweather.fragment.tabweather;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.ItemHomeListActivityBinding;
import com.jt.bestweather.databinding.LayoutItemTabweather2Day15Binding;
import com.jt.bestweather.databinding.LayoutItemTabweatherAdBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottompaddingBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHealthBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHotBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHour24Binding;
import com.jt.bestweather.databinding.LayoutItemTabweatherLiveindexBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherNewsBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherWeathervideoBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.adviewholder.AdItemViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX001;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX002;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX003;
import com.jt.bestweather.fragment.tabweather.viewholders.AdItemX004;
import com.jt.bestweather.fragment.tabweather.viewholders.BottomPadingViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.Day15ViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HealthViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HomeActivityHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.HotViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.Hour24ViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.LiveIndexViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.NewsViewHolder;
import com.jt.bestweather.fragment.tabweather.viewholders.WeatherVideoViewHolder;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.LL;
import com.zhangyue.we.x2c.X2C;

import java.util.ArrayList;

public class WeatherListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Supplies the Context for every inflation in createDefViewHolder and is passed into each
     * holder built there; onDestroy sets it to null.
     */
    public TabWeatherFragment fragment;
    /**
     * The same list object is given to the base class as its data, so changes to it are seen by
     * the adapter.
     */
    public ArrayList<WeatherListEntry> listEntries;
    /**
     * One cached holder per ad view type, null until that type is first created; after that
     * createDefViewHolder returns the same instance.
     */
    public AdItemViewHolder AdItemX001;
    public AdItemViewHolder AdItemX002;
    public AdItemViewHolder AdItemX003;
    public AdItemViewHolder AdItemX004;

    /**
     * Cached like the ad holders; its itemView is also reported to the weather view when attached.
     */
    public NewsViewHolder newsViewHolder;

    public WeatherListAdapter(TabWeatherFragment fragment, ArrayList<WeatherListEntry> listEntries) {
        super(listEntries);
        this.fragment = fragment;
        this.listEntries = listEntries;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, Object o) {
        // Works only because every holder this adapter creates is a BaseVBViewHolder, including
        // the default branch, which casts the base result.
        convert((BaseVBViewHolder) viewHolder, (WeatherListEntry) o);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Routes all holder creation through createDefViewHolder so cached holders and typed
        // bindings are used instead of the base class's default.
        return createDefViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder viewHolder) {
        onViewAttachedToWindow((BaseVBViewHolder) viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Detach and recycle receive plain RecyclerView holders; the cast assumes only holders
        // from createDefViewHolder are ever passed in.
        onViewDetachedFromWindow((BaseVBViewHolder) holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        onViewRecycled((BaseVBViewHolder) holder);
    }

    public void convert(@NonNull BaseVBViewHolder holder, WeatherListEntry weatherListEntry) {
        // Logs the concrete holder class so each bind can be traced by row kind.
        LL.i(WeatherListAdapter.class.getSimpleName(), "convert", holder.getClass().getSimpleName());

        // Binding happens only while ApplicationUtils reports the fragment as available; otherwise
        // the holder keeps what it last showed.
        if (ApplicationUtils.isFragmentAvailable(fragment)) {
            holder.bindData(fragment, weatherListEntry);
        }
    }

    @NonNull
    public BaseVBViewHolder createDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Most branches build a fresh holder on each call; the ad and news branches instead reuse
        // one cached holder per type.
        switch (viewType) {
            case WeatherListEntry.TYPE_HEADER:
                return new HeadeViewHolder(fragment, LayoutItemTabweatherHeadBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
            case WeatherListEntry.TYPE_WEATHER_24:
                // The 24-hour and weather-video rows inflate their layout with X2C and then bind
                // the generated binding to that view, while other rows use the binding's own
                // inflate.
                return new Hour24ViewHolder(fragment, LayoutItemTabweatherHour24Binding.bind(X2C.inflate(fragment.getContext(), R.layout.layout_item_tabweather_hour24, parent, false)));
            case WeatherListEntry.TYPE_PREWEATHER_15:
                return new Day15ViewHolder(fragment, LayoutItemTabweather2Day15Binding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
            case WeatherListEntry.TYPE_LIVE_INDEX:
                return new LiveIndexViewHolder(fragment, LayoutItemTabweatherLiveindexBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));

            case WeatherListEntry.TYPE_WEATHER_VIDEO: {
                return new WeatherVideoViewHolder(fragment, LayoutItemTabweatherWeathervideoBinding.bind(X2C.inflate(fragment.getContext(), R.layout.layout_item_tabweather_weathervideo, parent, false)));
            }

            case WeatherListEntry.TYPE_HEALTH:
                return new HealthViewHolder(fragment, LayoutItemTabweatherHealthBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
            case WeatherListEntry.TYPE_ITEM_AD_001: {
                // Created once per adapter. On a later request the cached root may still sit in an
                // old parent, and Android refuses to add a view that already has a parent, so it
                // is removed first. For example, two requests for TYPE_ITEM_AD_001 both return the
                // same holder, and the second call detaches its root from wherever the first
                // placement left it.
                if (AdItemX001 == null) {
                    AdItemX001 = new AdItemX001(fragment, LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
                } else {
                    if (((LayoutItemTabweatherAdBinding) AdItemX001.mViewBinding).getRoot().getParent() != null) {
                        ((ViewGroup) ((LayoutItemTabweatherAdBinding) AdItemX001.mViewBinding).getRoot().getParent())
                                .removeView(((LayoutItemTabweatherAdBinding) AdItemX001.mViewBinding).getRoot());
                    }
                }
                return AdItemX001;
            }

            case WeatherListEntry.TYPE_ITEM_AD_002: {
                // Same reuse rule as the first ad slot, applied to the second ad type.
                if (AdItemX002 == null) {
                    AdItemX002 = new AdItemX002(fragment, LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
                } else {
                    if (((LayoutItemTabweatherAdBinding) AdItemX002.mViewBinding).getRoot().getParent() != null) {
                        ((ViewGroup) ((LayoutItemTabweatherAdBinding) AdItemX002.mViewBinding).getRoot().getParent())
                                .removeView(((LayoutItemTabweatherAdBinding) AdItemX002.mViewBinding).getRoot());
                    }
                }
                return AdItemX002;
            }
            case WeatherListEntry.TYPE_ITEM_AD_003: {
                // Same reuse rule for the third ad type.
                if (AdItemX003 == null) {
                    AdItemX003 = new AdItemX003(fragment, LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
                } else {
                    if (((LayoutItemTabweatherAdBinding) AdItemX003.mViewBinding).getRoot().getParent() != null) {
                        ((ViewGroup) ((LayoutItemTabweatherAdBinding) AdItemX003.mViewBinding).getRoot().getParent())
                                .removeView(((LayoutItemTabweatherAdBinding) AdItemX003.mViewBinding).getRoot());
                    }
                }
                return AdItemX003;
            }

            case WeatherListEntry.TYPE_ITEM_AD_004: {
                // Same reuse rule for the fourth ad type.
                if (AdItemX004 == null) {
                    AdItemX004 = new AdItemX004(fragment, LayoutItemTabweatherAdBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
                } else {
                    if (((LayoutItemTabweatherAdBinding) AdItemX004.mViewBinding).getRoot().getParent() != null) {
                        ((ViewGroup) ((LayoutItemTabweatherAdBinding) AdItemX004.mViewBinding).getRoot().getParent())
                                .removeView(((LayoutItemTabweatherAdBinding) AdItemX004.mViewBinding).getRoot());
                    }
                }
                return AdItemX004;
            }

            case WeatherListEntry.TYPE_HOT: {
                return new HotViewHolder(fragment, LayoutItemTabweatherHotBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
            }

            case WeatherListEntry.TYPE_ITEM_NEWS: {
                // The news row follows the same single-instance rule, so only one news view exists
                // per adapter, and it is the view later passed to setLastItem.
                if (newsViewHolder == null) {
                    newsViewHolder = new NewsViewHolder(fragment, LayoutItemTabweatherNewsBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
                } else {
                    if (((LayoutItemTabweatherNewsBinding) newsViewHolder.mViewBinding).getRoot().getParent() != null) {
                        ((ViewGroup) ((LayoutItemTabweatherNewsBinding) newsViewHolder.mViewBinding).getRoot().getParent())
                                .removeView(((LayoutItemTabweatherNewsBinding) newsViewHolder.mViewBinding).getRoot());
                    }
                }
                return newsViewHolder;
            }


            case WeatherListEntry.TYPE_BOTTOM: {
                // Bottom padding rows are not cached; each request inflates a new one.
                return new BottomPadingViewHolder(fragment, LayoutItemTabweatherBottompaddingBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
            }

            case WeatherListEntry.TYPE_QINQINGQUAN: {
                // This row and the next share one layout and holder class; the passed type
                // constant is the only thing that tells the holder which of the two it is.
                return new HomeActivityHolder(fragment, ItemHomeListActivityBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false), WeatherListEntry.TYPE_QINQINGQUAN);
            }
            case WeatherListEntry.TYPE_HUATIQUAN: {
                return new HomeActivityHolder(fragment, ItemHomeListActivityBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false), WeatherListEntry.TYPE_HUATIQUAN);
            }
            default: {
                // Any type not listed falls back to the base adapter's creation, and the result is
                // cast to match this method's return type.
                return (BaseVBViewHolder) super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    public void onDestroy() {
        // Releases the fragment when the owning screen is destroyed; detach handling checks for
        // null before touching it.
        fragment = null;
    }

    public void onViewAttachedToWindow(@NonNull BaseVBViewHolder holder) {
        // The base adapter's attach handling runs first, then the holder's own hook.
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();

        // When the news row comes on screen, its view is registered with the weather view as the
        // last item; the detach handler below clears the child RecyclerView again when it leaves.
        if (holder instanceof NewsViewHolder) {
            fragment.tabWeatherBinding.weatherView.setLastItem(holder.itemView);
        }
    }

    public void onViewDetachedFromWindow(@NonNull BaseVBViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
        if (holder instanceof NewsViewHolder) {
            // Guards against the fragment or its binding having been released before the row is
            // detached, for example after onDestroy.
            if (fragment != null && fragment.tabWeatherBinding != null) {
                fragment.tabWeatherBinding.weatherView.clearChildRecyclerView();
            }
        }
    }

    public void onViewRecycled(@NonNull BaseVBViewHolder holder) {
        super.onViewRecycled(holder);
        // Lets the holder release its own resources after the base adapter's recycle handling.
        holder.onViewRecycled();
    }

}
