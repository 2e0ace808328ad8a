/* Stand-in for Minecraft's text formatting codes: only the grey that renrenex uses. */
package net.minecraft;

public enum class_124 { field_1080 }
