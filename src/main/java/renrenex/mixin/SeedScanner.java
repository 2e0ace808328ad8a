/*
 * Caches the world seed in WorldSeedHolder at the head of the server's world-creation method,
 * reading it from the save properties' generator settings.
 */
package renrenex.mixin;

import renrenex.WorldSeedHolder;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class SeedScanner
{
	/**
	 * The HEAD injection stores the seed before the original method body runs.
	 */
	@Inject(method = "method_3786", at = @At("HEAD"))
	private void onCreateWorlds(CallbackInfo ci)
	{
		MinecraftServer self = (MinecraftServer)(Object)this;

		long seed = self.method_27728() // SaveProperties
			.method_28057() // WorldGenSettings
			.method_28028(); // getSeed

		WorldSeedHolder.cacheSeed(seed);
	}
}
