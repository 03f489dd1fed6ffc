package com.dorriza.symelia;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the package com.dorriza.symelia.
     */
    public static final String JPUSH_MESSAGE="com.dorriza.symelia.permission.JPUSH_MESSAGE";
  }
}
