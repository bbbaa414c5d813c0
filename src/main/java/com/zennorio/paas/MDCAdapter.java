/*
 * Declares a string key-value context store with per-key operations, clear, and two whole-map
 * methods.
 */
package com.zennorio.paas;

import java.util.Map;

public interface MDCAdapter {

	public void put(String key, String val);

	public String get(String key);

	public void remove(String key);

	public void clear();

	public Map<String,String> a();

	public void b(Map<String,String> contextMap);
}
