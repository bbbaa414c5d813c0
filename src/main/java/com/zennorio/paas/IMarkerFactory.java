/*
 * Declares four name-keyed operations: two return SLF4J Markers and two return booleans.
 */
package com.zennorio.paas;

import org.slf4j.Marker;

public interface IMarkerFactory {
	
	public Marker a(String name);
	
	public boolean b(String name);

	public Marker c(String name);
    
	public boolean d(String name);
    
}
