package com.velmerex.xiake.vivo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated permission name, prefixed with the application ID.
   */
  public static final class permission {
    public static final String TT_PANGOLIN = "com.velmerex.xiake.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
