package renrenex.mixin;

import net.minecraft.class_6544;
import net.minecraft.class_6910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/* This mixin exposes the climate noise functions held by the multi-noise sampler. */
@Mixin(class_6544.class_6552.class) public interface DataAccessor
{
	/**
	 * Each accessor reads one record component by its field name, comp_364 through comp_369,
	 * returning the noise function unchanged.
	 */
	@Accessor("comp_364") class_6910 getTemperature();
	@Accessor("comp_365") class_6910 getHumidity();
	@Accessor("comp_366") class_6910 getContinentalness();
	@Accessor("comp_367") class_6910 getErosion();
	@Accessor("comp_368") class_6910 getDepth();
	@Accessor("comp_369") class_6910 getWeirdness();
}
