/*
 * Keeps one shared deadline, set 2000 ms ahead by startFoodTimer, and three restriction checks
 * that each hold unless their bettereating.allow system property reads true.
 */
package me.qtq.bettereating;

public class BetterEatingMod {
	private static long foodTimerEnd;

	public static boolean foodTimerDone() {
		// Before any start the deadline is 0, so this is true.
		return System.currentTimeMillis() >= foodTimerEnd;
	}

	public static void startFoodTimer() {
		foodTimerEnd = System.currentTimeMillis() + 2000;
	}

	public static boolean blockUsageRestricted() {
		return !Boolean.getBoolean("bettereating.allowBlockUsage");
	}

	public static boolean blockPlacementRestricted() {
		return !Boolean.getBoolean("bettereating.allowBlockPlacement");
	}

	public static boolean itemUsageRestricted() {
		return !Boolean.getBoolean("bettereating.allowItemUsage");
	}
}
