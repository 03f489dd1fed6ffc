/*
 * Pairs one image's server-side path with its absolute path.
 */
package com.dorriza.symelia.model;

public class Pictures {

    //后台图片路径
    public String path;
    //图片绝对路径
    public String absPath;
}
