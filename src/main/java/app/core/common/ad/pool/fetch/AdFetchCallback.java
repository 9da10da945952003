package app.core.common.ad.pool.fetch;

import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;

import java.util.List;

/** Answer of an own-server ad request; onFinish comes last in every case. */
public interface AdFetchCallback {
    void onSuccess(List<DfAdMode> ads);

    void onError(int code);

    void onEmpty();

    void onFinish();
}
