package renrenex;

/** The seed of the world being created, cached by SeedScanner. */
public class WorldSeedHolder {
    private static long seed;

    public static void cacheSeed(long seed) {
        WorldSeedHolder.seed = seed;
    }

    public static long getSeed() {
        return seed;
    }
}
