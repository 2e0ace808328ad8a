package renrenex.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import renrenex.DimensionAwareBiomeSource;
import renrenex.MultiNoiseUtilHelper;
import renrenex.RenreNex;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_4766;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4766.class) public abstract class NoiseSelector implements DimensionAwareBiomeSource
{
	@Unique private class_5321<class_1937> renrenex$dimensionKey;

	@Override public void renrenex$setDimensionKey(class_5321<class_1937> key) { renrenex$dimensionKey = key; }

	@Override public class_5321<class_1937> renrenex$getDimensionKey() { return renrenex$dimensionKey; }

	/**
	 * Filter out modded dimensions with multidimensional biomes unless global multidimensional biomes option is set to {@code true}
	 *
	 * @param original Original result before this modification. Overriden by recalculating climate data via {@link class_4766#method_38167(class_6544.class_6553)}.
	 * @param x        Current position.
	 * @param y        Current position.
	 * @param z        Current position.
	 * @param noise    Sampler used to compute the climate values.
	 */
	@ModifyReturnValue(method="method_38109", at = @At("RETURN"))
	private class_6880<class_1959> filterNonOverworldBiomes(class_6880<class_1959> original, int x, int y, int z, class_6544.class_6552 noise)
	{
		class_5321<class_1937> dimension = renrenex$getDimensionKey();

		// A null key means no dimension has been recorded yet, so the original biome is kept, just
		// as for field_25179 or when multidimensional_bands is on.
		if (dimension != null && !dimension.equals(class_1937.field_25179) && !RenreNex.CONFIG.multidimensional_bands)
		{
			// This recomputes climate from the same sampler and coordinates and discards the
			// original result, costing a second climate evaluation per lookup.
			class_6544.class_6553 newPoint = MultiNoiseUtilHelper.VanillaSample(noise, x, y, z);
			return ((class_4766)(Object)this).method_38167(newPoint);
		}
		return original;
	}
}
