/*
 * Registers a topology holding one managed object named sw at the loopback address, then expects
 * populateZoneInfo to return SUCCESS for device 7 with two stored zone rows, and UNKNOWN_ERROR for
 * the unregistered name x.
 */
package com.me.opstor.utils;

import static org.junit.Assert.assertEquals;

import com.adventnet.nms.topodb.*;
import com.adventnet.nms.util.NmsUtil;
import java.util.Properties;
import org.junit.Test;

public class ZoneUtilTest {

  @Test
  public void storesTheSwitchZones() throws Exception
  {
    TopoAPI topo = new TopoAPI();
    topo.put("sw", new ManagedObject());
    topo.get("sw").getProperties().put("ipAddress", "127.0.0.1");
    NmsUtil.apis.put("TopoAPI", topo);
    assertEquals(ZoneUtil.SUCCESS, ZoneUtil.populateZoneInfo(new Properties(), 7L, "sw"));
    var rs = SANDBUtil.execute("SELECT LISTAGG(ZONENAME||'='||MEMBER) FROM SANZone WHERE DEVICEID=7");
    rs.next();
    // H2's LISTAGG joins the rows with a comma by default.
    assertEquals("zoneA=wwn1,zoneB=wwn2", rs.getString(1));
    assertEquals(ZoneUtil.UNKNOWN_ERROR, ZoneUtil.populateZoneInfo(new Properties(), 8L, "x"));
  }
}
