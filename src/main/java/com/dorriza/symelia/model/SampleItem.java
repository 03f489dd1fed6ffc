package com.dorriza.symelia.model;

public class Text1 {

    public String name;
    public boolean selected;
}
