/*
 * Holds two fixed package-name strings in private fields.
 */
package com.norvelio.eeim.util;

public class AppConfig {

    private String packageName = "com.norvelio.managecloud";

    private String packageName2 = "com.norvelio.eeim";

}
