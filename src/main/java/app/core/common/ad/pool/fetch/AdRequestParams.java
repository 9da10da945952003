package app.core.common.ad.pool.fetch;

/** One request to the own ad server: position, image and view sizes, ad type, count and request report URL. */
public class AdRequestParams {
    public static final int MODE_DEFAULT = 0;

    public String posId;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adType;
    public String reqUrl;
    public int mode;

    public AdRequestParams(String posId, int imageWidth, int imageHeight, int viewWidth, int viewHeight, int adType,
                           String reqUrl, int mode) {
        this.posId = posId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.adType = adType;
        this.reqUrl = reqUrl;
        this.mode = mode;
    }
}
