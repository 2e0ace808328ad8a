/* Stand-in for Minecraft's biome source. */
package net.minecraft;

public abstract class class_1966 {}
