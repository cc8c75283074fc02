package com.me.opstor.utils;

public class McDataZoneUtil {

  // Zones are not read through the device CLI.
  public static int retrieveAndUpdateZoneInfo(Object session, java.util.Properties moProps, Long deviceId)
  {
    return ZoneUtil.UNKNOWN_ERROR;
  }
}
