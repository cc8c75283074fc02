/*
 * Declares login outcome constants, 1 for success and 0 for failure, alongside a logger.
 */
package com.me.opstor.utils;

import com.me.opstor.common.SANLogger;

public class DeviceCliUtil {

  static SANLogger out = new SANLogger(DeviceCliUtil.class.getName());

  public static final int LOGIN_SUCCESS = 1;

  public static final int LOGIN_FAILURE = 0;
}
