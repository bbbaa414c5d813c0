/*
 * Declares one method that returns an SLF4J Logger for a name.
 */
package com.zennorio.paas;

import org.slf4j.Logger;

public interface ILoggerFactory {

	public Logger a(String name);
}
