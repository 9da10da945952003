// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api, vendor AAR, not on Maven Central):
// a content page whose fragment shows a plain vertical list built from the scene it was loaded for,
// in a RecyclerView with the id ksad_recycler_view; entering an item fires PageListener.onPageEnter.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class KsContentPage {
    public static final int ITEM_COUNT = 10;

    public interface PageListener {
        void onPageEnter(ContentItem item);
    }

    public static class ContentItem {
        public String id;
        public int position;
    }

    private final KsScene scene;
    private PageListener pageListener;
    private ContentFragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new ContentFragment();
            fragment.page = this;
        }
        return fragment;
    }

    void enter(int position) {
        if (pageListener != null) {
            ContentItem item = new ContentItem();
            item.id = scene.posId + "_" + position;
            item.position = position;
            pageListener.onPageEnter(item);
        }
    }

    public static class ContentFragment extends Fragment {
        KsContentPage page;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context ctx = inflater.getContext();
            RecyclerView list = new RecyclerView(ctx);
            int id = ctx.getResources().getIdentifier("ksad_recycler_view", "id", ctx.getPackageName());
            list.setId(id != 0 ? id : View.generateViewId());
            list.setLayoutManager(new LinearLayoutManager(ctx));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    TextView tv = new TextView(parent.getContext());
                    tv.setPadding(24, 48, 24, 48);
                    return new RecyclerView.ViewHolder(tv) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText("Video " + (position + 1) + " (" + page.scene.posId + ")");
                }

                @Override
                public int getItemCount() {
                    return ITEM_COUNT;
                }
            });
            return list;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.enter(0);
            }
        }
    }
}
