// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): fragment marker interface.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
