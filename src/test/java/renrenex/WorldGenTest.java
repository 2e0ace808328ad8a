/*
 * Drives world generation through stub Minecraft classes that the real mixins have been applied
 * to. It checks that starting a server caches the seed and that populating a region records its
 * dimension on a multi-noise biome source. It also checks that the dimension and
 * multidimensional_bands decide whether a biome lookup samples the climate a second time. Finally
 * it checks that VanillaSample puts each noise in its own slot at block coordinates.
 */
package renrenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** World generation, through the mixins that the stand-in loader has Mixin apply. */
class WorldGenTest {
    /**
     * Two distinct biome holders, told apart with assertSame.
     */
    private static final class_6880<class_1959> FIRST = new class_6880<>(new class_1959());
    private static final class_6880<class_1959> SECOND = new class_6880<>(new class_1959());

    @Test
    void creatingTheWorldsCachesTheSeed() {
        new MinecraftServer(new class_5219(new class_5285(-4172144997902289642L))).method_3786();
        assertEquals(-4172144997902289642L, WorldSeedHolder.getSeed());
    }

    private static void populate(class_1966 biomeSource, class_5321<class_1937> world) {
        new class_3754(biomeSource).method_12107(new class_3233(new class_3218(world)));
    }

    @Test
    void populatingARegionRecordsItsDimensionOnTheBiomeSource() {
        // An empty map is enough because no lookup happens here; a lookup on an empty map would
        // throw.
        class_4766 source = new class_4766(Map.of());
        populate(source, class_1937.field_25180);
        assertEquals(class_1937.field_25180, ((DimensionAwareBiomeSource)(Object)source).renrenex$getDimensionKey());

        // A plain biome source does not get the interface, and populating with it must still
        // succeed.
        class_1966 other = new class_1966() {};
        populate(other, class_1937.field_25180);
        assertFalse(other instanceof DimensionAwareBiomeSource);
    }

    /**
     * The temperature noise answers how often it was sampled, so the first sampling picks FIRST and only a
     * second one, from VanillaSample, picks SECOND.
     */
    private static class_6880<class_1959> lookup(class_5321<class_1937> world, boolean multidimensionalBands) {
        RenreNex.CONFIG.multidimensional_bands = multidimensionalBands;
        // FIRST sits at temperature 1 and SECOND at temperature 2, with every other parameter at
        // 0.
        class_4766 source = new class_4766(Map.of(class_6544.method_38116(1, 0, 0, 0, 0, 0), FIRST, class_6544.method_38116(2, 0, 0, 0, 0, 0), SECOND));
        if (world != null) {
            populate(source, world);
        }
        int[] samples = {0};
        class_6910 zero = pos -> 0;
        // The first sample returns temperature 1, which is nearest FIRST; a second sample returns
        // 2, which picks SECOND.
        return source.method_38109(0, 0, 0, new class_6544.class_6552(pos -> ++samples[0], zero, zero, zero, zero, zero));
    }

    @Test
    void onlyOtherDimensionsWithoutMultidimensionalBandsPickTheBiomeAgain() {
        // The Nether and the End without multidimensional bands sample twice and land on SECOND.
        // The Overworld, an unpopulated source and bands switched on all keep FIRST.
        assertSame(SECOND, lookup(class_1937.field_25180, false));
        assertSame(SECOND, lookup(class_1937.field_25181, false));
        assertSame(FIRST, lookup(class_1937.field_25179, false));
        assertSame(FIRST, lookup(null, false));
        assertSame(FIRST, lookup(class_1937.field_25180, true));
    }

    @Test
    void vanillaSamplePutsEachNoiseInItsSlotAtBlockCoordinates() {
        class_6544.class_6552 noise = new class_6544.class_6552(pos -> pos.blockX(), pos -> pos.blockY(), pos -> pos.blockZ(), pos -> 4, pos -> 5, pos -> 6);
        // Biome coordinates 1, 2, 3 become block coordinates 4, 8, 12. These fill temperature,
        // humidity and continentalness, and the constants 4, 5, 6 fill erosion, depth and
        // weirdness.
        assertEquals(class_6544.method_38116(4, 8, 12, 4, 5, 6), MultiNoiseUtilHelper.VanillaSample(noise, 1, 2, 3));
    }
}
