// Stand-in for android.databinding.DynamicUtil of the newer data-binding runtime (only safeUnbox(Boolean)).
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
