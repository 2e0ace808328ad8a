/* Stand-in for Minecraft's draw context; nothing is drawn here. */
package net.minecraft;

public class class_332 {}
