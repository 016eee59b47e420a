/*
 * Client-side hooks that block block and item interactions while the BetterEatingMod food timer is
 * still running, and start that timer when food is used. Each HEAD hook reads the stack in the
 * used hand, checks the mod's restriction flags and cancels by setting a return value. The RETURN
 * hook on interactItem runs after the original call.
 */
package me.qtq.bettereating.mixin;

import me.qtq.bettereating.BetterEatingMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The prevent hooks run at the start of the call. Setting a return value cancels the original, and
 * nothing is blocked once foodTimerDone() is true. Using food starts the food timer.
 */
@Mixin(class_636.class)
public class ClientPreventionMixin {
	@Inject(at = @At("HEAD"), method = "interactBlock", cancellable = true)
	private void preventClientBlockUse(class_746 player, class_638 world, class_1268 hand, class_3965 hitresult, CallbackInfoReturnable<class_1269> Info) {
		if (!BetterEatingMod.foodTimerDone()) {
			class_1799 itemStack = player.method_5998(hand);
			boolean holdingItem = !player.method_6047().method_7960() || !player.method_6079().method_7960();
			// The check uses the item's runtime class, so subclasses of class_1747 also count as
			// blocks.
			boolean itemIsBlock = class_1747.class.isAssignableFrom(itemStack.method_7909().getClass());
			// Block use is checked unless something is held and method_21823 is true.
			boolean useBlockResult = !(holdingItem && player.method_21823());
			boolean useItemResult = !itemStack.method_7960() && !player.method_7357().method_7904(itemStack.method_7909());

			if (BetterEatingMod.blockUsageRestricted() && useBlockResult) {
				// Calls the block's own use handler ahead of the original to learn whether it
				// would act, and cancels only when method_23665 is true.
				class_1269 blockUseResult = world.method_8320(hitresult.method_17777()).method_26174(world, player, hand, hitresult);

				if (blockUseResult.method_23665())
					Info.setReturnValue(class_1269.field_5811);
			}

			// Independent of the block-use check above; both may set the same value.
			if (BetterEatingMod.blockPlacementRestricted() && useItemResult && itemIsBlock)
				Info.setReturnValue(class_1269.field_5811);
		}
	}

	@Inject(at = @At("HEAD"), method = "interactItem", cancellable = true)
	private void preventClientItemUse(class_1657 player, class_1937 world, class_1268 hand, CallbackInfoReturnable<class_1269> Info) {
		if (!BetterEatingMod.foodTimerDone()) {
			class_1799 itemStack = player.method_5998(hand);
			boolean itemIsFood = itemStack.method_19267();
			
			// Food stays usable while the timer runs, so eating is never blocked here.
			if (BetterEatingMod.itemUsageRestricted() && !itemIsFood)
				Info.setReturnValue(class_1269.field_5811);
		}
	}

	@Inject(at = @At("RETURN"), method = "interactItem")
	private void startFoodTimer(class_1657 player, class_1937 world, class_1268 hand, CallbackInfoReturnable<class_1269> Info) {
		// Checks the hand's stack after the original call has returned.
		if (player.method_5998(hand).method_19267())
			BetterEatingMod.startFoodTimer();
	}
}
