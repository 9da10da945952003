// Backend stand-in (not part of the app): the news feed endpoint /rapi/getOneDotNews. A page of 10 articles
// is computed from the request: channel (and city for the local channel) name the articles, "refresh" starts
// at 0 and "page_down" continues after the pageSize items already shown; the kinds of rows rotate (three
// pictures, big picture, one picture, no picture, video). After the third article of each page comes one ad row
// (ctype "ad": position id from channel and page, platform gdt on even pages, csj on odd ones); "count" counts the
// articles only.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewsHandlers {
    public static final int PAGE = 10;

    private NewsHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/rapi/getOneDotNews", NewsHandlers::news);
    }

    static String news(BackendServer.Req req) {
        String channel = req.param("channel", "推荐");
        String city = req.param("city", "");
        boolean pageDown = "page_down".equals(req.param("action"));
        int start = pageDown ? (int) req.paramDouble("pageSize", 0) : 0;
        long now = System.currentTimeMillis() / 1000;
        String base = "http://127.0.0.1/news/" + Math.abs(channel.hashCode());
        List<Object> items = new ArrayList<>();
        for (int i = start; i < start + PAGE; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            int kind = i % 5;
            item.put("ctype", kind == 4 ? "video" : "news");
            String prefix = "本地".equals(channel) && !city.isEmpty() ? city : channel;
            item.put("title", prefix + "新闻 " + (i + 1));
            item.put("summary", channel + "频道");
            item.put("category", kind == 4 ? "视频" : channel);
            item.put("url", base + "/" + (i + 1) + ".html");
            item.put("publishTime", now - (long) i * 600);
            if (kind == 0) {
                item.put("imageUrls", Arrays.asList(MediaHandlers.pic("news", channel + (i + 1) + "_1"),
                        MediaHandlers.pic("news", channel + (i + 1) + "_2"), MediaHandlers.pic("news", channel + (i + 1) + "_3")));
            } else if (kind == 1 || kind == 4) {
                item.put("image", MediaHandlers.pic("news", channel + (i + 1)));
            } else if (kind == 2) {
                item.put("imageUrls", Arrays.asList(MediaHandlers.pic("news", channel + (i + 1))));
            }
            items.add(item);
            if (i == start + 2) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("ctype", "ad");
                ad.put("bwadid", "news_" + Math.abs(channel.hashCode()) + "_" + start / PAGE);
                ad.put("bwadtype", start / PAGE % 2 == 0 ? "gdt" : "csj");
                items.add(ad);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("title", channel);
        page.put("count", PAGE);
        page.put("items", items);
        return BackendServer.json(page);
    }
}
