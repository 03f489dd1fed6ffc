/*
 * Holds a name and whether it is selected.
 */
package com.dorriza.symelia.model;

public class SampleItem {

    public String name;
    public boolean selected;
}
