/*
 * Holds one unified native ad with its creation time, so it can be dropped after the same
 * 25-minute limit.
 */
package ad.gromore.pool;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GDTAdMode {

    public NativeUnifiedADData nativeAd;
    public long createTime;

    public GDTAdMode(NativeUnifiedADData nativeAd) {
        this.nativeAd = nativeAd;
        this.createTime = System.currentTimeMillis();
    }

    public boolean isTimeout() {
        return System.currentTimeMillis() > createTime + 25 * 60 * 1000;
    }
}
