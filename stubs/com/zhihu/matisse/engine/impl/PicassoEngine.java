// Stand-in for Matisse's com.zhihu.matisse.engine.impl.PicassoEngine: the system picker draws its own thumbnails, so it holds nothing.
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
