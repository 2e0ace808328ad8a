/* Stand-in for Minecraft's biome coordinates: a biome cell is four blocks wide. */
package net.minecraft;

public final class class_5742 {
    public static int method_33101(int biomeCoord) {
        return biomeCoord << 2;
    }
}
