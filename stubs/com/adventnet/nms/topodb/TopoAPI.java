// Stand-in for the NMS platform's topology.
package com.adventnet.nms.topodb;

public class TopoAPI extends java.util.HashMap<String, ManagedObject> {

  public ManagedObject getByName(String name)
  {
    return get(name);
  }
}
