// Plain stand-in for the nortetec play SDK's SaaS signing parameters.
package com.nortetec.commonplaysdk;

public class SaasSignParams {
}
