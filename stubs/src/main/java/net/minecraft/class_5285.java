/* Stand-in for Minecraft's generator options: the world seed. */
package net.minecraft;

public class class_5285 {
    private final long seed;

    public class_5285(long seed) {
        this.seed = seed;
    }

    public long method_28028() {
        return seed;
    }
}
