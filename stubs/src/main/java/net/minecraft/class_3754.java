/* Stand-in for Minecraft's noise chunk generator; no entities exist here to populate. */
package net.minecraft;

public class class_3754 extends class_2794 {
    public class_3754(class_1966 biomeSource) {
        super(biomeSource);
    }

    public void method_12107(class_3233 region) {}
}
