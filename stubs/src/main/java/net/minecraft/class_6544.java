/* Stand-in for Minecraft's multi-noise climate: six density functions sampled into a climate point. */
package net.minecraft;

public final class class_6544 {
    public static class_6553 method_38116(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        // Keeps the six floats exactly as given, unlike Minecraft, which turns each value into a
        // long by scaling it by 10,000 and truncating.
        return new class_6553(temperature, humidity, continentalness, erosion, depth, weirdness);
    }

    public record class_6553(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        double distanceSquared(class_6553 o) {
            double t = temperature - o.temperature, h = humidity - o.humidity, c = continentalness - o.continentalness,
                    e = erosion - o.erosion, d = depth - o.depth, w = weirdness - o.weirdness;
            return t * t + h * h + c * c + e * e + d * d + w * w;
        }
    }

    public record class_6552(class_6910 comp_364, class_6910 comp_365, class_6910 comp_366, class_6910 comp_367, class_6910 comp_368, class_6910 comp_369) {
        /** Samples the six functions at the block position of biome coordinates x, y, z. */
        public class_6553 method_40444(int x, int y, int z) {
            class_6910.class_6912 pos = new class_6910.class_6914(class_5742.method_33101(x), class_5742.method_33101(y), class_5742.method_33101(z));
            return method_38116((float) comp_364.method_40464(pos), (float) comp_365.method_40464(pos), (float) comp_366.method_40464(pos),
                    (float) comp_367.method_40464(pos), (float) comp_368.method_40464(pos), (float) comp_369.method_40464(pos));
        }
    }
}
