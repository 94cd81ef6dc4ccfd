package com.ralterel.ad.padp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Stands in for the game's native library: records what Nerutaro reports to it.
 */
@Implements(Nerutaro.class)
public class ShadowNerutaro extends ShadowActivity {
	static final List<Integer> purchaseResults = new ArrayList<Integer>();
	static final List<Integer> snsResults = new ArrayList<Integer>();

	@Implementation
	protected static void inAppPurchaseCallback(int result) {
		purchaseResults.add(result);
	}

	@Implementation
	protected static void snsCallback(int result) {
		snsResults.add(result);
	}

	/** What was logged under the tag, in order. */
	static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	/** A new process: Nerutaro's static views and controllers from an earlier test are gone. */
	static void newProcess() throws IllegalAccessException {
		purchaseResults.clear();
		snsResults.clear();
		for (Field f : Nerutaro.class.getDeclaredFields()) {
			int m = f.getModifiers();
			if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive()
					&& f.getType() != android.os.Handler.class) {
				f.setAccessible(true);
				f.set(null, null);
			}
		}
	}
}
