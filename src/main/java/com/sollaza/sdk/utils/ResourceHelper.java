package com.sollaza.sdk.utils;

import android.content.Context;

public class ResourceHelper {

	/**
	 * Takes a name such as "R.layout.main" and returns that resource's ID in the app's own
	 * package, or 0 where there is none.
	 */
	public static int getIdentifier(Context context, String name) {
		String[] parts = name.split("\\.");
		return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
	}
}
