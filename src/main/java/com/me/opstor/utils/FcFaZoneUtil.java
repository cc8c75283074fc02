/*
 * Reads a switch's zone members with an SNMP table walk and replaces that device's rows in
 * SANZone, returning a ZoneUtil status code. A null session is replaced by a new UDP one that
 * listens so replies can arrive; any exception is logged and gives UNKNOWN_ERROR.
 */
package com.me.opstor.utils;

import com.me.opstor.common.SANLogger;

import java.util.Properties;
import org.snmp4j.*;
import org.snmp4j.smi.*;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.*;

public class FcFaZoneUtil {

  static SANLogger out = new SANLogger(FcFaZoneUtil.class.getName());

  public static int retrieveAndUpdateZoneInfo(Snmp snmp, Properties moProps, Long deviceId)
  {
    try
    {
      if(snmp == null)
      {
        snmp = new Snmp(new DefaultUdpTransportMapping());
        snmp.listen();
      }
      var target = new CommunityTarget<>(new UdpAddress(moProps.getProperty("ipAddress") + "/161"), new OctetString("public"));
      // connUnitZoneName, connUnitZoneMemberID: a row per member
      var rows = new TableUtils(snmp, new DefaultPDUFactory()).getTable(target, new OID[] { new OID("1.3.6.1.3.94.1.13.1.5"), new OID("1.3.6.1.3.94.1.13.1.11") }, null, null);
      // Errors are checked before emptiness, so a failed walk yields UNKNOWN_ERROR rather than
      // PARSER_FAILURE.
      if(rows.stream().anyMatch(TableEvent::isError))
      {
        return ZoneUtil.UNKNOWN_ERROR;
      }
      if(rows.isEmpty())
      {
        return ZoneUtil.PARSER_FAILURE;
      }
      // Deleting first makes a rerun replace, not duplicate, the device's zone rows.
      SANDBUtil.execute("DELETE FROM SANZone WHERE DEVICEID=?", deviceId);
      for(var row : rows)
      {
        // Columns follow the OID array order: index 0 is the zone name, index 1 the member.
        SANDBUtil.execute("INSERT INTO SANZone VALUES(?,?,?)", deviceId, row.getColumns()[0].toValueString(), row.getColumns()[1].toValueString());
      }
      return ZoneUtil.SUCCESS;
    }
    catch(Exception e)
    {
      out.throwing("FcFaZoneUtil", "retrieveAndUpdateZoneInfo", e);
      return ZoneUtil.UNKNOWN_ERROR;
    }
  }
}
