// Plain stand-in for the nortetec play SDK's PaaS signing parameters.
package com.nortetec.api;

public class MCIPaasApi {
}
