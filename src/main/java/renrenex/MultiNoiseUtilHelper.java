package renrenex;

import renrenex.mixin.DataAccessor;

import net.minecraft.class_5742;
import net.minecraft.class_6544;
import net.minecraft.class_6910;

public class MultiNoiseUtilHelper {
    /**
     * The climate point as the game computes it: the six noise functions sampled at the block position of
     * biome coordinates x, y, z.
     */
    public static class_6544.class_6553 VanillaSample(class_6544.class_6552 noise, int x, int y, int z) {
        DataAccessor data = (DataAccessor)(Object)noise;
        class_6910.class_6912 pos = new class_6910.class_6914(class_5742.method_33101(x), class_5742.method_33101(y), class_5742.method_33101(z));
        return class_6544.method_38116(
                (float)data.getTemperature().method_40464(pos),
                (float)data.getHumidity().method_40464(pos),
                (float)data.getContinentalness().method_40464(pos),
                (float)data.getErosion().method_40464(pos),
                (float)data.getDepth().method_40464(pos),
                (float)data.getWeirdness().method_40464(pos));
    }
}
