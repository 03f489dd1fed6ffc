// Stand-in for Matisse's com.zhihu.matisse.filter.Filter: drops picked files that a subclass does not accept.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;

    /** Whether the picked image file at path may be handed back. */
    public abstract boolean accept(String path);
}
