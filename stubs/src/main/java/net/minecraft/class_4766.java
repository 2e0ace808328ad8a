/* Stand-in for Minecraft's multi-noise biome source: the biome whose climate point lies nearest. */
package net.minecraft;

import java.util.Comparator;
import java.util.Map;

public class class_4766 extends class_1966 {
    private final Map<class_6544.class_6553, class_6880<class_1959>> biomes;

    public class_4766(Map<class_6544.class_6553, class_6880<class_1959>> biomes) {
        this.biomes = biomes;
    }

    public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 noise) {
        return method_38167(noise.method_40444(x, y, z));
    }

    public class_6880<class_1959> method_38167(class_6544.class_6553 point) {
        // Scans exact points linearly, where Minecraft searches a tree of parameter ranges.
        return biomes.entrySet().stream().min(Comparator.comparingDouble(e -> e.getKey().distanceSquared(point))).orElseThrow().getValue();
    }
}
