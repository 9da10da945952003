/*
 * Subclasses supply getDatas(page) and report back through showData or showError. The page field
 * is the shared counter of the next page to fetch. refresh and the load-more listener both call
 * getDatas with it. showData alone advances it, so a failed page is asked for again with the same
 * number. init must run before the other methods, since they use the views it inflates.
 */
package app.knowledge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jt.bestweather.R;

import java.util.List;

/**
 * Paging and state of a list: refresh loads page 1, scrolling to the end loads the next page (through the adapter's
 * load-more module), an empty first page or a failed one shows the empty view in the status container.
 */
public abstract class ListStateHelper {
    public static final int PAGE_SIZE = 10;

    /**
     * Next page to request; 1 means the answer replaces the list instead of extending it.
     */
    public int page = 1;
    public View rootView;
    public View emptyView;
    public TextView stateText;

    public abstract void getDatas(int page);

    public void init(BaseQuickAdapter adapter, ViewGroup statusContainer) {
        rootView = LayoutInflater.from(statusContainer.getContext()).inflate(R.layout.layout_list_state, statusContainer, false);
        statusContainer.addView(rootView);
        emptyView = rootView.findViewById(R.id.ll_content_empty);
        stateText = rootView.findViewById(R.id.tv_state);
        // Reads page at the time of scrolling, e.g. 3 after pages 1 and 2 have arrived.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getDatas(page));
    }

    public View getRootView() {
        return rootView;
    }

    public void reset() {
        // Only the counter; no request is made and the views keep their state.
        page = 1;
    }

    public void refresh(BaseQuickAdapter adapter) {
        page = 1;
        emptyView.setVisibility(View.GONE);
        getDatas(page);
    }

    public void showData(BaseQuickAdapter adapter, List list) {
        if (page == 1) {
            adapter.setList(list);
            emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            // Set even when the list has items, since the empty view is hidden then.
            stateText.setText("暂无内容");
        } else if (list != null) {
            adapter.addData(list);
        }
        // A short page, e.g. 7 of 10, or a null one ends paging. A full page of 10 keeps it open,
        // so an exact multiple costs one more request that comes back empty.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances even for an empty or null page.
        page++;
    }

    public void showError(BaseQuickAdapter adapter, Throwable throwable) {
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
            stateText.setText("加载失败");
        } else {
            // The page number is unchanged, so the next load-more asks for the same page.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
