/* Stand-in for Minecraft's registry key: equal when its id is. */
package net.minecraft;

public record class_5321<T>(String id) {}
