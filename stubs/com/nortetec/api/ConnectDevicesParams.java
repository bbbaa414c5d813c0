// Plain stand-in for the nortetec play SDK's device connection parameters.
package com.nortetec.api;

public class ConnectDevicesParams {
}
