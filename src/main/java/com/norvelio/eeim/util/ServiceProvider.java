/*
 * Fixed id and display name identifying the service provider.
 */
package com.norvelio.eeim.util;

/**
 * 服务供应商
 */

public class ServiceProvider {

    public static final String SERVICE_ID = "1";
    public static final String SERVICE_PROVIDER = "样例服务商";

}
