// Stand-in for the NMS platform's managed object.
package com.adventnet.nms.topodb;

import java.util.Properties;

public class ManagedObject {

  Properties properties = new Properties();

  public Properties getProperties()
  {
    return properties;
  }
}
