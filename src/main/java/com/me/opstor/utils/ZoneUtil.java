/*
 * Fetches zone information for a device, first through the FC management MIB helper and, if that
 * does not return SUCCESS, through a vendor-specific CLI helper. The managed object's properties
 * are read from topology by name; any lookup failure is logged and an empty Properties is passed
 * on instead. Login details for the CLI attempt are copied from the caller's props into those
 * properties before dispatch.
 */
package com.me.opstor.utils;

import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;
import com.me.opstor.common.SANLogger;

import java.util.Properties;

public class ZoneUtil {

  /**
   * Result codes; populateZoneInfo only tests the helpers' return value against SUCCESS.
   */
  public static final int PARSER_FAILURE= 0;
  public static final int SUCCESS =1;
  public static final int SYNTAX_MISMATCH= 2;
  public static final int UNKNOWN_ERROR= 3;
  
  static SANLogger out = new SANLogger(McDataZoneUtil.class.getName());
 
  public static int populateZoneInfo(Properties props, Long deviceId, String moName) 
  {
	  Properties moProps = new Properties();
      TopoAPI topoApi=null;
      try
      {
      	if(topoApi==null)
      	{
      		topoApi = (TopoAPI)NmsUtil.getAPI("TopoAPI");
      	}
      	ManagedObject mobj = topoApi.getByName(moName);
		moProps = mobj.getProperties();
      }
      catch(Exception e)
      {
      	out.warning("Exception while trying to obtain MO Props from topo:"+moName); 
        out.throwing("ZoneUtil", "populateZoneInfo", e);  
      }
	  
	  int zoneResult = UNKNOWN_ERROR;
      zoneResult = FcFaZoneUtil.retrieveAndUpdateZoneInfo(null, moProps, deviceId);
      
      if(zoneResult == SUCCESS)
      {
    	  out.info("Zone Information Retreived Successfully via FCMGMT_40 Mib");
      }
      else
      {
    	  out.warning("Unable to retreive Zone information via FCMGMT_40 Mib. Trying Device CLI");
    	  
    	  // Missing keys become empty strings; the caller's "prompt" value is stored under
    	  // "cliprompt".
    	  moProps.put("username", props.getProperty("username", ""));
		  moProps.put("password", props.getProperty("password", ""));
    	  moProps.put("loginprompt", props.getProperty("loginprompt", ""));
		  moProps.put("passwordprompt", props.getProperty("passwordprompt", ""));
    	  moProps.put("cliprompt", props.getProperty("prompt", ""));
    	  
    	  String vendor = SANDBUtil.getVendorFromDeviceId(deviceId);
    	  // Vendor is matched case-insensitively by substring, so "Brocade Inc" selects the
    	  // Brocade helper.
    	  if(vendor.toLowerCase().indexOf("brocade")!=-1)
          {
              zoneResult = BrocadeZoneUtil.retrieveAndUpdateZoneInfo( null, moProps, deviceId);
          }
    	  else if(vendor.toLowerCase().indexOf("mcdata")!=-1)
          {
              zoneResult = McDataZoneUtil.retrieveAndUpdateZoneInfo( null, moProps, deviceId);
          }
          else
          {
              // Unmatched vendors use the Brocade helper only when modelId contains "8"; otherwise
              // the failed MIB result is returned.
              if(moProps.getProperty("modelId", "").indexOf("8")!=-1)
              {
                  zoneResult = BrocadeZoneUtil.retrieveAndUpdateZoneInfo(null,moProps,deviceId);
              }
          }
      }
      return zoneResult;
  }
}
