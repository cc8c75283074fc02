/*
 * Runs parameterized SQL on one shared in-memory H2 connection, opened on first use with a schema
 * script; synchronization keeps concurrent first calls to one connection.
 */
package com.me.opstor.utils;

import java.sql.*;

public class SANDBUtil {

  static Connection con;

  public static synchronized ResultSet execute(String sql, Object... values) throws SQLException
  {
    if(con == null)
    {
      con = DriverManager.getConnection("jdbc:h2:mem:san;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:san.sql'");
    }
    PreparedStatement ps = con.prepareStatement(sql);
    for(int i = 0; i < values.length; i++)
    {
      // JDBC parameters are 1-based, so values[0] binds the first placeholder.
      ps.setObject(i + 1, values[i]);
    }
    ps.execute();
    return ps.getResultSet();
  }

  public static String getVendorFromDeviceId(Long deviceId)
  {
    try
    {
      ResultSet rs = execute("SELECT VENDOR FROM SANDevice WHERE DEVICEID=?", deviceId);
      // An unknown device id gives an empty string.
      return rs.next() ? rs.getString(1) : "";
    }
    catch(SQLException e)
    {
      throw new RuntimeException(e);
    }
  }
}
