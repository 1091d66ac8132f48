// Stand-in for the channel SDK's constants: the login check address is on this machine.
package com.hy.gametools.utils;

public class Constants {
	public static final String URL_CHECKLOGIN = "http://localhost:8080/checklogin";
}
