// Stand-in for the Smartisan push client (not served by any registry): result of a client call.
package vendor.smartisan.push;

public interface ResultCallback {
    void onSuccess(String data);

    void onError(int code, String message);
}
