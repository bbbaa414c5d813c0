package com.zennorio.paas;

public interface ILoggerFactory {

	public Logger a(String name);
}
