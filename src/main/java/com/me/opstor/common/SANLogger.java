/*
 * Named logger with no resource bundle whose records pass to the root logger's handlers.
 */
package com.me.opstor.common;

import java.util.logging.Logger;

public class SANLogger extends Logger {

  public SANLogger(String name)
  {
    super(name, null);
    setParent(Logger.getLogger(""));
  }
}
