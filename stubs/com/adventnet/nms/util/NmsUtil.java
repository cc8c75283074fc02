// Stand-in for the NMS platform's API registry.
package com.adventnet.nms.util;

public class NmsUtil {

  public static java.util.HashMap<String, Object> apis = new java.util.HashMap<>();

  public static Object getAPI(String name)
  {
    return apis.get(name);
  }
}
