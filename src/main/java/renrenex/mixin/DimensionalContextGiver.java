/*
 * Runs at the head of the noise chunk generator's method that takes a region. If the generator's
 * biome source implements DimensionAwareBiomeSource, it passes in the key of the region's world,
 * so that source's later biome lookups can tell which dimension they serve.
 */
package renrenex.mixin;

import renrenex.DimensionAwareBiomeSource;

import net.minecraft.class_1937;
import net.minecraft.class_1966;
import net.minecraft.class_2794;
import net.minecraft.class_3233;
import net.minecraft.class_3754;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3754.class)
public abstract class DimensionalContextGiver
{
	// Dynamically try to acquire dimensional context from chunkgen, using region as the information source.
	@Inject(method="method_12107", at = @At("HEAD"))
	private void onPopulateEntities(class_3233 region, CallbackInfo ci)
	{
		class_1966 biomeSource = ((class_2794)(Object)this).method_12098();

		// Any other biome source is left alone, because only the aware ones can hold a key.
		if (biomeSource instanceof DimensionAwareBiomeSource accessor)
		{
			// The key is set again on every call, so the source keeps the most recent region's
			// dimension.
			class_5321<class_1937> worldKey = region.method_8410().method_27983();
			accessor.renrenex$setDimensionKey(worldKey);
		}
	}
}
