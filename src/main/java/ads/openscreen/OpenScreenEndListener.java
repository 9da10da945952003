/*
 * Single-method callback type whose implementers supply onOpenScreenEnd, which takes no arguments.
 */
package ads.openscreen;

public interface OpenScreenEndListener {

    void onOpenScreenEnd();
}
