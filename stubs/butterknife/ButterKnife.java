// Stand-in for ButterKnife (not usable from Maven here): bind() with no @BindView fields in the tree does nothing.
package butterknife;

public final class ButterKnife {
    public static void bind(Object target) {
    }
}
