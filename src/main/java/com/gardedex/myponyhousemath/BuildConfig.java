package com.gardedex.myponyhousemath;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
