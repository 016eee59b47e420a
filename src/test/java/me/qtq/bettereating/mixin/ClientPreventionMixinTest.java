/*
 * Asserts that eating is never cancelled, while three kinds of stray right click are cancelled
 * unless their bettereating.allow property is true, and that all of them pass once two seconds
 * have elapsed. The cancelled helper calls the hooks reflectively, and player builds stub clients.
 */
package me.qtq.bettereating.mixin;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import net.minecraft.*;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ClientPreventionMixinTest {
	// Plays Mixin's part: runs the hooks taking these arguments.
	static boolean cancelled(Object... args) throws Exception {
		boolean cancelled = false;
		for (Method hook : ClientPreventionMixin.class.getDeclaredMethods())
			if (hook.getParameterCount() == args.length + 1) {
				Object[] all = Arrays.copyOf(args, args.length + 1);
				// The true flag makes the callback cancellable, so a hook's cancel is recorded.
				var info = new CallbackInfoReturnable<>(hook.getName(), true);
				all[args.length] = info;
				hook.setAccessible(true);
				hook.invoke(new ClientPreventionMixin(), all);
				// Any one hook cancelling marks the whole click cancelled.
				cancelled |= info.isCancelled();
			}
		return cancelled;
	}

	static class_746 player(Object held, boolean food, boolean sneaking) {
		return new class_746(new class_1799(held, food, false), new class_1799("air", false, true), sneaking, item -> false);
	}

	@Test
	public void cancelsStrayRightClicksForTwoSecondsAfterFood() throws Exception {
		class_1268 hand = class_1268.field_5808;
		class_3965 hit = new class_3965("pos");
		class_638 accepts = pos -> (world, player, h, result) -> class_1269.field_5812;
		class_746 using = player("stick", false, false);
		// These are ordered to match settings: a sneaking player holding a class_1747, then a
		// stick with a hit result, then a stick without one.
		Object[][] strayClicks = {{player(new class_1747() {}, false, true), accepts, hand, hit}, {using, accepts, hand, hit}, {using, accepts, hand}};
		String[] settings = {"BlockPlacement", "BlockUsage", "ItemUsage"};
		Object[] eating = {player("bread", true, false), accepts, hand};

		assertFalse(cancelled(eating));
		assertFalse(cancelled(eating));
		for (int i = 0; i < settings.length; i++) {
			assertTrue(cancelled(strayClicks[i]));
			System.setProperty("bettereating.allow" + settings[i], "true");
			assertFalse(cancelled(strayClicks[i]));
			// Cleared so that later cases run restricted again.
			System.clearProperty("bettereating.allow" + settings[i]);
		}

		// Matches the 2000 ms window of startFoodTimer.
		Thread.sleep(2000);
		for (Object[] click : strayClicks)
			assertFalse(cancelled(click));
	}
}
