/*
 * Holds the request settings for one ad code: how many ads to load, a report URL to hit on each
 * request, and the image and express view sizes passed to the ad slot.
 */
package ad.gromore.pool;

public class AdParamMode {

    public String codeId;
    public int adCount;
    public String reportUrl;
    public int imageWidth;
    public int imageHeight;
    public int expressWidth;
    public int expressHeight;

    public static int typeNative = 3;
    public static int typeExpress = 1;

    /**
     * All four sizes stay 0 with this constructor.
     */
    public AdParamMode(String codeId, int adCount, String reportUrl) {
        this.codeId = codeId;
        this.adCount = adCount;
        this.reportUrl = reportUrl;
    }

    public AdParamMode(String codeId, int imgW, int imgH, int expW, int expH, int adCount, String reportUrl) {
        this.codeId = codeId;
        this.imageWidth = imgW;
        this.imageHeight = imgH;
        this.expressWidth = expW;
        this.expressHeight = expH;
        this.adCount = adCount;
        this.reportUrl = reportUrl;
    }
}
